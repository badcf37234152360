/*
 * Runs the second registration step, which collects country, city, postal code, address lines,
 * company name and phone numbers, pre-filled from the customer request stored through
 * PreferenceHelper. onViewCreated loads that stored request, attaches input filters, the country
 * spinner listener and the save handler. onActivityCreated, which runs after it, creates the view
 * model, observes the country list and the save result, and then asks for the countries. When the
 * countries arrive, the spinner is filled behind a placeholder and set to the saved country, and
 * the selection sets countryId and the mobile prefix. Save validates the fields, copies them into
 * the request and stores it, then either navigates at once or sends it and waits for the save
 * observer.
 */
package com.mitalix.goodpack.ui.registration.screen2

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentRegistrationScreenTwoBinding
import com.mitalix.goodpack.model.CountryDetailsRequest
import com.mitalix.goodpack.model.LstCountryDetail
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.ui.registration.RegistrationActivity
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.dialogBox.TooltipsDialogue
import com.mitalix.goodpack.utils.internet.Internet
import java.util.regex.Pattern

class ScreenTwoFragment : Fragment() {
    private lateinit var viewModel: ScreenTwoViewModel
    private lateinit var binding: FragmentRegistrationScreenTwoBinding
    /**
     * Filled only when the country list arrives, with the placeholder at index 0; the spinner
     * adapter is built from this same list in the same order, so a spinner position is also an
     * index here.
     */
    lateinit var _countryList: List<LstCountryDetail>
    var spinnerArrayAdapter: ArrayAdapter<String>?= null
    /**
     * One or more letters from any script or whitespace; used for the city and name fields. An
     * empty string never matches because of the "+".
     */
    private val allowedPattern = Pattern.compile("[\\p{L}\\s]+")
    /**
     * Same as allowedPattern but also allows digits; used for both address lines.
     */
    private val allowedPatternNumber = Pattern.compile("[\\p{L}\\s\\d]+")
    private lateinit var saveCustomerRequest: SaveCustomerRequest

    companion object {
        /**
         * Kept in the companion, so the value is shared by all instances and survives this
         * fragment; it holds "-1" until the spinner reports a selection.
         */
        private var countryId: String = "-1"
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the view model and its pending results live as long as the
        // fragment does.
        viewModel = ViewModelProvider(this)[ScreenTwoViewModel::class.java]
        viewModel.countryDetails.observe(viewLifecycleOwner) {
            it?.let {
                if (!it.lstCountryDetails.isNullOrEmpty()) {
                    // toMutableList makes a new list, so the insert below changes only this copy;
                    // the cast to MutableList relies on this.
                    _countryList = it.lstCountryDetails!!.toMutableList()
                    // Placeholder entry with countryId -1, so choosing it puts countryId back to
                    // "-1", which the save handler rejects. With three countries in the response
                    // the list has four entries, and position 2 is the second country.
                    val localCountryDetail = LstCountryDetail(
                        null,
                        null,
                        -1,
                        "Please select country",
                        null,
                        null,
                        0,
                        "",
                        null,
                        null,
                    )
                    (_countryList as MutableList<LstCountryDetail>).add(0, localCountryDetail)
                    // A country with a null name throws here.
                    val countryNameList = _countryList.map { it.countryName!! }
                    spinnerArrayAdapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item,
                        countryNameList
                    )
                    spinnerArrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.countrySpinner.adapter = spinnerArrayAdapter
                    // The stored countryName field holds a numeric country id, not a display name;
                    // a non-numeric value throws here, and a null one matches no entry.
                    val savedCountryId =
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.CountryName?.toInt()
                    // If no entry matches, including when the saved value is null, no setSelection
                    // call is made and the spinner stays on the placeholder at index 0.
                    _countryList.forEachIndexed { index, lstCountryDetail ->
                        if (lstCountryDetail.countryId == savedCountryId) {
                            binding.countrySpinner.setSelection(index)
                        }
                    }
                }
            }
        }
        viewModel.saveCustomer.observe(viewLifecycleOwner) {
            // Dismissed before the state check, so the progress dialog closes even when the result
            // is otherwise ignored.
            ProgressDialogue.dismissDialog()
            // A result that arrives while the view is not resumed shows no snackbar and does not
            // navigate.
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                // The result is a "~"-separated string whose first part must be "1". For example
                // "1~abc" navigates on, while "0~abc", an empty string or null shows the error
                // message.
                if (!it.saveCustomerDetailsFromOpenIdResult.isNullOrEmpty() && it.saveCustomerDetailsFromOpenIdResult!!.split(
                        "~"
                    )[0] == "1"
                ) {
                    (activity as RegistrationActivity).snackBar(
                        "The form is saved successfully",
                        R.color.green
                    )
                    view?.findNavController()?.navigate(R.id.action_screenTwoFragment_to_screenThreeFragment)
                } else {
                    (activity as RegistrationActivity).snackBar(
                        "Something went wrong try later",
                        R.color.red
                    )
                }
            }
        }
        // Requested only after both observers are attached, so they receive the response. The
        // saved request that the country observer reads was already loaded in onViewCreated, which
        // runs before this method.
        viewModel.getCountryDetails(CountryDetailsRequest(3, 1))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as RegistrationActivity).hideNoInternetDialog(true)
        // Inflated without a parent; the fragment manager attaches the returned root view.
        binding = FragmentRegistrationScreenTwoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a screen_view analytics event with a fixed screen name and class.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_RegistrationScreenTwo")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_RegistrationScreenTwo")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundle)
        // Throws if no customer details are stored. It must run before the country observer reads
        // saveCustomerRequest.
        saveCustomerRequest = PreferenceHelper.getCustomerDetails(requireContext())!!
        // With OPTINs set to "true" the button reads "Next", and the save handler further down
        // skips the network call.
        if (PreferenceHelper.getStringValue(requireContext(), "OPTINs") == "true") {
            binding.save.text = "Next"
        }

        binding.city.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // When the text stops matching, the span from one character before the selection start
            // to the selection end is deleted. Typing "Pune1" with the cursor at 5 deletes index 4
            // and leaves "Pune". The deletion runs this watcher again, which repeats until the
            // text matches or the cursor is at 0.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!allowedPattern.matcher(s.toString()).matches()) {
                        // Remove the character before the cursor if the text doesn't match the pattern
                        val cursorPosition = binding.city.selectionStart
                        val cursorPosition2 = binding.city.selectionEnd
                        if (cursorPosition > 0) {
                            s.delete(cursorPosition - 1, cursorPosition2)
                        }
                    }

                }
            }
        })

        binding.address1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Works like the city filter but keeps digits, so "Street 12" is accepted and
                    // "Street #" loses the "#".
                    if (!allowedPatternNumber.matcher(s.toString()).matches()) {
                        // Remove the character before the cursor if the text doesn't match the pattern
                        val cursorPosition = binding.address1.selectionStart
                        val cursorPosition2 = binding.address1.selectionEnd
                        if (cursorPosition > 0) {
                            s.delete(cursorPosition - 1, cursorPosition2)
                        }
                    }
                }
            }


        })

        binding.address2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Same digit-allowing filter as address1, applied to the optional second
                    // address line.
                    if (!allowedPatternNumber.matcher(s.toString()).matches()) {
                        // Remove the character before the cursor if the text doesn't match the pattern
                        val cursorPosition = binding.address2.selectionStart
                        val cursorPosition2 = binding.address2.selectionEnd
                        if (cursorPosition > 0) {
                            s.delete(cursorPosition - 1, cursorPosition2)
                        }
                    }
                }
            }


        })
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Same letters-and-spaces filter as the city field.
                    if (!allowedPattern.matcher(s.toString()).matches()) {
                        // Remove the character before the cursor if the text doesn't match the pattern
                        val cursorPosition = binding.name.selectionStart
                        val cursorPosition2 = binding.name.selectionEnd
                        if (cursorPosition > 0) {
                            s.delete(cursorPosition - 1, cursorPosition2)
                        }
                    }
                }
            }


        })


        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes _countryList directly, which holds only because the
                    // adapter was built from that list.
                    binding.mobilePrefix.text =
                        "+ " + _countryList[position].mobilePrefix

                    // Stored as the string form of the Int id, so the placeholder gives "-1", the
                    // value the save check rejects.
                    countryId = _countryList[position].countryId.toString()
                    Log.d(
                        "mobilePrefix",
                        "+ " + _countryList[position].mobilePrefix + " coundityid" + countryId
                    )
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

        // For this customer type the spinner is disabled, so the country stays on whatever the
        // country observer restores.
        if(saveCustomerRequest.CustomerType=="40"){
            binding.countrySpinner.isEnabled=false
        }


        // Restores only non-null saved values. setText also runs the watchers above, so restored
        // city, address and name text is filtered too. The country is restored separately once the
        // list arrives.
        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.let {
            if (it.City != null) {
                binding.city.setText(it.City)
            }
            if (it.PostalCode != null) {
                binding.zipCode.setText(it.PostalCode)
            }
            if (it.Address1 != null) {
                binding.address1.setText(it.Address1)
            }
            if (it.Address2 != null) {
                binding.address2.setText(it.Address2)
            }
            if (it.CompanyLegalName != null) {
                binding.name.setText(it.CompanyLegalName)
            }
            if (it.TelephoneNumber != null) {
                binding.telephoneNumber.setText(it.TelephoneNumber)
            }
            if (it.MobilePhoneNumber != null) {
                binding.mobileNumber.setText(it.MobilePhoneNumber)
            }
        }
        binding.registrationTooltip.setOnClickListener {
            context?.resources?.getString(R.string.member_information_tooltips)?.let { msg ->
                TooltipsDialogue.showPopUpDialog(
                    requireContext(),
                    msg
                )
            }
        }
        binding.save.setOnClickListener {
            // When click() returns true the tap is ignored and nothing is validated or saved.
            if (BlockMultipleClick.click()) {
                return@setOnClickListener
            }
            // Checks run in this order and only the first failure is reported. Address2 is not
            // checked, so it may be empty.
            if (countryId == "-1") {
                (activity as RegistrationActivity).snackBar(
                    "Please select country",
                    R.color.red
                )
            } else if (TextUtils.isEmpty(binding.city.text)) {
                (activity as RegistrationActivity).snackBar(
                    "Enter city",
                    R.color.red
                )
            } else if (TextUtils.isEmpty(binding.zipCode.text)) {
                (activity as RegistrationActivity).snackBar(
                    "Enter Postal code",
                    R.color.red
                )
            } else if (TextUtils.isEmpty(binding.address1.text)) {
                (activity as RegistrationActivity).snackBar(
                    "Enter Address1",
                    R.color.red
                )
            } else if (TextUtils.isEmpty(binding.name.text)) {
                (activity as RegistrationActivity).snackBar(
                    "Enter Name",
                    R.color.red
                )
            } else if (TextUtils.isEmpty(binding.telephoneNumber.text)) {
                (activity as RegistrationActivity).snackBar(
                    "Enter Telephone Number",
                    R.color.red
                )
            } else if (TextUtils.isEmpty(binding.mobileNumber.text)) {
                (activity as RegistrationActivity).snackBar(
                    "Enter Mobile Number",
                    R.color.red
                )
            } else {
                // The selected country id goes into CountryName, the value that the country
                // observer parses back with toInt. If objSaveCustomerDetailsOpenIdRequest is null,
                // every assignment here is skipped without error.
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.CountryName = countryId
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.City =
                    binding.city.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PostalCode =
                    binding.zipCode.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.Address1 =
                    binding.address1.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.Address2 =
                    binding.address2.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.CompanyLegalName =
                    binding.name.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.TelephoneNumber =
                    binding.telephoneNumber.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.MobilePhoneNumber =
                    binding.mobileNumber.text.toString()
                // Compares the text after the last "." with png and jpg, ignoring case.
                // "letter.PNG" gives IsBankNewImg 0, while "abc" (no dot, so the last part is
                // "abc") or "doc.pdf" gives 1. A null value leaves the flag unchanged.
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter?.let { it ->
                    if (!it.split(".").last()
                            .equals("png", true) && !it.split(".").last()
                            .equals("jpg", true)
                    ) {
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IsBankNewImg =
                            1
                    } else {
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IsBankNewImg =
                            0
                    }
                }
                // Same extension rule for PanTan, setting IsOtherNewImg.
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan?.let {
                    if (!it.split(".").last()
                            .equals("png", true) && !it.split(".").last()
                            .equals("jpg", true)
                    ) {
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IsOtherNewImg =
                            1
                    } else {
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IsOtherNewImg =
                            0
                    }
                }
                if (saveCustomerRequest.LoyaltyId != null) {
                    saveCustomerRequest.LoyaltyId = saveCustomerRequest.LoyaltyId!!
                }
                // Stored before any navigation or network call, so the next screen and a later
                // return here read the updated values.
                PreferenceHelper.setCustomerDetails(
                    requireContext(),
                    saveCustomerRequest
                )
                // With opt-in set, the request is not sent from here and the flow moves straight
                // to screen three.
                if (PreferenceHelper.getStringValue(requireContext(), "OPTINs") == "true") {
                    view.findNavController()
                        ?.navigate(R.id.action_screenTwoFragment_to_screenThreeFragment)
                } else {
                    // Offline, the success message is shown but nothing is sent and no navigation
                    // happens; the request stays only in preferences.
                    if (Internet.isNetworkConnected()) {
                        ProgressDialogue.showDialog(requireContext())
                        // The response comes back through the saveCustomer observer, which closes
                        // this progress dialog and navigates when the first part of the result is
                        // "1".
                        viewModel.saveCustomerData(saveCustomerRequest)
                    } else {
                        (activity as RegistrationActivity).snackBar(
                            "The form is saved successfully",
                            R.color.green
                        )
                    }
                }
            }
        }
    }
}
