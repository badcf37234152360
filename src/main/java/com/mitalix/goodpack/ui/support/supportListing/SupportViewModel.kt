/*
 * Each public method starts a coroutine on the inherited scope, awaits one repository call and
 * posts the result to a dedicated LiveData that the fragments observe. Calls are independent, so
 * two requests of the same kind may finish in either order, and the last to finish stays as the
 * value.
 */
package com.mitalix.goodpack.ui.support.supportListing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.model.GetHelpTopicResponse
import com.mitalix.goodpack.model.HelpTopicRetrieveRequest
import com.mitalix.goodpack.model.PostChatStatusRequest
import com.mitalix.goodpack.model.PostChatStatusResponse
import com.mitalix.goodpack.model.QueryChatElementRequest
import com.mitalix.goodpack.model.QueryChatElementResponse
import com.mitalix.goodpack.model.QueryListingRequest
import com.mitalix.goodpack.model.QueryListingResponse
import com.mitalix.goodpack.model.SaveNewTicketQueryRequest
import com.mitalix.goodpack.model.SaveNewTicketQueryResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Support tickets: the member's list, help topics, a new ticket, a ticket's thread and a reply. Each
 * result is posted as the repository returns it, null on failure.
 */
class SupportViewModel : BaseViewModel() {

    /**
     * Each LiveData keeps its last value and hands it to every new observer. A screen that
     * subscribes again therefore sees the previous listing, topic list, save result, thread or
     * reply once more.
     */
    private val _queryListLiveData = MutableLiveData<QueryListingResponse>()
    val queryListLiveData: LiveData<QueryListingResponse> = _queryListLiveData

    private val _topicListLiveData = MutableLiveData<GetHelpTopicResponse>()
    val topicListLiveData: LiveData<GetHelpTopicResponse> = _topicListLiveData

    private val _saveNewTicketQueryLiveData = MutableLiveData<SaveNewTicketQueryResponse>()
    val saveNewTicketQueryLiveData: LiveData<SaveNewTicketQueryResponse> = _saveNewTicketQueryLiveData

    private val _queryChatLiveData = MutableLiveData<QueryChatElementResponse>()
    val queryChatLiveData: LiveData<QueryChatElementResponse> = _queryChatLiveData

    private val _postChatStatusResponseLiveData = MutableLiveData<PostChatStatusResponse>()
    val postChatStatusResponseLiveData: LiveData<PostChatStatusResponse> = _postChatStatusResponseLiveData

    /**
     * postValue may be called from a background thread. Observers receive the value on the main
     * thread, and only the newest is delivered if several arrive before dispatch.
     */
    fun getQueryListLiveData(queryListingRequest: QueryListingRequest) {
        scope.launch { _queryListLiveData.postValue(apiRepository.getQueryListData(queryListingRequest)) }
    }

    fun getHelpTopicListLiveData(helpTopicRetrieveRequest: HelpTopicRetrieveRequest) {
        scope.launch { _topicListLiveData.postValue(apiRepository.getHelpTopic(helpTopicRetrieveRequest)) }
    }

    fun saveNewTicketQuery(saveNewTicketQueryRequest: SaveNewTicketQueryRequest) {
        scope.launch { _saveNewTicketQueryLiveData.postValue(apiRepository.getSaveNewTicketQuery(saveNewTicketQueryRequest)) }
    }

    /**
     * Posts a QueryChatElementResponse, the type QueryChatAdapter is built from.
     */
    fun getQueryChat(queryChatElementRequest: QueryChatElementRequest) {
        scope.launch { _queryChatLiveData.postValue(apiRepository.getChatQuery(queryChatElementRequest)) }
    }

    fun getPostReply(postChatStatusRequest: PostChatStatusRequest, context: Context) {
        scope.launch { _postChatStatusResponseLiveData.postValue(apiRepository.getPostReply(postChatStatusRequest)) }
    }
}
