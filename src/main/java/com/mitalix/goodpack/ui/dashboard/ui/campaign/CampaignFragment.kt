/*
 * Lists campaigns for the logged-in user and narrows the list from a search field. One request is
 * sent when the view is created. After that, each edit to the search text restarts a one-second
 * timer on a main-thread Handler, so a search request goes out only once typing pauses. onPause
 * cancels any pending search. Every reply, whether from the first load or a search, arrives
 * through CampaignViewModel.campaignResponse and replaces the list adapter.
 */
package com.mitalix.goodpack.ui.dashboard.ui.campaign

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.databinding.FragmentCampaignBinding
import com.mitalix.goodpack.model.CampaignRequest
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class CampaignFragment : Fragment() {

    private lateinit var viewModel: CampaignViewModel
    private lateinit var binding: FragmentCampaignBinding
    /**
     * Bound to the main looper, so the delayed search runs on the UI thread and can read binding
     * safely.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the most recently scheduled search. It stays uninitialized until the first edit, which
     * is why every removal checks isInitialized first.
     */
    lateinit var runnable: Runnable

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)
        binding = FragmentCampaignBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_Campaign")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_Campaign")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        // A null or empty reply installs an empty adapter, so results from an earlier search do
        // not stay on screen.
        viewModel.campaignResponse.observe(viewLifecycleOwner,{
            ProgressDialogue.dismissDialog()
            if (it != null && !it.lstCampaignReportDetails.isNullOrEmpty()) {
                binding.campaignListView.adapter = CampaignAdapter(it.lstCampaignReportDetails!!,1)
            }else{
                binding.campaignListView.adapter = CampaignAdapter(arrayListOf(),1)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is shown only for the first load. Search replies still call dismissDialog.
        ProgressDialogue.showDialog(requireContext())
        val loginDetails = PreferenceHelper.getLoginDetails(requireContext())!!
        viewModel.campaignList(CampaignRequest("3","${loginDetails.userList!![0].userId}","0",null,null,null,"0"))

        binding.campaignSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                try {
                    // Each edit cancels the runnable queued by the previous edit, so only the
                    // newest runnable is pending and can be removed later.
                    if (::runnable.isInitialized) {
                        handler.removeCallbacks(runnable)
                    }
                    runnable = Runnable {
                        // Login details and the search text are read when the runnable fires, not
                        // when the edit happened, so the search uses the text as it stands after
                        // the pause.
                        val loginDetails = PreferenceHelper.getLoginDetails(requireContext())!!
                        viewModel.campaignList(
                            CampaignRequest(
                                "3", "${loginDetails.userList!![0].userId}",
                                "0", null, binding.campaignSearch.text.toString() ,null,"0"
                            )
                        )
                    }
                    // Run the search one second after the text changes
                    handler.postDelayed(runnable,1000)
                }catch (e:Exception){

                }



            }

            // Empty bodies that TextWatcher requires; all the work happens in afterTextChanged.
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

    }

    /**
     * Removing the pending search stops a request from firing while the fragment is paused. The
     * text is not searched on resume unless it is edited again.
     */
    override fun onPause() {
        if (::runnable.isInitialized){
            handler.removeCallbacks(runnable)
        }
            super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
