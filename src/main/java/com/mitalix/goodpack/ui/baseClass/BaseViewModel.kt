/*
 * Base for view models whose requests run on an IO coroutine scope and reach the API through a
 * repository that each instance creates.
 */
package com.mitalix.goodpack.ui.baseClass

import androidx.lifecycle.ViewModel
import com.mitalix.goodpack.utils.fetchData.apiCall.ApiClient
import com.mitalix.goodpack.utils.fetchData.repository.ApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * API calls run in [scope] off the main thread, so results are posted. Fields plus getters let
 * subclasses use both `scope` and `getScope()`.
 */
open class BaseViewModel : ViewModel() {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others in this scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val apiRepository = ApiRepository(ApiClient.apiInterface)

    fun getScope() = scope
    fun getApiRepository() = apiRepository
}
