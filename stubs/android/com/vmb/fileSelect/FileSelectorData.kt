// Stands in for vmb fileSelect's FileSelectorData: the picked file's name, content and, for images, bitmaps.
package com.vmb.fileSelect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap

class FileSelectorData(context: Context, uri: Uri) {
    val fileName: String? = context.contentResolver
        .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment
    private val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    val responseInBase64: String? = bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
    val extension: String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        ?: fileName?.substringAfterLast('.', "")?.ifEmpty { null }
    val imageBitmap: Bitmap? = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    val thumbnail: Bitmap? = imageBitmap?.let { ThumbnailUtils.extractThumbnail(it, 128, 128) }
}
