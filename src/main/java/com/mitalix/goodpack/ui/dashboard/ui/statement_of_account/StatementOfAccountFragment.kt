/*
 * Shows a monthly statement of account. When the view is created it requests the list of statement
 * periods and loads them into a spinner. Each selection in the spinner then requests that month's
 * details, writes them into the bound views and keeps them for PDF export. Both requests use the
 * same view model call and are answered by one observer, so the shared actionType field must be
 * set before each request: "2" marks a period-list response and "1" marks a month-detail response.
 * Every request shows a progress dialog, which the observer dismisses.
 */
package com.mitalix.goodpack.ui.dashboard.ui.statement_of_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentStatementOfAccountBinding
import com.mitalix.goodpack.model.LstSOA
import com.mitalix.goodpack.model.SOAMonthDetailRequest
import com.mitalix.goodpack.model.SOAMonthDetailResponse
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.statement_of_account.adapter.SOAPeriodAssessmentAdapter
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.currencyFormat
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.getLastDayOfMonth
import com.mitalix.goodpack.utils.pdfCreationFromBase64

class StatementOfAccountFragment : Fragment() {

    private lateinit var viewModel: StatementOfAccountViewModel
    private lateinit var binding: FragmentStatementOfAccountBinding
    /**
     * Filled from the selected spinner item. While empty, the request leaves Year or Month unset.
     */
    var year: String = ""
    var month: String = ""
    // "2" loads the list of periods, "1" loads the details of the selected month
    var actionType: String = ""
    /**
     * Set only when a month-detail response has a non-empty list. The PDF button reads its base64
     * string.
     */
    var soaData: SOAMonthDetailResponse? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(this).get(StatementOfAccountViewModel::class.java)
        binding = FragmentStatementOfAccountBinding.inflate(layoutInflater)
        // The progress dialog is shown first. It is dismissed here only on the two no-data paths,
        // a missing response and an empty PDF string, which both show the same red snackbar.
        binding.pdfLl.setOnClickListener {
            context?.let { ProgressDialogue.showDialog(it) }
            if (soaData != null) {
                if (soaData?.pdfBase64String != null && soaData?.pdfBase64String!!.isNotEmpty()) {
                    requireActivity().pdfCreationFromBase64(
                        "SOA_PDF",
                        soaData?.pdfBase64String.toString()
                    )
                } else {
                    ProgressDialogue.dismissDialog()
                    (activity as DashboardActivity).snackBar("No PDF data found", R.color.red)
                }
            } else {
                ProgressDialogue.dismissDialog()
                (activity as DashboardActivity).snackBar("No PDF data found", R.color.red)
            }
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_StatementOfAccount")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_StatementOfAccount")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // Both layouts stay hidden until the period-list response decides which one to show.
        binding.emptySoaLayoutData.visibility = View.GONE
        binding.soaLayoutData.visibility = View.GONE
        // The observer is registered before the first request, which is sent at the end of this
        // method.
        observers()
        // A spinner normally reports its first item once its adapter is set. So after the period
        // list arrives, the first period's details are requested without any user action.
        binding.periodAssessment.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Items are cast to LstSOA, so the adapter must hold only that type.
                    year = (adapterView?.getItemAtPosition(position) as LstSOA).year.toString()
                    month = (adapterView?.getItemAtPosition(position) as LstSOA).month.toString()
                    println(" year is  ${year}")
                    println(" month is  ${month}")
                    if (year.isNotEmpty() && month.isNotEmpty()) {
                        // The field is switched to "1" before the request so the observer treats
                        // the response as month details rather than the period list.
                        actionType = "1"
                        getSOAAssessment(actionType, year, month)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }
        // This is the first request. year and month are still empty here, so neither is sent.
        actionType = "2"
        getSOAAssessment(actionType, year, month)
    }

    private fun observers() {
        // The observer handles both request kinds. It decides which one it is by reading the
        // current actionType, not anything in the response.
        viewModel!!.soaAssessment.observe(viewLifecycleOwner, Observer { response ->
            ProgressDialogue.dismissDialog()
            // In the period-list branch, a null or empty list shows the empty layout and hides the
            // data layout.
            if (actionType == "2") {
                if (response?.lstSOA != null && response?.lstSOA!!.isNotEmpty()) {

                    binding.periodAssessment.adapter = SOAPeriodAssessmentAdapter(
                        requireContext(),
                        response?.lstSOA!!,
                    )
                    binding.emptySoaLayoutData.visibility = View.GONE
                    binding.soaLayoutData.visibility = View.VISIBLE

                } else {
                    binding.emptySoaLayoutData.visibility = View.VISIBLE
                    binding.soaLayoutData.visibility = View.GONE
                }
            } else {
                // In the details branch, only the first list entry is displayed. A null or empty
                // list leaves the views and soaData as they were.
                if (response?.lstSOA != null && response?.lstSOA!!.isNotEmpty()) {
                    soaData = response
                    // poaGeneratedDate is split on "-". A value "A-B" gives the title "A B -
                    // Statement of Account". With fewer than two parts, get(1) throws, the catch
                    // swallows the exception, and later fields are still filled.
                    try {
                        binding.soa.text =
                            "${response?.lstSOA?.get(0)?.poaGeneratedDate.toString().split("-").get(0)} ${
                                response?.lstSOA?.get(
                                    0
                                )?.poaGeneratedDate.toString().split("-").get(1)
                            } - Statement of Account"
                        // The string is built as day/month/year. For example, month 2 and year
                        // 2024 give "1/2/2024", and getLastDayOfMonth of that string becomes the
                        // end of the assessed range.
                        val dates = "1/" + response?.lstSOA?.get(0)?.month + "/" +
                                response?.lstSOA?.get(0)?.year
                        binding.assignedDate.text =
                            "Assessed between \n1 and ${getLastDayOfMonth(dates)} ${
                                response?.lstSOA?.get(
                                    0
                                )?.poaGeneratedDate.toString().split("-").get(0)
                            } ${
                                response?.lstSOA?.get(
                                    0
                                )?.poaGeneratedDate.toString().split("-").get(1)
                            }"
                    } catch (e: Exception) {

                    }
                    // This line sits outside the try, so it runs even when the date parsing above
                    // fails.
                    binding.membershipId.text =
                        response?.lstSOA?.get(0)?.loyaltyId.toString()
                    // The company name comes from the stored dashboard details. getOrNull(0) turns
                    // an empty feedback list into null text instead of an exception.
                    val dashboardDetails = PreferenceHelper.getDashboardDetails(requireContext())

                    binding.apply {
                        companyLegalName.text =
                            dashboardDetails?.lstCustomerFeedBackJson?.getOrNull(0)?.firstName
                        notionPointOpeningBalance.text =
                            response?.lstSOA?.get(0)?.openingBalanceNotional.toString()
                        openingBalanceReddemPoints.text =
                            response?.lstSOA?.get(0)?.openingBalanceRegular.toString()
                        containerScannedQty.text =
                            response?.lstSOA?.get(0)?.totalDehireQuantity.toString()
                        containerNominalPoint.text =
                            response?.lstSOA?.get(0)?.dehireNotionalPoints.toString()
                        containerRedeemablePoint.text =
                            response?.lstSOA?.get(0)?.dehireRegularPoints.toString()
                        containerInBoundContainerQty.text =
                            response?.lstSOA?.get(0)?.totalInboundQuantity.toString()
                        withDehireScanContianerQty.text =
                            response?.lstSOA?.get(0)?.inboundWithDehireQuantity.toString()
                        withoutDehireScanContianerQty.text =
                            response?.lstSOA?.get(0)?.inboundWithoutDehireQuantity.toString()
                        // Damage points are shown in parentheses, so 12 appears as "(12)".
                        containerDamagedRedeemPoints.text = "(${
                            response?.lstSOA?.get(
                                0
                            )?.damagePoints
                        })"
                        manualAdjustmentRedeemPoints.text =
                            response?.lstSOA?.get(0)?.totalRewardAdjustPoints.toString()
                        BonuslRedeemable.text =
                            response?.lstSOA?.get(0)?.bonuslRedeemable.toString()
                        pointsToRedem.text =
                            response?.lstSOA?.get(0)?.totalPointsToRedem.toString()
                        pointsToBeCarryForwrd.text =
                            response?.lstSOA?.get(0)?.pointsToCarrryForward.toString()
                        // Both earnings amounts go through currencyFormat and get a "$ " prefix.
                        earningReceived.text =
                            "$ " + currencyFormat(response?.lstSOA?.get(0)?.previousPointsToPaid)
                        earningToBeReceive.text =
                            "$ " + currencyFormat(response?.lstSOA?.get(0)?.pointsToRedem)
                        openingPointBalanceContainer.text =
                            response?.lstSOA?.get(0)?.previousOpeningBalanceQty.toString()
                        containerInboundRedeenable.text =
                            response?.lstSOA?.get(0)?.totalInboundPoints.toString()
                        withScanRedeemable.text =
                            response?.lstSOA?.get(0)?.inboundWithDehire.toString()
                        withoutScanRedeemable.text =
                            response?.lstSOA?.get(0)?.inboundWithoutDehire.toString()
                        containerDamageContainerQty.text =
                            response?.lstSOA?.get(0)?.damagePointsQuantity.toString()
                        totalEarnedRedeemable.text =
                            response?.lstSOA?.get(0)?.pointsToPaid.toString()
                        PointsToBeCarriedNominal.text =
                            response?.lstSOA?.get(0)?.overAllNotionalPoints.toString()
                        // Only the part of poaGeneratedDate before the first "-" is used, so "A-B"
                        // gives "Redeemable Points Earned A".
                        RedeemablePointsEarned.text =
                            "Redeemable Points Earned " + response?.lstSOA?.get(0)?.poaGeneratedDate!!.split(
                                "-"
                            )[0]
                        redeemablePointToBePaid.text =
                            "Points redeemed in " + response?.lstSOA?.get(0)?.poaGeneratedDate!!.split(
                                "-"
                            )[0]
                        // pointsForNextMonth is appended as is. A null value would show as the
                        // text "null".
                        pointsToBeCarried.text =
                            "Points carry forwarded to " + response?.lstSOA?.get(0)?.pointsForNextMonth
                        InboundWithDehireInPeriodQuantity.text =
                            response?.lstSOA?.get(0)?.inboundWithDehireInPeriodQuantity.toString()
                        InboundWithDehireInPeriod.text =
                            response?.lstSOA?.get(0)?.inboundWithDehireInPeriod.toString()
                        InboundWithDehireBeforePeriodQuantity.text =
                            response?.lstSOA?.get(0)?.inboundWithDehireBeforePeriodQuantity.toString()
                        // The same before-period quantity is shown twice. This second view
                        // prefixes it with "-", so 5 appears as "-5".
                        InboundWithDehireBeforePeriodQuantityy.text = "-" + response?.lstSOA?.get(
                            0
                        )?.inboundWithDehireBeforePeriodQuantity
                        InboundWithDehireBeforePeriod.text =
                            response?.lstSOA?.get(0)?.inboundWithDehireBeforePeriod.toString()
                    }

                }
            }
        })
    }

    /**
     * Builds and sends one request. The actionType parameter shadows the field, so callers must
     * also set the field, because the observer reads the field.
     */
    private fun getSOAAssessment(actionType: String, year: String, month: String) {
        ProgressDialogue.showDialog(requireContext())
        val soaMonthDetailRequest = SOAMonthDetailRequest()
        soaMonthDetailRequest.ActionType = actionType
        // ActorId is the userId of the first user in the stored login details. The !! throws if no
        // login details or user list are stored.
        soaMonthDetailRequest.ActorId =
            PreferenceHelper.getLoginDetails(requireContext())?.userList!!.get(0).userId.toString()
        // Month and Year are set only when non-empty, so the period-list request carries neither.
        if (month.isNotEmpty()) {
            soaMonthDetailRequest.Month = month
        }
        if (year.isNotEmpty()) {
            soaMonthDetailRequest.Year = year
        }
        // The response comes back through soaAssessment, which is observed in observers().
        viewModel.getSOAPeriodAssessment(soaMonthDetailRequest)
    }
}
