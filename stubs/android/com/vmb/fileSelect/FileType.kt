// Stands in for vmb fileSelect's FileType: the kinds of file the picker may offer.
package com.vmb.fileSelect

enum class FileType(val mimeType: String) { IMAGES("image/*") }
