/*
 * Builds navigation directions for the two actions that lead away from the dashboard, each
 * wrapping one action id with no arguments.
 */
package com.mitalix.goodpack.ui.dashboard.ui.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.mitalix.goodpack.R

/**
 * The private constructor leaves only the companion factories for callers.
 */
class DashBoardFragmentDirections private constructor() {
  companion object {
    public fun actionNavDashboardToWhatsNewDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_dashboard_to_whatsNewDetailFragment)

    public fun actionNavDashboardToCampaignFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_dashboard_to_campaignFragment)
  }
}
