/*
 * Wraps the support list's two outgoing navigation actions, to the new-ticket screen and to the
 * query chat, as NavDirections that carry no arguments; SupportFragment navigates by the raw
 * action ids instead.
 */
package com.mitalix.goodpack.ui.support.supportListing

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitalix.goodpack.R

public class SupportFragmentDirections private constructor() {
  public companion object {
    public fun actionNavSupportActivityToNewTicketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_supportActivity_to_newTicketFragment)

    public fun actionNavSupportActivityToQueryChatFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_supportActivity_to_queryChatFragment)
  }
}
