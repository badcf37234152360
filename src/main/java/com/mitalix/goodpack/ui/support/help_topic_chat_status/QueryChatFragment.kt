/*
 * Shows the message thread of one support ticket and lets the user post a text reply, a picked
 * file or both to it. The ticket comes in through the fragment arguments. The chat history is
 * requested through SupportViewModel, and the observers set up in onActivityCreated render the
 * results with QueryChatAdapter. Sending runs from onClick to getPostReplyTextImage, which builds
 * a PostChatStatusRequest from the fragment's fields. A reply status of "1" triggers a fresh
 * loadChats. The attachment fields are filled by the file picker callback, read when the post is
 * built, and cleared whenever either LiveData emits. Every request opens ProgressDialogue, and the
 * matching observer closes it.
 */
package com.mitalix.goodpack.ui.support.help_topic_chat_status

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.FragmentQueryChatBinding
import com.mitalix.goodpack.model.ObjCustomerAllQueryList
import com.mitalix.goodpack.model.PostChatStatusRequest
import com.mitalix.goodpack.model.QueryChatElementRequest
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.support.adapter.QueryChatAdapter
import com.mitalix.goodpack.ui.support.supportListing.SupportViewModel
import com.mitalix.goodpack.utils.AppController
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.vmb.fileSelect.FileSelector
import com.vmb.fileSelect.FileSelectorCallBack
import com.vmb.fileSelect.FileSelectorData

/**
 * Implements QueryChatAdapter.ChatImageDisplay so the adapter can call onClickChatImage when an
 * image in the thread is tapped.
 */
class QueryChatFragment : Fragment(), View.OnClickListener,
    QueryChatAdapter.ChatImageDisplay {
    /**
     * Ticket status text from the arguments. onViewCreated compares it to "Closed" ignoring case,
     * while getPostReplyTextImage matches it exactly.
     */
    var QueryStatus: String? = null
    var actionType = 0
    /**
     * Stays -1 until getPostReplyTextImage maps a known status to a code.
     */
    var queryStatusCode = -1
    /**
     * Stays -1 when no ticket arrives in the arguments, and that value is then sent in both the
     * chat and the post requests.
     */
    var customerTicketId = -1
    private lateinit var binding: FragmentQueryChatBinding
    var helpTopicID: String? = null
    var helpTopic: String? = null
    /**
     * An empty string means no attachment. Each new pick overwrites it, and both observers reset
     * it to empty.
     */
    private var attachmentBase64 = ""
    private var outputFileUri: Uri? = null

    private val PICKFILE_REQUEST_CODE = 24
    private var fileExtenstion = ""
    private lateinit var viewModel: SupportViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The ViewModel is scoped to this fragment, so its LiveData survives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(SupportViewModel::class.java)
        binding = FragmentQueryChatBinding.inflate(layoutInflater)

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "AD_QueryChat")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "AD_QueryChat")
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        if (arguments != null) {
            val obj: ObjCustomerAllQueryList? =
                arguments?.getSerializable("SUPPORT_DATA") as ObjCustomerAllQueryList?
            obj?.let {
                // The !! operators throw if the ticket object lacks any of these fields.
                customerTicketId = it.customerTicketID!!
                QueryStatus = it.ticketStatus!!
                helpTopic = it.helpTopic!!
                helpTopicID = it.helpTopicID.toString()
                binding.querySummary.text = "Ticket Details " + it.querySummary!!
            }

        }

        binding.imageAdd.setOnClickListener(this)
        binding.sendQueryBtn.setOnClickListener(this)

        // The request starts before observers() runs in onActivityCreated. If the ViewModel stores
        // the result in queryChatLiveData, LiveData passes the latest value to the observer when
        // it is attached later.
        loadChats()

        return binding.root
    }

    /**
     * Shows the progress dialog, which only the queryChatLiveData observer dismisses. The user ID
     * comes from the first entry of the stored login details.
     */
    private fun loadChats() {
        ProgressDialogue.showDialog(requireContext())
        val userId =
            PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
        viewModel.getQueryChat(QueryChatElementRequest("171", userId, customerTicketId.toString()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null QueryStatus gives false, so the reply box stays visible.
        var isClosed = QueryStatus.equals("Closed", true)

        if (isClosed) {
            binding.edittextBlockLinear.visibility = View.GONE
            binding.chatlistClosetText.visibility = View.VISIBLE
        } else {
            binding.edittextBlockLinear.visibility = View.VISIBLE
            binding.chatlistClosetText.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registered here, once the view exists, so viewLifecycleOwner is available.
        observers()

        binding.closeImage.setOnClickListener { view: View? ->
            binding.ChatImageOpen.visibility = View.GONE
        }
    }

    private fun observers() {
        viewModel.queryChatLiveData.observe(viewLifecycleOwner, Observer { t ->
            binding.queryChatRecycler.adapter = QueryChatAdapter(t, this)
            binding.imageAdd.isEnabled = true
            binding.sendQueryBtn.isEnabled = true
            binding.queryDetailsFld.isEnabled = true
            binding.queryDetailsFld.text.clear()
            attachmentBase64 = ""
            // Scrolls to the last message. For example, a list of 5 items scrolls to position 4.
            binding.queryChatRecycler.scrollToPosition(t.objQueryResponseJsonList!!.size - 1)

            ProgressDialogue.dismissDialog()
        })

        // Only the attachment is cleared here. Typed text is cleared by the reload that follows a
        // successful post.
        viewModel.postChatStatusResponseLiveData.observe(viewLifecycleOwner, Observer { res ->
            ProgressDialogue.dismissDialog()
            attachmentBase64 = ""
            if (res != null && !res.returnMessage.isNullOrEmpty()) {
                // The first "~"-separated part of the message is the status code
                val status: String = res.returnMessage!!.split("~")[0]
                when (status) {
                    "1" -> loadChats()
                    else -> (activity as DashboardActivity).snackBar("Something went wrong, please try again later.", R.color.red)
                }
            } else {
                (activity as DashboardActivity).snackBar("Something went wrong, please try again later.", R.color.red)
            }
        })
    }

    override fun onClick(v: View) {
        // When BlockMultipleClick.click() returns true, the tap is ignored.
        if (BlockMultipleClick.click()) {
            return
        }
        when (v.id) {
            // Picking a file posts it at once, together with any text already typed in the field.
            R.id.imageAdd -> if (AppController.isThereInternetSpeed(requireContext())) {
                FileSelector.open(requireActivity(), object : FileSelectorCallBack {
                    override fun onResponse(fileSelectorData: FileSelectorData) {
                        attachmentBase64 = fileSelectorData.responseInBase64!!
                        fileExtenstion = fileSelectorData.extension!!
                        getPostReplyTextImage()
                    }
                })
            } else {
                (activity as DashboardActivity).snackBar(getString(R.string.your_internet_speed_is_less_than), R.color.red)
            }

            R.id.send_query_btn -> if (AppController.isThereInternetSpeed(requireContext())) {
                getPostReplyTextImage()
            } else {
                (activity as DashboardActivity).snackBar(getString(R.string.your_internet_speed_is_less_than), R.color.red)
            }
        }
    }

    /**
     * Returns without a request or progress dialog when both the text and the attachment are
     * empty. Otherwise it posts through the ViewModel, and the reply arrives through
     * postChatStatusResponseLiveData.
     */
    private fun getPostReplyTextImage() {

        // Nothing to send without text or an attached file
        if (TextUtils.isEmpty(binding.queryDetailsFld.text) && attachmentBase64.isEmpty()) return
        ProgressDialogue.showDialog(requireContext())

        // Maps the ticket's text status to the numeric code the server expects. "Resolved" and
        // "Re-Open" both send 2. Any other status leaves queryStatusCode unchanged, so it stays -1
        // until a listed status is seen.
        when (QueryStatus) {
            "Pending" -> queryStatusCode = 1
            "Closed" -> queryStatusCode = 4
            "Resolved" -> queryStatusCode = 2
            "Resolved-Follow up" -> queryStatusCode = 5
            "Re-Open" -> queryStatusCode = 2
        }
        val request = PostChatStatusRequest()
        request.actionType = "4"

        // IsQueryFromMobile is "true" only when a file is attached.
        if (attachmentBase64.isNotEmpty()) {

            request.imageUrl = attachmentBase64
            request.fileType = fileExtenstion
            request.IsQueryFromMobile = "true"
        } else request.IsQueryFromMobile = "false"

        request.actorId =
            PreferenceHelper.getLoginDetails(requireContext())?.userList!![0].userId.toString()
        // queryDetails is left unset for an attachment-only post.
        if (!TextUtils.isEmpty(binding.queryDetailsFld.text)) {
            request.queryDetails = binding.queryDetailsFld.text.toString()
        }
        request.helpTopicID = helpTopicID
        request.customerTicketID = customerTicketId.toString()
        // For example, a "Pending" ticket sends "1".
        request.queryStatus = queryStatusCode.toString()
        request.helpTopic = helpTopic
        viewModel.getPostReply(request, requireContext())

    }

    override fun onClickChatImage(imageUrl: String?) {
        // Opens the image overlay, which the closeImage listener hides. The logo is shown while
        // the image loads and if loading fails.
        binding.ChatImageOpen.visibility = View.VISIBLE
        Glide.with(this).load(imageUrl)
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(binding.chatImges)
    }


}
