/*
 * Answers a common dialog's positive click by sending the given dashboard fragment to the logout
 * destination.
 */
package com.mitalix.goodpack.ui.dashboard.ui.dashboard

import androidx.navigation.fragment.findNavController

import com.mitalix.goodpack.R
import com.mitalix.goodpack.utils.dialogBox.CommonDialog

class LogoutDialogCallback(private val fragment: DashBoardFragment) : CommonDialog.CommonDialogCallback {
    override fun OnPositiveClick() {
        // Throws if the fragment has no NavController.
        fragment.findNavController().navigate(R.id.nav_logoutFragment)
    }
}
