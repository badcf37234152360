/*
 * Handles a dialogue callback's response by sending the given dashboard fragment to the logout
 * destination; the response text is ignored.
 */
package com.mitalix.goodpack.ui.dashboard.ui.dashboard

import androidx.navigation.fragment.findNavController

import com.mitalix.goodpack.R
import com.mitalix.goodpack.utils.dialogBox.DialogueCallBack

class LogoutNavigationCallback(private val fragment: DashBoardFragment) : DialogueCallBack {
    override fun onResponse(response: String) {
        fragment.findNavController().navigate(R.id.nav_logoutFragment)
    }
}
