/*
 * Shows the logged-in user's profile. It sets up a two-tab pager, then uses the stored login
 * details to choose the operator or member layout and asks the ViewModel for the matching profile.
 * Observers registered in onActivityCreated fill the shared text views from whichever response
 * arrives. The member response also sets contractFile, which the contract click handler uses to
 * build a download request for DashboardActivity. The progress dialog is shown in onViewCreated
 * and dismissed at the end of onActivityCreated, which runs after onViewCreated.
 */
package com.mitalix.goodpack.ui.dashboard.ui.profile

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentProfileBinding
import com.mitalix.goodpack.model.MyOperatorProfileRequest
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.profile.fragment.Tab1
import com.mitalix.goodpack.ui.dashboard.ui.profile.fragment.Tab2
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class ProfileFragment : Fragment() {

    /**
     * Contract file name from the member profile response; the empty string means no file is known
     * yet.
     */
    private var contractFile: String = ""
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoped to this fragment, so both observers and both request calls share one ViewModel
        // instance.
        profileViewModel =
            ViewModelProvider(this).get(ProfileViewModel::class.java)
        // The binding is kept in a field because onViewCreated, the observers and setupTabIcons
        // all reach views through it after this method returns.
        binding = FragmentProfileBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle carries screen_name and screen_class for the SCREEN_VIEW analytics event.
        val mBundle = Bundle()
        mBundle.putString("screen_name", "AD_ProfileGRS")
        mBundle.putString("screen_class", "AD_ProfileGRS")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, mBundle)

        // The pager needs its adapter before setupWithViewPager so the tab layout can build one
        // tab per page from the adapter's titles.
        setupViewPager(binding.pager)
        binding.tablayout.setupWithViewPager(binding.pager)

        // Shown on both layout paths before the profile request is made.
        ProgressDialogue.showDialog(requireContext())

        // Needs stored login details with at least one user: a null userList fails the !! and an
        // empty list fails the [0] index, both throwing.
        val loginDetails = PreferenceHelper.getLoginDetails(requireContext())
        // Customer type "2" shows the operator layout instead of the member tabs
        if (loginDetails?.userList!![0].customerTypeID.toString().equals("2", ignoreCase = true)) {

            binding.operator.setVisibility(View.VISIBLE)
            binding.pager.setVisibility(View.GONE)
            binding.TabLinearLayout.setVisibility(View.GONE)
            binding.contractLayout.setVisibility(View.GONE)
            binding.subMembertwoLayout.setVisibility(View.VISIBLE)
            // Operator request: ActorId is the stored user id and ActionType is the number 2.
            profileViewModel.getOperatorProfile(
                MyOperatorProfileRequest(
                    ActorId = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString(),
                    ActionType = 2
                )
            )

        } else {

            binding.operator.setVisibility(View.GONE)
            binding.pager.setVisibility(View.VISIBLE)
            binding.TabLinearLayout.setVisibility(View.VISIBLE)
            binding.contractLayout.setVisibility(View.VISIBLE)
            binding.subMembertwoLayout.setVisibility(View.GONE)
            // Member request: ActionType is passed as the string "6" and CustomerId is the stored
            // user id.
            profileViewModel.getProfile(
                RegistrationRequest(
                    ActionType = "6",
                    CustomerId = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
                )
            )
        }
        (getActivity() as DashboardActivity).downloadFilesInit()

        binding.contractLayout.setOnClickListener {

            // contractFile stays empty until a profile response arrives with a non-empty
            // customer list, so a tap before that, or on the operator path, shows the
            // no-file message.
            if (contractFile.isNotEmpty()) {

                // With contractFile "c.pdf" the URL is the base_url string followed by
                // "UploadFiles/TermsAndConditions/c.pdf".
                val contractUrl = getString(R.string.base_url) +
                        "UploadFiles/TermsAndConditions/$contractFile"
                // The target folder is the app-specific external Downloads directory, and the file
                // keeps its server name.
                val path = activity?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()

                ProgressDialogue.showDialog(requireContext())
                (getActivity() as DashboardActivity).downloadFile(
                    contractUrl,
                    path,
                    contractFile
                )

            } else {

                (getActivity() as DashboardActivity).snackBar(
                    "No Contract file found !!",
                    R.color.red
                )
            }

        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Operator path: membership id and location come from the first parent-child mapping. The
        // legal name, owner name, operator name and user name come from the cached dashboard
        // details, where getOrNull(0) turns an empty list into null text.
        profileViewModel.myOperatorProfileResponse.observe(viewLifecycleOwner) {

            if (it != null) {
                if (!it.lstCustParentChildMapping.isNullOrEmpty()) {

                    binding.legalName.text =
                        PreferenceHelper.getDashboardDetails(requireContext())?.lstCustomerFeedBackJson?.getOrNull(
                            0
                        )?.company

                    binding.membershipId.text =
                        it.lstCustParentChildMapping!![0].LoyaltyID

                    binding.location.text =
                        it.lstCustParentChildMapping!![0].TalukName

                    binding.name.text =
                        PreferenceHelper.getDashboardDetails(requireContext())?.lstCustomerFeedBackJson?.getOrNull(
                            0
                        )?.ownerName

                    binding.opname.text =
                        PreferenceHelper.getDashboardDetails(requireContext())?.lstCustomerFeedBackJson?.getOrNull(
                            0
                        )?.firstName

                    binding.userName.text =
                        PreferenceHelper.getDashboardDetails(requireContext())?.lstCustomerFeedBackJson?.getOrNull(
                            0
                        )?.loyaltyId

                }

            }

        }

        // Member path: fills the same legal name, membership, location and name views as the
        // operator observer, plus the contract label.
        profileViewModel.myProfileResponse.observe(viewLifecycleOwner) {

            if (it != null) {
                // A missing or empty official-info list leaves the company and owner names empty.
                if (!it.getCustomerDetailsMobileAppResult.lstCustomerJson.isNullOrEmpty()) {

                    binding.legalName.text =
                        it.getCustomerDetailsMobileAppResult.lstCustomerOfficalInfoJson?.getOrNull(0)?.CompanyName
                    binding.membershipId.text =
                        it.getCustomerDetailsMobileAppResult.lstCustomerJson[0].loyaltyId

                    binding.location.text =
                        it.getCustomerDetailsMobileAppResult.lstCustomerJson[0].address1

                    binding.name.text =
                        it.getCustomerDetailsMobileAppResult.lstCustomerOfficalInfoJson?.getOrNull(0)?.OwnerName

                    binding.contract.text = it.getCustomerDetailsMobileAppResult.lstCustomerJson[0].contractName

                    // A null contractFileName becomes "", so the click listener reports that no
                    // file was found.
                    contractFile =
                        it.getCustomerDetailsMobileAppResult.lstCustomerJson[0].contractFileName.orEmpty()


                }

            }

        }

        // Runs once the observers are registered, without waiting for either response.
        ProgressDialogue.dismissDialog()
    }

    /**
     * Uses the child fragment manager because the tab fragments live inside this fragment.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        val adapter =
            childFragmentManager?.let { MyPagerAdapter(it) }

        // The order of addFrag calls sets page order: index 0 is Member Information and index 1 is
        // Bank Account Details.
        adapter?.addFrag(Tab1(), "Member Information")
        adapter?.addFrag(Tab2(), "Bank Account Details")
        viewPager.adapter = adapter
    }

    /**
     * Inflates custom_tab twice, sets each tab's label text, and installs the two views as the
     * custom views of tabs 0 and 1.
     */
    private fun setupTabIcons() {

        val tabOne = layoutInflater.inflate(R.layout.custom_tab, null)
        tabOne.findViewById<TextView>(R.id.tabText)!!.text =
            "Member Information"

        val tabTwo = getLayoutInflater().inflate(R.layout.custom_tab, null)
        tabTwo.findViewById<TextView>(R.id.tabText)!!.text =
            "Bank Account Details"


        // getTabAt needs the pager-built tabs to exist already; a missing tab fails the !! and
        // throws.
        binding.tablayout.getTabAt(0)!!.setCustomView(tabOne)
        binding.tablayout.getTabAt(1)!!.setCustomView(tabTwo)


    }
}
