package com.mitalix.goodpack.ui.dashboard.ui.dashboard

import com.mitalix.goodpack.model.LoginRequest
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.DialogueCallBack

class PasswordChangeCallback(private val fragment: DashBoardFragment) : DialogueCallBack {
    override fun onResponse(response: String) {
        // The dialog's response is sent as the new password, with the loyalty id taken from the
        // first cached feedback entry; if nothing is cached or the list is null or empty,
        // loyaltyId is null.
        fragment.dashBoardViewModel.getLoginData(
            LoginRequest(
                password = response,
                userName = PreferenceHelper.getDashboardDetails(fragment.requireContext())?.lstCustomerFeedBackJson?.firstOrNull()?.loyaltyId,
                userActionType = "UpdateChangedPassword",
                userType = "Customer",
                sessionId = "GOODPACK"
            )
        )
    }
}
