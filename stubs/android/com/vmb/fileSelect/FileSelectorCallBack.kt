// Stands in for vmb fileSelect's FileSelectorCallBack: receives the picked file.
package com.vmb.fileSelect

interface FileSelectorCallBack {
    fun onResponse(fileSelectorData: FileSelectorData)
}
