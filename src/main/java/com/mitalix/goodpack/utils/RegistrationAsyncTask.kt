/*
 * Reads the whole response body as text on a worker thread. Any exception becomes null, which
 * onPostExecute turns into the failure callback.
 */
package com.mitalix.goodpack.utils

import android.content.Context
import android.os.AsyncTask
import java.net.URL

/**
 * GETs url off the main thread and hands the body to onSuccess (with status) on the main thread,
 * or calls onFailure when the request fails.
 */
class RegistrationAsyncTask(
    context: Context,
    private val url: String,
    private val status: Boolean,
    private val response: RegistrationResponse
) : AsyncTask<Void, Void, String?>() {

    interface RegistrationResponse {
        fun onSuccess(status: Boolean, result: String?)
        fun onFailure(status: Boolean, result: String?)
    }

    override fun doInBackground(vararg params: Void?): String? =
        try { URL(url).readText() } catch (e: Exception) { null }

    override fun onPostExecute(result: String?) {
        // onFailure always gets false and null, whatever status was passed in; onSuccess gets
        // status unchanged.
        if (result != null) response.onSuccess(status, result) else response.onFailure(false, null)
    }
}
