/*
 * Shows a splash layout, asks SplashScreenViewModel whether an update exists for the installed
 * version code, and routes on the observed answer. If true, it opens the store listing with a view
 * intent. If false, it waits two seconds, picks a screen from two stored flags and finishes. The
 * companion holds the extra key and values sent to DashboardActivity.
 */
package com.mitalix.goodpack.ui.SplashScreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.mitalix.goodpack.R
import com.mitalix.goodpack.ui.dashboard.DashboardActivity
import com.mitalix.goodpack.ui.login.LoginActivity
import com.mitalix.goodpack.utils.PreferenceHelper

class SplashScreenActivity : AppCompatActivity() {
    private lateinit var splashScreenViewModel: SplashScreenViewModel
    private var playStoreLink =
        "https://play.google.com/store/apps/details?id=com.mitalix.goodpack&hl=en"

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        splashScreenViewModel = ViewModelProvider(this)[SplashScreenViewModel::class.java]
        val pInfo = packageManager!!.getPackageInfo(packageName, 0)
        splashScreenViewModel.checkIfUpdateAvailabe(this, pInfo.versionCode)
        // Routing waits until the view model posts a value to this LiveData, which is observed for
        // this activity's lifecycle.
        splashScreenViewModel.get_isUpdateAvailable()!!.observe(this){
            if (it){
                // On true the splash stays open and no other screen is started here.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreLink)))
            }else{
                Handler(Looper.getMainLooper()).postDelayed({
                    // AccountPending is checked first, so it wins when both flags are true; with
                    // neither set, login opens.
                    val intent = if (PreferenceHelper.getBooleanValue(this, "AccountPending")){
                        Intent(this, DashboardActivity::class.java).apply { putExtra(DashBoardFragment, PreDashBoard) }
                    }else if (PreferenceHelper.getBooleanValue(this, "IsLoggedIn")) {
                        Intent(this, DashboardActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra(DashBoardFragment, DashBoard)
                        }
                    } else {
                        Intent(this, LoginActivity::class.java)
                    }
                    startActivity(intent)
                    // Finishing removes the splash so Back does not return to it.
                    finish()
                }, 2000)
            }
        }

    }

    companion object{
        const val PreDashBoard = "PreDashBoard"
        const val DashBoardFragment = "DashBoardFragment"
        const val DashBoard = "DashBoard"
    }

}
