/*
 * Fills a spinner with LstAttributesDetail entries through view binding of spinner_row, using the
 * same row for the closed view and the drop-down list.
 */
package com.mitalix.goodpack.model.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.mitalix.goodpack.databinding.SpinnerRowBinding
import com.mitalix.goodpack.model.LstAttributesDetail

/**
 * Spinner rows of attribute details (transaction types), showing each attributeValue.
 */
class CustomSpinnersAdapter2(
    context: Context,
    attributeList: List<LstAttributesDetail>
) : ArrayAdapter<LstAttributesDetail>(context, 0, attributeList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return initView(position, convertView, parent)
    }

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is rebound rather than inflated again; bind expects a spinner_row root,
        // which holds for views this adapter created. The resource 0 passed to ArrayAdapter is
        // never inflated, because both view methods come here.
        val binding = convertView?.let { SpinnerRowBinding.bind(it) }
            ?: SpinnerRowBinding.inflate(LayoutInflater.from(context), parent, false)
        // A null item or a null attributeValue leaves the row text empty.
        binding.itemSpinner.text = getItem(position)?.attributeValue
        return binding.root
    }
}
