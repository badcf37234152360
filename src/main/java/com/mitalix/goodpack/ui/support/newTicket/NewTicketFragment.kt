/*
 * Shows a form for raising a support ticket: it loads the help topics into a spinner, lets the
 * user attach one file, and submits the topic, text and attachment through SupportViewModel. The
 * spinner list gets a placeholder entry with id -1 at index 0, and submission is refused while
 * that id is selected. A file picked through FileSelector is kept as base64 plus its extension
 * until submit. Each request shows the progress dialog first, and the matching LiveData observer
 * dismisses it. After a reply that carries a message, the user sees a snackbar and the fragment is
 * popped from the back stack.
 */
package com.mitalix.goodpack.ui.support.newTicket

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentNewTicketBinding
import com.mitalix.goodpack.model.GetHelpTopicRetrieveRequest
import com.mitalix.goodpack.model.HelpTopicRetrieveRequest
import com.mitalix.goodpack.model.ObjHelpTopicList
import com.mitalix.goodpack.model.SaveNewTicketQueryRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.support.adapter.HelpTopicSpinnersAdapter
import com.mitalix.goodpack.ui.support.supportListing.SupportViewModel
import com.mitalix.goodpack.utils.AppController
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.vmb.fileSelect.FileSelector
import com.vmb.fileSelect.FileSelectorCallBack
import com.vmb.fileSelect.FileSelectorData
import kotlin.text.Regex

/**
 * The fragment itself handles clicks and spinner selection, so the same instance is registered on
 * the browse button, the submit button and the spinner.
 */
class NewTicketFragment : Fragment(), View.OnClickListener, AdapterView.OnItemSelectedListener {

    private lateinit var binding: FragmentNewTicketBinding
    private var outputFileUri: Uri? = null
    private lateinit var viewModel: SupportViewModel
    /**
     * Overwritten by each file pick; it stays empty when no file was picked, and is sent in that
     * state.
     */
    private var attachmentBase64 = ""
    var mSelectedTopic: ObjHelpTopicList? = null
    private var objHelpTopicList: List<ObjHelpTopicList>? = null
    /**
     * Starts at -1, the id given to the placeholder topic, so submitting is blocked until a real
     * topic is chosen.
     */
    private var helpTopicId : Int = -1
    private var helpTopicName : String = ""
    private val PICKFILE_REQUEST_CODE = 24
    private var fileExtenstion=""



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the topic-list observer and the save-result observer share
        // one view model instance.
        viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        binding = FragmentNewTicketBinding.inflate(layoutInflater)
        binding.browseImg.setOnClickListener(this)
        binding.querySubmit.setOnClickListener(this)
        // Once an adapter is set, the spinner reports its initial position 0, which sets
        // helpTopicId back to the placeholder's -1.
        binding.helpTopicSpinner.onItemSelectedListener=this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_NewTicket")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_NewTicket")
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        ProgressDialogue.showDialog(requireContext())
        // Requests active topics with ActionType "4" for the first user in the stored login
        // details; the `!!` throws if those details or their userList are null.
        viewModel.getHelpTopicListLiveData(
            HelpTopicRetrieveRequest(
                objHelpTopicRetrieveRequest = GetHelpTopicRetrieveRequest(
                    ActionType = "4",
                    ActorId = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString(),
                    IsActive = "true"
                )
            )
        )

        // LiveData hands a new observer its latest value, so a reply that came back before this
        // call is still delivered.
        getObserver()
    }

    private fun getObserver(){
        viewModel.topicListLiveData.observe(viewLifecycleOwner) {
            // Dismissed on every emission, even a null one, so the dialog shown in onViewCreated
            // never outlives the reply.
            ProgressDialogue.dismissDialog()
            it?.let { response ->
                response.GetHelpTopicsResult?.objHelpTopicList?.let {
                    // The response list goes into a new list, so inserting the placeholder at
                    // index 0 leaves the response list unchanged.
                    val helpTopicList = ArrayList<ObjHelpTopicList>()
                    helpTopicList.addAll(response.GetHelpTopicsResult!!.objHelpTopicList!!)
                    helpTopicList.add(
                        0, ObjHelpTopicList(
                            helpTopicId = -1,
                            helpTopicName = "Please select the topic"
                        )
                    )

                    // Index 0 of the adapter is the placeholder, so the spinner opens on "Please
                    // select the topic" with id -1.
                    binding.helpTopicSpinner.adapter =
                        HelpTopicSpinnersAdapter(requireContext(), helpTopicList)


                }

            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observes the reply to saveNewTicketQuery; because it uses viewLifecycleOwner, it has to
        // be registered after onCreateView.
        viewModel.saveNewTicketQueryLiveData.observe(viewLifecycleOwner) { response ->
            ProgressDialogue.dismissDialog()
            // Three outcomes: a reply such as "57~ok" has a first field of 57, which counts as
            // success; "0~err" or "x~err" gives 0 and counts as failure; a null or empty message
            // shows the generic error.
            if (response?.returnMessage?.isNotEmpty() == true) {
                // The first "~"-separated field must be positive for a successful submission
                if (!TextUtils.isEmpty(response.returnMessage) && (response.returnMessage.toString().split(Regex("~"))[0].toIntOrNull() ?: 0)>0) {

                    (activity as DashboardActivity).snackBar(" Support Ticket has been submitted successfully", R.color.green)
                    // Success and failure both leave the screen; only a null or empty message
                    // keeps the user on the form.
                    view?.findNavController()?.popBackStack()
                } else {
                    (activity as DashboardActivity).snackBar("Failed to submit new ticket", R.color.red)
                    view?.findNavController()?.popBackStack()
                }
            } else {
                (activity as DashboardActivity).snackBar("Something went wrong, please try again later", R.color.blue)
            }
        }
    }

    override fun onClick(view: View) {
        // When BlockMultipleClick.click() returns true, handling of this click ends here.
        if (BlockMultipleClick.click()) return
        when (view.id) {
            R.id.browseImg -> {

                activity?.run {
                    // The callback replaces any earlier attachment, then shows its thumbnail and
                    // file name.
                    FileSelector.open(this, object : FileSelectorCallBack {
                        override fun onResponse(fileSelectorData: FileSelectorData) {
                            attachmentBase64 = fileSelectorData.responseInBase64!!
                            fileExtenstion = fileSelectorData.extension!!
                            binding.browseImgg.visibility =  View.VISIBLE
                            binding.fileName.visibility =  View.VISIBLE
                            binding.browseImgg.setImageBitmap(fileSelectorData.thumbnail)
                            binding.fileName.text=fileSelectorData.fileName
                        }

                    })
                }

            }
            R.id.query_submit -> {
                // Catches both the initial state and the placeholder being chosen again, because
                // both leave the id at -1.
                if(helpTopicId==-1){
                    (activity as DashboardActivity).snackBar("Select any topic.", R.color.blue)
                    return
                }else if(binding.queryDetails.text.toString().isEmpty()){
                    binding.queryDetails.error= "Enter ticket details."
                    binding.queryDetails.requestFocus()
                    return
                }
                // A request is sent only when AppController reports enough internet speed;
                // otherwise the user gets a snackbar and nothing is sent.
                if (AppController.isThereInternetSpeed(requireContext())){
                    try {
                        ProgressDialogue.showDialog(requireContext())
                        // The user fields are read from the first entry of the stored login
                        // details, and the query text fills both ominchannel_ticket_id and
                        // messageText.
                        viewModel.saveNewTicketQuery(
                            SaveNewTicketQueryRequest(businessId = "0",
                                contactID = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString(),
                                email = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].name.toString(),
                                emailID = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].email.toString(),
                                helpTopicName =helpTopicName,
                                helpTopicID = helpTopicId.toString(),
                                isSelfHelp = "true",
                                first_name = PreferenceHelper.getLoginDetails(requireContext())?.userList!![
                                    0].userName.toString(),
                                last_name = PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].mobile.toString(),
                                ominchannel_ticket_id = binding.queryDetails.text.toString(),
                                messageText =  binding.queryDetails.text.toString(),
                                appSrcID = "1",
                                filedatalist = attachmentBase64,
                                fileExtension = fileExtenstion
                            )
                        )
                    }catch (ex:Exception){
                        // A failure while building or sending the request is only logged here, and
                        // the user sees nothing.
                        Log.d("TAG", "onClick: "+ex.toString())
                    }
                }else {
                    (activity as DashboardActivity).snackBar(
                        getString(R.string.your_internet_speed_is_less_than),
                        R.color.blue
                    )
                }




            }
        }
    }



    override fun onItemSelected(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The item is cast to ObjHelpTopicList; its id and name must both be non-null, or the `!!`
        // throws.
        helpTopicId = (adapterView?.getItemAtPosition(position) as ObjHelpTopicList).helpTopicId!!
        helpTopicName = (adapterView?.getItemAtPosition(position) as ObjHelpTopicList).helpTopicName!!
    }

    /**
     * Leaves the previous helpTopicId and helpTopicName unchanged.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }



}
