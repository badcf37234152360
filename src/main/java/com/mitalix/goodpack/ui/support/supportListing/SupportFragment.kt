/*
 * Shows the user's support queries in a list: onViewCreated shows a progress dialog and asks the
 * view model for the queries, and the observer set in onActivityCreated handles each result.
 * Either outcome dismisses the dialog. A non-empty list fills the recycler, and null or empty
 * shows the error hint. If the fragment was opened with a ticket id argument, the matching
 * ticket's chat opens automatically. Tapping a row opens the same chat screen through the adapter
 * callback.
 */
package com.mitalix.goodpack.ui.support.supportListing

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
import com.mitalix.goodpack.databinding.FragmentSupportBinding
import com.mitalix.goodpack.model.ObjCustomerAllQueryList
import com.mitalix.goodpack.model.QueryListingRequest
import com.mitalix.goodpack.model.QueryListingResponse
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.support.adapter.SupportAdapter
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue

class SupportFragment : Fragment(), SupportAdapter.OnClickCallBack {
    private lateinit var binding: FragmentSupportBinding

    private lateinit var viewModel: SupportViewModel
    private var queryListingResponse: QueryListingResponse? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        binding = FragmentSupportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LiveData delivers its latest value when the observer becomes active, so a result that
        // arrives before this observer is attached is still shown.
        viewModel.queryListLiveData.observe(viewLifecycleOwner, Observer { it ->
            if (it != null && !it.objCustomerAllQueryJsonList.isNullOrEmpty()) {
                ProgressDialogue.dismissDialog()
                binding.queryListRecycler?.adapter =
                    SupportAdapter(
                        it,
                        this
                    )
                binding.queryListRecycler?.visibility = View.VISIBLE
                binding.queryErrorHint?.visibility = View.GONE

                // Open the chat of the ticket passed in as "ChatID", once
                if (arguments!=null){
                    // getInt returns 0 when the key is absent, so chatID is non-null whenever
                    // arguments exist, and navigation depends only on whether some ticket id
                    // equals it.
                    val chatID= this.arguments?.getInt(DashboardActivity.ChatID)
                    // Clearing the bundle means later deliveries, such as returning to this
                    // screen, read 0 and no longer reopen the passed ticket.
                    this.arguments?.clear()

                    if (chatID!=null) {
                        // Each ticket whose customerTicketID equals chatID is sent under the same
                        // SUPPORT_DATA key that the row-click path uses, so the chat screen reads
                        // both the same way.
                        it.objCustomerAllQueryJsonList.forEachIndexed { index, objCustomerAllQueryList ->
                            if (chatID == objCustomerAllQueryList.customerTicketID) {
                                val response = Bundle()
                                response.putSerializable(
                                    "SUPPORT_DATA",
                                    it.objCustomerAllQueryJsonList[index]
                                )
                                view?.findNavController()?.navigate(
                                    R.id.action_nav_supportActivity_to_queryChatFragment,
                                    response
                                )

                            }

                        }
                    }
                }


            } else {
                ProgressDialogue.dismissDialog()
                binding.queryListRecycler?.visibility = View.GONE
                binding.queryErrorHint?.visibility = View.VISIBLE
            }
        })


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle1 = Bundle()
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_QueryListing")
        bundle1.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_QueryListing")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle1)
        
        ProgressDialogue.showDialog(requireContext());
        // Requires saved login details with a non-empty user list; the first user's id is sent
        // together with the fixed "1" in the listing request.
        val userId= PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
        viewModel.getQueryListLiveData(QueryListingRequest("1",userId))
        binding.newTicketBtn.setOnClickListener {
            it.findNavController().navigate(R.id.action_nav_supportActivity_to_newTicketFragment)
        }

    }

    /**
     * Called by SupportAdapter when a row is tapped. The entry at position goes to the chat screen
     * under SUPPORT_DATA, and a null list sends null.
     */
    override fun onQueryListItemClickResponse(
        v: View,
        position: Int,
        support: List<ObjCustomerAllQueryList>?
    ) {

        val bundle = Bundle()
        bundle.putSerializable("SUPPORT_DATA", support?.get(position))
        v.findNavController().navigate(R.id.action_nav_supportActivity_to_queryChatFragment,bundle )
    }
}
