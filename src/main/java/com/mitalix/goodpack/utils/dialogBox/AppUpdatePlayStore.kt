/*
 * Asks the Play in-app update service for this app's update info and only writes the result to the
 * log; no update flow is started. The request is asynchronous, so the result arrives later in the
 * success listener.
 */
package com.mitalix.goodpack.utils.dialogBox

import android.content.Context
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdatePlayStore {

    fun checkUpdate(context: Context) {
        val updateManger = AppUpdateManagerFactory.create(context)
        val updateTask = updateManger.getAppUpdateInfo()
        updateTask.addOnSuccessListener {
            // An extra log line is written only when an update is available and the immediate type
            // is allowed; otherwise only the unconditional line below appears.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                Log.d(
                    "TAG",
                    "checkUpdate: ${it.updateAvailability()} , Version : ${it.availableVersionCode()}"
                )
            }
            Log.d(
                "TAG",
                "checkUpdate: ${it.updateAvailability()} , Version : ${it.availableVersionCode()}"
            )
        }
    }
}
