// Stands in for vmb fileSelect's FileSelector: the system picker (ACTION_GET_CONTENT) through an activity result.
package com.vmb.fileSelect

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

object FileSelector {
    private var mimeType = "*/*"

    /** Narrows the next [open] to these files. */
    fun requiredFileTypes(fileType: FileType): FileSelector = apply { mimeType = fileType.mimeType }

    /** Opens the picker; the callback gets the chosen file, and is not called when nothing is chosen. */
    fun open(activity: ComponentActivity, callBack: FileSelectorCallBack) {
        val type = mimeType
        mimeType = "*/*"
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activity.activityResultRegistry.register("FileSelector", ActivityResultContracts.GetContent()) { uri ->
            launcher.unregister()
            if (uri != null) callBack.onResponse(FileSelectorData(activity, uri))
        }
        launcher.launch(type)
    }
}
