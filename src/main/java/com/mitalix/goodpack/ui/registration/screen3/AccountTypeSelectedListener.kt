/*
 * Copies the lookup key of the chosen account type into a class-level field of
 * ScreenThreeFragment.
 */
package com.mitalix.goodpack.ui.registration.screen3

import android.view.View
import android.widget.AdapterView

import com.mitalix.goodpack.model.LstLookUpDetail

class AccountTypeSelectedListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Throws if parent is null, the item is not an LstLookUpDetail, or its LookUpKey is null.
        ScreenThreeFragment.accountType = (parent?.getItemAtPosition(position) as LstLookUpDetail).LookUpKey!!
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
