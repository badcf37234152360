/*
 * Loads return reports for a date range through ReturnReportViewModel, lists them, and can export
 * the PDF carried in the response. onCreateView starts with today's range and wires the radio
 * group, both date pickers, the submit button and the PDF button. Each path sets the dates and
 * calls getReturnReportsApi, which shows a progress dialog and passes a request to the view model.
 * The observer added in onActivityCreated dismisses that dialog and then either shows the list and
 * keeps the response for export, or hides the list and shows the error hint.
 */
package com.mitalix.goodpack.ui.dashboard.ui.returnReports

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentReturnReportsBinding
import com.mitalix.goodpack.model.ReturnReportRequest
import com.mitalix.goodpack.model.ReturnReportResponse
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.returnReports.adapter.ReturnReportAdapter
import com.mitalix.goodpack.utils.AppController
import com.mitalix.goodpack.utils.DatePickerBox
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.pdfCreationFromBase64
import java.text.SimpleDateFormat
import java.util.Date

class ReturnReportsFragment : Fragment() {
    private lateinit var viewModel: ReturnReportViewModel
    lateinit var binding: FragmentReturnReportsBinding
    /**
     * Set only when a response has a non-empty objVendorList; the PDF button reads its pDF field.
     */
    var returnReportResponseData: ReturnReportResponse? = null
    /**
     * Dates in yyyy-MM-dd form for the request; an empty string leaves that request field unset.
     */
    var fromDate: String = ""
    var toDate: String = ""
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Formatted once when the fragment is built, so "today" stays fixed for the fragment's
     * lifetime.
     */
    val currentDate = sdf.format(Date())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this)[ReturnReportViewModel::class.java]

        binding = FragmentReturnReportsBinding.inflate(layoutInflater)

        // Checked before the listener below is attached, so this does not start a request; the
        // first load comes from onViewCreated.
        binding.todayRadioButton.isChecked = true
        fromDate = currentDate!!.toString()
        toDate = currentDate!!.toString()
        // The text views show AppController.dateFormat output, while the fields keep the
        // yyyy-MM-dd form.
        binding.fromDateTv.setText(AppController.dateFormat(fromDate))
        binding.toDateTv.setText(AppController.dateFormat(toDate))


        // Choosing either option resets both dates and requests reports right away, with no need
        // to press submit.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.today_radio_button -> {
                    fromDate = currentDate!!.toString()
                    toDate = currentDate!!.toString()

                    println(" C DATE is  $currentDate")

                    binding.fromDateTv.setText(AppController.dateFormat(fromDate))
                    binding.toDateTv.setText(AppController.dateFormat(toDate))
                    getReturnReportsApi(fromDate, toDate)

                }
                R.id.last_seven_days -> {
                    val date = sdf.parse(currentDate)
                    // Six days back, so the range covers seven days including today
                    val seventhDaysAgoDate = Date(date!!.getTime() - (1000 * 60 * 60 * 24 * 6))

                    // Formatting the parsed date gives back the same string as currentDate.
                    val todayDate = sdf.format(date)
                    val previousDate = sdf.format(seventhDaysAgoDate)
                    println(" todayDate is  $todayDate")
                    println(" previousDate is  $previousDate")
                    fromDate = previousDate.toString()
                    toDate = todayDate.toString()

                    binding.fromDateTv.setText(AppController.dateFormat(fromDate))
                    binding.toDateTv.setText(AppController.dateFormat(toDate))
                    getReturnReportsApi(fromDate, toDate)
                }
            }
        }


        binding.fromDate.setOnClickListener({

            // The other bound is read back from its text view so that the comparison uses the date
            // currently shown; an invalid range clears only the side just picked.
            DatePickerBox.date(activity as Activity) { date ->
                binding.fromDateTv.setText(date)
                toDate = binding.toDateTv.text.toString()
                fromDate = date
                DatePickerBox.dateCompare(activity as Context, fromDate, toDate) { valid ->
                    if (!valid) {
                        binding.fromDateTv.setText("")
                        fromDate = ""
                    }

                }
            }
        })
        binding.toDate.setOnClickListener({

            DatePickerBox.date(activity as Activity) { date ->
                binding.toDateTv.setText(date)
                fromDate = binding.fromDateTv.text.toString()
                toDate = date
                DatePickerBox.dateCompare(activity as Context, fromDate, toDate) { valid ->
                    if (!valid) {
                        binding.toDateTv.setText("")
                        toDate = ""
                    }

                }
            }
        })


        // Reads the text views rather than the fields and converts them with dateAPIFormats, so a
        // range set by the pickers or the radio buttons is submitted the same way.
        binding.submitBtn.setOnClickListener({

            if (!TextUtils.isEmpty(binding.fromDateTv.text.toString()) &&
                !TextUtils.isEmpty(binding.toDateTv.text.toString())
            ) {

                Log.d("fromDate", ": "+AppController.dateAPIFormats(binding.fromDateTv.text.toString()))
                getReturnReportsApi(
                    AppController.dateAPIFormats(binding.fromDateTv.text.toString()).toString(),
                    AppController.dateAPIFormats(binding.toDateTv.text.toString()).toString()
                )


            } else {
                (activity as DashboardActivity).snackBar(
                    "Please select date range",
                    R.color.green
                )
            }
        })

        binding.pdfLl.setOnClickListener({
            // Uses the response from the last successful load, so the button exports only what was
            // last listed.
            if (returnReportResponseData?.pDF != null) {
                pdfCreationFromBase64(
                    requireActivity(),
                    "ReturnReports_PDF",
                    returnReportResponseData?.pDF.toString()
                )
            } else {
                (activity as DashboardActivity).snackBar("No PDF data found", R.color.red)
            }
        })


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a screen_view event to Firebase Analytics with the given screen name and class.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_QuantityHistory")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_QuantityHistory")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundle)


        // Initial load with the range set to today in onCreateView.
        getReturnReportsApi(fromDate, toDate)
    }

    /**
     * Each call shows the progress dialog, and only the live data observer dismisses it.
     */
    private fun getReturnReportsApi(fromDate: String, toDate: String) {
        ProgressDialogue.showDialog(requireContext())
        val requestModel = ReturnReportRequest()
        // Sent as the fixed string "4" on every report request.
        requestModel.actionType = "4"
        val loginDetails = PreferenceHelper.getLoginDetails(requireContext())
        // Requires stored login details with a non-null user list; otherwise the !! operators
        // throw. The first user's id is sent as the actor.
        requestModel.actorId = loginDetails?.userList!![0].userId.toString()
        if (fromDate.length > 0) requestModel.returnFromDate = fromDate
        if (toDate.length > 0) requestModel.returnTodate = toDate
        viewModel.getReturnReportListData(requestModel)

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.returnReportListLiveData.observe(viewLifecycleOwner, { apiResponse ->


            ProgressDialogue.dismissDialog()
            // A null response, a null vendor list and an empty vendor list all take the else
            // branch.
            if (apiResponse != null && apiResponse!!.objVendorList != null && apiResponse!!.objVendorList!!.isNotEmpty()) {
                returnReportResponseData = apiResponse
                // A new adapter is built from the whole response on every successful load.
                val rAdapter = ReturnReportAdapter(apiResponse)
                binding.returnRequestRv.adapter = rAdapter
                binding.returnRequestRv.visibility = View.VISIBLE
                binding.pdfLl.visibility = View.VISIBLE
                binding.queryErrorHint.visibility = View.GONE
            } else {
                // Clears the fields but leaves the date text views as they were; submit reads
                // those text views.
                this.fromDate = ""
                this.toDate = ""
                binding.returnRequestRv.visibility = View.GONE
                binding.pdfLl.visibility = View.GONE
                binding.queryErrorHint.visibility = View.VISIBLE
            }
        })


    }


}
