/*
 * Runs the third registration step, which collects bank account details through either a fixed
 * form or a server-built dynamic form, chosen per country by payOut. onViewCreated loads the
 * stored SaveCustomerRequest, asks the ScreenThreeViewModel for the country and account-type lists
 * and wires the listeners. The observers handle the replies in a chain: the country list fills its
 * spinner and restores the saved country; that selection requests the currency; and when payOut is
 * 1 the currency reply requests the bank form fields that build DynamicFormAdapter. Both save
 * buttons write into the shared saveCustomerRequest and persist it through PreferenceHelper, then
 * either navigate to screen four or send it to the server and navigate once the reply starts with
 * "1".
 */
package com.mitalix.goodpack.ui.registration.screen3

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentRegistrationScreenThreeBinding
import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.BranchRequest
import com.mitalix.goodpack.model.CountryDetailsRequest
import com.mitalix.goodpack.model.GetBankDetailsRequest
import com.mitalix.goodpack.model.LookUpRequest
import com.mitalix.goodpack.model.LstLookUpDetail
import com.mitalix.goodpack.model.LstCountryDetail
import com.mitalix.goodpack.model.ValuesAllowed
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.Group
import com.mitalix.goodpack.model.adapter.LookUpListAdapter
import com.mitalix.goodpack.ui.registration.RegistrationActivity
import com.mitalix.goodpack.ui.registration.adapter.DynamicFormAdapter
import com.mitalix.goodpack.ui.registration.spinnerclass.SearchableSpinner
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.bitmapToBase64Convert
import com.mitalix.goodpack.utils.dialogBox.PasswordChangeDialogue
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.dialogBox.TooltipsDialogue
import com.mitalix.goodpack.utils.internet.Internet
import com.vmb.fileSelect.FileSelector
import com.vmb.fileSelect.FileSelectorCallBack
import com.vmb.fileSelect.FileSelectorData
import com.vmb.fileSelect.FileType
import java.util.regex.Pattern

/**
 * Implements DynamicFormCallback so that rows of the dynamic form can ask this fragment for a
 * bank's branches through onBranchCallback.
 */
class ScreenThreeFragment : Fragment(), DynamicFormAdapter.DynamicFormCallback {
    private lateinit var binding: FragmentRegistrationScreenThreeBinding
    private lateinit var viewModel: ScreenThreeViewModel
    /**
     * Set in onViewCreated before any listener or observer can read it; they all edit this one
     * object, which is also handed to DynamicFormAdapter.
     */
    private lateinit var saveCustomerRequest: SaveCustomerRequest
    /**
     * Filled by the country observer with a placeholder at index 0, so spinner position N reads
     * element N here; the country listener must not fire before this is set.
     */
    lateinit var _countryList: List<LstCountryDetail>
    /**
     * Field descriptors from the bank-details reply; the dynamic save pairs element i with child
     * row i of dynamicformRv. While empty, that save stores only country and currency.
     */
    var _group: List<Group> = listOf()
    /**
     * The same list instance is given to DynamicFormAdapter, and the branch observer clears and
     * refills it in place, so the adapter sees new branches without receiving a new list.
     */
    var _branchList: MutableList<ValuesAllowed> = mutableListOf()
    /**
     * Set to true when the user picks a country other than the saved one, and reset after a
     * successful server save; it is instance state, so it can outlive a recreated view of this
     * fragment.
     */
    var countryChange = false

    /**
     * Matches one or more Unicode letters or spaces, so "Ana Lee" passes and "Ana1" or the empty
     * string fails; used to filter the beneficiary and bank name fields.
     */
    private val allowedPattern = Pattern.compile("[\\p{L}\\s]+")
    /**
     * Same as allowedPattern but also admits digits, so "Branch 12" passes; used for the branch
     * name.
     */
    private val allowedPatternNumber = Pattern.compile("[\\p{L}\\s\\d]+")

    var spinnerArrayAdapter: ArrayAdapter<String>? = null
    /**
     * Stays null until a bank-details reply arrives, so the notifyDataSetChanged call on a country
     * change does nothing before then.
     */
    var dynamicFormAdapter: DynamicFormAdapter? = null
    /**
     * Observers are registered here, after onViewCreated has set saveCustomerRequest, which they
     * read, and when viewLifecycleOwner already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observers()
    }

    /**
     * These values live in the companion object, so they are shared by every instance of this
     * fragment and survive the fragment being recreated. A payOut left over from an earlier
     * country stays in effect until a country with a non-null payOut is selected. Until the
     * lists answer, country and account type hold "-1" and the currency is empty.
     */
    companion object {
        private var countryId: String = "-1"
        private var currencyId: String = ""
        var accountType: String = "-1"
        private var payOut: Int = -1
        private var countryName = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The ViewModel is scoped to this fragment, so its LiveData and its last values outlive a
        // recreated view of the same fragment.
        viewModel = ViewModelProvider(this)[ScreenThreeViewModel::class.java]
        binding = FragmentRegistrationScreenThreeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parameters for a Firebase screen_view event logged each time the view is created.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_RegistrationScreenThree")

            putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_RegistrationScreenThree")

        }
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // With the "OPTINs" preference at "true", the static save only persists locally and
        // navigates, so the button is labelled as a step forward.
        if (PreferenceHelper.getStringValue(requireContext(), "OPTINs") == "true") {
            binding.saveBtn.text = "Next"
        }
        (activity as RegistrationActivity).hideNoInternetDialog(true)
        // The !! makes stored customer details a precondition of this screen; without them it
        // throws.
        saveCustomerRequest = PreferenceHelper.getCustomerDetails(requireContext())!!
        //load bank image
        if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter != null) {
            // OfficialBankletter holds either Base64 image data picked on this device or a server
            // file name. Only the first kind, paired with no saved account number, is cleared, and
            // only in memory until the next save persists it.
            if (isBase64Image(
                    saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter!!
                ) && saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAccountNumber == null
            ) {
                // A picked image without saved bank details is discarded
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter = null
            } else {
                // Besides loading the image, this shows the preview and hides the chooser button.
                loadImageToPreview(
                    saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter!!,
                    binding.bankImagePreview
                )
            }
        }

        // Both forms stay hidden until a real country is selected and its payOut decides which one
        // to show.
        binding.dynamicFormLayout.visibility = View.GONE
        binding.staticformLayout.visibility = View.GONE

        // The reply arrives through the countryDetails observer, which fills the country spinner.
        viewModel.getCountryDetails(
            CountryDetailsRequest(3, 1)
        )
        // The reply arrives through the accountType observer, which fills the account type
        // spinner.
        viewModel.getAccountType(LookUpRequest("44"))


        // Fires on user picks and on the setSelection made by the country observer. Position 0 is
        // the placeholder added there, recognised below by its name.
        binding.dBankCountrySpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Written to the companion, so the save handlers and the currency and bank
                // observers see the latest pick.
                countryId = _countryList[position].countryId.toString()
                countryName = _countryList[position].countryName.toString()

                if (countryName != "Please select bank country") {
                    // Compares numeric ids: a saved BankCountry of "101" and a selected id of 101
                    // count as the saved country, so the restored fields are kept. toInt throws on
                    // a non-numeric stored value.
                    val isSavedCountry =
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest != null && saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankCountry != null && (countryId.toInt() == saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankCountry!!.toInt())
                    // A different country clears every static field, resets the account type,
                    // drops the bank letter and shows the chooser again. With no BankCountry
                    // saved, every real selection takes this path.
                    if (!isSavedCountry) {
                        countryChange = true
                        binding.edittextRv.setText("")
                        binding.bankName.setText("")
                        binding.BranchName.setText("")
                        binding.BankAddresss.setText("")
                        binding.BankAccountNumber.setText("")
                        binding.bics.setText("")
                        binding.IbanNumbers.setText("")
                        binding.abaNumbers.setText("")
                        binding.bankAccountTypeSpinner.setSelection(0)
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter =
                            null
                        binding.bankImagePreview.visibility = View.GONE
                        binding.bChooseImage.visibility = View.VISIBLE
                        dynamicFormAdapter?.notifyDataSetChanged()
                    }
                    // A null payOut keeps the previous value. So after a country with payOut 0,
                    // picking one with null payOut still shows the static form.
                    if (_countryList[position].payOut != null) {
                        payOut = _countryList[position].payOut!!
                    }
                    // Only payOut 0 selects the static form. Every other value, including the
                    // initial -1, shows the dynamic form.
                    if (payOut == 0) {
                        binding.dynamicFormLayout.visibility = View.GONE
                        binding.staticformLayout.visibility = View.VISIBLE
                        binding.bankInfoView.text = "$countryName Bank Info Details"
                    } else {
                        binding.dynamicFormLayout.visibility = View.VISIBLE
                        binding.staticformLayout.visibility = View.GONE
                    }
                    // The currency observer handles the reply, and for payOut 1 it goes on to
                    // request the bank form fields.
                    viewModel.getCurrency(AttributeRequest("9", countryId))
                } else {
                    // Picking the placeholder clears only the currency; payOut, the visible form
                    // and the entered fields are left as they were.
                    binding.dCurrencys.setText("")
                    currencyId = ""
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        binding.bankAccountTypeSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Items come from LookUpListAdapter; if the item is not an LstLookUpDetail, or its
                // key is null, accountType falls back to "-1", which the static save treats as not
                // selected.
                val selectedItem = parent?.getItemAtPosition(position) as? LstLookUpDetail
                accountType = selectedItem?.LookUpKey ?: "-1"
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Runs before any spinner listener has fired in this pass, so countryChange is true here
        // only when carried over from an earlier view of this fragment instance. In that case the
        // saved values are not restored.
        if (!countryChange) {
            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BeneficiaryName != null)
                binding.edittextRv.setText(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BeneficiaryName)

            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankName != null)
                binding.bankName.setText(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankName)

            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BranchName != null)
                binding.BranchName.setText(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BranchName)

            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAddress != null)
                binding.BankAddresss.setText(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAddress)

            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAccountNumber != null)
                binding.BankAccountNumber.setText(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAccountNumber.toString())

            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BICSWIFTCode != null)
                binding.bics.setText(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BICSWIFTCode)

            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IBANNumber != null)
                binding.IbanNumbers.setText(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IBANNumber)

            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.AbaBsbRoutingNumber != null)
                binding.abaNumbers.setText(saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.AbaBsbRoutingNumber)
        }
        binding.bankAccountDetailsTooltips.setOnClickListener {
            context?.resources?.getString(R.string.member_information_tooltips)?.let { it1 ->
                TooltipsDialogue.showPopUpDialog(
                    requireContext(),
                    it1
                )
            }
        }
        // When BlockMultipleClick.click() returns true the tap is ignored. The same guard protects
        // the save and skip buttons.
        binding.bankImage.setOnClickListener {
            if (BlockMultipleClick.click()) {
                return@setOnClickListener
            }
            openCapture()
        }

        // Validates the dynamic rows in _group order, stopping at the first failure with a toast,
        // and copies each value into saveCustomerRequest. It reads row views by position, so row
        // index and group index must match.
        binding.DynamicsaveBtn.setOnClickListener {
            binding.dynamicformRv.setItemViewCacheSize(_group.size)

            for ((index, group) in _group.withIndex()) {
                // Rows of type "text" are read from an EditText; every other type is read from a
                // SearchableSpinner.
                if (group.type == "text") {
                    val v = binding.dynamicformRv.getChildAt(index)
                    val editText = v.findViewById<EditText>(R.id.edittext_rv)!!
                    val text = editText.text.toString()
                    // Checks run in this order: required, minLength, maxLength, regex. An empty
                    // optional field skips all of them. With minLength 5, the text "123" fails the
                    // second check.
                    if (text.isEmpty() && group.required == true) {
                        Toast.makeText(
                            requireContext(),
                            "Please Enter " + group.name,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    if (text.isNotEmpty() && group.minLength != null && text.length < group.minLength) {
                        Toast.makeText(
                            requireContext(),
                            "Enter Valid " + group.name,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    if (text.isNotEmpty() && group.maxLength != null && text.length > group.maxLength) {
                        Toast.makeText(
                            requireContext(),
                            "Enter Valid " + group.name,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    if (text.isNotEmpty() && group.validationRegexp != null) {
                        // A non-null validationRegexp is converted to a string and matched by
                        // PasswordChangeDialogue.matchesRegexp.
                        if (!PasswordChangeDialogue.matchesRegexp(text, group.validationRegexp.toString())) {
                            Toast.makeText(
                                requireContext(),
                                "Enter Valid " + group.name,
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                    }
                    // Keys missing from this list are still validated but not stored.
                    // "accountNumber" and "clabe" both write BankAccountNumber, so the later of
                    // the two rows wins.
                    when (_group[index].key) {
                        "accountHolderName" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BeneficiaryName =
                                text
                        }
                        "accountNumber" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAccountNumber =
                                text
                        }
                        "address.city" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankCity = text
                        }
                        "address.firstLine" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAddress =
                                text
                        }
                        "address.postCode" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankPostCode =
                                text
                        }
                        "IBAN" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IBANNumber =
                                text
                        }
                        "clabe" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAccountNumber =
                                text
                        }
                    }
                } else {
                    val v = binding.dynamicformRv.getChildAt(index)
                    val spinner = v.findViewById<SearchableSpinner>(R.id.spinner_rv)!!
                    // Spinner items must be ValuesAllowed, or this cast throws.
                    val selectedValue = spinner.selectedItem as ValuesAllowed
                    Log.d("jfksjdfkd", Gson().toJson(selectedValue))
                    // The placeholder is found by its name "Please select". On an optional spinner
                    // it passes, and its key or name is then written like any other choice.
                    if (selectedValue.name.equals("Please select") && group.required == true) {
                        Toast.makeText(
                            requireContext(),
                            "Please Select " + group.name,
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }
                    when (_group[index].key) {
                        "legalType" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.ReciepientType =
                                selectedValue.key
                        }
                        "bankCode" -> {
                            // For bank codes both the key and the display name are kept. For
                            // swiftCode only the name is stored.
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankCode =
                                selectedValue.key
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankName =
                                selectedValue.name
                        }
                        "branchCode" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BranchName =
                                selectedValue.name

                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BranchCode =
                                selectedValue.key
                        }
                        "address.country" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.AutoCountryCode =
                                selectedValue.name
                        }
                        "swiftCode" -> {
                            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BICSWIFTCode =
                                selectedValue.name
                        }
                    }
                }
            }
            // Country and currency come from the companion and are persisted before the network
            // check, so the offline branch still keeps the form locally.
            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankCountry = countryId
            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.Currency = currencyId
            PreferenceHelper.setCustomerDetails(requireContext(), saveCustomerRequest)

            // The saveCustomer observer handles the reply and dismisses this progress dialog;
            // offline, the user only sees a success message and stays on this screen.
            if (Internet.isNetworkConnected()) {
                ProgressDialogue.showDialog(requireContext())
                viewModel.saveCustomerData(saveCustomerRequest)
            } else {
                (activity as RegistrationActivity).snackBar("The form is saved successfully",R.color.green)
            }
        }
        // The static save runs in three stages: a filled form without a bank letter asks for the
        // upload; a bank letter with any field missing asks for details; and only a complete form
        // with the letter continues. Anything else, such as an empty form, falls to the final
        // message.
        binding.saveBtn.setOnClickListener {
            if (BlockMultipleClick.click()) {
                return@setOnClickListener
            }
            // All four fields filled but no OfficialBankletter: the upload is demanded before
            // anything is saved.
            if ((countryId != "-1") && (accountType != "-1") && (binding.BankAccountNumber.text.toString().isNotEmpty()) && (binding.edittextRv.text.toString().isNotEmpty())) {
                if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter == null) {
                    (activity as RegistrationActivity).snackBar(
                        "Bank information is not uploaded! Please upload the Bank information or Skip for now!",
                        R.color.red
                    )
                    return@setOnClickListener
                }
            }
            // Once a letter is present, country, account type, account number and beneficiary name
            // must each be set; the first missing one stops the save.
            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter != null) {
                if (countryId == "-1") {
                    (activity as RegistrationActivity).snackBar(
                        "Bank details is not provided! Please submit the details or Skip for now!",
                        R.color.red
                    )
                    return@setOnClickListener
                }
                if (accountType == "-1") {
                    (activity as RegistrationActivity).snackBar(
                        "Bank details is not provided! Please submit the details or Skip for now!",
                        R.color.red
                    )
                    return@setOnClickListener
                }
                if ((binding.BankAccountNumber.text.toString().isEmpty())) {
                    (activity as RegistrationActivity).snackBar(
                        "Bank details is not provided! Please submit the details or Skip for now!",
                        R.color.red
                    )
                    return@setOnClickListener
                }
                if (binding.edittextRv.text.toString().isEmpty()) {
                    (activity as RegistrationActivity).snackBar(
                        "Bank details is not provided! Please submit the details or Skip for now!",
                        R.color.red
                    )
                    return@setOnClickListener
                }
            }
            // Repeats the full condition, so an empty form without a letter, which passes both
            // checks above, reaches the else message instead of being saved.
            if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter != null && countryId != "-1" && accountType != "-1" && (binding.BankAccountNumber.text.isNotEmpty()) && binding.edittextRv.text.toString().isNotEmpty()
            ) {
                // Copies every static field into the request; the currency comes from the
                // companion, set by the last currency reply.
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BeneficiaryName =
                    binding.edittextRv.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankName =
                    binding.bankName.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankCountry = countryId
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.AccountTypeID =
                    accountType
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BranchName =
                    binding.BranchName.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAddress =
                    binding.BankAddresss.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankAccountNumber =
                    binding.BankAccountNumber.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BICSWIFTCode =
                    binding.bics.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IBANNumber =
                    binding.IbanNumbers.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.AbaBsbRoutingNumber =
                    binding.abaNumbers.text.toString()
                saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.Currency = currencyId

                if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter != null) {
                    // The flag is 0 when the letter ends in ".png" or ".jpg" (case ignored), as
                    // server file names do. Base64 data picked here has no '.' in its alphabet, so
                    // split gives the whole string, the test fails and the flag is 1. Example:
                    // "abc.JPG" gives "JPG", so 0.
                    if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter!!.split(
                            "."
                        ).last()
                            .equals(
                                "png",
                                ignoreCase = true
                            ) || saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter!!.split(
                            "."
                        ).last().equals("jpg", ignoreCase = true)
                    ) {
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IsBankNewImg = 0

                    } else {
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IsBankNewImg = 1
                    }
                }
                // Same rule for PanTan, which this screen only reads, producing IsOtherNewImg.
                if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan != null) {
                    if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan!!.split(".").last()
                            .equals(
                                "png",
                                ignoreCase = true
                            ) || saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.PanTan!!.split(
                            "."
                        ).last().equals("jpg", ignoreCase = true)
                    ) {
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IsOtherNewImg = 0
                    } else {
                        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.IsOtherNewImg = 1
                    }
                }
                // Persisted before branching, so both the navigation path and the offline path
                // keep the entered details.
                PreferenceHelper.setCustomerDetails(requireContext(), saveCustomerRequest)
                // With "OPTINs" at "true", this screen does not send; it moves to screen four with
                // the data held only in preferences.
                if (PreferenceHelper.getStringValue(requireContext(), "OPTINs") == "true") {
                    val controller = view.findNavController()
                    controller.navigate(R.id.action_screenThreeFragment_to_screenFourFragment)
                } else {
                    if (Internet.isNetworkConnected()) {
                        ProgressDialogue.showDialog(requireContext())
                        viewModel.saveCustomerData(saveCustomerRequest)
                    } else {
                        (activity as RegistrationActivity).snackBar("The form is saved successfully",R.color.green)
                    }
                }

            } else {
                (activity as RegistrationActivity).snackBar(
                    "Please submit Bank details and upload Bank information or Skip for now!",
                    R.color.red
                )
            }

        }
        // Leaves without saving this screen's fields; only what saveImageLocally persisted earlier
        // remains stored.
        binding.skipBtn.setOnClickListener {
            if (BlockMultipleClick.click()) {
                return@setOnClickListener
            }
            val controller = view.findNavController()
            controller.navigate(R.id.action_screenThreeFragment_to_screenFourFragment)
        }

        binding.skipLayout.visibility = View.VISIBLE

        binding.edittextRv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed before text changes
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No action needed while text changes
            }

            // If the whole text no longer matches, it deletes the character before the cursor plus
            // any selection. The delete triggers this method again, so it repeats until the text
            // matches or the cursor reaches 0. Pasting "A12" at the end of "Ana" removes '2', then
            // '1', leaving "AnaA". Empty text fails the pattern, but with the cursor at 0 nothing
            // is deleted.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val currentText = it.toString()
                    if (!allowedPattern.matcher(currentText).matches()) {
                        // Remove the character before the cursor if it's not allowed
                        val start = binding.edittextRv.selectionStart
                        val end = binding.edittextRv.selectionEnd
                        if (start > 0) {
                            editable.delete(start - 1, end)
                        }
                    }
                }
            }
        })

        binding.bankName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed before text changes
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No action needed while text changes
            }

            // Same filter as the beneficiary name, using the letters-and-spaces pattern.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val currentText = it.toString()
                    if (!allowedPattern.matcher(currentText).matches()) {
                        // Remove the character before the cursor if it's not allowed
                        val start = binding.bankName.selectionStart
                        val end = binding.bankName.selectionEnd
                        if (start > 0) {
                            editable.delete(start - 1, end)
                        }
                    }
                }
            }
        })

        binding.BranchName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed before text changes
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No action needed while text changes
            }

            // Same filter, but digits are allowed because it uses allowedPatternNumber.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val currentText = it.toString()
                    if (!allowedPatternNumber.matcher(currentText).matches()) {

                        // Remove the character before the cursor if it's not allowed
                        val start = binding.BranchName.selectionStart
                        val end = binding.BranchName.selectionEnd
                        if (start > 0) {
                            editable.delete(start - 1, end)
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens the library's picker for images only; results without a bitmap are ignored.
     */
    fun openCapture() {
        FileSelector
            .requiredFileTypes(FileType.IMAGES)
            .open(
                requireActivity(), object :
                    FileSelectorCallBack {
                    override fun onResponse(fileSelectorData: FileSelectorData) {
                        if (fileSelectorData.imageBitmap != null) {
                            saveImageLocally(fileSelectorData.imageBitmap!!)
                        }
                    }
                }
            )

    }

    /**
     * Stores the picked image as a Base64 string, previews it and persists it at once.
     * onViewCreated later discards it if no account number has been saved by then.
     */
    private fun saveImageLocally(bmp: Bitmap) {
        saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter =
            bitmapToBase64Convert(
                bmp
            )
        loadImageToPreview(
            saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.OfficialBankletter!!,
            binding.bankImagePreview
        )
        PreferenceHelper.setCustomerDetails(requireContext(), saveCustomerRequest)
    }

    /**
     * A string that decodes to a bitmap is shown from its bytes; any other string is treated as a
     * server file name under base_url plus "UploadFiles/IdentificationProof/". It always toggles
     * bankImagePreview and bChooseImage, whichever imageView is passed in.
     */
    private fun loadImageToPreview(imagePath: String, imageView: ImageView) {
        binding.bankImagePreview.visibility = View.VISIBLE
        binding.bChooseImage.visibility = View.GONE
        if (isBase64Image(imagePath)) {
            Glide.with(requireContext()).asBitmap()
                .load(Base64.decode(imagePath, Base64.DEFAULT)).into(imageView)
        } else {
            Glide.with(requireContext())
                .asBitmap()
                .load("${getString(R.string.base_url)}UploadFiles/IdentificationProof/${imagePath}")
                .into(imageView)
        }
    }

    private fun observers() {
        // Get Country Details Observer
        viewModel.countryDetails.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!it.lstCountryDetails.isNullOrEmpty()) {
                    // The reply is copied into a mutable list with a placeholder at index 0, so
                    // real countries shift by one position; countryName!! requires every entry to
                    // have a name.
                    val countryList = it.lstCountryDetails!!.toMutableList()
                    countryList.add(
                        0,
                        LstCountryDetail(null, null, -1, "Please select bank country", null, null, 0, "", null, null)
                    )
                    _countryList = countryList

                    var countryListArray: MutableList<String> = mutableListOf()
                    for (obj in _countryList) {
                        countryListArray.add(obj.countryName!!)
                    }

                    //bankCountry
                    spinnerArrayAdapter = ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_spinner_item,
                        countryListArray
                    )
                    spinnerArrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.dBankCountrySpinner.adapter = spinnerArrayAdapter
                    // toInt throws if the stored BankCountry is not numeric. The loop has no
                    // break, so if several entries share the id, the last one is selected.
                    val savedBankCountryId = saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.BankCountry
                        ?.toInt()
                    // Selecting the saved country fires the selection listener. Since that country
                    // matches the stored bankCountry, the fields are not cleared. With no saved
                    // country, the placeholder stays selected.
                    for ((index, country) in _countryList.withIndex()) {
                        if (country.countryId != null && country.countryId == savedBankCountryId) {
                            binding.dBankCountrySpinner.setSelection(index)
                        }
                    }
                }
            }
        }

        //Account Type List Observer
        viewModel.accountType.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!(it).lstLookUpDetails.isNullOrEmpty()) {
                    (it.lstLookUpDetails as MutableList).add(0, LstLookUpDetail("-1", "", "Select Account Type"))
                    binding.bankAccountTypeSpinner.adapter =
                        LookUpListAdapter(requireContext(), it.lstLookUpDetails)

                    // Restores the saved account type by matching LookUpKey against AccountTypeID.
                    // The placeholder takes index 0, so the indexes match spinner positions.
                    if (saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.AccountTypeID != null) {
                        for ((i, data) in (it.lstLookUpDetails).withIndex()) {
                            if (data.LookUpKey == saveCustomerRequest.objSaveCustomerDetailsOpenIdRequest?.AccountTypeID) {
                                binding.bankAccountTypeSpinner.setSelection(i)
                            }
                        }
                    }
                }
            }
        }

        //Currency Observer
        viewModel.currency.observe(viewLifecycleOwner) {
            // Only the first attribute is used: its value is shown as the currency and its id
            // becomes currencyId.
            if (it != null && !it.lstAttributesDetails.isNullOrEmpty()) {
                binding.dCurrencys.setText(it.lstAttributesDetails[0].attributeValue)
                Log.d("fdskfsdkkd", it.lstAttributesDetails[0].attributeValue.toString())

                currencyId = it.lstAttributesDetails[0].attributeId.toString()
                // Only payOut 1 asks for the dynamic bank form, using the currency value shown.
                // Any other value, including -1 under a visible dynamic layout, requests nothing.
                if (payOut == 1) {
                    ProgressDialogue.showDialog(requireContext())
                    viewModel.getBankDetails(GetBankDetailsRequest(it.lstAttributesDetails[0].attributeValue))
                } else {
                    binding.bankInfoView.text = "Bank Info Details"

                }
            } else {
                binding.dCurrencys.setText("")
                currencyId = ""
            }

        }

        //BankDetails Observer
        viewModel.bankDetails.observe(viewLifecycleOwner) {
            // The progress dialog is dismissed on every reply. A reply without groups leaves the
            // previous _group and adapter in place.
            ProgressDialogue.dismissDialog()
            if (it?.objField?.group != null) {
                Log.d("fsdkfjksd", Gson().toJson(saveCustomerRequest))
                binding.bankInfoView.text = "$countryName (${binding.dCurrencys.text}) Bank Info Details"

                // The save handler iterates over _group. Until a reply sets it, it is empty and
                // the save stores only the bank country and currency.
                _group = it.objField.group

                // countryChange is passed as a Boolean value, so later changes to the field are
                // not seen by this adapter. _branchList and saveCustomerRequest are passed as the
                // fragment's own objects.
                dynamicFormAdapter = DynamicFormAdapter(
                    this,
                    it.objField.group,
                    saveCustomerRequest,
                    countryChange,
                    _branchList,
                    this
                )
                binding.dynamicformRv.adapter = dynamicFormAdapter

            }

        }
        //Branch Detais Observer
        viewModel.branchDetails.observe(viewLifecycleOwner) {
            // A non-empty reply replaces the shared branch list with copies holding only name and
            // key; an empty or null reply keeps the previous branches.
            if (it != null && !it.lstValuesAllowed.isNullOrEmpty()) {
                _branchList.clear()
                for (obj in (it.lstValuesAllowed)) {
                    var branchData = ValuesAllowed()
                    branchData.name = obj.name
                    branchData.key = obj.key
                    _branchList.add(branchData)
                }
                Log.d("jfkdsf", Gson().toJson(_branchList))
            }
        }
        //PostSaveCustomer Detais Observer
        viewModel.saveCustomer.observe(viewLifecycleOwner) {
            // The dialog is dismissed first. The reply is handled only while the view is RESUMED,
            // so a value delivered to a re-registered observer while the view is merely STARTED is
            // ignored.
            ProgressDialogue.dismissDialog()


            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it != null && !it.saveCustomerDetailsFromOpenIdResult.isNullOrEmpty()) {
                    val str: String = it.saveCustomerDetailsFromOpenIdResult!!
                    val delimiter = "~"
                    // The result is "~"-separated, and split always returns at least one part.
                    // "1~42" gives "1" and counts as success; any other first part shows the
                    // failure message.
                    val parts: List<String> = str.split(delimiter)
                    if (parts[0] == "1") {
                        (activity as RegistrationActivity).snackBar("The form is saved successfully",R.color.green)
                        countryChange = false
                        view?.findNavController()
                            ?.navigate(R.id.action_screenThreeFragment_to_screenFourFragment)
                    } else {
                        (activity as RegistrationActivity).snackBar("Something went wrong try later",R.color.red)
                    }

                } else {
                    (activity as RegistrationActivity).snackBar("Something went wrong try later",R.color.red)
                }
            }
        }
    }

    /**
     * Called by DynamicFormAdapter with a bank code; the request pairs it with the currency text
     * shown on screen, and the reply fills _branchList through the branch observer.
     */
    override fun onBranchCallback(
        bankcode: String
    ) {
        viewModel.getBranchDetails(BranchRequest(bankcode, binding.dCurrencys.text.toString()))
    }

    /**
     * Returns true only when the string is valid Base64 and its bytes decode to a bitmap. Null or
     * empty gives false, and a decoding exception, such as the one bad Base64 raises, is caught as
     * false. Each check decodes the full image.
     */
    fun isBase64Image(base64String: String?): Boolean {
        if (base64String.isNullOrEmpty()) {
            return false
        }

        return try {
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size) != null
        } catch (e: Exception) {
            false
        }
    }


}
