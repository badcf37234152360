/*
 * Gives every activity a fixed start-up order, a no-internet banner that follows connectivity,
 * snackbars and background file downloads. Subclasses supply callObservers and
 * callInitialServices, which run after creation. The banner is re-evaluated on start and on every
 * network change through one shared flag, and is dismissed on stop. downloadFile does the request
 * on a worker thread, then returns to the UI thread to close the progress dialog the caller
 * opened.
 */
package com.mitalix.goodpack.ui.baseClass

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.mitalix.goodpack.R
import com.mitalix.goodpack.utils.dialogBox.NoInternetDialog
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.internet.Internet
import com.mitalix.goodpack.utils.openFile
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlin.concurrent.thread

/**
 * Base of the app's activities: observers and first calls once created, snackbars, the no-internet
 * banner (screens that work offline hide it) and file downloads.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * Last value passed to hideNoInternetDialog; the network callback and onStart reapply it, so a
     * screen's choice survives connectivity changes and restarts.
     */
    private var hideNoInternet = false
    /**
     * Created on first use and then shared, so repeated downloads reuse one client.
     */
    private var downloadClient: OkHttpClient? = null
    private val connectivityManager get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Registered only between onStart and onStop, so a stopped activity never shows the banner.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Connectivity callbacks arrive off the main thread, so the dialog work is posted to the
        // UI thread.
        override fun onAvailable(network: Network) = runOnUiThread { hideNoInternetDialog(hideNoInternet) }
        override fun onLost(network: Network) = runOnUiThread { hideNoInternetDialog(hideNoInternet) }
    }

    abstract fun callInitialServices()
    abstract fun callObservers()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Observers are attached before the first requests are sent.
        callObservers()
        callInitialServices()
    }

    override fun onStart() {
        super.onStart()
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // Re-checks connectivity now, because changes made while the activity was stopped were not
        // observed.
        hideNoInternetDialog(hideNoInternet)
    }

    override fun onStop() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        NoInternetDialog.dismissDialog()
        super.onStop()
    }

    /** true: this screen works offline, so the banner stays hidden; false: shown while offline. */
    fun hideNoInternetDialog(hide: Boolean) {
        hideNoInternet = hide
        if (hide || Internet.isNetworkConnected) NoInternetDialog.dismissDialog() else NoInternetDialog.showDialog(this)
    }

    fun snackBar(message: String, color: Int) = makeSnackBar(message, color).show()

    fun snackBarMultiline(message: String, color: Int) = makeSnackBar(message, color).apply {
        // Raises the line limit so messages of up to five lines are not cut short.
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.maxLines = 5
    }.show()

    /** The last snackbar: Material queues a snackbar behind the shown one by a weak reference only. */
    private var snackbar: Snackbar? = null

    private fun makeSnackBar(message: String, color: Int) =
        Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_LONG).apply {
            view.setBackgroundColor(ContextCompat.getColor(this@BaseActivity, color))
            snackbar = this
        }

    fun downloadFilesInit() {
        if (downloadClient == null) downloadClient = OkHttpClient()
    }

    /**
     * Saves url as dirPath/fileName off the main thread, then closes the progress dialog and opens
     * the file, or reports the failure.
     */
    fun downloadFile(url: String, dirPath: String, fileName: String) {
        val client = downloadClient ?: OkHttpClient().also { downloadClient = it }
        thread {
            val file = File(dirPath, fileName.trim())
            val saved = try {
                // execute is a blocking call, made here on the worker thread; use closes the
                // response. A non-success status yields false without writing the file.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.isSuccessful && response.body()!!.byteStream().use { input ->
                        file.outputStream().use { input.copyTo(it) }; true
                    }
                }
            } catch (e: Exception) {
                // Any network or file error ends as a failed download, reported below.
                false
            }
            // The dialog and the snackbar both need the UI thread.
            runOnUiThread {
                ProgressDialogue.dismissDialog()
                if (saved) openFile(file) else snackBar("Download failed", R.color.red)
            }
        }
    }
}
