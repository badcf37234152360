/*
 * Hosts the main signed-in screen: a navigation host with a toolbar, side drawer and bottom bar
 * whose entries, lock state and visibility follow the current destination and the stored customer
 * type. onCreate wires navigation, takes an optional start route from intent extras and registers
 * a destination listener that reshapes the chrome, requests permissions and restarts location
 * tracking; the latest coordinates feed the scan-code request. The overridden callInitialServices
 * and callObservers send the scan-code sync and the daily app-opened call with the push token, and
 * store the time of a successful app-opened reply. Drawer clicks arrive through onClick, which
 * checks connectivity before most navigations and starts the account-deletion and opt-in flows,
 * each of which calls ProfileViewModel and reacts to its LiveData reply.
 */
package com.mitalix.goodpack.ui.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.LayerDrawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.example.easywaylocation.EasyWayLocation
import com.example.easywaylocation.Listener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.mitalix.goodpack.ApplicationClass
import com.mitalix.goodpack.R
import com.mitalix.goodpack.databinding.ActivityDashboardBinding
import com.mitalix.goodpack.model.AppOpenedRequest
import com.mitalix.goodpack.model.DeactivateRequest
import com.mitalix.goodpack.model.DeleteAccountRequest
import com.mitalix.goodpack.model.ObjSaveCustomerDetailsOpenIdRequest
import com.mitalix.goodpack.model.RegistrationRequest
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.ScanRequest
import com.mitalix.goodpack.ui.baseClass.BaseActivity
import com.mitalix.goodpack.ui.dashboard.ui.DashboardActivityViewModelROM
import com.mitalix.goodpack.ui.dashboard.ui.WordViewModelFactoryROM
import com.mitalix.goodpack.ui.dashboard.ui.profile.ProfileViewModel
import com.mitalix.goodpack.ui.history_notifiation.HistoryNotificationActivity
import com.mitalix.goodpack.ui.login.LoginActivity
import com.mitalix.goodpack.ui.registration.RegistrationActivity
import com.mitalix.goodpack.utils.AppController
import com.mitalix.goodpack.utils.BlockMultipleClick
import com.mitalix.goodpack.utils.Count
import com.mitalix.goodpack.utils.DeviceId
import com.mitalix.goodpack.utils.PreferenceHelper
import com.mitalix.goodpack.utils.dialogBox.CommonDialog
import com.mitalix.goodpack.utils.dialogBox.ProgressDialogue
import com.mitalix.goodpack.utils.dialogBox.SwitchProgramDialog
import com.mitalix.goodpack.utils.internet.Internet
import java.text.SimpleDateFormat
import java.util.Date

class DashboardActivity : BaseActivity(), Listener, View.OnClickListener {

    /**
     * Created lazily on first access and scoped to this activity; the factory hands it the
     * repository held by ApplicationClass, so the application object must be an ApplicationClass
     * or the cast throws.
     */
    private val viewModel: DashboardActivityViewModel by viewModels {
        WordViewModelFactory((application as ApplicationClass).repository)
    }

    /**
     * Same pattern as viewModel, built on the application's repositoryROM; here only its
     * qrCodeList and scanLiveData are observed.
     */
    private val viewModelROM: DashboardActivityViewModelROM by viewModels {
        WordViewModelFactoryROM((application as ApplicationClass).repositoryROM)
    }

    var toggle: ActionBarDrawerToggle? = null

    /**
     * Sends the scan-code sync, sets the delete-account entry for the stored customer type, then
     * starts the push-token and app-opened chain. A missing login record makes customerTypeId
     * null, and null.toString() gives "null", which is not "2", so the delete entry stays visible
     * in that case.
     */
    override fun callInitialServices() {
        saveScanCodeApi()
        var customerTypeId=PreferenceHelper.getLoginDetails(this)?.userList?.get(0)?.customerTypeID
        if(customerTypeId.toString().equals("2")){
            binding.sideMenu.deleteAccount.visibility = View.GONE
        }else{
            binding.sideMenu.deleteAccount.visibility = View.VISIBLE
        }
        appOpenedAndPushToken()
    }

    /**
     * Gets a push token and passes it to appOpened. A stored token is used at once; otherwise one
     * is fetched from Firebase Messaging, saved under PUSH_TOKEN and used from the completion
     * callback, so on that path appOpened runs later and asynchronously.
     */
    private fun appOpenedAndPushToken() {
        var token = PreferenceHelper.getStringValue(this, "PUSH_TOKEN")
       // The comparison is against an empty string only, so any other stored value, even
       // whitespace, is treated as a usable token.
       if (token == "") {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("BaseActivity", "Fetching FCM registration token failed", task.exception)
                    return@addOnCompleteListener
                }
                // The result is saved before appOpened runs, so later starts take the else branch
                // and skip the Firebase call.
                token = task.result
                PreferenceHelper.setStringValue(
                    this,
                    "PUSH_TOKEN",
                    token!!
                )
                appOpened(token)
            }
        } else {
           appOpened(token)
        }
        // Runs before the Firebase callback completes, so on the fetch path it logs the previously
        // stored value, not the new token.
        Log.d("BaseActivity", "appOpenedAndPushToken: $token")
    }

    /**
     * Sends the app-opened request at most once per day as decided by
     * AppController.appOpenedToday; the reply is handled by the appOpened observer in
     * callObservers, which stores TodayDate on success.
     */
    private fun appOpened(token: String?) {

        if (!AppController.appOpenedToday(this)) {
            viewModel.callAppOpenedToday(
                AppOpenedRequest(
                    "Android",
                    "Android",
                    token,
                    "-",
                    "0.0.0.0",
                    PreferenceHelper.getLoginDetails(this)?.userList?.get(0)?.userName,
                    "Customer"
                )
            )
        }
    }

    /**
     * Builds a ScanRequest from the current latitude and longitude strings, the stored user name
     * and a timestamp in the pattern yyyy-MM-dd HH:mm:ss, formatted in the device's default time
     * zone and locale, and hands it to the view model. Until currentLocation has run, both
     * coordinates are the empty strings they start as.
     */
    fun saveScanCodeApi(){
        viewModel.getAllScanCodesAndSaveAndDelete(
            ScanRequest(
                "-",
                "-",
                "-",
                latitude,
                longitude,
                PreferenceHelper.getLoginDetails(this)?.userList?.get(0)?.userName,
                "-",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()),
                null,
                "1",
                "-"
            )
        )
    }

    /**
     * The two qrCodeList observers only log each QRCode value; the app-opened observer is the only
     * one that changes state.
     */
    override fun callObservers() {
        viewModel.qrCodeList.observe(this
        ) { qrCodeList ->
            qrCodeList.forEach {
                Log.d("QRCode", "callObservers: ${it.QRCode}")
            }
        }

        viewModel.scanLiveData.observe(this
        ) {
        }

        viewModelROM.qrCodeList.observe(this
        ) { qrCodeList ->
            qrCodeList.forEach {
                Log.d("QRCodeROM", "callObserversROM: ${it.QRCode}")
            }
        }

        viewModelROM.scanLiveData.observe(this
        ) {
        }

        //region App Opened
        viewModel.appOpened.observe(this) {
            // The preference is written only when the reply is non-null, UserList has at least one
            // entry and that first entry's result is exactly 1; any other reply leaves TodayDate
            // unchanged, so the request can be sent again next time.
            if(it!=null){
                val resultApiResp=it.UserList
                if(!resultApiResp.isNullOrEmpty()){
                    if(resultApiResp[0].result!=null) {
                        if (resultApiResp[0].result == 1) {
                            PreferenceHelper.setLongValue(
                                this,
                                "TodayDate",
                                System.currentTimeMillis()
                            )
                        }
                    }
                }
            }
        }
        //end region
    }

    /**
     * Assigned in onCreate; any use before setContentView there would throw because it is
     * lateinit.
     */
    private lateinit var binding: ActivityDashboardBinding

    private lateinit var appBarConfiguration: AppBarConfiguration

    lateinit var navController: NavController
    lateinit var notification: MenuItem
    lateinit var logoutMenu: MenuItem
    /**
     * Last destination id seen by the destination listener. onCreateOptionsMenu reads it, because
     * the menu can be built after the listener's first call, when the notification item does not
     * exist yet.
     */
    private var destinationId: Int = 0

    /**
     * Set to this activity in onCreate and used for dialogs, toasts and preference reads.
     */
    private lateinit var context: Context

    private lateinit var profileViewModel: ProfileViewModel

    /**
     * String form of the stored customerTypeID, set once in onCreate; the destination listener,
     * the bottom bar and onClick all branch on it ("2", "40" or anything else).
     */
    lateinit var loginType: String

    /**
     * Replaced on every destination change and started or stopped in onResume and onPause; it is
     * lateinit, so those lifecycle calls assume the listener has already run once.
     */
    private lateinit var easyWayLocation: EasyWayLocation
    /**
     * Both coordinates are kept as strings because ScanRequest takes them that way;
     * currentLocation overwrites them on each fix.
     */
    private var latitude = ""
    private var longitude = ""


    /**
     * Order matters: the binding is inflated and set as content before any findViewById, and the
     * NavController is obtained before the intent routing, the toolbar wiring and the listeners
     * use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar : androidx.appcompat.widget.Toolbar = findViewById(R.id.toolbar)!!
        // The image is looked up in the toolbar's first child, so the toolbar layout must have a
        // child at index 0 that contains R.id.toolbarImage, or the non-null assertion throws.
        val toolbarImage :ImageView =toolbar.getChildAt(0).findViewById( R.id.toolbarImage)!!
        setSupportActionBar(toolbar)

        context = this

        profileViewModel = ViewModelProvider(this)[ProfileViewModel::class.java]

        val drawerLayout : DrawerLayout = findViewById(R.id.drawer_layout)!!
        val navView : NavigationView = findViewById(R.id.nav_view)!!
        val bottomNavBar : BottomNavigationView = findViewById(R.id.bottom_navigation)!!
        navController = findNavController(R.id.nav_host_fragment)
        // Optional start route read from the DashBoardFragment extra: DashBoard and Support
        // navigate from the pre-dashboard to those screens, ChatPage opens support with a chat id,
        // and PreDashBoard or any other value stays on the start destination.
        if (intent.extras != null) {
            if(intent.getStringExtra(DashBoardFragment)== DashBoard) {
                navController.navigate(R.id.action_nav_pre_dashboard_to_nav_dashboard)
            }
            else if(intent.getStringExtra(DashBoardFragment)== PreDashBoard) {
                // No navigation for the pre-dashboard
            }else if(intent.getStringExtra(DashBoardFragment)== Support) {
                navController.navigate(R.id.action_nav_pre_dashboard_to_nav_supportActivity)
            }else if(intent.getStringExtra(DashBoardFragment)== ChatPage) {
                val bundle=Bundle()
                // The ChatID extra is copied under the same key; if it is absent, -1 is passed.
                // For example, an extra of 42 gives a bundle with ChatID = 42.
                bundle.putInt(ChatID, intent.getIntExtra(ChatID, -1))
                navController.navigate(R.id.action_nav_pre_dashboard_to_nav_supportActivity, bundle)
            }
        }
        // Only nav_dashboard is top-level, so the toolbar shows the drawer icon there and an up
        // arrow on every other destination.
        appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.nav_dashboard
            ), drawerLayout
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // Wires the drawer and bottom bar to the controller; the bottom bar's item-selected
        // listener is replaced further down, so its taps go through the custom handler below.
        bottomNavBar.setupWithNavController(navController)

        val loginDetails= PreferenceHelper.getLoginDetails(context)
        // With no stored login the chain yields null and toString() gives "null", which matches
        // neither "2" nor "40" and so takes the default branches everywhere.
        loginType= loginDetails?.userList?.get(0)?.customerTypeID.toString()

        // Type "40" hides the GRS drawer entries; every other value hides the ROM entries instead,
        // so exactly one of the two sets is removed.
        if(loginType== "40"){
            hideGrsMenu()
        }else{
            hideRomMenu()
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // The navigation library also calls this listener once for the current destination
            // when it is registered. The drawer is locked closed first and is unlocked only in the
            // nav_dashboard branch.
            destinationId = destination.id
            when (destinationId) {
                R.id.nav_dashboard -> {
                    hideNoInternetDialog(true)
                    // The notification item exists only after onCreateOptionsMenu, so the check
                    // avoids touching the lateinit field on the first call, which happens during
                    // onCreate.
                    if (::notification.isInitialized) {
                        notification.setVisible(destinationId == R.id.nav_dashboard)
                    }

                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    toolbarImage.visibility=View.VISIBLE

                    // The bottom bar entries shown on the dashboard depend on the login type: "2"
                    // shows only support and also trims the drawer, "40" hides statements and
                    // what's new, and any other value shows statements and hides support and
                    // what's new.
                    if(loginType.equals("2")){
                        binding.sideMenu.navMyUser.visibility=View.GONE
                        binding.sideMenu.navSupport.visibility=View.VISIBLE
                        binding.sideMenu.navAbout.visibility=View.GONE
                        binding.sideMenu.navTransactionHistory.visibility=View.GONE
                        binding.sideMenu.navStatementOfAccount.visibility=View.GONE

                        bottomNavBar.menu.findItem(R.id.nav_statementOfAccountFragment).setVisible( false)
                        bottomNavBar.menu.findItem(R.id.nav_supportActivity).setVisible( true)
                    }else if(loginType=="40"){
                        bottomNavBar.menu.findItem(R.id.nav_statementOfAccountFragment).setVisible( false)
                        bottomNavBar.menu.findItem(R.id.nav_whatsNewFragment).setVisible( false)
                        bottomNavBar.menu.findItem(R.id.nav_supportActivity).setVisible( true)
                    }else{
                        bottomNavBar.menu.findItem(R.id.nav_statementOfAccountFragment).setVisible( true)
                        bottomNavBar.menu.findItem(R.id.nav_whatsNewFragment).setVisible( false)
                        bottomNavBar.menu.findItem(R.id.nav_supportActivity).setVisible( false)
                    }

                    bottomNavBar.visibility=View.VISIBLE
                }
                // The pre-dashboard hides the bottom bar and turns off the home button, so neither
                // the drawer icon nor an up arrow is shown.
                R.id.nav_pre_dashboard -> {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    toolbarImage.visibility=View.VISIBLE
                    bottomNavBar.visibility=View.GONE
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    supportActionBar?.setHomeButtonEnabled(false)
                }
                R.id.nav_myProfile -> {
                    hideNoInternetDialog(false)
                    bottomNavBar.visibility=View.VISIBLE
                    toolbarImage.visibility=View.GONE
                }
                R.id.nav_statementOfAccountFragment -> {
                    hideNoInternetDialog(false)
                    bottomNavBar.visibility=View.VISIBLE
                    toolbarImage.visibility=View.GONE
                }
                else -> {
                    hideNoInternetDialog(false)
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    toolbarImage.visibility=View.GONE
                    bottomNavBar.visibility=View.GONE
                }
            }

            // Permissions are requested again on every destination change with code 10;
            // onRequestPermissionsResult only passes the result to the superclass.
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS)

            // The previous tracker is stopped before it is replaced, so updates from two instances
            // never run at the same time.
            if (::easyWayLocation.isInitialized) {
                easyWayLocation.endUpdates()
            }
            easyWayLocation = EasyWayLocation(this, true, this)
            // During onCreate the activity is not yet resumed, so the first tracker is started by
            // onResume; later changes while resumed start it at once.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                easyWayLocation.startLocation()
            }

        }

        // An empty reselect listener makes a tap on the already selected bottom item do nothing
        // instead of navigating again.
        bottomNavBar.setOnNavigationItemReselectedListener {
            // Prevent reselection
        }

        // Each handled item checks connectivity, then navigates or shows the no-internet snackbar.
        // Returning true lets the bar mark the item as selected; unknown ids return false.
        bottomNavBar.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_dashboard -> {
                    if(Internet.isNetworkConnected) {
                        navController.navigate(R.id.nav_dashboard)
                    }else{
                        noInternetConnection()
                    }
                    true
                }

                R.id.nav_statementOfAccountFragment -> {
                    if(Internet.isNetworkConnected) {
                        navController.navigate(R.id.nav_statementOfAccountFragment)
                    }else{
                        noInternetConnection()
                    }
                    true
                }

                R.id.nav_whatsNewFragment -> {
                    if(Internet.isNetworkConnected) {
                        navController.navigate(R.id.nav_whatsNewFragment)
                    }else{
                        noInternetConnection()
                    }
                    true
                }
                R.id.nav_supportActivity -> {
                    if(Internet.isNetworkConnected) {
                        navController.navigate(R.id.nav_supportActivity)
                    }else{
                        noInternetConnection()
                    }
                    true
                }
                R.id.nav_myProfile -> {
                    if(Internet.isNetworkConnected) {
                        // Type "40" opens profileROMFragment instead of nav_myProfile; the
                        // drawer's profile entry in onClick does the same.
                        if(loginType== "40"){
                            navController.navigate(R.id.profileROMFragment)
                        }else{
                            navController.navigate(R.id.nav_myProfile)
                        }
                    }else{
                        noInternetConnection()
                    }
                    true
                }

                else -> false
            }
        }

        // Shows the installed versionName in the drawer header; if the package lookup fails, the
        // exception is printed and the label keeps its layout text.
        val headerView = navView.getHeaderView(0)
        val version : TextView = headerView.findViewById(R.id.version_name)!!
        try {
            val pinfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            Log.d(javaClass.name, "onCreate: VERSION CODE " + pinfo.versionName)
            version.text = "Version " + pinfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

    }

    /**
     * Shared by the bottom bar and the drawer handlers, so all offline messages use the same text
     * and colour.
     */
    private fun noInternetConnection() {
        snackBar("No internet connection !!", R.color.red)
    }

    /**
     * Used when loginType is "40": removes the scanner, scan history and statement entries and the
     * scanner separator line from the drawer.
     */
    private fun hideGrsMenu() {
        binding.sideMenu.scannerLine.visibility=View.GONE
        binding.sideMenu.navScanner.visibility=View.GONE
        binding.sideMenu.navScanHistory.visibility=View.GONE
        binding.sideMenu.navStatementOfAccount.visibility=View.GONE
    }
    /**
     * Used for every other login type: removes return-by-scan, its separator line and the opt-in
     * signup entry.
     */
    private fun hideRomMenu() {
        binding.sideMenu.navReturnByScan.visibility=View.GONE
        binding.sideMenu.returnLine.visibility=View.GONE
        binding.sideMenu.navOptinSignup.visibility=View.GONE
    }

    // Navigate between fragments in drawer
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        // For the top-level dashboard, navigateUp opens the drawer; elsewhere it pops the back
        // stack, and only if neither applies does the superclass handle the press.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Always returns true, so the options menu is shown without changes each time it is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu, menu)
        notification = menu.findItem(R.id.notification)
        logoutMenu = menu.findItem(R.id.logout)

        // The notification icon must be a LayerDrawable or the cast throws; the badge is reset to
        // "0" each time the menu is created.
        val icon: LayerDrawable = notification.icon as LayerDrawable
        Count.setCounting(this, icon, "0")

        // Uses the destination stored by the listener: notifications show only on the dashboard,
        // logout only on the pre-dashboard.
        notification.setVisible (if(destinationId == R.id.nav_dashboard) true else false)
        logoutMenu.setVisible (if(destinationId == R.id.nav_pre_dashboard) true else false)

        return true
    }

    /**
     * Ignored when the menu has not been created yet or when count is null; otherwise the badge
     * text is replaced.
     */
    fun setBadgeCount(count : String?) {
        if (::notification.isInitialized) {
            val icon: LayerDrawable = notification.icon as LayerDrawable
            if (count != null) {
                Count.setCounting(this, icon, count)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.notification -> {
                startActivity(Intent(this, HistoryNotificationActivity::class.java))
            }

            R.id.logout -> {
                // Logout clears all stored preferences before opening LoginActivity and finishing
                // this screen; the call still falls through to super.
                PreferenceHelper.clear(applicationContext)
                startActivity(Intent(applicationContext, LoginActivity::class.java))
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only result code 5 is forwarded to the location helper; other codes are handled by
            // the superclass alone.
            5 -> easyWayLocation.onActivityResult(resultCode)
        }
    }

    override fun locationOn() {
        Log.d("Locations : ", "Location ON")
    }

    /**
     * A null location stores the string "null" in both fields, because toString() on a null Double
     * gives "null"; a fix of 12.5 gives "12.5".
     */
    override fun currentLocation(location: Location?) {
        latitude = location?.latitude.toString()
        longitude = location?.longitude.toString()
        Log.d("Locations : ", "${location?.latitude} ,   ${location?.longitude}")
    }

    override fun locationCancelled() {
        Log.d("Locations : ", "Location Cancelled")
    }

    /**
     * Starts the tracker created by the destination listener; paired with onPause so updates run
     * only while the screen is in front.
     */
    override fun onResume() {
        super.onResume()
        easyWayLocation.startLocation()
    }

    override fun onPause() {
        super.onPause()
        easyWayLocation.endUpdates()
    }

    /**
     * Handles drawer clicks by view id. Most entries need a connection and, when offline, close
     * the drawer and show the snackbar; scanner, return-by-scan and logout navigate without that
     * check.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.nav_myUser -> {
                if(Internet.isNetworkConnected) {
                    navController.navigate(R.id.nav_myUserFragment)
                }else{
                    // Closing the drawer here lets the snackbar be seen; on success the drawer is
                    // left as it is.
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }
            }
            R.id.nav_support -> {
                if(Internet.isNetworkConnected) {
                    navController.navigate(R.id.nav_supportActivity)
                }else{
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }
            }
            // Picking a return-request sub-item also collapses the returnRequestDownLayout group
            // so it is closed the next time the drawer opens.
            R.id.nav_scanner -> {
                navController.navigate(R.id.nav_scannerFragment)
                binding.sideMenu.returnRequestDownLayout.visibility = View.GONE
            }
            R.id.nav_myProfile -> {
                if(Internet.isNetworkConnected) {
                    if(loginType== "40"){
                        navController.navigate(R.id.profileROMFragment)
                    }else{
                        navController.navigate(R.id.nav_myProfile)
                    }
                }else{
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }
            }
            R.id.nav_about -> {
                if(Internet.isNetworkConnected) {
                    navController.navigate(R.id.nav_aboutFragment)
                }else{
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }
            }
            R.id.nav_statementOfAccount -> {
                if(Internet.isNetworkConnected) {
                    navController.navigate(R.id.nav_statementOfAccountFragment)
                }else{
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }
            }
            R.id.nav_optinSignup -> {
                if(Internet.isNetworkConnected) {
                    SwitchProgramDialog.showSwitchProgramDialog(context, object :
                        SwitchProgramDialog.SwitchProgramDialogCallBack {
                        override fun onClickYes() {
                            getCustomerData()
                        }
                        override fun onClickNo() {
                            binding.drawerLayout.closeDrawer(Gravity.LEFT)
                        }
                        override fun onClickMoreInfo() {
                            navController.navigate(R.id.nav_aboutFragment)
                        }
                    })
                }else{
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }

            }
            R.id.nav_transactionHistory -> {
                if(Internet.isNetworkConnected) {
                    navController.navigate(R.id.nav_transaction_history)
                }else{
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }
            }

            R.id.nav_whatsNew -> {

                if(Internet.isNetworkConnected) {
                navController.navigate(R.id.nav_whatsNewFragment)
                }else{
                  binding.drawerLayout.closeDrawer(Gravity.LEFT)
                  noInternetConnection()
                }
            }

            R.id.nav_logout -> {
                navController.navigate(R.id.nav_logoutFragment)
            }

            R.id.nav_returnQuantityHistory -> {
                if(Internet.isNetworkConnected) {
                    navController.navigate(R.id.returnReportsFragment)
                    binding.sideMenu.reportsDownLayout.visibility = View.GONE
                }else{
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }
            }

            R.id.nav_returnScanHistory -> {
                if(Internet.isNetworkConnected) {
                    navController.navigate(R.id.scannerHistoryFragment)
                    binding.sideMenu.reportsDownLayout.visibility = View.GONE
                }else{
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }
            }

            R.id.nav_returnByQuantity -> {
                if(Internet.isNetworkConnected) {
                    navController.navigate(R.id.returnbyQuantityFragment)
                    binding.sideMenu.returnRequestDownLayout.visibility = View.GONE
                }else{
                    binding.drawerLayout.closeDrawer(Gravity.LEFT)
                    noInternetConnection()
                }
            }
            // Opens the same scanner fragment as nav_scanner but passes PageName "Return by Scan"
            // in the arguments.
            R.id.nav_returnByScan -> {
                val bundle = Bundle()
                bundle.putString("PageName", "Return by Scan")
                navController.navigate(R.id.nav_scannerFragment, bundle)
                binding.sideMenu.returnRequestDownLayout.visibility = View.GONE
            }

            R.id.nav_reports -> {
                // Toggles the reports sub-list; its two children collapse it again after
                // navigating.
                if (binding.sideMenu.reportsDownLayout.visibility == View.GONE) {
                    binding.sideMenu.reportsDownLayout.visibility = View.VISIBLE
                } else {
                    binding.sideMenu.reportsDownLayout.visibility = View.GONE
                }
            }

            R.id.nav_returnRequest -> {
                // Toggles the return-request sub-list in the same way.
                if (binding.sideMenu.returnRequestDownLayout.visibility == View.GONE) {
                    binding.sideMenu.returnRequestDownLayout.visibility = View.VISIBLE
                } else {
                    binding.sideMenu.returnRequestDownLayout.visibility = View.GONE
                }
            }

            R.id.deleteAccount -> {
                // A true result from BlockMultipleClick.click() drops this click before any dialog
                // is shown.
                if (BlockMultipleClick.click()) return
                CommonDialog.showCommonDialog(
                    this, 0,
                    getString(R.string.are_you_sure_want_to_delete_whole_account),
                    getString(R.string.yes),
                    getString(R.string.no), object :
                        CommonDialog.CommonDialogCallback {
                        override fun OnPositiveClick() {
                            requestAccountDeletion()
                        }
                    })
            }
        }
    }

    /**
     * Shows a progress dialog, sends a DeleteAccountRequest with the stored user id as a string
     * and the user name, and waits for deleteAccountLiveData. A null userId is sent as "null".
     */
    private fun requestAccountDeletion() {
        ProgressDialogue.showDialog(context)
        profileViewModel.requestAccountDeletion(
                DeleteAccountRequest(1,
                    PreferenceHelper.getLoginDetails(this)?.userList?.get(0)?.userId.toString(),
                    PreferenceHelper.getLoginDetails(this)?.userList?.get(0)?.userName)
        )
        // The observer from an earlier call is replaced, a reply already held when observing
        // starts is ignored, and it acts only while the activity is resumed, so replies that
        // arrive while it is paused only close the progress dialog.
        profileViewModel.deleteAccountLiveData.removeObservers(this)
        // False while observe() runs, so a value LiveData hands over during registration returns
        // early; it is set to true only after the observer is attached.
        var replyAttached = false
        profileViewModel.deleteAccountLiveData.observe(this){ deleteAccountRes ->
            if (!replyAttached) return@observe
            ProgressDialogue.dismissDialog()
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Success only when the reply is non-null and returnMessage equals "1"; then OK
                // clears preferences and returns to LoginActivity. Any other reply shows a toast.
                if(deleteAccountRes != null && deleteAccountRes.returnMessage.contentEquals("1")){
                    CommonDialog.showCommonDialog(
                        this, 0,
                        getString(R.string.your_account_deletion_request_has_been_sent_to_admin),
                        getString(R.string.ok),
                        "", object : CommonDialog.CommonDialogCallback {
                            override fun OnPositiveClick() {
                                PreferenceHelper.clear(this@DashboardActivity)
                                val intent = Intent(this@DashboardActivity, LoginActivity::class.java)
                                startActivity(intent)
                                finish()
                            }
                        })
                }else{
                    Toast.makeText(this, "Something went wrong Please Try again later!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        replyAttached = true
    }

    private fun deactivateROMCustomer() {
        ProgressDialogue.showDialog(context)
        profileViewModel.getDeactivateAccount(
            DeactivateRequest(
                "40",
                PreferenceHelper.getLoginDetails(this)?.userList?.get(0)?.userName)
        )

        profileViewModel.deactivateAccountResponse.observe(this) {
            if (it != null && it.returnValue!=null) {
                if (it.returnValue== 1) {
                    getCustomerData()
                } else{
                    ProgressDialogue.dismissDialog()
                    Toast.makeText(
                        context, "Something went wrong try later",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                ProgressDialogue.dismissDialog()
                Toast.makeText(
                    context, "Something went wrong try later",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Loads the profile for the stored user and, when it arrives, copies it into a
     * SaveCustomerRequest of type "40" and opens RegistrationActivity. The login record and its
     * userList must be present, or the non-null assertion on the next line throws.
     */
    private fun getCustomerData() {
        val loginDetails= PreferenceHelper.getLoginDetails(context)
        val custID=loginDetails?.userList!![0].userId.toString()

        profileViewModel.getProfile(
            RegistrationRequest(
                "6",
                CustomerId = custID)
        )

        // Removing earlier observers keeps a repeated opt-in from attaching a second handler that
        // would open RegistrationActivity twice.
        profileViewModel.myProfileResponse.removeObservers(this)
        // Same guard as replyAttached in requestAccountDeletion: a value delivered while observe()
        // is still running is ignored.
        var profileAttached = false
        profileViewModel.myProfileResponse.observe(this) {
            if (!profileAttached) return@observe
            ProgressDialogue.dismissDialog()
            // The dialog is closed on any reply, but the reply is used only while the activity is
            // resumed; an empty customer list does nothing more.
            if (lifecycle.currentState == Lifecycle.State.RESUMED){
                it?.let {response->
                    response.getCustomerDetailsMobileAppResult.let {result->
                        if (result.lstCustomerJson.isNullOrEmpty()) {

                        } else {
                            // Only the first customer record is used; the office-info list is
                            // optional, and when it is missing or empty CompanyLegalName and
                            // TelephoneNumber are null.
                            val lstCustomerJson = result.lstCustomerJson!![0]
                            val lstCustomerOfficalInfoJson = result.lstCustomerOfficalInfoJson?.getOrNull(0)

                            val objSaveCustomerDetailsOpenIdRequest = ObjSaveCustomerDetailsOpenIdRequest(
                                    AbaBsbRoutingNumber = lstCustomerJson.bsbAbaRoutingNumber,
                                    AccountStatus = "0",
                                    AccountTypeID = lstCustomerJson.accountTypeID,
                                    Address1 = lstCustomerJson.address1,
                                    Address2 = lstCustomerJson.address2,
                                    BICSWIFTCode = lstCustomerJson.bicSwiftCode,
                                    BankAccountNumber = lstCustomerJson.accountNumber,
                                    BankAddress = lstCustomerJson.bankAddress,
                                    BankCountry = lstCustomerJson.bankCountryId.toString(),
                                    BankName = lstCustomerJson.bankName,
                                    BranchName = lstCustomerJson.bankBranch,
                                    BeneficiaryName = lstCustomerJson.acountHolderName,
                                    City = lstCustomerJson.cityName,
                                    CompanyLegalName = lstCustomerOfficalInfoJson?.OwnerName,
                                    CountryName = lstCustomerJson.countryId.toString(),
                                    Currency = lstCustomerJson.currencyId.toString(),
                                    IBANNumber = lstCustomerJson.ibanNumber,
                                    MobilePhoneNumber = lstCustomerJson.mobile,
                                    PostalCode = lstCustomerJson.zip,
                                    TelephoneNumber = lstCustomerOfficalInfoJson?.PhoneOffice
                            )

                            val saveCustomerRequest = SaveCustomerRequest(
                                CustomerType = "40",
                                DeviceId = DeviceId.getDeviceID(this),
                                EmailId = lstCustomerJson.email,
                                LoyaltyId = lstCustomerJson.loyaltyId,
                                Name = lstCustomerJson.firstName,
                                SourceDevice = "3",
                                UserId = lstCustomerJson.userId,
                                objSaveCustomerDetailsOpenIdRequest = objSaveCustomerDetailsOpenIdRequest
                            )
                            // Earlier customer details are cleared before the new request is
                            // stored, so RegistrationActivity reads only this profile.
                            PreferenceHelper.clearCustomerDetails(this)
                            PreferenceHelper.setCustomerDetails(this,saveCustomerRequest)
                            // Sets OPTINs to "true" and opens RegistrationActivity with Form_ID
                            // "2".
                            PreferenceHelper.setStringValue(this,"OPTINs","true")

                            val intent = Intent(this, RegistrationActivity::class.java)
                            intent.putExtra("Form_ID", "2")
                            startActivity(intent)
                        }
                    }
                }

            }
        }
        profileAttached = true
    }

    companion object {
        /**
         * Requested together by the destination listener; the activity does not check the
         * individual results.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        /**
         * Key and values for the start-route extra read in onCreate; ChatID is both the intent
         * extra key and the navigation argument key.
         */
        const val DashBoardFragment="DashBoardFragment"
        const val DashBoard="DashBoard"
        const val PreDashBoard="PreDashBoard"
        const val Support="Support"
        const val ChatPage="ChatPage"
        const val ChatID="ChatID"


        /**
         * Request code used by every permission request from the destination listener.
         */
        const val REQUEST_CODE_PERMISSIONS = 10
    }
}
