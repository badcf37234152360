/*
 * Draws every spinner row, closed or dropped down, through one helper that reuses a recycled row
 * when given one and sets its text to the topic name.
 */
package com.mitalix.goodpack.ui.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.mitalix.goodpack.databinding.SpinnerRowBinding
import com.mitalix.goodpack.model.ObjHelpTopicList

/**
 * Help topics of the new-ticket spinner; the closed spinner and its drop-down show the topic name.
 */
class HelpTopicSpinnersAdapter(context: Context, helpTopicList: List<ObjHelpTopicList>) :
    ArrayAdapter<ObjHelpTopicList>(context, 0, helpTopicList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = initView(position, convertView, parent)

    private fun initView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled convertView is re-bound rather than inflated. The 0 layout id passed to
        // ArrayAdapter is never used, because both view methods come here.
        val binding = convertView?.let { SpinnerRowBinding.bind(it) }
            ?: SpinnerRowBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.itemSpinner.text = getItem(position)?.helpTopicName
        return binding.root
    }
}
