/*
 * Supplies the rows of a spinner that lists LstSOA periods, each shown by its poaGeneratedDate.
 * The closed view and every drop-down row both go through initView, so they look the same.
 * initView reuses a recycled view when it is given one and otherwise inflates
 * custom_spinner_layout.
 */
package com.mitalix.goodpack.ui.dashboard.ui.statement_of_account.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.LstSOA

/**
 * The layout id passed to ArrayAdapter is 0 because both view methods are overridden and inflate
 * their own layout; context must be non-null or construction throws.
 */
class SOAPeriodAssessmentAdapter(
    context: Context?,
    periods: List<LstSOA>
) : ArrayAdapter<LstSOA>(context!!, 0, periods) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.custom_spinner_layout, parent, false)
        }
        val textViewName = convertView?.findViewById<TextView>(R.id.text_view)
        val currentItem: LstSOA? = getItem(position)
        if (currentItem != null) {
            textViewName?.text = currentItem.poaGeneratedDate
        }
        return convertView!!
    }
}
