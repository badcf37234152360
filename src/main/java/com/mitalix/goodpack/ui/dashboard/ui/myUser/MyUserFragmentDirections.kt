/*
 * Wraps the user list screen's two navigation action ids as NavDirections that carry no arguments;
 * MyUserFragment navigates by the raw ids and its own Bundle instead.
 */
package com.mitalix.goodpack.ui.dashboard.ui.myUser

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mitalix.goodpack.R

class MyUserFragmentDirections private constructor() {
    companion object {
        fun actionMyUserFragmentToAddNewOperatorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_myUserFragment_to_addNewOperatorFragment)

        fun actionNavMyUserFragmentToUpdatePasswordFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_myUserFragment_to_updatePasswordFragment)
    }
}
