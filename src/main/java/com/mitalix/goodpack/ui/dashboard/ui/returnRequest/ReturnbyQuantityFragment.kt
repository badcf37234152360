/*
 * Runs a screen for returning containers by quantity: the user picks a SKU from a spinner, enters
 * a quantity and a remark, and sees a list of earlier return details below. onViewCreated sends
 * the SKU list and return details requests through ReturnRequestViewModel. onActivityCreated
 * observes three LiveData streams that fill the spinner, fill the list and show the result of a
 * submission. onItemSelected stores the chosen SKU in selectedSkuId and selectedSkuName, which the
 * submit button checks and sends. A successful submission's OK button clears the form and reloads
 * the details list.
 */
package com.mitalix.goodpack.ui.dashboard.ui.returnRequest

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentReturnbyQuantityBinding
import com.mitalix.goodpack.model.ObjVendorSku
import com.mitalix.goodpack.model.ReturnDetailsListRequest
import com.mitalix.goodpack.model.ReturnSubmitRequest
import com.mitalix.goodpack.model.SkuListRequest
import com.mitalix.goodpack.model.adapter.SkuSpinnerAdapter
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.dashboard.ui.returnRequest.adapter.ReturnQuantityAdapter
import com.mitalix.goodpack.utils.AppController
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.Keyboard
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.CommonSuccessDialog
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

import java.util.regex.Pattern

class ReturnbyQuantityFragment : Fragment(), AdapterView.OnItemSelectedListener {
    private lateinit var viewModel: ReturnRequestViewModel
    lateinit var binding: FragmentReturnbyQuantityBinding
    /**
     * Backs the spinner adapter: index 0 always holds a "Select SKU" placeholder with vendorId -1,
     * and any server entries follow it.
     */
    var skuList = mutableListOf<ObjVendorSku>()

    /**
     * -1 means no real SKU is chosen; the placeholder sets it back to -1, and submit refuses to
     * proceed while it holds.
     */
    var selectedSkuId: Int = -1
    var selectedSkuName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so all three requests and their LiveData
        // share one instance.
        viewModel = ViewModelProvider(this).get(ReturnRequestViewModel::class.java)
        binding = FragmentReturnbyQuantityBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_ReturnByQuantity");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_ReturnByQuantity")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        // The listener is attached before any adapter exists; the spinner only reports selections
        // once the SKU observer sets the adapter.
        binding.skuSpinner.setOnItemSelectedListener(this@ReturnbyQuantityFragment)
        skuListApi()

        returnDetailsListApi()
        binding.returnSubmitBtn.setOnClickListener {
            // A true result from BlockMultipleClick.click() drops this tap without validating or
            // submitting.
            if (BlockMultipleClick.click()) {
                return@setOnClickListener
            } else {
                if (selectedSkuId == -1) {
                    Toast.makeText(context, "Please select SKU", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Both empty and whitespace-only input are refused, e.g. "  " fails the trimmed
                // check.
                if (binding.returnQuantityEdt.text!!.isEmpty() || binding.returnQuantityEdt.text!!.trim()
                        .isEmpty()
                ) {
                    binding.returnQuantityEdt.error = "Please enter quantity"
                    binding.returnQuantityEdt.requestFocus()
                    return@setOnClickListener
                } else {
                    val quantity: String = binding.returnQuantityEdt.text.toString()
                    if (quantity.isNotEmpty()) {
                        if (quantity == "0") {
                            binding.returnQuantityEdt.error = "Please enter valid quantity"
                            binding.returnQuantityEdt.requestFocus()
                            return@setOnClickListener
                        }
                    }
                    if (quantity.isNotEmpty()) {
                        // Any leading zero is refused, so "05" and "00" fail while "50" passes;
                        // this also covers the plain "0" case above.
                        if (quantity.startsWith("0")) {
                            binding.returnQuantityEdt.error = "Please enter valid quantity"
                            binding.returnQuantityEdt.requestFocus()
                            return@setOnClickListener
                        }
                    }
                }

                // The request is sent only when AppController reports enough speed; otherwise a
                // red snackbar is shown and nothing is submitted.
                if (AppController.isThereInternetSpeed(requireContext())) {
                    // This dialog is dismissed by the returnSubmitLiveData observer when the
                    // response arrives.
                    ProgressDialogue.showDialog(requireContext())
                    val loginDetails = PreferenceHelper.getLoginDetails(requireContext())
                    val userId = loginDetails?.userList!![0].userId.toString()
                    // The request's vendor field carries the selected SKU's vendorId from the
                    // spinner item.
                    val vendorId = selectedSkuId.toString()
                    val returnQty = binding.returnQuantityEdt.text.toString()
                    val returnRemark = binding.remarkEdt.text.toString()
                    val sapCode =
                        PreferenceHelper.getStringValue(requireContext(), "SapCode")

                    val dashboardDetails = PreferenceHelper.getDashboardDetails(requireContext())
                    // loyaltyId comes from the first feedback entry when one exists and is null
                    // otherwise.
                    val loyaltyId = dashboardDetails?.lstCustomerFeedBackJson?.getOrNull(0)?.loyaltyId
                    // The first argument differs per request in this class: "1" for the SKU list,
                    // "2" for submit and "3" for return details.
                    viewModel.getReturnSubmitData(
                        ReturnSubmitRequest(
                            "2",
                            userId,
                            returnQty,
                            returnRemark,
                            vendorId,
                            selectedSkuName,
                            sapCode,
                            loyaltyId,
                            "Android"
                        )
                    )
                } else {
                    (activity as DashboardActivity).snackBar(
                        getString(R.string.your_internet_speed_is_less_than),
                        R.color.red
                    )
                }
            }
        }
        // While the field has focus, an input of exactly "0" is cleared, the keyboard hidden and a
        // snackbar shown. Typing "05" therefore loses the "0" on the first keystroke, but pasted
        // text such as "05" survives and is caught by the submit check.
        binding.returnQuantityEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.returnQuantityEdt.hasFocus()) {
                    Log.d("ebfhefh", "text : $s")
                    // An empty value returns early, so the watcher's own clear() does not trigger
                    // another snackbar.
                    if (s.toString().isEmpty()) return else {
                        if (s.toString() == "0") {
                            binding.returnQuantityEdt.text.clear()
                            Keyboard.hideKeyboard(requireContext(), binding.returnQuantityHost)
                            (activity as DashboardActivity).snackBar("Quantity should be grater than 0", R.color.red)

                        }
                    }
                }
            }
        })


    }

    /**
     * Requires at least one character from letters, digits or spaces, so an empty string returns
     * false.
     */
    fun isAlphanumeric(input: String): Boolean {
        val pattern = Pattern.compile("^[a-zA-Z0-9 ]+$")
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

    /**
     * Shows a progress dialog that the returnDetailsListLiveData observer dismisses; it runs once
     * on view creation and again after a successful submission.
     */
    fun returnDetailsListApi() {
        ProgressDialogue.showDialog(requireContext())
        val loginDetails = PreferenceHelper.getLoginDetails(requireContext())
        // The user id is taken from the first entry of the stored login userList.
        val userId = loginDetails?.userList!![0].userId.toString()
        viewModel.getReturnDetailsListData(ReturnDetailsListRequest("3", userId))

    }

    /**
     * Unlike the other two requests, no progress dialog is shown here.
     */
    private fun skuListApi() {
        val loginDetails = PreferenceHelper.getLoginDetails(requireContext())
        val userId = loginDetails?.userList!![0].userId.toString()
        viewModel.getSkuListData(SkuListRequest("1", userId))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed.
        viewModel.skuListLiveData.observe(viewLifecycleOwner, { skuListResponse ->

            if (skuListResponse != null && skuListResponse.objVendorList.isNullOrEmpty().not()) {
                // The list is cleared and rebuilt on each emission so that repeated responses
                // don't duplicate entries, with the placeholder inserted first.
                skuList.clear()
                val obj = ObjVendorSku()
                obj.vendorId = -1
                obj.vendorName = "Select SKU"
                skuList.add(0, obj)
                skuList.addAll(skuListResponse.objVendorList!!)
                binding.skuSpinner.adapter =
                    SkuSpinnerAdapter(requireContext(), skuList)
            } else {
                // With a null or empty response the spinner holds only the placeholder, so
                // selectedSkuId stays -1 and submit cannot pass.
                skuList.clear()
                val obj = ObjVendorSku()
                obj.vendorId = -1
                obj.vendorName = "Select SKU"
                skuList.add(0, obj)
                binding.skuSpinner.adapter =
                    SkuSpinnerAdapter(requireContext(), skuList)

            }
        })
        viewModel.returnDetailsListLiveData.observe(viewLifecycleOwner, { returnDetailsListResponse ->
            ProgressDialogue.dismissDialog()
            // The list is shown only for a non-empty objVendorList; otherwise errorHint replaces
            // it.
            if (returnDetailsListResponse != null && returnDetailsListResponse.objVendorList.isNullOrEmpty().not()) {
                binding.returnQuantityRv.visibility = View.VISIBLE
                binding.errorHint.visibility = View.GONE
                binding.returnQuantityRv.adapter =
                    ReturnQuantityAdapter(returnDetailsListResponse.objVendorList!!)
            } else {
                binding.returnQuantityRv.visibility = View.GONE
                binding.errorHint.visibility = View.VISIBLE
            }
        })

        viewModel.returnSubmitLiveData.observe(viewLifecycleOwner, { returnSubmitResponse ->
            ProgressDialogue.dismissDialog()

            // A response without a return message counts as a successful submission
            if (returnSubmitResponse != null && returnSubmitResponse.returnMessage.isNullOrEmpty()) {
                // The success message includes the response's dehireNumber as the reference
                // number.
                CommonSuccessDialog.showCommonSuccessDialog(requireContext(),
                    imageShow = true,
                    message =
                    "We have received your Return request, please note your reference no ${returnSubmitResponse.dehireNumber}. Thank you for returning Goodpack containers.\n",
                    object : CommonSuccessDialog.CommonSuccessDialogCallBack {
                        // Resets the form for the next return: both fields cleared, the selection
                        // set back to -1 and the spinner moved to the placeholder at position 0,
                        // then the details list reloaded.
                        override fun onOk() {
                            binding.returnQuantityEdt.text.clear()
                            binding.remarkEdt.text.clear()
                            selectedSkuId = -1
                            selectedSkuName = ""
                            binding.skuSpinner.setSelection(0)
                            returnDetailsListApi()
                        }
                    })
            } else {
                // A null response or a non-empty returnMessage shows a failure dialog; its OK does
                // nothing, so the entered values stay for another attempt.
                CommonSuccessDialog.showCommonSuccessDialog(requireContext(),
                    imageShow = false,
                    message =
                    getString(R.string.there_might_be_an_issue_with_this_return_request),
                    object : CommonSuccessDialog.CommonSuccessDialogCallBack {
                        override fun onOk() {
                        }
                    })
            }

        })
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only the SKU spinner is handled; the parent is assumed to be a Spinner.
        when ((parent as Spinner).id) {
            R.id.sku_spinner -> {
                // Position 0 yields the placeholder, which sets selectedSkuId to -1 and the name
                // to "Select SKU".
                val item = parent.getItemAtPosition(position) as ObjVendorSku
                selectedSkuId = item.vendorId!!
                selectedSkuName = item.vendorName!!

            }

        }
    }

    /**
     * Leaves the last stored selection unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

}
