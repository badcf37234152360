/*
 * Builds NavDirections for the action from this screen to the detail screen. It carries no
 * arguments, unlike the bundle the fragment passes itself.
 */
package com.mitalix.goodpack.ui.whatsnew

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.mitalix.goodpack.R

class WhatsNewFragmentDirections private constructor() {
  companion object {
    fun actionNavWhatsNewFragmentToWhatsNewDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_whatsNewFragment_to_whatsNewDetailFragment)
  }
}
