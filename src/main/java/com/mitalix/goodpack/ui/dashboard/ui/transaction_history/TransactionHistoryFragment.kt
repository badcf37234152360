/*
 * Shows a transaction history screen where the user picks a date range, an optional transaction
 * type from a spinner and optional search text, and each query becomes a TransactionHistoryRequest
 * sent to the view model. onCreateView wires the controls and asks for the filter options,
 * onViewCreated logs the screen view, shows the help pages and runs the first query, and
 * onActivityCreated observes the two LiveData results to fill the spinner and the list. FromDate,
 * ToDate, filterBy and transactionHistoryData are shared between these listeners and observers. A
 * progress dialog is opened before each request and closed by the matching observer.
 */
package com.mitalix.goodpack.ui.dashboard.ui.transaction_history

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentTransactionHistoryBinding
import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.LstAttributesDetail
import com.mitalix.goodpack.model.ShowCaseDialogModel
import com.mitalix.goodpack.model.TransactionHistoryRequest
import com.mitalix.goodpack.model.TransactionHistoryResponse
import com.mitalix.goodpack.model.adapter.CustomSpinnersAdapter2
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.transaction_history.adapter.TransactionHistoryAdapter
import com.mitalix.goodpack.utils.AppController
import com.mitalix.goodpack.utils.DatePickerBox
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.DialogueCallBack
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.dialogBox.ShowCaseDialog
import com.mitalix.goodpack.utils.pdfCreationFromBase64
import java.text.SimpleDateFormat
import java.util.Date

class TransactionHistoryFragment : Fragment() {

    private lateinit var transactionHistoryViewModel: TransactionHistoryViewModel
    lateinit  var binding: FragmentTransactionHistoryBinding
    /**
     * Transaction type sent with each query. -1 is the starting value and also the id of the
     * placeholder row put at the top of the spinner, so both mean no chosen type.
     */
    var filterBy = -1
    /**
     * Range bounds, either in yyyy-MM-dd form from the radio buttons or as returned by the date
     * picker. An empty value leaves that bound out of the request, and both are cleared after an
     * empty result.
     */
    var FromDate: String = ""
    var ToDate: String = ""
    /**
     * Set only by a response that has rows. The PDF button reads it.
     */
    var transactionHistoryData: TransactionHistoryResponse? = null

    @SuppressLint("SimpleDateFormat")
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Formatted once, when the fragment object is built, so "today" stays the creation date for
     * the life of this instance.
     */
    val currentDate = sdf.format(Date())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        transactionHistoryViewModel =
            ViewModelProvider(this).get(TransactionHistoryViewModel::class.java)
        binding = FragmentTransactionHistoryBinding.inflate(layoutInflater)
        // Starts on today's range, which is the range onViewCreated sends in the first query
        // through FromDate and ToDate.
        binding.todayRadioButton.isChecked = true
        FromDate = currentDate.toString()
        ToDate = currentDate.toString()
        binding.fromDateTv.text = AppController.dateFormat(FromDate)
        binding.toDateTv.text = AppController.dateFormat(ToDate)

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.today_radio_button -> {
                    FromDate = currentDate.toString()
                    ToDate = currentDate.toString()
                    println(" C DATE is  " + currentDate)
                    binding.fromDateTv.text = AppController.dateFormat(FromDate)
                    binding.toDateTv.text = AppController.dateFormat(ToDate)

                    getTransactionHistory(FromDate, ToDate)
                }
                R.id.last_seven_days -> {
                    val date: Date = sdf.parse(currentDate)
                    val currentTime: Long = date.time
                    // Six days back, so the range covers seven days including today
                    val sevenDaysAgoTime: Long = currentTime - 6 * 24 * 60 * 60 * 1000
                    // 6 * 24 * 60 * 60 * 1000 is 518,400,000 ms, small enough for Int arithmetic
                    // before it is subtracted as a Long. currentTime is midnight, because it is
                    // parsed from a date-only string, so the result is midnight six days earlier.
                    val previousDate = Date(sevenDaysAgoTime)
                    val todayDate = sdf.format(date)
                    val sevendays = sdf.format(previousDate)
                    println(" todayDate is  $todayDate")
                    println(" previousDate is  $sevendays")
                    FromDate = sevendays.toString()
                    ToDate = todayDate.toString()
                    binding.fromDateTv.text = AppController.dateFormat(FromDate)
                    binding.toDateTv.text = AppController.dateFormat(ToDate)
                    getTransactionHistory(FromDate, ToDate)
                }
            }
        }

        // The picked value goes straight into the text view and FromDate, and the other bound is
        // reread from its text view so that dateCompare sees the pair as displayed.
        binding.fromDate.setOnClickListener {
            DatePickerBox.date(activity) {
                binding.fromDateTv.text = (it)
                ToDate = binding.toDateTv.text.toString()
                FromDate = it
                // If dateCompare reports the pair as not valid, only the side just picked is
                // cleared, so Submit asks for a range again.
                DatePickerBox.dateCompare(activity, FromDate, ToDate) { valid ->
                    if (!valid) {
                        binding.fromDateTv.text = ""
                        FromDate = ""
                    }
                }
            }
        }


        binding.toDate.setOnClickListener {
            DatePickerBox.date(activity) {
                binding.toDateTv.text = (it)
                FromDate = binding.fromDateTv.text.toString()
                ToDate = it
                DatePickerBox.dateCompare(activity, FromDate, ToDate) { valid ->
                    if (!valid) {
                        binding.toDateTv.text = ""
                        ToDate = ""
                    }
                }
            }

        }


        // Submit reads both bounds from the text views, not from FromDate and ToDate, and converts
        // them with AppController.dateAPIFormats. If either text is empty, a snackbar is shown
        // instead of a query.
        binding.submit.setOnClickListener {
            if (!TextUtils.isEmpty(binding.fromDateTv.text.toString()) && !TextUtils.isEmpty(
                    binding.toDateTv.text.toString()
                )
            ) {
                Log.d("fromDate",": "+AppController.dateAPIFormats(binding.fromDateTv.text.toString()))
                getTransactionHistory("${AppController.dateAPIFormats(binding.fromDateTv.text.toString())}", "${AppController.dateAPIFormats(binding.toDateTv.text.toString())}")
            } else {
                (activity as DashboardActivity).snackBar(
                    "Please select date range",
                    R.color.green
                )
            }
        }
        binding.pdfLl.setOnClickListener {
            if (transactionHistoryData?.PDF != null) {
                // Hands the stored base64 PDF to pdfCreationFromBase64 to write as
                // "TransactionHistory_PDF". This is only possible after a non-empty result, since
                // transactionHistoryData is set only then.
                pdfCreationFromBase64(requireActivity(),"TransactionHistory_PDF","${transactionHistoryData?.PDF}")
            }else{
                (activity as DashboardActivity).snackBar(
                    "No PDF data found",
                    R.color.red
                )
            }
        }
        // This dialog is closed by the filterData observer once a non-empty option list arrives.
        ProgressDialogue.showDialog(requireContext())
        transactionHistoryViewModel.getFilterDetails(AttributeRequest("26"))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        transactionHistoryViewModel.filterData.observe(viewLifecycleOwner, Observer { it ->
            if (it != null) {
                var filterOptions = it.lstAttributesDetails
                if (!filterOptions.isNullOrEmpty()) {
                    // The list is copied so the placeholder can go at position 0. For example,
                    // three options from the server become four rows, the first being "Transaction
                    // Type" with id -1.
                    val list = filterOptions.toMutableList()
                    list.add(
                        0,
                        LstAttributesDetail(null, -1, null, "Transaction Type")
                    )
                    binding.filterSpinner.adapter =
                        CustomSpinnersAdapter2(requireContext(), list)
                    ProgressDialogue.dismissDialog()
                }

            }
        })
        // This observer is attached after onViewCreated has already sent the first query. LiveData
        // hands its latest value to a newly active observer, so a reply that arrives early is
        // still shown.
        transactionHistoryViewModel.transactionHistoryListLiveData.observe(
            viewLifecycleOwner,
            Observer { result ->
                ProgressDialogue.dismissDialog()
                // A null result and a result with no rows are handled alike: the list and the PDF
                // button hide and the error hint shows.
                if (result != null && !result.lstRewardTransJsonDetails.isNullOrEmpty()) {
                    transactionHistoryData = result
                    binding.transactionHistoryRv.adapter = TransactionHistoryAdapter(result)
                    binding.transactionHistoryRv.visibility = View.VISIBLE
                    binding.pdfLl.visibility = View.VISIBLE
                    binding.queryErrorHint.visibility = View.GONE
                } else {
                    // Clearing the range means a later query from the radio buttons or the pickers
                    // starts from fresh values. Submit still uses whatever the text views show.
                    FromDate = ""
                    ToDate = ""
                    binding.transactionHistoryRv.visibility = View.GONE
                    binding.pdfLl.visibility = View.GONE
                    binding.queryErrorHint.visibility = View.VISIBLE
                }
            })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_TransactionHistory")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_TransactionHistory")
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        val images: ArrayList<ShowCaseDialogModel> = ArrayList<ShowCaseDialogModel>()
        images.add(
            ShowCaseDialogModel(
                R.drawable.thistory1,
                "Here you can review your transaction history of Return by Scan containers, and subsequent Inbound- and (if applicable) Damage scans at Goodpack."
            )
        )
        images.add(
            ShowCaseDialogModel(
                R.drawable.thistory2,
                "You can use the Date, Transaction Type and Container ID filters to narrow down your search results."
            )
        )
        images.add(
            ShowCaseDialogModel(
                R.drawable.thistory3,
                "Here you can easily download your Transaction History."
            )
        )

        // The same three help pages are shown here on entry and again from the help icon. The only
        // difference is the boolean argument, false here and true there.
        ShowCaseDialog.showCaseDialog(
            requireContext(),
            ShowCaseDialog.transactionHistory,
            images,
            false, object : DialogueCallBack {
                override fun onResponse(response: String) {
                    ShowCaseDialog.dismissShowCaseDialog()
                }
            })

        binding.helpIcon.setOnClickListener {
            ShowCaseDialog.showCaseDialog(
                requireContext(),
                ShowCaseDialog.transactionHistory,
                images,
                true, object : DialogueCallBack {
                    override fun onResponse(response: String) {
                        ShowCaseDialog.dismissShowCaseDialog()
                    }
                })
        }

        binding.filterSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The cast and !! expect every row to be an LstAttributesDetail with an
                    // attributeId, and the placeholder gives -1. The new value is only read by the
                    // next query, so choosing a type does not reload the list by itself.
                    filterBy = (parent?.getItemAtPosition(position) as LstAttributesDetail).attributeId!!
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        // The first query uses today's range from onCreateView, with filterBy at -1 unless the
        // spinner has already reported a row.
        getTransactionHistory(FromDate, ToDate)

    }


    /**
     * Builds one request from the given dates plus the current filterBy, search text and stored
     * login and dashboard data, shows the progress dialog, and leaves the reply to the
     * transactionHistoryListLiveData observer.
     */
    private fun getTransactionHistory(fromDate: String, toDate: String) {
        ProgressDialogue.showDialog(requireContext())
        val transactionHistoryRequest = TransactionHistoryRequest()
        val loginDetails = PreferenceHelper.getLoginDetails(requireContext())
        // Requires stored login details with a non-null user list holding at least one user, since
        // the first user's id becomes ActorId.
        transactionHistoryRequest.ActorId = "${loginDetails?.userList!![0].userId}"
        transactionHistoryRequest.MerchantId = -1
        transactionHistoryRequest.IsPDF = 1
        transactionHistoryRequest.TransactionType = filterBy
        // Empty search text and empty date strings leave InvoiceNo, JFromDate and JToDate at
        // whatever TransactionHistoryRequest sets by default.
        if (!TextUtils.isEmpty(binding.searchText.text)) {
            transactionHistoryRequest.InvoiceNo = binding.searchText.text.toString()
        }
        if (fromDate.isNotEmpty()) {
            transactionHistoryRequest.JFromDate = fromDate
        }
        if (toDate.isNotEmpty()) {
            transactionHistoryRequest.JToDate = toDate
        }

        val dashboardDetails = PreferenceHelper.getDashboardDetails(requireContext())
        // Name comes from the first customer feedback entry and is null when the details or the
        // list are missing or empty.
        transactionHistoryRequest.Name =
            dashboardDetails?.lstCustomerFeedBackJson?.firstOrNull()?.firstName

        transactionHistoryViewModel.getTransactionHistoryList(transactionHistoryRequest)
    }

}
