/*
 * Shows the member's bank details read only, in a bank form layout. Its controls are disabled and
 * the save and file parts hidden before data arrives. Then showProfile supplies the customer and
 * the country list, two further lookups name the account type and the currency, and each field is
 * filled.
 */
package com.mitalix.goodpack.ui.dashboard.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.mitalix.goodpack.databinding.FragmentTab2Binding
import com.mitalix.goodpack.model.AttributeRequest
import com.mitalix.goodpack.model.LookUpRequest

/**
 * The "Bank Account Details" tab of the profile: the bank account the member registered, read only.
 */
class Tab2 : Fragment() {

    private lateinit var binding: FragmentTab2Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTab2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No update of the bank details is offered here: the form is shown without its save and file parts.
        binding.bankInformationUpdateLayout.children.forEach { it.isEnabled = false }
        listOf(binding.saveButton, binding.bankImageUploadLayout, binding.bankInformationImageDownloadLayout,
            binding.hsbcStatement, binding.hsbcAttest).forEach { it.visibility = View.GONE }
        showProfile { customer, _, countries, repository ->
            val country = countries.firstOrNull { it.countryId == customer.bankCountryId }?.countryName
            // Null when the reply or a matching LookUpKey is missing.
            val accountType = repository.getAccountType(LookUpRequest("44"))?.lstLookUpDetails
                ?.firstOrNull { it.LookUpKey == customer.accountTypeID }?.LookUpValue
            // Currencies are requested for the bank country and the member's currencyId is picked
            // from them; with no match the field stays empty.
            binding.currency.text = repository.getAttributeDetails(AttributeRequest("9", customer.bankCountryId.toString()))
                ?.lstAttributesDetails?.firstOrNull { it.attributeId == customer.currencyId }?.attributeValue
            // Each spinner gets a one-item list, or an empty one when the name was not found, so
            // it shows only the stored value.
            binding.BankCountrySpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, listOfNotNull(country))
            binding.bankAccountTypeSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, listOfNotNull(accountType))
            binding.bankBeneficiery.setText(customer.acountHolderName)
            binding.bankName.setText(customer.bankName)
            binding.BankAccountNumber.setText(customer.accountNumber)
            binding.BranchName.setText(customer.bankBranch)
            binding.BankAddress.setText(customer.bankAddress)
            binding.IbanNumber.setText(customer.ibanNumber)
            binding.abaNumber.setText(customer.bsbAbaRoutingNumber)
            binding.bic.setText(customer.bicSwiftCode)
        }
    }
}
