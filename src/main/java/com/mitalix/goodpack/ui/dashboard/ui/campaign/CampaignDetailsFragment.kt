/*
 * Shows one campaign taken from the fragment arguments under "campaign", fills the header fields
 * from it, then asks CampaignViewModel for that campaign's report rows and lists them. The request
 * goes out in onViewCreated with a progress dialog showing. The observer is attached later, in
 * onActivityCreated, and the dialog is dismissed when campaignResponse emits. LiveData hands the
 * latest value to an observer once it becomes active, so a fast reply is not lost.
 */
package com.mitalix.goodpack.ui.dashboard.ui.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.databinding.FragmentCampaignDetailsBinding
import com.mitalix.goodpack.model.CampaignRequest
import com.mitalix.goodpack.model.LstCampaignReportDetail
import com.mitalix.goodpack.utils.AppController
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class CampaignDetailsFragment : Fragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is a separate instance from
     * the one CampaignFragment uses.
     */
    private lateinit var viewModel: CampaignViewModel
    private lateinit var binding: FragmentCampaignDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        binding = FragmentCampaignDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission dismisses the dialog, even a null or empty one. The adapter is replaced
        // only when rows exist, so an empty result leaves the list as it was.
        viewModel.campaignResponse.observe(viewLifecycleOwner,{
            ProgressDialogue.dismissDialog()
            if (it != null) {
                if (!it.lstCampaignReportDetails.isNullOrEmpty()){
                    // The second adapter argument is 2 here, while CampaignFragment passes 1.
                    binding.campaignListView.adapter = CampaignAdapter(it.lstCampaignReportDetails!!,2)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_CampaignDetails")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_CampaignDetails")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // The argument must be a LstCampaignReportDetail stored under "campaign". If it is
        // missing, the cast to a non-null type throws.
        val campaign = arguments?.getSerializable("campaign") as LstCampaignReportDetail
        binding.companyName.text = campaign.campaignName
        binding.enrolledDate.text = campaign.enrolledDate
        // Only the text before the first space is formatted. A value with no space is passed
        // whole, and a null date throws at the !! operator.
        binding.campaignStartDate.text = AppController.dateUIFormat(campaign.campaignStartDate!!.split(" ")[0])
        binding.campaignEndDate.text = AppController.dateUIFormat(campaign.campaignEndDate!!.split(" ")[0])
        // For example, a target of 50 is shown as "50 Containers".
        binding.monthlyTargetCampaign.text = "${campaign.campaignTarget} Containers"
        binding.activeStatus.text = campaign.campaignStatus
        ProgressDialogue.showDialog(requireContext())
        // Assumes a stored login with at least one user. The first user's id goes into the
        // request.
        val loginDetails = PreferenceHelper.getLoginDetails(requireContext())!!

        // The campaign id is sent as a string, or null when it is absent. The reply comes back
        // through the observer set in onActivityCreated.
        viewModel.campaignList(CampaignRequest("2","${loginDetails.userList!![0].userId}",
            campaign.campaignId?.toString(),null,null,null,"0"))
    }
}
