/*
 * Top-level helpers that turn a bitmap into Base64 and format money and month-end days. Another
 * helper writes a Base64 PDF to the app's downloads directory and opens it through a FileProvider
 * chooser.
 */
package com.mitalix.goodpack.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun bitmapToBase64Convert(bitmap: Bitmap): String {
    val stream = ByteArrayOutputStream()
    // JPEG at quality 80. Base64.DEFAULT wraps the output in lines, so receivers must accept
    // embedded newlines.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
}

/** "1234.5" becomes "1,234.50"; null or non-numeric text counts as 0. */
fun currencyFormat(amount: String?): String = DecimalFormat("#,##0.00").format(amount?.toDoubleOrNull() ?: 0.0)

/** The last day of the month of a day/month/year date, e.g. "1/2/2024" gives "29". */
fun getLastDayOfMonth(date: String): String {
    val calendar = Calendar.getInstance()
    // The pattern also reads padded input such as "01/02/2024"; unparsable text makes parse throw.
    calendar.time = SimpleDateFormat("d/M/yyyy", Locale.US).parse(date)!!
    return calendar.getActualMaximum(Calendar.DAY_OF_MONTH).toString()
}

/**
 * Writes the base64 PDF to <fileName>.pdf in the app's downloads dir and opens it. A value of
 * extension function type, so both activity.pdfCreationFromBase64(name, data) and
 * pdfCreationFromBase64(activity, name, data) work.
 */
val pdfCreationFromBase64: Activity.(String, String) -> Unit = { fileName, base64 ->
    val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "$fileName.pdf")
    file.writeBytes(Base64.decode(base64, Base64.DEFAULT))
    ProgressDialogue.dismissDialog()
    openFile(file)
}

/** Opens file through MyFileProvider in a viewer the user picks. */
fun Activity.openFile(file: File) {
    // The authority is the package name plus ".provider", which must match the provider declared
    // for the app. A file outside that provider's paths makes getUriForFile throw.
    val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
    // An extension the MIME map does not know is opened as application/pdf.
    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/pdf"
    // The read grant lets the chosen viewer open the content URI.
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, "Open with"))
}
