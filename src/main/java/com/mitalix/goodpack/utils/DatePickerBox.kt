/*
 * Opens a date picker that starts at today and returns the choice as text. It also checks a
 * from/to pair of such texts, answering through callbacks.
 */
package com.mitalix.goodpack.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.widget.Toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dates travel as dd/MM/yyyy, the form the screens show and AppController.dateAPIFormats reads.
 */
object DatePickerBox {
    fun date(activity: Activity?, onDate: (String) -> Unit) {
        val today = Calendar.getInstance()
        // activity must not be null. Calendar months start at 0, hence month + 1: 5 March 2024
        // arrives as month 2 and is passed on as "05/03/2024".
        DatePickerDialog(activity!!, { _, year, month, day ->
            onDate(String.format(Locale.US, "%02d/%02d/%d", day, month + 1, year))
        }, today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]).show()
    }

    /** false (with a message) when from is after to; true while either end is still empty. */
    fun dateCompare(context: Context?, fromDate: String, toDate: String, onResult: (Boolean) -> Unit) {
        if (fromDate.isEmpty() || toDate.isEmpty()) return onResult(true)
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        // Equal dates count as valid; only a from date strictly after the to date fails. A text
        // not in dd/MM/yyyy form makes parse throw.
        val valid = !format.parse(fromDate)!!.after(format.parse(toDate))
        if (!valid) Toast.makeText(context, "From date should not be after To date", Toast.LENGTH_SHORT).show()
        onResult(valid)
    }
}
