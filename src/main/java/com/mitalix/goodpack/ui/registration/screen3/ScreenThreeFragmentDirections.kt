/*
 * Supplies the argument-free navigation action from the third registration screen to the fourth,
 * identified only by its action ID.
 */
package com.mitalix.goodpack.ui.registration.screen3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.mitalix.goodpack.R

class ScreenThreeFragmentDirections private constructor() {
  companion object {
    fun actionScreenThreeFragmentToScreenFourFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_screenThreeFragment_to_screenFourFragment)
  }
}
