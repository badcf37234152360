/*
 * Logs the user out as soon as the fragment is created. It deletes stored scan codes through the
 * view model, clears saved preferences, opens the login screen and finishes the host activity. Its
 * layout is only visible while these steps run.
 */
package com.mitalix.goodpack.ui.dashboard.ui.logout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mitalix.goodpack.ApplicationClass
import com.mitalix.goodpack.R
import com.mitalix.goodpack.ui.dashboard.DashboardActivityViewModel
import com.mitalix.goodpack.ui.dashboard.WordViewModelFactory
import com.mitalix.goodpack.ui.login.LoginActivity
import com.mitalix.goodpack.utils.PreferenceHelper
import kotlinx.coroutines.launch

class LogoutFragment : Fragment() {

    /**
     * Scoped to this fragment and built by a factory from the application's repository, so the
     * cast fails unless the application is ApplicationClass.
     */
    private val viewModel: DashboardActivityViewModel by viewModels {
        WordViewModelFactory((requireActivity().application as ApplicationClass).repository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The steps run in order within one coroutine tied to the fragment's lifecycle, so
        // preferences are cleared only after deletion returns, and the remaining steps are skipped
        // if the fragment is destroyed first.
        lifecycleScope.launch {
            // Delete all scan codes before logging out
            viewModel.deleteAllScanCodesAndLogout()

            // Clear the stored preferences
            PreferenceHelper.clear(activity?.applicationContext!!)

            // Navigate to the LoginActivity
            activity?.startActivity(Intent(activity?.applicationContext, LoginActivity::class.java))
            // Finishing the current activity means Back from the login screen does not return to
            // it.
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_logout, container, false)

    }

}
