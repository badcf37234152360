/*
 * Shows the member's personal details and holds showProfile, the helper used by both
 * member-information tabs and the bank tab. showProfile observes the parent fragment's
 * ProfileViewModel, takes the first customer record, fetches the country list on the view's
 * lifecycle scope, and then calls the tab's block with all of it.
 */
package com.mitalix.goodpack.ui.dashboard.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mitalix.goodpack.databinding.FragmentTab1Binding
import com.mitalix.goodpack.model.CountryDetailsRequest
import com.mitalix.goodpack.model.LstCountryDetail
import com.mitalix.goodpack.model.LstCustomerJson
import com.mitalix.goodpack.model.LstCustomerOfficalInfoJson
import com.mitalix.goodpack.ui.dashboard.ui.profile.ProfileViewModel
import com.mitalix.goodpack.utils.fetchData.apiCall.ApiClient
import com.mitalix.goodpack.utils.fetchData.repository.ApiRepository
import kotlinx.coroutines.launch

/**
 * Calls [show] with the member record of the profile the parent screen's ProfileViewModel loaded,
 * its company details and the countries its country ids name.
 */
internal fun Fragment.showProfile(
    show: suspend (LstCustomerJson, LstCustomerOfficalInfoJson?, List<LstCountryDetail>, ApiRepository) -> Unit
) {
    // requireParentFragment throws unless this fragment is nested; the view model is the parent's
    // instance, so no profile request is made here.
    ViewModelProvider(requireParentFragment()).get(ProfileViewModel::class.java).myProfileResponse.observe(viewLifecycleOwner) {
        val result = it?.getCustomerDetailsMobileAppResult
        // A reply with no customer record leaves the tab unfilled.
        val customer = result?.lstCustomerJson?.firstOrNull() ?: return@observe
        val repository = ApiRepository(ApiClient.apiInterface)
        // Tied to the view's lifecycle, so the work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed or empty reply gives an empty list, and every country lookup below then
            // comes out null.
            val countries = repository.getCountryDetails(CountryDetailsRequest(3))?.lstCountryDetails.orEmpty()
            show(customer, result.lstCustomerOfficalInfoJson?.firstOrNull(), countries, repository)
        }
    }
}

/**
 * The "Member Information" tab of the profile.
 */
class Tab1 : Fragment() {

    private lateinit var binding: FragmentTab1Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTab1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProfile { customer, official, countries, _ ->
            val country = countries.firstOrNull { it.countryId == customer.countryId }
            binding.name.text = customer.firstName
            binding.emailID.text = customer.email
            // The "+ " prefix is shown even when no country matches.
            binding.profileMobilePrefix.text = "+ " + country?.mobilePrefix.orEmpty()
            binding.mobileNumber.text = customer.mobile
            // Null when there is no company record.
            binding.telephoneNumber.text = official?.PhoneOffice
            binding.address1.text = customer.address1
            binding.address2.text = customer.address2
            binding.city.text = customer.cityName
            binding.postalcode.text = customer.zip
            binding.country.text = country?.countryName
        }
    }
}
