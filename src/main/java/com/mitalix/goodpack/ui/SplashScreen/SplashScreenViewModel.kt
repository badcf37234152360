package com.mitalix.goodpack.ui.SplashScreen

import com.mitalix.goodpack.ui.dashboard.ui.dashboard.DashBoardViewModel

/**
 * The splash screen's update check is the dashboard's own: checkIfUpdateAvailabe and its LiveData.
 */
class SplashScreenViewModel : DashBoardViewModel()
