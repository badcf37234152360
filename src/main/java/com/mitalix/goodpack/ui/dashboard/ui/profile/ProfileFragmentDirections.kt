/*
 * Builds the navigation action from the profile screen to the dashboard, reachable only through
 * the companion since the constructor is private.
 */
package com.mitalix.goodpack.ui.dashboard.ui.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.mitalix.goodpack.R

class ProfileFragmentDirections private constructor() {
  companion object {
    fun actionNavMyProfileToNavDashboard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_myProfile_to_nav_dashboard)
  }
}
