/*
 * Replaces the Spinner's own drop-down with a dialog. The adapter's items become plain strings, an
 * ArrayAdapter filter narrows them as the user types, and the tapped string is mapped back to an
 * index in the full list for setSelection.
 */
package com.mitalix.goodpack.ui.registration.spinnerclass

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.SearchView
import android.widget.Spinner
import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.ValuesAllowed

/**
 * A Spinner whose tap opens the searchable_rv_dialog: the items by name, narrowed by the search text;
 * a picked item becomes the selection. The items are read afresh at each tap, so a list filled in
 * place later (the branches) shows up.
 */
class SearchableSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Spinner(context, attrs) {

    override fun performClick(): Boolean {
        (adapter as? BaseAdapter)?.notifyDataSetChanged()
        // ValuesAllowed items show their name and anything else its toString. This list keeps the
        // adapter's order, so its indices equal spinner positions.
        val names = (0 until (adapter?.count ?: 0)).map { adapter.getItem(it).let { item -> (item as? ValuesAllowed)?.name ?: item.toString() } }
        // A separate mutable copy backs the dialog list, so names stays intact as the lookup table
        // while the filter changes what is shown.
        val shown = ArrayAdapter(context, android.R.layout.simple_list_item_1, names.toMutableList())
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.searchable_rv_dialog)
        val list = dialog.findViewById<ListView>(R.id.listItems)!!
        list.adapter = shown
        dialog.findViewById<SearchView>(R.id.search)!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String?): Boolean {
                shown.filter.filter(newText)
                return true
            }
        })
        // A filtered row position is not a spinner position, so the text is looked up in names.
        // With [A, B, C] and filter "c", row 0 is C and indexOf gives 2; duplicate names resolve
        // to the first.
        list.setOnItemClickListener { _, _, position, _ ->
            setSelection(names.indexOf(shown.getItem(position)))
            dialog.dismiss()
        }
        dialog.show()
        // Because super.performClick() is never called, the default drop-down does not open; true
        // reports the click as handled.
        return true
    }
}
