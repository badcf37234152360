/*
 * Supplies the argument-free navigation action from the second registration screen to the third,
 * identified only by its action ID.
 */
package com.mitalix.goodpack.ui.registration.screen2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.mitalix.goodpack.R

class ScreenTwoFragmentDirections private constructor() {
  companion object {
    fun actionScreenTwoFragmentToScreenThreeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_screenTwoFragment_to_screenThreeFragment)
  }
}
