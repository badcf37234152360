/*
 * Binds vendor SKUs to a spinner, showing each entry's vendorName in a spinner_row for both the
 * closed spinner and its dropdown; both paths share one builder that reuses a recycled row when
 * one is given.
 */
package com.mitalix.goodpack.model.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.ObjVendorSku

class SkuSpinnerAdapter(
    context: Context,
    skuList: List<ObjVendorSku>
) : ArrayAdapter<ObjVendorSku>(context, 0, skuList) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView keeps its old text, so the name is set on every call to avoid
        // showing another position's vendor.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.spinner_row, parent, false)
        view.findViewById<TextView>(R.id.item_spinner)?.text = getItem(position)?.vendorName
        return view
    }
}
