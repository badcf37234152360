/*
 * Gate screen shown before the main dashboard. On every resume it asks PreDashBoardViewModel for
 * the logged-in user's customer record. The observer registered in onViewCreated then fills the
 * profile fields, picks which action buttons to show from the registration flags, and either
 * navigates on to the dashboard or stays put. Each non-null response is also repacked into a
 * SaveCustomerRequest and stored through PreferenceHelper. The order matters: onCreateView creates
 * the ViewModel, onViewCreated attaches the observer, and onResume triggers the fetch whose result
 * that observer handles.
 */
package com.mitalix.goodpack.ui.dashboard.ui.preDashBoard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentPreDashboardBinding
import com.mitalix.goodpack.model.LstCustomerIdentityInfo
import com.mitalix.goodpack.model.ObjSaveCustomerDetailsOpenIdRequest
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.registration.RegistrationActivity
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.DeviceId
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class PreDashBoardFragment : Fragment() {
    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPreDashboardBinding
    private lateinit var viewModel: PreDashBoardViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so the same instance and
        // its LiveData survive configuration changes.
        viewModel = ViewModelProvider(this).get(PreDashBoardViewModel::class.java)
        binding = FragmentPreDashboardBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs a Firebase SCREEN_VIEW event, using the same label for both screen name and screen
        // class.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_PreDashBoard")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_PreDashBoard")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // Both buttons and the remarks start hidden, so nothing actionable is visible until the
        // first response decides what to show.
        binding.profileDataUpdateBtn.visibility = View.GONE
        binding.supportBtn.visibility = View.GONE
        binding.remarks.visibility = View.GONE

        // The observer is bound to viewLifecycleOwner, so it stops delivering once this view is
        // destroyed and is re-registered with the next view.
        observers()

        binding.profileDataUpdateBtn.setOnClickListener {
            // A tap is dropped whenever BlockMultipleClick.click() returns true.
            if (BlockMultipleClick.click()) {
                return@setOnClickListener
            }
            val i = Intent(activity, RegistrationActivity::class.java)
            i.putExtra("Form_ID", "2")
            // activity is nullable here, so the launch is silently skipped if the fragment is
            // detached when the click arrives.
            activity?.startActivity(i)
        }
        binding.supportBtn.setOnClickListener {
            if (BlockMultipleClick.click()) {
                return@setOnClickListener
            }
            view.findNavController().navigate(R.id.action_nav_pre_dashboard_to_nav_supportActivity)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from registration or support refetches the status;
        // the dialog is dismissed only in the observer.
        ProgressDialogue.showDialog(requireContext())
        // A null chain becomes the literal string "null" through toString(); an empty userList
        // instead throws IndexOutOfBoundsException from get(0).
        val userId =
            PreferenceHelper.getLoginDetails(requireContext())?.userList?.get(0)?.userId.toString()
        // The arguments are positional: fixed "6" first, then null, the user id and null.
        var registrationRequest: RegistrationRequest =
            RegistrationRequest("6", null, userId, null)
        viewModel.getCustomerDataByUserId(registrationRequest)
    }

    private fun observers() {
        viewModel.customer_Data.observe(viewLifecycleOwner, Observer { customerJson ->
            ProgressDialogue.dismissDialog()
            // Only a non-null result is rendered; otherwise the host is cast to DashboardActivity
            // for the snackbar, which throws ClassCastException under any other host.
            if (customerJson?.getCustomerDetailsMobileAppResult != null) {
                var accountStatus: String? = ""
                accountStatus = customerJson.getCustomerDetailsMobileAppResult
                    ?.lstCustomerJson?.get(0)?.accountStatus
                // A null accountStatus makes equals return false, so it falls into the remarks
                // branch.
                if (accountStatus.equals("Pending", ignoreCase = true)) {
                    binding.remarks.visibility = View.GONE
                } else {
                    val remarksLoyaltyRemark = customerJson.getCustomerDetailsMobileAppResult
                        ?.lstCustomerJson?.get(0)?.remarks
                    // When remarks is null the view is left untouched, so text shown by an earlier
                    // response stays visible.
                    if (remarksLoyaltyRemark != null) {
                        binding.remarks.visibility = View.VISIBLE
                        binding.remarks.text = "Remarks \n" + customerJson.getCustomerDetailsMobileAppResult
                            ?.lstCustomerJson?.get(0)?.remarks
                    }
                }

                // A null or empty official-info list leaves the field blank.
                binding.companyLegalName.text = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerOfficalInfoJson?.getOrNull(0)?.CompanyName
                binding.name.text = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerOfficalInfoJson?.getOrNull(0)?.OwnerName
                // Unlike the official-info list, lstCustomerJson is read with get(0), so an empty
                // customer list throws here.
                binding.email.text = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.email
                // Lowercases and then capitalizes, so "PENDING" is shown as "Pending".
                binding.accountStatus.text = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.accountStatus?.lowercase()?.capitalize()
                // The defaults are reset on every emission so a repeat response does not keep
                // visibility or text from the previous one.
                binding.profileDataUpdateBtn.visibility = View.GONE
                binding.supportBtn.visibility = View.GONE
                binding.reviewStatus.text = "Your account is under review!"


                // All three flags must equal 1; a null from any part of the chain fails the
                // comparison.
                if (customerJson.getCustomerDetailsMobileAppResult
                    ?.lstCustomerJson?.get(0)?.regStatus == 1
                    && customerJson.getCustomerDetailsMobileAppResult
                    ?.lstCustomerJson?.get(0)?.accountComStatus == 1
                    && customerJson.getCustomerDetailsMobileAppResult
                    ?.lstCustomerJson?.get(0)?.isActive == 1) {
                    PreferenceHelper.setBooleanValue(requireContext(), "AccountPending", false)
                    // Navigation does not stop this lambda; the request below is still built and
                    // saved after navigating.
                    view?.findNavController()?.navigate(R.id.action_nav_pre_dashboard_to_nav_dashboard)
                } else if (customerJson.getCustomerDetailsMobileAppResult
                    ?.lstCustomerJson?.get(0)?.regStatus == 0) {
                    // The pending flag is written only in this branch and the all-ones branch;
                    // regStatus 3 and -1 leave it unchanged.
                    PreferenceHelper.setBooleanValue(requireContext(), "AccountPending", true)
                    binding.supportBtn.visibility = View.VISIBLE
                } else if (customerJson.getCustomerDetailsMobileAppResult
                    ?.lstCustomerJson?.get(0)?.regStatus == 3) {
                    // regStatus 3 is the only case that offers the profile update button alongside
                    // support.
                    binding.profileDataUpdateBtn.visibility = View.VISIBLE
                    binding.supportBtn.visibility = View.VISIBLE
                } else if (customerJson.getCustomerDetailsMobileAppResult
                    ?.lstCustomerJson?.get(0)?.regStatus == -1) {
                    binding.profileDataUpdateBtn.visibility = View.GONE
                    binding.supportBtn.visibility = View.GONE
                    binding.reviewStatus.text = "Your account has been rejected"
                } else {
                    // Reached by any other regStatus, including null, and by regStatus 1 when
                    // accountComStatus or isActive is not 1.
                    binding.supportBtn.visibility = View.VISIBLE
                }

                val bsbAbaRoutingNumber = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.bsbAbaRoutingNumber
                // toString() on a null value gives "null", so an accountComStatus of 1 becomes "1"
                // and a missing one becomes "null"; the same applies to the other toString()
                // fields below.
                var accountComStatusValue = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.accountComStatus.toString()
                val address1 = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.address1
                val address2 = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.address2
                val bicSwiftCode = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.bicSwiftCode
                val accountTypeID = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.accountTypeID
                val accountNumber = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.accountNumber
                val bankAddress = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.bankAddress
                val bankCountryId = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.bankCountryId.toString()
                val bankName = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.bankName
                val acountHolderName = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.acountHolderName
                val bankBranch = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.bankBranch
                val cityName = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.cityName
                val ownerName = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerOfficalInfoJson?.getOrNull(0)?.OwnerName
                val countryId = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.countryId.toString()
                val currencyId = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.currencyId.toString()
                val ibanNumber = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.ibanNumber
                val mobile = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.mobile
                val zip = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.zip
                val phoneOffice = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerOfficalInfoJson?.getOrNull(0)?.PhoneOffice
                val contractId = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.contractId.toString()
                val bankCity = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.bankCity.toString()
                val autoBankCounty = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.autoBankCounty.toString()
                val autoBankPostCode = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.autoBankPostCode.toString()
                val recipientType = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.recipientType.toString()
                val bankCode = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.bankCode.toString()


                // Always null; they fill the bankStatement and branchCode slots of the request.
                val bankStatement: String? = null
                val branchCode: String? = null
                // Arguments are positional and must match the constructor order exactly; the
                // identity-info loop below fills OfficialBankletter and PanTan (the two nulls after
                // mobile).
                var objSaveCustomerDetailsOpenIdRequest: ObjSaveCustomerDetailsOpenIdRequest = ObjSaveCustomerDetailsOpenIdRequest(

                    bsbAbaRoutingNumber,
                    accountComStatusValue,
                    accountTypeID,
                    address1,
                    address2,
                    bicSwiftCode,
                    accountNumber,
                    bankAddress,
                    autoBankPostCode,
                    bankCountryId,
                    bankName,
                    bankStatement,
                    acountHolderName,
                    bankBranch,
                    branchCode,
                    cityName,
                    ownerName,
                    countryId,
                    currencyId,
                    ibanNumber,
                    mobile,
                    null,
                    null,
                    zip,
                    phoneOffice,
                    contractId,
                    null,
                    null,
                    autoBankCounty,
                    bankCity,
                    recipientType,
                    null,
                    bankCode
                    )

                // Each identity entry overwrites a field: "Bank Information" goes to
                // OfficialBankletter and any other type to PanTan, so with several of one kind the
                // last one wins.
                var lstCustomerIdentityInfo: List<LstCustomerIdentityInfo?>? = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerIdentityInfo
                if (lstCustomerIdentityInfo != null) {
                    if (lstCustomerIdentityInfo.isNotEmpty()) {
                        lstCustomerIdentityInfo.forEach {
                            // A null entry throws NullPointerException through !!; a null
                            // IdentityType fails contentEquals and is stored as PanTan.
                            if (it!!.IdentityType.contentEquals("Bank Information")) {
                                objSaveCustomerDetailsOpenIdRequest.OfficialBankletter = it.IdentityDocument
                            } else {
                                objSaveCustomerDetailsOpenIdRequest.PanTan = it.IdentityDocument
                            }
                        }
                    }
                }
                // customerTypeID goes through toString() like the fields above, so it can also be
                // the string "null".
                var customerTypeID = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.customerTypeID.toString()
                val deviceId = DeviceId.getDeviceID(requireContext())
                val email = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.email
                val firstName = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.firstName
                // Fixed form id for this request, distinct from the "2" sent to
                // RegistrationActivity.
                val formId: String? = "3"
                val userId = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.userId
                val loyaltyId = customerJson.getCustomerDetailsMobileAppResult?.lstCustomerJson?.get(0)?.loyaltyId
                // Positional arguments; the three nulls sit between userId and the nested open-id
                // request.
                val saveCustomerRequest = SaveCustomerRequest(
                    customerTypeID,
                    deviceId,
                    email,
                    loyaltyId,
                    firstName,
                    formId,
                    userId,
                    null,
                    null,
                    null,
                    objSaveCustomerDetailsOpenIdRequest
                    )

                // Overwrites any previously stored customer details on every non-null response,
                // including the one that navigates to the dashboard.
                PreferenceHelper.setCustomerDetails(requireContext(), saveCustomerRequest)
            } else {
                (activity as DashboardActivity).snackBar("Something went wrong try later", R.color.red)
            }
        })
    }

}
