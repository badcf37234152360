/*
 * Builds the navigation actions that leave the pre-dashboard destination. Each wraps one action id
 * in an ActionOnlyNavDirections with no arguments.
 */
package com.mitalix.goodpack.ui.dashboard.ui.preDashBoard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitalix.goodpack.R

class PreDashBoardFragmentDirections private constructor() {
  companion object {
    fun actionNavPreDashboardToNavDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_pre_dashboard_to_nav_dashboard)

    fun actionNavPreDashboardToNavSupportActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_pre_dashboard_to_nav_supportActivity)
  }
}
