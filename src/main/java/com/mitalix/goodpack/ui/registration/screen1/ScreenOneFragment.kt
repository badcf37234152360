/*
 * Runs the first registration step. The user picks an account type, gives a company name and
 * corporate email, receives a one-time password by email and verifies it; account type 40 then
 * also fills a short address form. Click handlers validate input and call ScreenOneViewModel, and
 * the LiveData observers start the next request in turn: domain check, existence check, send
 * password, save customer, fetch customer data, then route the user. The fields accountTypeId,
 * countryId and romSubmitClick, plus the stored password, carry state between handlers and
 * observers. Customer details saved in PreferenceHelper let a returning type-40 user reopen
 * directly at the address form.
 */
package com.mitalix.goodpack.ui.registration.screen1

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentRegistrationScreenOneBinding
import com.mitalix.goodpack.model.CommonSpinner
import com.mitalix.goodpack.model.CountryDetailsRequest
import com.mitalix.goodpack.model.EmailDomainCheckRequest
import com.mitalix.goodpack.model.EmailRequest
import com.mitalix.goodpack.model.LocationSignUp
import com.mitalix.goodpack.model.LoginResponse
import com.mitalix.goodpack.model.LstCountryDetail
import com.mitalix.goodpack.model.OTPRequest
import com.mitalix.goodpack.model.ObjSaveCustomerDetailsOpenIdRequest
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.ShowCaseDialogModel
import com.mitalix.goodpack.model.UserList
import com.mitalix.goodpack.model.adapter.CommonSpinnerAdapter
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.registration.RegistrationActivity
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.DeviceId
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.DialogueCallBack
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.dialogBox.ShowCaseDialog
import com.mitalix.goodpack.utils.dialogBox.TooltipsDialogue
import java.util.regex.Pattern

/**
 * Acts as the selection listener for both spinners. onItemSelected tells them apart by view id.
 */
class ScreenOneFragment : Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Assigned in onCreateView. Every listener and observer reads views through it, so none of
     * them may run before the view is created.
     */
    private lateinit var binding :FragmentRegistrationScreenOneBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this). It is created in onCreateView,
     * before observers() subscribes to its LiveData.
     */
    private lateinit var viewModel: ScreenOneViewModel
    /**
     * Built in the countryDetails observer from the country names and attached to
     * countrySpinnerRom.
     */
    var spinnerArrayAdapter: ArrayAdapter<String>? = null
    /**
     * Spinner rows in position order: placeholder (-1), 1 and 40. The id of the selected row
     * becomes accountTypeId.
     */
    var accountTypeList : MutableList<CommonSpinner> = ArrayList()
    /**
     * -1 until a real account type is chosen. sendOTP refuses to continue while it is -1, and the
     * value 40 switches on the address form, country loading and the type-40 branches of the
     * observers.
     */
    var accountTypeId = -1
    /**
     * Country entries with a placeholder inserted at index 0, so a countrySpinnerRom position
     * indexes this list directly. It is only initialised once a non-empty country list arrives.
     */
    lateinit var _countryList : List<LstCountryDetail>
    /**
     * Tells the shared save-customer → customer-data chain which button started it. false means
     * OTP verification, which leads to showing the address form. true means the address submit,
     * which leads to clearing the stored details and moving to screenFiveFragment.
     */
    var romSubmitClick = false
    /**
     * Whole-string match of letters in any script plus whitespace. "Acme Co" matches; "Acme1" and
     * the empty string do not.
     */
    private val allowedPattern = Pattern.compile("[\\p{L}\\s]+")
    /**
     * Same as allowedPattern but also allows digits, for address lines. "12 Main St" matches; "12
     * Main St." fails on the final dot.
     */
    private val allowedPatternNumber = Pattern.compile("[\\p{L}\\s\\d]+")

    /**
     * Row most recently picked in the account type spinner; its id is copied into accountTypeId.
     */
    private lateinit var mSelectedAccountType: CommonSpinner
    /**
     * String form of the selected country's countryId. It starts at "-1", and romSubmitBtn rejects
     * a type-40 submit while it still equals "-1".
     */
    var countryId = "-1"


    companion object{
        const val DashBoard = "DashBoard"
        const val PreDashBoard = "PreDashBoard"
        /**
         * Key of the extra passed to DashboardActivity. DashBoard or PreDashBoard is its value,
         * chosen by the customer_Data observer.
         */
        const val DashBoardFragment = "DashBoardFragment"
        /**
         * Password text returned by the OTP request. The verify listener compares the entered
         * digits with it, and it is assigned only in the OTP observer. Living on the companion, it
         * is shared by all instances of this fragment.
         */
        private lateinit var OTPNumber : String
        private const val emailPattern = "[A-Za-z0-9]+[A-Z0-9a-z._-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"

    }
    /**
     * The observers are registered here, after onCreateView has created the view model and the
     * view, so viewLifecycleOwner is available.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observers()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel = ViewModelProvider(this)[ScreenOneViewModel::class.java]
        // Inflate the layout for this fragment
        binding = FragmentRegistrationScreenOneBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a screen-view analytics event using a fixed screen name and class.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_RegistrationScreenOne")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_RegistrationScreenOne")
        })
        //show showcase dialog
        val imageArrayList: ArrayList<ShowCaseDialogModel> = ArrayList<ShowCaseDialogModel>()
        // The five walkthrough pages, in order, for the showcase dialog shown now and again from
        // helpIcon.
        imageArrayList.add(ShowCaseDialogModel(R.drawable.registration1,
                "Select Account Type and Provide your Company Legal Name & Corporate Email ID to receive an One Time Password on entered Email ID"))
        imageArrayList.add(ShowCaseDialogModel(R.drawable.registration2,
                "Provide the One Time Password received on your Corporate Email ID to proceed further"))
        imageArrayList.add(ShowCaseDialogModel(R.drawable.registration3,
            "Fill the Member Information form with your company and other details"))
        imageArrayList.add(ShowCaseDialogModel(R.drawable.registration4,
            "Provide your valid Bank Account information where your Incentives need to be transferred"))
        imageArrayList.add(ShowCaseDialogModel(R.drawable.registration5,
            "Provide your Bank Statement or any other valid & approved Identity Proof"))
        // Opened on every view creation with the flag false. helpIcon reopens it with true and a
        // different dismiss callback.
        ShowCaseDialog.showCaseDialog(requireContext(), ShowCaseDialog.registration,
            imageArrayList, false, DismissShowCaseCallBack())

        // Fills the account spinner and may preselect type 40 for a returning user. That selection
        // fires onItemSelected, which loads the countries.
        accountTypeSpinner()
        // Default state: only the send-password section is visible, and the password and address
        // sections stay hidden until the observers reveal them.
        binding.sendOTPLayout.visibility = View.VISIBLE
        binding.OTPLayout.visibility = View.GONE
        binding.countryLayout.visibility = View.GONE
        binding.nameLayout.visibility = View.GONE
        binding.addressLayout.visibility = View.GONE
        binding.address2Layout.visibility = View.GONE
        binding.postalLayout.visibility = View.GONE
        binding.cityLayout.visibility = View.GONE
        // Both spinners report to this fragment; onItemSelected separates them by view id.
        binding.accountTypeSpinner.onItemSelectedListener = this
        binding.countrySpinnerRom.onItemSelectedListener = this

        // Resume case. A stored CustomerType "40" whose nested AccountStatus is "0" (as written by
        // the saveCustomer observer after verification) goes straight to the address form. Name,
        // email and account type are then locked and filled from the stored values.
        if(PreferenceHelper.getCustomerDetails(requireContext()) != null) {
            if(PreferenceHelper.getCustomerDetails(requireContext())?.CustomerType == "40"){
                if(PreferenceHelper.getCustomerDetails(requireContext())?.objSaveCustomerDetailsOpenIdRequest?.AccountStatus == "0"){

                    binding.OTPLayout.visibility = View.GONE
                    binding.countryLayout.visibility = View.VISIBLE
                    binding.nameLayout.visibility = View.VISIBLE
                    binding.addressLayout.visibility = View.VISIBLE
                    binding.address2Layout.visibility = View.VISIBLE
                    binding.postalLayout.visibility = View.VISIBLE
                    binding.cityLayout.visibility = View.VISIBLE
                    binding.sendOTPLayout.visibility = View.GONE
                    binding.romSubmitLayout.visibility = View.VISIBLE

                    binding.userName.isEnabled = false
                    binding.userName.setBackgroundColor(requireContext().getColor(R.color.light_grey))
                    binding.emailID.isEnabled = false
                    binding.emailID.setBackgroundColor(requireContext().getColor(R.color.light_grey))
                    binding.accountTypeSpinner.isEnabled = false
                    binding.accountTypeSpinner.setBackgroundColor(requireContext().getColor(R.color.light_grey))

                    binding.userName.setText(PreferenceHelper.getCustomerDetails(requireContext())?.Name)
                    binding.emailID.setText(PreferenceHelper.getCustomerDetails(requireContext())?.EmailId)
                }
            }
        }

        // Each of these watchers removes the character before the cursor when the whole text stops
        // matching its pattern. Typing "Acme1" with the cursor at 5 deletes range 4..5, leaving
        // "Acme". The edit fires afterTextChanged again, which now sees a match. An empty field
        // never matches, but the cursor is then at 0, so nothing is deleted.
        binding.userName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!allowedPattern.matcher(s.toString()).matches()) {
                        val cp = binding.userName.selectionStart
                        val ep = binding.userName.selectionEnd

                        // cp > 0 guards the cp - 1 index. When the selection is a range,
                        // everything from one character before its start up to its end is removed.
                        if (cp > 0) s.delete(cp - 1, ep)
                    }
                }
            }
        })

        // City accepts letters and spaces only, like the name fields.
        binding.cityRom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!allowedPattern.matcher(s.toString()).matches()) {
                        val cp = binding.cityRom.selectionStart
                        val ep = binding.cityRom.selectionEnd

                        if (cp > 0) s.delete(cp - 1, ep)
                    }
                }
            }
        })

        // Both address lines also accept digits, through allowedPatternNumber.
        binding.addressRom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!allowedPatternNumber.matcher(s.toString()).matches()) {
                        val cp = binding.addressRom.selectionStart
                        val ep = binding.addressRom.selectionEnd

                        if (cp > 0) s.delete(cp - 1, ep)
                    }
                }
            }
        })

        binding.address2Rom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!allowedPatternNumber.matcher(s.toString()).matches()) {
                        val cp = binding.address2Rom.selectionStart
                        val ep = binding.address2Rom.selectionEnd

                        if (cp > 0) s.delete(cp - 1, ep)
                    }
                }
            }
        })

        // The type-40 contact name accepts letters and spaces only.
        binding.nameRom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (!allowedPattern.matcher(s.toString()).matches()) {
                        val cp = binding.nameRom.selectionStart
                        val ep = binding.nameRom.selectionEnd

                        if (cp > 0) s.delete(cp - 1, ep)
                    }
                }
            }
        })


        // Checks run in order: account type, company name, email presence, email format. The first
        // failure stops the click, and only input that passes all of them reaches the domain
        // check.
        binding.sendOTPBtn.setOnClickListener {
            if(BlockMultipleClick.click()) return@setOnClickListener

            if(accountTypeId == -1){
                (activity as RegistrationActivity).snackBar("Please select account type!", R.color.red)
            }else if(binding.userName.text.toString().trim().isEmpty()) {
                binding.userName.error = "Enter Company Legal Name"
                binding.userName.requestFocus();
                return@setOnClickListener
            }else if(binding.emailID.text.toString().isEmpty()) {
                binding.emailID.error = "Enter your Corporate Email ID"
                binding.emailID.requestFocus();
                return@setOnClickListener
            } else  if(!binding.emailID.text.toString().trim().
                    matches(emailPattern.toRegex()))  {
                binding.emailID.error = "Invalid Corporate Email ID"
                binding.emailID.requestFocus()
                return@setOnClickListener
            }else{
                ProgressDialogue.showDialog(requireContext())
                viewModel.getEmailDomains(EmailDomainCheckRequest (binding.emailID.text.toString().split("@")[1].substringBeforeLast(".")))
            }
        }

        /* OTP登録 verification */
        var errorNotShown = true
        // errorNotShown is captured from onViewCreated and reset on each click, so a click shows
        // at most one toast. The length and empty checks only pick the message; the comparison
        // below still decides the outcome.
        binding.verifyBtn.setOnClickListener {
            if(BlockMultipleClick.click()) return@setOnClickListener

            errorNotShown = true
            if (binding.otpView.getOtp().toString() == "") {
                errorNotShown = false
                Toast.makeText(context, "Please enter One Time Password", Toast.LENGTH_SHORT).show()
            } else if (binding.otpView.getOtp().toString() != "" && binding.otpView.getOtp().toString().length < 6 && errorNotShown) {
                errorNotShown = false
                Toast.makeText(
                    context,
                    "Error! Please enter a valid One Time Password",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // A match starts the save with romSubmitClick false. The customer_Data observer
            // therefore shows the address form for type 40 instead of navigating. A mismatch only
            // marks the OTP view as an error.
            if(binding.otpView.getOtp() == OTPNumber){
                binding.otpView.showSuccess()
                romSubmitClick = false
                ProgressDialogue.showDialog(requireContext())
                viewModel.saveCustomerData(SaveCustomerRequest (accountTypeId.toString(), DeviceId.getDeviceID(requireContext()),
                    binding.emailID.text.toString(), null, binding.userName.text.toString(), "3",0,"fsdfsdfs"))
            }else{
                if (errorNotShown) {
                    errorNotShown = false
                    Toast.makeText(
                        context,
                        "Error! Please enter a valid One Time Password",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                binding.otpView.showError()
            }

        }

        binding.romSubmitBtn.setOnClickListener {
            if(BlockMultipleClick.click()) return@setOnClickListener

            if(accountTypeId ==40 && countryId == "-1"){
                (activity as RegistrationActivity).snackBar("Please select country!", R.color.red)
                return@setOnClickListener
            }

            if(accountTypeId ==40) {
                if(binding.cityRom.text.toString().trim().isEmpty()) {
                    binding.cityRom.error = "Enter City"
                    binding.cityRom.requestFocus();
                    return@setOnClickListener
                }
            }

            if(accountTypeId ==40) {
                if(binding.zipCodeRom.text.toString().trim().isEmpty()) {
                    binding.zipCodeRom.error = "Enter Postal Code"
                    binding.zipCodeRom.requestFocus();
                    return@setOnClickListener
                }
            }

            if(accountTypeId ==40) {
                if(binding.addressRom.text.toString().trim().isEmpty()) {
                    binding.addressRom.error = "Enter Address (Line 1)"
                    binding.addressRom.requestFocus();
                    return@setOnClickListener
                }
            }

            if(accountTypeId ==40) {
                if(binding.nameRom.text.toString().trim().isEmpty()) {
                    binding.nameRom.error = "Enter Name"
                    binding.nameRom.requestFocus();
                    return@setOnClickListener
                }
            }


            // Set before the save so the customer_Data observer takes the type-40 branch that
            // clears stored details and moves to screenFiveFragment.
            romSubmitClick = true
            // Reuses the LoyaltyId and the first stored userId that the saveCustomer observer
            // stored after verification. The nested request carries AccountStatus "1", whereas the
            // locally stored copy used "0".
            viewModel.saveCustomerData(SaveCustomerRequest (accountTypeId.toString(),
                DeviceId.getDeviceID(requireContext()), binding.emailID.text.toString(),
                PreferenceHelper.getCustomerDetails(requireContext())?.LoyaltyId,
                binding.userName.text.toString(),"3",
                PreferenceHelper.getLoginDetails(requireContext())?.userList?.get(0)?.userId,
                null,"0",
                null,
                ObjSaveCustomerDetailsOpenIdRequest(AccountStatus = "1", CompanyLegalName =
                binding.nameRom.text.toString() , Address1 = binding.addressRom.text.toString(),
                    Address2 = binding.address2Rom.text.toString(), PostalCode = binding.zipCodeRom.text.toString(),
                    City = binding.cityRom.text.toString(), CountryName = countryId
                )))
        }

        // Clears the entered digits and requests a new password. When the OTP observer fires, the
        // new value replaces OTPNumber, so an older password stops matching.
        binding.resendOTP.setOnClickListener {
            if(BlockMultipleClick.click()) return@setOnClickListener

            binding.otpView.setOTP("")
            sendOTP()
        }

        // Reopens the same walkthrough, this time with the flag true and the help-icon callback.
        binding.helpIcon.setOnClickListener {
            if(BlockMultipleClick.click()) return@setOnClickListener

            ShowCaseDialog.showCaseDialog(requireContext(), ShowCaseDialog.registration,
                imageArrayList, true, DismissShowCaseFromElevenCallBack())
        }

    }

    /**
     * Rebuilds the list on every call, so repeated view creation does not add duplicate rows.
     */
    private fun accountTypeSpinner(){
        accountTypeList.clear()
        accountTypeList.add(
            CommonSpinner("Select Account Type", -1))
        accountTypeList.add(
            CommonSpinner("GRS Member", 1))
        accountTypeList.add(
            CommonSpinner("Return Only Member", 40))
        binding.accountTypeSpinner.adapter =
            CommonSpinnerAdapter(requireContext(), R.layout.spinner_popup_row, accountTypeList)

        // Preselection runs only for stored type "40". It compares each row id with that type
        // parsed as Int, so it selects index 2. setSelection then fires onItemSelected with
        // accountTypeId 40.
        if(PreferenceHelper.getCustomerDetails(requireContext()) != null) {
            if(PreferenceHelper.getCustomerDetails(requireContext())?.CustomerType == "40"){
                accountTypeList.withIndex().forEach {
                    if(it.value.id == PreferenceHelper.getCustomerDetails(requireContext())?.CustomerType.toString().toInt() ){
                        binding.accountTypeSpinner.setSelection(it.index)
                    }
                }
            }
        }
    }
    /**
     * Each observer is bound to viewLifecycleOwner, so callbacks stop when the view is destroyed.
     * Each one dismisses the progress dialog shown before its request.
     */
    private fun observers() {
        viewModel.countryDetails.observe(viewLifecycleOwner, Observer {
            ProgressDialogue.dismissDialog()
            it?.let {
                // Only a non-empty list replaces the adapter; a null or empty response keeps the
                // previous one. Every entry's countryName is read with !!, so each must be
                // non-null.
                if(  it.lstCountryDetails?.isNotEmpty() == true){
                    _countryList = it.lstCountryDetails!!.toMutableList().apply {
                        // The placeholder at position 0 keeps spinner positions aligned with
                        // _countryList for onItemSelected.
                        this.add(0,LstCountryDetail(null, null, -1, "Please select country", null, null, 0, ""))
                    }
                    val countryNames = ArrayList<String>()
                    _countryList.forEach { detail ->
                        countryNames.add(detail.countryName!!)
                    }
                    spinnerArrayAdapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item, countryNames
                    )
                    spinnerArrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.countrySpinnerRom.adapter = spinnerArrayAdapter
                }
            }
        })
        viewModel.emailDomainCheck.observe(viewLifecycleOwner, Observer {
            ProgressDialogue.dismissDialog()
            it?.let {
                // ReturnValue 0 accepts the domain. Name, email and account type are locked so the
                // values already checked cannot change, then email existence is checked. Any other
                // value shows the invalid-email message, and a null response shows the generic
                // error.
                if(it.ReturnValue == 0){
                    binding.userName.isEnabled = false
                    binding.userName.setBackgroundColor(requireContext().getColor(R.color.light_grey))
                    binding.emailID.isEnabled = false
                    binding.emailID.setBackgroundColor(requireContext().getColor(R.color.light_grey))
                    binding.accountTypeSpinner.isEnabled = false
                    binding.accountTypeSpinner.setBackgroundColor(requireContext().getColor(R.color.light_grey))
                    ProgressDialogue.showDialog(requireContext())
                    viewModel.getEmailExistenceSignup(
                        EmailRequest("281",
                            LocationSignUp(accountTypeId, binding.emailID.text.toString()))
                    )
                }else{
                    (activity as RegistrationActivity).snackBar("Invalid Corporate Email ID", R.color.red)
                }
            }?: kotlin.run {
                (activity as RegistrationActivity).snackBar("Something went wrong try later", R.color.red)
            }
        })

        viewModel.emailExistsSignUp.observe(viewLifecycleOwner, Observer {
            ProgressDialogue.dismissDialog()
            // Only returnValue 1 stops the flow. Any other value, including a null response, goes
            // on to send the password.
            if(it?.checkUserNameExistsResult?.returnValue == 1){
                (activity as RegistrationActivity).snackBar("Selected Account Type is incorrect", R.color.red)
            }else{
                sendOTP()
            }
        })

        viewModel.OTP.observe(viewLifecycleOwner, Observer {
            ProgressDialogue.dismissDialog()
            // only if the fragment is in resumed state is the navigation allowed.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                // A non-empty returnMessage is kept as the expected password, and the form swaps
                // from the send section to the entry section. An empty or null one shows the
                // generic error.
                if(!it.returnMessage.isNullOrEmpty()){
                    OTPNumber = it.returnMessage
                    (activity as RegistrationActivity).snackBar("We have sent the One Time Password to ${binding.emailID.text}", R.color.blue)
                    binding.sendOTPLayout.visibility = View.GONE
                    binding.OTPLayout.visibility = View.VISIBLE
                }else{
                    (activity as RegistrationActivity).snackBar("Something went wrong try later", R.color.red)
                }

            }
        })

        viewModel.saveCustomer.observe(viewLifecycleOwner, Observer {
            ProgressDialogue.dismissDialog()
            // only if the fragment is in resumed state is the navigation allowed.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){
                // The result is a "~"-separated string. Field 0 is the status ("1" success, "-6"
                // email already used), field 2 is used as both userId and CustomerId, and field 6
                // as the loyalty id. For example, "1~x~57~x~x~x~L9" gives userId 57 and loyalty id
                // "L9".
                if (it?.saveCustomerDetailsFromOpenIdResult?.isNotEmpty() == true && it.saveCustomerDetailsFromOpenIdResult
                        ?.split("~")?.get(0) == "1" ) {
                    (activity as RegistrationActivity).snackBar("One Time Password validated successfully", R.color.green)
                    // The locally stored AccountStatus "0" is what onViewCreated later checks to
                    // reopen a type-40 user at the address form.
                    val openIdRequest = ObjSaveCustomerDetailsOpenIdRequest(AccountStatus = "0")
                    val customerRequest = SaveCustomerRequest()
                    customerRequest.CustomerType = accountTypeId.toString()
                    customerRequest.DeviceId = DeviceId.getDeviceID(requireContext())
                    customerRequest.EmailId = binding.emailID.text.toString()
                    customerRequest.Name = binding.userName.text.toString()
                    customerRequest.SourceDevice = "3"
                    if(accountTypeId == 40) {
                        customerRequest.objSaveCustomerDetailsOpenIdRequest = openIdRequest
                        // Field 6 must exist, so a type-40 success string needs at least seven
                        // fields.
                        customerRequest.LoyaltyId = it.saveCustomerDetailsFromOpenIdResult!!.split("~")[6]
                    }
                    PreferenceHelper.setCustomerDetails(requireContext(), customerRequest)
                    if(accountTypeId == 40) {
                        // For type 40, stores a one-entry user list built from fields 2 and 6.
                        // romSubmitBtn later reads userList[0].userId from it.
                        val userLists = ArrayList<UserList>()
                        userLists.add(
                            UserList(customerTypeID = accountTypeId, userId = it.saveCustomerDetailsFromOpenIdResult!!.split(
                                "~"
                            )[2].toInt(), loyalityId = it.saveCustomerDetailsFromOpenIdResult!!.split("~")[6]))
                        PreferenceHelper.setLoginDetails(requireContext(),
                            LoginResponse(userList = userLists)
                        )
                    }
                    ProgressDialogue.showDialog(requireContext())
                    // Loads the saved customer by the id in field 2. The customer_Data observer
                    // then decides where the user goes.
                    viewModel.getCustomerDataByCustomerId(RegistrationRequest("6", CustomerId = it.saveCustomerDetailsFromOpenIdResult!!.split("~")[2]))
                }else if(it?.saveCustomerDetailsFromOpenIdResult?.isNotEmpty() == true && it.saveCustomerDetailsFromOpenIdResult
                        ?.split("~")?.get(0) == "-6"){
                    (activity as RegistrationActivity).snackBar("This email id is already exist", R.color.red)
                }else{
                    (activity as RegistrationActivity).snackBar("Something went wrong try later", R.color.red)
                }

            }
        })
        viewModel.customer_Data.observe(viewLifecycleOwner, Observer {
            ProgressDialogue.dismissDialog()
            // only if the fragment is in resumed state is the navigation allowed.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED){

                val result = it?.getCustomerDetailsMobileAppResult
                if (result != null) {
                    // Only the first customer record is read. accountComStatus is true only when
                    // the value equals 1, so null counts as false.
                    val regStatus = result.lstCustomerJson?.get(0)?.regStatus
                    val accountComStatus = result.lstCustomerJson?.get(0)?.accountComStatus == 1
                    val isActive = result.lstCustomerJson?.get(0)?.isActive

                    when{
                        (accountComStatus && regStatus == 0) || regStatus == -1 || regStatus == 2 || regStatus == 3 || (regStatus == 4 && isActive == 0)->{
                            val userLists = ArrayList<UserList>()
                            userLists.add(
                                UserList(customerTypeID = result.lstCustomerJson?.get(0)?.customerTypeID,
                                    loyalityId = result.lstCustomerJson?.get(0)?.loyaltyId,
                                    userId = result.lstCustomerJson?.get(0)?.userId))
                            PreferenceHelper.setLoginDetails(requireContext(),
                                LoginResponse(userList = userLists)
                            )

                            // The user is marked logged in but pending, and the dashboard opens in
                            // its PreDashBoard mode. CLEAR_TASK with NEW_TASK removes the
                            // registration activity from the back stack.
                            PreferenceHelper.setBooleanValue(requireContext(), "IsLoggedIn", true)
                            PreferenceHelper.setBooleanValue(requireContext(), "AccountPending", true)
                            val intent = Intent(activity, DashboardActivity::class.java)
                            intent.putExtra(DashBoardFragment, PreDashBoard)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            activity?.startActivity(intent)
                        }
                        (accountComStatus && regStatus == 1 && isActive == 1) -> {
                            PreferenceHelper.setBooleanValue(requireContext(), "IsLoggedIn", true)
                            PreferenceHelper.setBooleanValue(requireContext(), "AccountPending", false)
                            val userLists = ArrayList<UserList>()
                            userLists.add(
                                UserList(customerTypeID = result.lstCustomerJson?.get(0)?.customerTypeID,
                                    loyalityId = result.lstCustomerJson?.get(0)?.loyaltyId,
                                    userId = result.lstCustomerJson?.get(0)?.userId))
                            PreferenceHelper.setLoginDetails(requireContext(),
                                LoginResponse(userList = userLists)
                            )

                            val intent = Intent(activity, DashboardActivity::class.java)
                            intent.putExtra(DashBoardFragment, DashBoard)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            activity?.startActivity(intent)
                        }
                        (accountComStatus && regStatus == 2 && isActive == 0)->{
                            // Closing the dialog finishes the hosting activity.
                            TooltipsDialogue.showDeactivateDialog(requireContext(),"Your account has been deactivated kindly contact admin",
                                object : DialogueCallBack {
                                    override fun onDismiss() {
                                        activity?.finish()
                                    }
                                })
                        }

                        // Account type 1: the pending customer record and the first office-info
                        // entry are copied into the stored SaveCustomerRequest with AccountStatus
                        // "0", and the user moves to screenTwoFragment.
                        accountTypeId == 1 -> {
                            val onlyPendingFields = result.lstCustomerJson?.get(0)
                            val onlyOfficeInfo = result.lstCustomerOfficalInfoJson?.getOrNull(0)

                            PreferenceHelper.setCustomerDetails(requireContext(),
                                SaveCustomerRequest(CustomerType = onlyPendingFields?.customerTypeID.toString(),
                                    EmailId = onlyPendingFields?.email, DeviceId = DeviceId.getDeviceID(requireContext()),
                                    objSaveCustomerDetailsOpenIdRequest =
                                    ObjSaveCustomerDetailsOpenIdRequest(AbaBsbRoutingNumber = onlyPendingFields?.bsbAbaRoutingNumber,
                                       AccountStatus = "0",
                                        AccountTypeID = onlyPendingFields?.accountTypeID,
                                        Address1 = onlyPendingFields?.address1, Address2 = onlyPendingFields?.address2,
                                        BICSWIFTCode = onlyPendingFields?.bicSwiftCode, BankAccountNumber = onlyPendingFields?.accountNumber,
                                        BankAddress = onlyPendingFields?.bankAddress, BankCountry = onlyPendingFields?.bankCountryId.toString(),
                                        BankName = onlyPendingFields?.bankName, BeneficiaryName = onlyPendingFields?.acountHolderName,
                                        BranchName = onlyPendingFields?.bankBranch, City = onlyPendingFields?.cityName,
                                        CompanyLegalName = onlyOfficeInfo?.OwnerName, CountryName = onlyPendingFields?.countryId.toString(),
                                        Currency = onlyPendingFields?.currencyId.toString(), IBANNumber = onlyPendingFields?.ibanNumber,
                                        MobilePhoneNumber = onlyPendingFields?.mobile,
                                        PostalCode = onlyPendingFields?.zip,
                                          TelephoneNumber = onlyOfficeInfo?.PhoneOffice
                                          ), SourceDevice = "3",
                                    Name = onlyPendingFields?.firstName, UserId = onlyPendingFields?.userId, LoyaltyId = onlyPendingFields?.loyaltyId))

                            // After navigating, popBackStack with inclusive false leaves
                            // screenTwoFragment as the top destination.
                            view?.findNavController()?.navigate(R.id.screenTwoFragment)
                            view?.findNavController()?.popBackStack(R.id.screenTwoFragment, false)
                        }
                        // Type 40 depends on which button started the chain. After OTP
                        // verification the address form is shown. After the address submit the
                        // stored details are cleared, the user is marked logged in and pending,
                        // and the flow moves to screenFiveFragment.
                        accountTypeId ==40 -> {
                            if(!romSubmitClick){
                                binding.OTPLayout.visibility = View.GONE
                                binding.countryLayout.visibility = View.VISIBLE
                                binding.nameLayout.visibility = View.VISIBLE
                                binding.addressLayout.visibility = View.VISIBLE
                                binding.address2Layout.visibility = View.VISIBLE
                                binding.postalLayout.visibility = View.VISIBLE
                                binding.cityLayout.visibility = View.VISIBLE
                                binding.sendOTPLayout.visibility = View.GONE
                                binding.romSubmitLayout.visibility = View.VISIBLE
                            }else{
                                PreferenceHelper.clearCustomerDetails(requireContext())
                                PreferenceHelper.setBooleanValue(requireContext(),
                                    "IsLoggedIn", true)
                                PreferenceHelper.setBooleanValue(requireContext(), "AccountPending",true)
                                view?.findNavController()?.navigate(R.id.screenFiveFragment)
                            }

                        }
                    }
                } else {
                    (activity as RegistrationActivity).snackBar("Something went wrong try later", R.color.red)
                }
            }
        })
    }

    /**
     * Requests an email password for the typed address and name. The result arrives at the OTP
     * observer, which dismisses this progress dialog.
     */
    private fun sendOTP(){
        ProgressDialogue.showDialog(requireContext())
        viewModel.getOTP(
            OTPRequest(Email = binding.emailID.text.toString(), MC = "Goodpackrewardsmerchant",
                Type = "Email", Action = "Enrollment", Name = binding.userName.text.toString(),
                appName = "Goodpackrewardsmerchant" , OTPTemplateID = "-1")
        )
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when((parent as Spinner).id){
            R.id.country_spinner_rom -> {
                // position indexes _countryList directly because its placeholder occupies position
                // 0, like the adapter.
                countryId = _countryList[position].countryId.toString()
            }

            R.id.account_type_spinner -> {
                mSelectedAccountType = parent.getItemAtPosition(position) as CommonSpinner
                // The row id must be non-null. The placeholder sets -1, which blocks sendOTP.
                accountTypeId = mSelectedAccountType.id!!
                Log.d("fdsfsdf", mSelectedAccountType.name!!)
                // Type 40 loads countries and hides the help icon; every other row, including the
                // placeholder, shows it.
                if(accountTypeId == 40) {
                    countryApiCall()
                    binding.helpIcon.visibility = View.GONE
                }else{
                    binding.helpIcon.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Asks for countries with ActionType 3 and IsActive 1. The countryDetails observer fills the
     * spinner and dismisses this dialog.
     */
    private fun countryApiCall(){
        ProgressDialogue.showDialog(requireContext())
        viewModel.getCountryDetails(
            CountryDetailsRequest(ActionType = 3, IsActive = 1)
        )
    }

    /**
     * An empty selection leaves accountTypeId and countryId unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
