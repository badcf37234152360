/*
 * Runs the main dashboard screen. It picks one of three layouts from the stored customer type ID
 * ("1", "2" or "40") and wires the cards to navigation. It loads data through DashBoardViewModel
 * and NewTCViewModel, or falls back to cached values when offline. Replies chain: the profile
 * reply fills the header, then requests the year-scoped figures, and that reply fills the
 * earnings, campaign and return counts and closes the progress dialog opened before the first
 * request. Shared state is loginType, dateYear and the promotion list; loginType and dateYear must
 * be set before observers act on them.
 */
package com.mitalix.goodpack.ui.dashboard.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentDashboardBinding
import com.mitalix.goodpack.model.CustomerDetails
import com.mitalix.goodpack.model.DashboardCustomerRequest
import com.mitalix.goodpack.model.DashboardRequest
import com.mitalix.goodpack.model.GetWhatsNewRequest
import com.mitalix.goodpack.model.LstPromotionList
import com.mitalix.goodpack.model.MyOperatorProfileRequest
import com.mitalix.goodpack.model.PopupShowRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.tutorial.TutorialTitleActivity
import com.mitalix.goodpack.ui.whatsnew.WhatsNewAdapter
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.currencyFormat
import com.mitalix.goodpack.utils.dialogBox.CommonDialog
import com.mitalix.goodpack.utils.dialogBox.PasswordChangeDialogue
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.dialogBox.TooltipsDialogue
import com.mitalix.goodpack.utils.internet.Internet
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Also serves as the click listener for promotion pages, so a tapped page opens its detail screen.
 */
class DashBoardFragment : Fragment(), WhatsNewAdapter.OnItemClickListener {
    internal lateinit var dashBoardViewModel: DashBoardViewModel
    private lateinit var binding: FragmentDashboardBinding
    private lateinit var loginType: String
    var position: Int = 0
    /**
     * Sent to the scanner screen under the "ScanFrom" key to mark a camera-started scan; 102 below
     * marks a handheld-scanner start.
     */
    private val scanWithCamera: Int = 101
    private val scanWithHandheld: Int = 102
    /**
     * Promotion items from the latest non-empty promotion reply; both pager callbacks read its
     * size to map a page index to a dot.
     */
    private lateinit var list: List<LstPromotionList>
    private lateinit var popupTCViewModel: NewTCViewModel
    /**
     * Set once the terms dialog has been opened, so later emissions of the popup data cannot open
     * it a second time for this fragment instance.
     */
    private var tcCalled: Boolean = false
    /**
     * Access date ("yyyy-MM-dd") sent with every year-scoped dashboard request; the radio group
     * switches it between today and the last day of the previous year.
     */
    var dateYear = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Both view models are scoped to this fragment, so they are kept across configuration
        // changes and cleared when the fragment is destroyed.
        dashBoardViewModel = ViewModelProvider(this)[DashBoardViewModel::class.java]
        popupTCViewModel = ViewModelProvider(this)[NewTCViewModel::class.java]
        // Inflated without a parent container; the binding root is handed back for the fragment to
        // attach.
        binding = FragmentDashboardBinding.inflate(layoutInflater)
        return binding.root

    }

    private fun noInternetConnection() {
        (activity as DashboardActivity).snackBar("No internet connection !!", R.color.red)
    }

    /**
     * Sets up analytics, click handlers, layout choice, observers and the first network requests,
     * in that order. Offline, it fills the header from cached dashboard details instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_Dashboard")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_Dashboard")
        // Logs a screen-view event carrying the same screen name and class each time the view is
        // created.
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Passes the installed version code to the view model; the reply arrives through
        // get_isUpdateAvailable, observed in observers().
        dashBoardViewModel.checkIfUpdateAvailabe(requireContext(),context?.packageManager?.getPackageInfo(requireContext().packageName,0)!!.versionCode)
        // Online-only destinations check connectivity at tap time and show the red "No internet
        // connection" snackbar instead of navigating.
        binding.whatsNew.setOnClickListener {
            if (Internet.isNetworkConnected()) {
                view.findNavController().navigate(R.id.nav_whatsNewFragment)
            } else {
                noInternetConnection()
            }
        }

        binding.transactionHistory.setOnClickListener {
            if (Internet.isNetworkConnected()) {
                view.findNavController().navigate(R.id.nav_transaction_history)
            } else {
                noInternetConnection()
            }
        }

        // Unlike the other scan entries, this opens the scanner with no arguments and no
        // connectivity check.
        binding.scanLayoutOperator.setOnClickListener {
            view.findNavController().navigate(R.id.nav_scannerFragment)
        }

        binding.scanHistoryOperator.setOnClickListener {
            if (Internet.isNetworkConnected()) {
                view.findNavController().navigate(R.id.returnbyQuantityFragment)

            } else {
                noInternetConnection()
            }
        }

        binding.scanHistory.setOnClickListener {
            if (Internet.isNetworkConnected()) {
                view.findNavController().navigate(R.id.returnbyQuantityFragment)
            } else {
                noInternetConnection()
            }
        }
        binding.scanLayout.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("ScanFrom", scanWithCamera)
            view.findNavController().navigate(R.id.nav_scannerFragment,bundle)
        }

        binding.handheldScannerCard.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("ScanFrom", scanWithHandheld)
            view.findNavController().navigate(R.id.nav_scannerFragment,bundle)
        }
        binding.romHandheldScannerCard.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("ScanFrom", scanWithHandheld)
            view.findNavController().navigate(R.id.nav_scannerFragment,bundle)
        }

        binding.romReturnByQuantity.setOnClickListener {
            if (Internet.isNetworkConnected()) {
                view.findNavController().navigate(R.id.returnbyQuantityFragment)
            } else {
                noInternetConnection()
            }
        }
        // Opens the same scanner screen, but tags it with a page name instead of a scan source.
        binding.romReturnByScan.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("PageName", "Return by Scan")
            view.findNavController().navigate(R.id.nav_scannerFragment,bundle)
        }
        binding.romLearnMore.setOnClickListener {
            if (Internet.isNetworkConnected()) {
                view.findNavController().navigate(R.id.nav_aboutFragment)
            } else {
                noInternetConnection()
            }
        }
        binding.romSupport.setOnClickListener {
            if (Internet.isNetworkConnected()) {
                view.findNavController().navigate(R.id.nav_supportActivity)
            } else {
                noInternetConnection()
            }
        }
        // The dot index is the page index modulo the list size, e.g. page 4 with 3 promotions
        // selects dot 1.
        binding.promotionViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val realPosition = position % list.size
                updateDotIndicators(realPosition)
        }
        })
        // Same mapping for the second pager, driving the dots in dotContainer1.
        binding.romPromoViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val realPosition = position % list.size
                updateRomDotIndicators(realPosition)
            }
        })
        // Read from the first user in stored login details; a missing value becomes the text
        // "null", which matches none of the branches below and leaves the layout as inflated.
        loginType =
            PreferenceHelper.getLoginDetails(requireContext())?.userList?.get(0)?.customerTypeID.toString()

        Log.d("wdcecd", " efj : $loginType" )

        // Type "1" shows the full earnings layout with year selector and tutorial; type "2" shows
        // the same content block with those parts hidden and the operator scan-history row shown.
        if (loginType == "1") {
            binding.grsDashContent.visibility = View.VISIBLE
            binding.romDashContent.visibility = View.GONE
            binding.radioGroup.visibility = View.VISIBLE
            binding.tutorialCard.visibility = View.VISIBLE
            binding.totalNominalRedeemableLayout.visibility = View.VISIBLE
            binding.earningLayouts.visibility = View.VISIBLE
            binding.transactionWhatsnewLayout.visibility = View.VISIBLE
            binding.scanHistoryContainerLayout.visibility = View.VISIBLE
            binding.scanHistoryContainerLayoutOperator.visibility = View.GONE
        } else if (loginType == "2") {
            binding.grsDashContent.visibility = View.VISIBLE
            binding.romDashContent.visibility = View.GONE
            binding.radioGroup.visibility = View.GONE
            binding.tutorialCard.visibility = View.GONE
            binding.totalNominalRedeemableLayout.visibility = View.GONE
            binding.earningLayouts.visibility = View.GONE
            binding.transactionWhatsnewLayout.visibility = View.GONE
            binding.scanHistoryContainerLayout.visibility = View.GONE
            binding.scanHistoryContainerLayoutOperator.visibility = View.VISIBLE
        } else if (loginType == "40") {
            binding.grsDashContent.visibility = View.GONE
            binding.romDashContent.visibility = View.VISIBLE
        }
        // This host-activity call is made only when a connection is present at view creation.
        if (Internet.isNetworkConnected())
            (activity as DashboardActivity).saveScanCodeApi()
        // Observers are registered before any request is sent below. LiveData delivers only once
        // the view lifecycle is started, after this method returns, so dateYear is already set
        // when replies are handled.
        observers()

        // Defaults the access date to today, matching the "Current Year" choice.
        dateYear = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()).toString()

        // Each choice resets dateYear, opens the progress dialog and requests the year-scoped
        // figures again; the reply observer closes the dialog.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val selectedRadioButton = requireActivity().findViewById<RadioButton>(
                checkedId
            )!!
            // The choice is decided by matching the button label; any other label is treated as
            // the previous year.
            var isCurrentYear = selectedRadioButton.text == "Current Year"
            if (isCurrentYear) {
                dateYear =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()).toString()
                Log.d("current date", dateYear)
                ProgressDialogue.showDialog(requireContext())
                dashBoardViewModel.getDashBoardData2(
                    DashboardCustomerRequest(
                        ActionType = "32",
                        AccessDate = dateYear,
                        ActorId = PreferenceHelper.getLoginDetails(
                            requireContext()
                        )?.userList!![0].userId.toString(),
                      IsActive = "true"
                    )
                )
            } else {
                val cal = Calendar.getInstance()
                cal.add(Calendar.YEAR, -1)
                val previousYear = SimpleDateFormat("yyyy-MM-dd").format(cal.time)
                // Unused; dateYear is overwritten below.
                val year: String = dateYear.split("-")[0].toString()
                // Builds the last day of the previous calendar year as that year's number followed
                // by "-12-31".
                val lastDay = Calendar.getInstance()
                lastDay.add(Calendar.YEAR, -1)
                dateYear = lastDay.get(Calendar.YEAR).toString()+"-12-31"
                Log.d("previous date", "Updated Date = $previousYear")
                ProgressDialogue.showDialog(requireContext())
                dashBoardViewModel.getDashBoardData2(
                    DashboardCustomerRequest(
                        ActionType = "32",
                        AccessDate = dateYear,
                        ActorId = PreferenceHelper.getLoginDetails(
                            requireContext()
                        )?.userList!![0].userId.toString(),
                        IsActive = "true"
                    )
                )
            }
        }
        binding.campaignCard.setOnClickListener {
            findNavController().navigate(R.id.action_nav_dashboard_to_campaignFragment)
        }
        // Each help icon shows a tooltip under itself that closes after two seconds. The second
        // argument is where the arrow sits along the balloon width, 0.5 in the middle and 0.93
        // near the right edge.
        binding.qustionMark1.setOnClickListener {
            val balloon = balloon(
                "Your maximum earning possibility this year with full scanning and no damage",
                0.5f
            )
            balloon.dismissWithDelay(2000L)
            balloon.showAlignBottom(binding.qustionMark1)
        }
        binding.qustionMark2.setOnClickListener {
            val balloon = balloon("Your earning so far this year!", .93f)
            balloon.dismissWithDelay(2000L)
            balloon.showAlignBottom(binding.qustionMark2)
        }
        binding.qustionMark3.setOnClickListener {
            val balloon = balloon(
                "Your missed earnings so far this year due to omitted dehire scans and damages",
                .93f
            )
            balloon.dismissWithDelay(2000L)
            balloon.showAlignBottom(binding.qustionMark3)
        }
        binding.romQustionMark1.setOnClickListener {
            val balloon = balloon("Your missed earning opportunities", 0.5f)
            balloon.dismissWithDelay(2000L)
            balloon.showAlignBottom(binding.romQustionMark1)
        }
        binding.romQustionMark2.setOnClickListener {
            val balloon = balloon("Your Return Requests till Date", .93f)
            balloon.dismissWithDelay(2000L)
            balloon.showAlignBottom(binding.romQustionMark2)
        }
        binding.romQustionMark3.setOnClickListener {
            val balloon = balloon("Returned Containers till Date", .5f)
            balloon.dismissWithDelay(2000L)
            balloon.showAlignBottom(binding.romQustionMark3)
        }
        binding.romQustionMark4.setOnClickListener {
            val balloon = balloon("Damaged Containers till Date", .93f)
            balloon.dismissWithDelay(2000L)
            balloon.showAlignBottom(binding.romQustionMark4)
        }
        // The tutorial is a separate activity rather than a navigation destination.
        binding.tutorialCard.setOnClickListener {
            startActivity(Intent(requireContext(), TutorialTitleActivity::class.java))
        }

        // When online, the progress dialog opens before the profile request. It closes only in the
        // year-figures or promotion observers, so a reply that never comes leaves it showing.
        if (Internet.isNetworkConnected()) {
            ProgressDialogue.showDialog(requireContext())

            // The reply to this request reaches dashboardLiveData, whose observer then sends the
            // year-scoped request.
            dashBoardViewModel.getDashBoardData(
                DashboardRequest(
                    CustomerDetails(
                        PreferenceHelper.getLoginDetails(
                            requireContext()
                        )?.userList!![0].userId.toString()
                    )
                )
            )

            dashBoardViewModel.getWhatsNew(
                GetWhatsNewRequest(
                    ActionType = "99",
                    ActorId = PreferenceHelper.getLoginDetails(
                        requireContext()
                    )?.userList!![0].userId.toString()
                )
            )

            // Only type "2" fetches the operator profile, which supplies the membership ID and
            // location shown in its header.
            if (loginType == "2") {
                dashBoardViewModel.getOperatorProfile(
                    MyOperatorProfileRequest(
                        PreferenceHelper.getLoginDetails(
                            requireContext()
                        )?.userList!![0].userId.toString(), 2
                    )
                )
            }

            // The terms check runs only for type "1".
            if (loginType == "1") {
                calltermPopupApi()
            }

        } else {
            // Offline, header text comes from the dashboard reply cached by the observer;
            // getOrNull(0) leaves each field empty when the cache or its list is missing.
            binding.companyName.text =
                PreferenceHelper.getDashboardDetails(requireContext())?.lstCustomerFeedBackJson?.getOrNull(
                    0
                )?.company
            binding.location.text =
                PreferenceHelper.getDashboardDetails(requireContext())?.lstCustomerFeedBackJson?.getOrNull(
                    0
                )?.locationName
            binding.name.text =
                PreferenceHelper.getDashboardDetails(requireContext())?.lstCustomerFeedBackJson?.getOrNull(
                    0
                )?.firstName
            binding.romMembershipId.text =
                PreferenceHelper.getDashboardDetails(requireContext())?.lstCustomerFeedBackJson?.getOrNull(
                    0
                )?.loyaltyId
            binding.romName.text =
                PreferenceHelper.getDashboardDetails(requireContext())?.lstCustomerFeedBackJson?.getOrNull(
                    0
                )?.ownerName
            // No promotions are fetched offline, so both placeholders are shown whatever the login
            // type.
            binding.noPromotion.visibility = View.VISIBLE
            binding.romNoPromotion.visibility = View.VISIBLE
        }
    }

    /**
     * Requests the customer's terms status and adds an observer for it. The observer is added on
     * each call, so it should stay a single call per view.
     */
    private fun calltermPopupApi() {
        popupTCViewModel.getPopupShowData(
            PopupShowRequest(
                "1",
                PreferenceHelper.getLoginDetails(
                    requireContext()
                )?.userList!![0].userId.toString()
            )
        )

        popupTCViewModel.popupShowLiveData.observe(viewLifecycleOwner) {
            // Acts only on a non-empty list whose first entry has both IDs; otherwise nothing
            // happens.
            if (it != null && !it.objCustomerDashboardList.isNullOrEmpty()) {
               if (it.objCustomerDashboardList[0].previousTermsAndConditionID != null &&  it.objCustomerDashboardList[0].currentTermsAndConditionID != null) {
                   Log.d("wcdfcede","prev id : ${it.objCustomerDashboardList[0].previousTermsAndConditionID}" )
                   Log.d("wcdfcede","current id : ${it.objCustomerDashboardList[0].currentTermsAndConditionID}" )
                   Log.d("wcdfcede","tc called 1: $tcCalled" )
                   // The dialog is due only when the current ID is larger than the previously
                   // accepted one, e.g. 3 after 2; equal IDs skip it.
                   if (it.objCustomerDashboardList[0].previousTermsAndConditionID!! < it.objCustomerDashboardList[0].currentTermsAndConditionID!!) {
                       Log.d("wcdfcede","tc called 2: $tcCalled" )
                       // Navigation also requires BlockMultipleClick.click() to return false;
                       // tcCalled then blocks any repeat from later emissions.
                       if (!BlockMultipleClick.click() && !tcCalled) {
                           tcCalled = true
                           view?.findNavController()?.navigate(R.id.newTCDialogFragment)
                       }
                   }
               }
            }
        }
    }

    /**
     * Builds a white tooltip with a top arrow at 90% of screen width. It is bound to the view
     * lifecycle, so the Balloon library dismisses it when the view is destroyed.
     */
    private fun balloon(tooltips: String, positionOfArrow: Float): Balloon {
        return Balloon.Builder(requireContext())
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setIsVisibleArrow(true)
            .setWidthRatio(0.9f)
            .setHeight(65)
            .setTextSize(15f)
            .setArrowPosition(positionOfArrow)
            .setCornerRadius(4f)
            .setAlpha(1.0f)
            .setText(tooltips)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.primary_dark_blue))
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
    }

    /**
     * Registers every observer against viewLifecycleOwner, so callbacks stop when the view is
     * destroyed and touching binding inside them stays valid.
     */
    private fun observers() {
        dashBoardViewModel.dashboardLiveData.observe(viewLifecycleOwner) {
            // A null or empty profile reply takes the else branch, where the error snackbar
            // appears only when online.
            if (it != null && it.lstCustomerFeedBackJson.isNullOrEmpty().not()) {

                // The loyalty ID of the first entry is stored for use elsewhere; the !! means a
                // missing ID throws here.
                PreferenceHelper.setStringValue(
                    requireContext(),
                    "LoyaltyID",
                    it.lstCustomerFeedBackJson[0].loyaltyId!!
                )
                // Sends the year-scoped request once the profile is in, using the current
                // dateYear.
                if (Internet.isNetworkConnected()) {
                    dashBoardViewModel.getDashBoardData2(DashboardCustomerRequest(
                        ActionType = "32",
                        AccessDate = dateYear,
                        ActorId = PreferenceHelper.getLoginDetails(
                            requireContext()
                        )?.userList!![0].userId.toString(),
                        IsActive = "true"
                    ))
                }
                binding.companyName.text = it.lstCustomerFeedBackJson[0].company
                // Only type "1" takes membership and location from this reply; type "2" gets them
                // from the operator profile observer.
                if (loginType == "1") {
                    binding.membershipId.text = it.lstCustomerFeedBackJson[0].loyaltyId
                    binding.location.text = it.lstCustomerFeedBackJson[0].locationName
                }
                binding.name.text = it.lstCustomerFeedBackJson[0].ownerName
                binding.romMembershipId.text = it.lstCustomerFeedBackJson[0].loyaltyId
                binding.romName.text = it.lstCustomerFeedBackJson[0].company
                // The whole reply is cached, and the offline branch in onViewCreated reads it
                // back.
                PreferenceHelper.setDashboardDetails(requireContext(), it)

                // Checks run in a fixed order and the first failure wins, e.g. an active, verified
                // user with isDormant 1 gets "User Dormant" even if also blacklisted.
                val userStatus: String = if (it.lstCustomerFeedBackJson[0].customerStatus != 1) {
                    "User InActive"
                } else if (it.lstCustomerFeedBackJson[0].verifiedStatus != 1) {
                    "User Unverified"
                } else if (it.lstCustomerFeedBackJson[0].isDormant != 0) {
                    "User Dormant"
                } else if (it.lstCustomerFeedBackJson[0].isOnHold != 0) {
                    "User On-Hold"
                } else if (it.lstCustomerFeedBackJson[0].isBlacklisted != 0) {
                    "User Blacklisted"
                } else {
                    // The change-password dialog is offered only when every status check passes
                    // and pinStatus is 1.
                    if (it.lstCustomerFeedBackJson[0].pinStatus == 1) {
                        PasswordChangeDialogue.showChangePasswordDialog(
                            requireContext(), PasswordChangeCallback(this)
                        )
                    }
                    "Login successful"
                }
                // Any status other than success shows the deactivation dialog, whose callback
                // handles logout.
                if (userStatus!="Login successful") {
                    TooltipsDialogue.showDeactivateDialog(
                        requireContext(),
                        userStatus,
                        callBack = LogoutNavigationCallback(this)
                    )
                }


            } else {
                if (Internet.isNetworkConnected()) {
                    (activity as DashboardActivity).snackBar(
                        "Something went wrong try later", R.color.red
                    )
                }
                Log.d("ufrfuf", "error 1")
            }
        }

        // Fills the earnings cards from the year-scoped figures; this reply is what normally
        // closes the progress dialog.
        dashBoardViewModel.dashboardCustomerLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.ObjCustomerDashboardList.isNullOrEmpty().not()) {
                ProgressDialogue.dismissDialog()

                // IsDelete 1 means a deletion request is pending; the dialog's callback logs the
                // user out, while the rest of this reply is still applied.
                if (it.ObjCustomerDashboardList[0].IsDelete == 1) {
                    CommonDialog.showCommonDialog(
                        requireContext(),
                        0,
                        getString(R.string.your_account_deletion_request_has_been_submitted_we_will_assess_your_request_and_delete_your_account_within_30_days),
                        getString(R.string.ok),
                        "",
                        LogoutDialogCallback(this)
                    )
                }

                // Point totals are shown as plain numbers, unlike the money fields below.
                binding.totalNominal.text = it.ObjCustomerDashboardList[0].IsNotionalPoints.toString()
                binding.totalRedeemable.text =
                    it.ObjCustomerDashboardList[0].RedeemablePointsBalance.toString()

                // Each money field gets a "$ " prefix plus the currencyFormat output; the rom
                // field further down uses "$" with no space.
                binding.opportunities.text = "$ " + currencyFormat(it.ObjCustomerDashboardList[0].LifeTimeEarningsOppor)
                binding.achieved.text = "$ " + currencyFormat(it.ObjCustomerDashboardList[0].LifeTimeEarningsAchi)
                binding.missed.text = "$ " + currencyFormat(it.ObjCustomerDashboardList[0].LifeTimeEarningsMissed)
                binding.returnScan.text = "$ " + currencyFormat(it.ObjCustomerDashboardList[0].LifeTimeEarningsDue)
                binding.damage.text = "$ " + currencyFormat(it.ObjCustomerDashboardList[0].LifeTimeEarningsDamages)

                (requireActivity() as DashboardActivity).setBadgeCount(
                    it.ObjCustomerDashboardList?.get(0)?.NotificationCount.toString()
                )

                // Only an explicit true shows the campaign card; false or null hides it.
                if (it.ObjCustomerDashboardList[0].CustomerBonusCampaignStatus == true) {
                    binding.campaignCardLayout.visibility = View.VISIBLE
                } else {
                    binding.campaignCardLayout.visibility = View.GONE
                }
                // Stored as text, so a missing code is saved as "null".
                PreferenceHelper.setStringValue(
                    requireContext(), "SapCode", it.SAP_Code.toString()
                )

                // Return-container counts exist only in the rom layout, so only type "40" fills
                // them.
                if (loginType == "40") {
                    binding.romOpportunities.text =
                        "$" + currencyFormat(it.ObjCustomerDashboardList[0].LifeTimeEarningsOppor)
                    binding.romReturnedScannedContainer.text =
                        it.ObjCustomerDashboardList[0].ReturnedScannedContainersTillDate
                    binding.romReturnedContainer.text =
                        it.ObjCustomerDashboardList[0].ReturnedContainersTillDate
                    binding.romDamageContainer.text =
                        it.ObjCustomerDashboardList[0].DamageContainersTillDate
                }
            } else {
                if (Internet.isNetworkConnected()) {
                    (activity as DashboardActivity).snackBar(
                        "Something went wrong try later", R.color.red
                    )
                }
                Log.d("ufrfuf", "error 2")
                ProgressDialogue.dismissDialog()
            }
        }



        // Fills one of the two promotion pagers; any login type other than "40" uses the main
        // pager and dotContainer.
        dashBoardViewModel.getPromotionListLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.LstPromotionJsonList.isNullOrEmpty().not()) {

                ProgressDialogue.dismissDialog()
                // Stored for the page callbacks, which divide by its size; it is set only on a
                // non-empty reply.
                list = it.LstPromotionJsonList!!
                if (loginType == "40") {
                    binding.romNoPromotion.visibility = View.GONE
                    binding.romPromoViewpager.visibility = View.VISIBLE
                    binding.romPromoViewpager.adapter = WhatsNewAdapter(it, this)
                    // Keeping three pages ready and turning off clipping lets neighbouring pages
                    // show at the pager's edges.
                    binding.romPromoViewpager.offscreenPageLimit = 3
                    binding.romPromoViewpager.clipToPadding = false
                    binding.romPromoViewpager.clipChildren = false
                    // The pager's first child is its internal RecyclerView; the overscroll glow is
                    // turned off there.
                    binding.romPromoViewpager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

                    // Dots are created only when the container is empty, so a repeat reply does
                    // not add another set; the dot count stays that of the first list shown.
                    if (binding.dotContainer1.childCount == 0) {
                        for (i in it.LstPromotionJsonList!!.indices) {
                            val dot = ImageView(requireContext())
                            dot.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(), R.drawable.unselected
                                )
                            )
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                1f
                            )
                            // Margins are raw pixels, not dp, so spacing changes with screen
                            // density.
                            params.setMargins(8, 0, 8, 0)
                            binding.dotContainer1.addView(dot, params)
                        }
                    }

                } else {
                    binding.noPromotion.visibility = View.GONE
                    binding.promotionViewpager.visibility = View.VISIBLE
                    binding.promotionViewpager.adapter = WhatsNewAdapter(it, this)
                    binding.promotionViewpager.offscreenPageLimit = 3
                    binding.promotionViewpager.clipToPadding = false
                    binding.promotionViewpager.clipChildren = false
                    binding.promotionViewpager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

                    if (binding.dotContainer.childCount == 0) {
                        for (i in it.LstPromotionJsonList!!.indices) {
                            val dot = ImageView(requireContext())
                            dot.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(), R.drawable.unselected
                                )
                            )
                            val params = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                1f
                            )
                            params.setMargins(8, 0, 8, 0)
                            binding.dotContainer.addView(dot, params)
                        }
                    }
                }
            } else {
                // An empty or failed promotion reply shows the placeholder for the active layout
                // and still closes the progress dialog.
                if (loginType == "40") {
                    binding.romNoPromotion.visibility = View.VISIBLE
                    binding.romPromoViewpager.visibility = View.GONE
                } else {
                    binding.noPromotion.visibility = View.VISIBLE
                    binding.promotionViewpager.visibility = View.GONE
                }
                ProgressDialogue.dismissDialog()
            }
        }


        // Reports the result of the change-password request and always closes the change-password
        // dialog, including the early returns.
        dashBoardViewModel.changePasswordLiveData.observe(viewLifecycleOwner) {
            // Messages appear only while the view is resumed; otherwise the reply is dropped
            // silently and the dialog is still closed below.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it != null && it.userList.isNullOrEmpty().not()) {
                    if (it.userList[0].result == 1) {
                        (activity as DashboardActivity).snackBar(
                            "Your password has been successfully updated.", R.color.green
                        )
                        PasswordChangeDialogue.dismissChangePasswordDialog()
                        return@observe
                    } else {
                        (activity as DashboardActivity).snackBar(
                            "Create password failed", R.color.red
                        )
                        PasswordChangeDialogue.dismissChangePasswordDialog()
                        return@observe
                    }
                } else {
                    if (Internet.isNetworkConnected()) {
                        (activity as DashboardActivity).snackBar(
                            "Something went wrong try later", R.color.red
                        )

                    }
                    Log.d("ufrfuf", "error 3")
                }
            }
            // Reached when the reply was empty or failed, or the view was not resumed; the success
            // and failure branches close the dialog and return first.
            PasswordChangeDialogue.dismissChangePasswordDialog()
        }



        // Operator header fields come from the first parent-child mapping; this request is sent
        // only for type "2".
        dashBoardViewModel.myOperatorProfileResponse.observe(viewLifecycleOwner) {
            if (it != null && it.lstCustParentChildMapping.isNullOrEmpty().not()) {

                binding.membershipId.text = it.lstCustParentChildMapping!![0].LoyaltyID
                binding.location.text = it.lstCustParentChildMapping!![0].TalukName
            } else {
                if (Internet.isNetworkConnected()) {
                    (activity as DashboardActivity).snackBar(
                        "Something went wrong try later", R.color.red
                    )
                }
                Log.d("ufrfuf", "error 4")
            }
        }

        // A true value opens the store listing in an external app through ACTION_VIEW; false does
        // nothing.
        dashBoardViewModel.get_isUpdateAvailable()!!.observe(viewLifecycleOwner){
            if (it){
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_LINK)))
            }
        }
    }

    /**
     * Marks one dot by swapping its background to the selected drawable and resets every other
     * dot, so one dot is highlighted at a time.
     */
    private fun updateDotIndicators(position: Int) {
        for (i in 0 until binding.dotContainer.childCount) {
            val dot = binding.dotContainer.getChildAt(i) as ImageView
            dot.setBackgroundResource(if (i == position) R.drawable.selected else R.drawable.unselected)
        }
    }

    /**
     * Same highlighting for the rom pager's dots in dotContainer1.
     */
    private fun updateRomDotIndicators(position: Int) {
        for (i in 0 until binding.dotContainer1.childCount) {
            val dot = binding.dotContainer1.getChildAt(i) as ImageView
            dot.setBackgroundResource(if (i == position) R.drawable.selected else R.drawable.unselected)
        }
    }

    /**
     * The tapped promotion goes to the detail screen as a Serializable under the "WHATSNEW" key.
     */
    override fun onItemClicked(offersPromotions: LstPromotionList) {
        val bundle = Bundle()
        bundle.putSerializable("WHATSNEW", offersPromotions)
        view?.findNavController()
            ?.navigate(R.id.action_nav_dashboard_to_whatsNewDetailFragment, bundle)
    }

    /**
     * Store listing that the update observer opens when an update is reported.
     */
    private var PLAY_STORE_LINK = "https://play.google.com/store/apps/details?id=com.mitalix.goodpack&hl=en"


}
