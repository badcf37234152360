/*
 * Shows CommonSpinner items in a spinner, using the row layout given at construction for both the
 * closed view and the drop-down rows and reusing recycled rows.
 */
package com.mitalix.goodpack.model.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.CommonSpinner

/**
 * Spinner rows showing each item's name in the given row layout (a TextView item_spinner).
 */
class CommonSpinnerAdapter(context: Context, private val layout: Int, list: List<CommonSpinner>) :
    ArrayAdapter<CommonSpinner>(context, layout, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, convertView, parent)

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        // The layout must contain a TextView with id item_spinner or the assertion throws; a null
        // item or name leaves the row text empty.
        view.findViewById<TextView>(R.id.item_spinner)!!.text = getItem(position)?.name
        return view
    }
}
