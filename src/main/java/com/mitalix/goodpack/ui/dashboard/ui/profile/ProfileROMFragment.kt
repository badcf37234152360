/*
 * Shows a read-only profile summary: when the view is created it logs a screen-view analytics
 * event, builds a one-tab pager and asks ProfileViewModel to fetch the profile of the logged-in
 * user. The result comes back through the view model's myProfileResponse LiveData, observed from
 * onActivityCreated, which fills the membership id, location, company name and owner name fields.
 * The binding and view model are set in onCreateView and used by the later callbacks, so those
 * callbacks depend on it having run first.
 */
package com.mitalix.goodpack.ui.dashboard.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.databinding.FragmentProfileRomBinding
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.ui.dashboard.ui.profile.fragment.MemberInfoRomFragment
import com.mitalix.goodpack.utils.PreferenceHelper

import androidx.viewpager.widget.ViewPager

class ProfileROMFragment : Fragment() {


    private lateinit var binding : FragmentProfileRomBinding

    private lateinit var profileViewModel: ProfileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Scoped to this fragment, so the same instance survives configuration changes and is the
        // one observed later in onActivityCreated.
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        binding = FragmentProfileRomBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_ProfileROM")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_ProfileROM")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The pager needs its adapter before the tab layout is linked, because setupWithViewPager
        // takes its tabs from the pager's current adapter.
        setupViewPager(binding.pagerRom)
        binding.tablayoutRom.setupWithViewPager(binding.pagerRom)

        // Requires stored login details with at least one user, and the first user's id is sent as
        // the customer id.
        profileViewModel.getProfile(
            RegistrationRequest(
                ActionType = "6",
                CustomerId = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
            )
        )

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and because
        // LiveData keeps its latest value, a response posted before this point is still delivered.
        profileViewModel.myProfileResponse.observe(viewLifecycleOwner) { registrationResult->
            if(registrationResult != null) {
                // Only the customer list is checked for emptiness; the official-info list may be
                // null or empty, which leaves the name fields null.
                if(registrationResult.getCustomerDetailsMobileAppResult.lstCustomerJson.isNullOrEmpty().not()) {
                     binding.romLegalName.text = registrationResult.getCustomerDetailsMobileAppResult.lstCustomerOfficalInfoJson?.getOrNull(
                         0)?.CompanyName

                    binding.romMembershipId.text  = registrationResult.getCustomerDetailsMobileAppResult.lstCustomerJson[0].loyaltyId
                    binding.romLocation.text = registrationResult.getCustomerDetailsMobileAppResult.lstCustomerJson[0].address1
                    binding.romName.text = registrationResult.getCustomerDetailsMobileAppResult.lstCustomerOfficalInfoJson?.getOrNull(
                        0)?.OwnerName

                }


            }

        }

    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter =
            MyPagerAdapter(childFragmentManager)
        adapter.addFrag(MemberInfoRomFragment(), "Member Information")
        viewPager.adapter = adapter
    }

}
