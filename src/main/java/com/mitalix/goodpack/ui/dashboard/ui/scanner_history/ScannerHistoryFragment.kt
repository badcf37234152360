/*
 * Shows the signed-in user's scan-code history for a date range, with total, success and pending
 * counts and an optional PDF export. onCreateView defaults the range to today and wires the radio
 * group, the two date pickers, the submit button and the PDF button. The radio buttons, submit and
 * onViewCreated call getScanCodeHistory, which shows a progress dialog and passes a request to the
 * view model. The observer set in onActivityCreated fills or clears the list, totals and PDF
 * button, then dismisses that dialog. The FromDate and ToDate fields are shared by these handlers,
 * and the observer clears them after every response.
 */
package com.mitalix.goodpack.ui.dashboard.ui.scanner_history

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentScannerHistoryBinding
import com.mitalix.goodpack.model.GetScanCodeHistoryDetailsRequest
import com.mitalix.goodpack.model.GetScanCodeHistoryDetailsResponse
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.scanner_history.adapter.ScanCodeHistoryAdapter
import com.mitalix.goodpack.utils.AppController
import com.mitalix.goodpack.utils.DatePickerBox
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.pdfCreationFromBase64
import java.text.SimpleDateFormat
import java.util.Date

class ScannerHistoryFragment : Fragment() {

    companion object {
        fun newInstance() = ScannerHistoryFragment()
    }

    lateinit var binding: FragmentScannerHistoryBinding
    private lateinit var viewModel: ScannerHistoryViewModel
    var scanHistoryData: GetScanCodeHistoryDetailsResponse? = null
    /**
     * Holds yyyy-MM-dd text when set from currentDate or the seven-day branch, but the date-picker
     * text when set from a picker; submit converts picker text with dateAPIFormats before sending.
     */
    var FromDate: String = ""
    var ToDate: String = ""
    var StartIndex: String = "1"
    var EndIndex: String = "20"

    /**
     * currentDate is computed once, when the fragment instance is created, so every today-based
     * range uses that day.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val currentDate = sdf.format(Date())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(ScannerHistoryViewModel::class.java)
        binding = FragmentScannerHistoryBinding.inflate(layoutInflater)
        // Checked before the radio-group listener is attached, so no request is sent from here.
        binding.todayRadioButton.isChecked = true
        FromDate = currentDate.toString()
        ToDate = currentDate.toString()
        binding.fromDateTv.text = AppController.dateFormat(FromDate)
        binding.toDateTv.text = AppController.dateFormat(ToDate)
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.last_seven_days -> {
                    // seven days including today: go back six days
                    val todayDate = sdf.parse(currentDate)
                    // 6 * 24 * 60 * 60 * 1000 is 518,400,000 ms, which fits in an Int. If today is
                    // the 10th, the range runs from the 4th to the 10th, seven days.
                    val previousDate = Date(todayDate.time - 6 * 24 * 60 * 60 * 1000)

                    val todayDateStringValue = sdf.format(todayDate)
                    val previousDateStringValue = sdf.format(previousDate)
                    println(" todayDate is  $todayDateStringValue")
                    println(" previousDate is  $previousDateStringValue")
                    FromDate = previousDateStringValue.toString()
                    ToDate = todayDateStringValue.toString()

                    binding.fromDateTv.text = AppController.dateFormat(FromDate)
                    binding.toDateTv.text = AppController.dateFormat(ToDate)

                    getScanCodeHistory(FromDate, ToDate)
                }
                R.id.today_radio_button -> {
                    FromDate = currentDate.toString()
                    ToDate = currentDate.toString()
                    println(" C DATE is  $currentDate")
                    binding.fromDateTv.text = AppController.dateFormat(FromDate)
                    binding.toDateTv.text = AppController.dateFormat(ToDate)
                    getScanCodeHistory(FromDate, ToDate)
                }
            }
        }
        binding.fromDate.setOnClickListener {
            DatePickerBox.date(activity as Activity) {
                binding.fromDateTv.text = it
                // ToDate is re-read from its text view, so dateCompare checks the new from-date
                // against whatever is currently shown.
                ToDate = binding.toDateTv.text.toString()
                FromDate = it
                DatePickerBox.dateCompare(
                    activity as Context,
                    FromDate,
                    ToDate
                ) { valid ->
                    if (!valid) {
                        // An invalid pick blanks only the field just chosen; an empty text view
                        // then makes submit show the date-range snackbar.
                        binding.fromDateTv.text = ""
                        FromDate = ""
                    }

                }
            }
        }

        binding.toDate.setOnClickListener {
            DatePickerBox.date(activity as Activity) {
                // Mirrors the from-date picker, re-reading FromDate from its text view before
                // dateCompare.
                binding.toDateTv.text = it
                FromDate = binding.fromDateTv.text.toString()
                ToDate = it
                DatePickerBox.dateCompare(
                    activity as Context,
                    FromDate,
                    ToDate
                ) { valid ->
                    if (!valid) {
                        binding.toDateTv.text = ""
                        ToDate = ""
                    }

                }
            }
        }

        binding.submit.setOnClickListener {
            if (TextUtils.isEmpty(binding.fromDateTv.text.toString())
                || TextUtils.isEmpty(binding.toDateTv.text.toString())
            ) {
                (activity as DashboardActivity).snackBar(
                    "Please select date range",
                    R.color.green
                )
            } else {
                FromDate = binding.fromDateTv.text.toString()
                ToDate = binding.toDateTv.text.toString()
                // The text views hold the picker's display text, so both dates are converted to
                // the request format here.
                getScanCodeHistory(
                    AppController.dateAPIFormats(FromDate).toString(),
                    AppController.dateAPIFormats(ToDate).toString()
                )
            }
        }

        binding.pdfLl.setOnClickListener {
            // scanHistoryData is set only by a response with a non-empty list. The PDF button is
            // hidden when the list is empty, so a tap here uses the last non-empty response.
            if (scanHistoryData?.PDF != null) {
                pdfCreationFromBase64(
                    requireActivity(),
                    "Scan_History",
                    scanHistoryData?.PDF.toString()
                )
            } else {
                (activity as DashboardActivity).snackBar("No PDF data found", R.color.red)
            }
        }
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only logs the first permission when it is granted; nothing else depends on the result.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("TAG", "Permission: " + permissions[0] + "was " + grantResults[0])
        }
    }

    private fun getScanCodeHistory(FromDate: String, ToDate: String) {
        ProgressDialogue.showDialog(requireContext())
        val request = GetScanCodeHistoryDetailsRequest()
        // Needs stored login details with at least one user. A null list throws at the non-null
        // assertion, and an empty list throws at index 0.
        request.ActorId =
            PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
        request.ActionType = "1"
        Log.d("fromandtodate", "FromDate: $FromDate : ToDate: $ToDate")
        // Empty dates are left out, so the request keeps its own defaults for them.
        if (FromDate.isNotEmpty())
            request.FromDate = FromDate
        if (ToDate.isNotEmpty())
            request.ToDate = ToDate
        viewModel.getScanCodeHistoryList(request)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // LiveData hands its latest value to a newly active observer, so the first request's
        // result still reaches this code.
        viewModel.scanCodeHistoryListLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null && !it.lstScanCodeHistory.isNullOrEmpty()) {
                scanHistoryData = it
                binding.scanCodeRv.adapter = ScanCodeHistoryAdapter(it)
                // The totals come from the last element. With five rows, index 4 supplies
                // TotalCount, SuccessCount and PendingCount.
                binding.totalScan.text =
                    it.lstScanCodeHistory
                        ?.get(it.lstScanCodeHistory!!.size - 1)?.TotalCount.toString()
                binding.totalSuccess.text =
                    it.lstScanCodeHistory
                        ?.get(it.lstScanCodeHistory!!.size - 1)?.SuccessCount.toString()
                binding.totalPending.text =
                    it.lstScanCodeHistory
                        ?.get(it.lstScanCodeHistory!!.size - 1)?.PendingCount.toString()
                binding.scanCodeRv.visibility = View.VISIBLE
                binding.pdfLl.visibility = View.VISIBLE
                binding.queryErrorHint.visibility = View.GONE
                // Only the fields are reset; the date text views keep the range just queried,
                // which submit reads again.
                FromDate = ""
                ToDate = ""
            } else {
                // A null response and an empty list are handled alike: zero totals, the list and
                // PDF button hidden, and the hint shown.
                binding.totalScan.text = "0"
                binding.totalSuccess.text = "0"
                binding.totalPending.text = "0"
                binding.scanCodeRv.visibility = View.GONE
                binding.pdfLl.visibility = View.GONE
                binding.queryErrorHint.visibility = View.VISIBLE
                FromDate = ""
                ToDate = ""
            }
            // Runs in both branches, closing the dialog opened by getScanCodeHistory.
            ProgressDialogue.dismissDialog()
        })
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // firebase analytics
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_ScannerHistory")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_ScannerHistory")
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // The first request sends the today values set in onCreateView, already in yyyy-MM-dd
        // form.
        getScanCodeHistory(FromDate, ToDate)
    }
}
