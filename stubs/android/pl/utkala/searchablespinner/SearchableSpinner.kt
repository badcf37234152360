// Stands in for pl.utkala's SearchableSpinner: a Spinner whose click opens a list with a search field.
package pl.utkala.searchablespinner

import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner

class SearchableSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Spinner(context, attrs) {

    override fun performClick(): Boolean {
        val items = (0 until (adapter?.count ?: 0)).map { adapter.getItem(it).toString() }
        val shown = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.toMutableList())
        val search = EditText(context).apply { hint = "Search" }
        val list = ListView(context).apply { adapter = shown }
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list)
        }
        val dialog = AlertDialog.Builder(context).setView(box).create()
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = shown.filter.filter(s)
        })
        list.setOnItemClickListener { _, _, position, _ ->
            setSelection(items.indexOf(shown.getItem(position)))
            dialog.dismiss()
        }
        dialog.show()
        return true
    }
}
