/*
 * Inflates the last registration page and wires its single OK button; where the tap leads depends
 * only on the stored login flag at the moment of the tap.
 */
package com.mitalix.goodpack.ui.registration.screen5

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mitalix.goodpack.databinding.FragmentRegistrationScreenFiveBinding
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.registration.screen1.ScreenOneFragment.Companion.DashBoardFragment
import com.mitalix.goodpack.ui.registration.screen1.ScreenOneFragment.Companion.PreDashBoard
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.PreferenceHelper

/**
 * Thank-you page after a registration is submitted; OK opens the pre-dashboard with the review
 * status, or closes registration when nobody is logged in.
 */
class ScreenFiveFragment : Fragment() {
    private lateinit var binding: FragmentRegistrationScreenFiveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to a parent; the fragment manager adds the returned root to
        // its container.
        binding = FragmentRegistrationScreenFiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okBtn.setOnClickListener {
            // Returns early when BlockMultipleClick.click() is true, so such taps do nothing.
            if (BlockMultipleClick.click()) return@setOnClickListener
            if (PreferenceHelper.getBooleanValue(requireContext(), "IsLoggedIn")) {
                val intent = Intent(activity, DashboardActivity::class.java)
                intent.putExtra(DashBoardFragment, PreDashBoard)
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the dashboard
                // cannot reach the registration screens. The extra carries PreDashBoard under the
                // DashBoardFragment key.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity?.startActivity(intent)
            } else {
                // When nobody is logged in, finishing the host activity ends the flow and returns
                // to the screen below it.
                activity?.finish()
            }
        }
    }
}
