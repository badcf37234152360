/*
 * Fills a spinner with LstLookUpDetail entries using spinner_row for both views. A row shows
 * LookUpValue, while getItem for the selection returns the full entry.
 */
package com.mitalix.goodpack.model.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.LstLookUpDetail

/**
 * Spinner rows showing each lookup entry's value; the selected item is the LstLookUpDetail.
 */
class LookUpListAdapter(context: Context, list: List<LstLookUpDetail>) :
    ArrayAdapter<LstLookUpDetail>(context, R.layout.spinner_row, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, convertView, parent)

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is. A new row is inflated without attaching it to the
        // parent, since the spinner adds it itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_row, parent, false)
        // spinner_row must contain a TextView with id item_spinner; a null LookUpValue shows an
        // empty row.
        view.findViewById<TextView>(R.id.item_spinner)!!.text = getItem(position)?.LookUpValue
        return view
    }
}
