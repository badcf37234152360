/*
 * Fills the return-only member's name, email, address and country from the profile the parent
 * screen loaded, through the shared showProfile helper.
 */
package com.mitalix.goodpack.ui.dashboard.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mitalix.goodpack.databinding.FragmentMemberInfoRomBinding

/**
 * The "Member Information" tab of the return-only member's profile.
 */
class MemberInfoRomFragment : Fragment() {

    private lateinit var binding: FragmentMemberInfoRomBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMemberInfoRomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the country list arrives, each time the profile LiveData emits; the company
        // record and the repository go unused here.
        showProfile { customer, _, countries, _ ->
            binding.romName.text = customer.firstName
            binding.romEmailID.text = customer.email
            binding.romAddress1.text = customer.address1
            binding.romAddress2.text = customer.address2
            binding.romCity.text = customer.cityName
            binding.romPostalcode.text = customer.zip
            // Left empty when no country has the member's countryId.
            binding.romCountry.text = countries.firstOrNull { it.countryId == customer.countryId }?.countryName
        }
    }
}
