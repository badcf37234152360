/*
 * Rearranges a date string written as day/month/year. It splits the string on "/" and takes index
 * 0 as the day, 1 as the month and 2 as the year. dateFormat and dateFormat1 both return
 * month/day/year.
 */
package com.mitalix.goodpack.utils.dialogBox

object DateFormat {
    fun dateFormat(reqDate: String): String {
        val year = reqDate.split("/".toRegex()).toTypedArray()[2]
        val month = reqDate.split("/".toRegex()).toTypedArray()[1]
        val day = reqDate.split("/".toRegex()).toTypedArray()[0]
        return "$month/$day/$year"
    }

    /**
     * Returns year-month-day, so "dd/MM/yyyy" becomes "yyyy-MM-dd"; input with fewer than three
     * parts throws an index exception.
     */
    fun serverFormat(reqDate: String): String {
        val year = reqDate.split("/".toRegex()).toTypedArray()[2]
        val month = reqDate.split("/".toRegex()).toTypedArray()[1]
        val day = reqDate.split("/".toRegex()).toTypedArray()[0]
        return "$year-$month-$day"
    }

    fun dateFormat1(reqDate: String): String {
        val year = reqDate.split("/".toRegex()).toTypedArray()[2]
        val month = reqDate.split("/".toRegex()).toTypedArray()[1]
        val day = reqDate.split("/".toRegex()).toTypedArray()[0]
        return "$month/$day/$year" //MM/dd/yyyy
    }
}
