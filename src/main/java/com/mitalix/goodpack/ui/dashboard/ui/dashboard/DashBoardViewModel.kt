/*
 * Holds the dashboard screen's server results and runs an app-version check. Each fetch method
 * launches a coroutine on the inherited scope, awaits one suspend call on the repository from
 * getApiRepository, and posts the response into its private MutableLiveData, which the screen
 * observes through the matching read-only LiveData. The version check instead runs a
 * RegistrationAsyncTask against UPDATE_URL and parses its JSON reply. From that reply it shows,
 * swaps or dismisses one full-screen Dialog, kept in the dialog field between calls, and it
 * reports the outcome through get_isUpdateAvailable.
 */
package com.mitalix.goodpack.ui.dashboard.ui.dashboard

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitalix.goodpack.R
import com.mitalix.goodpack.model.AppOpenedRequest
import com.mitalix.goodpack.model.AppOpenedResponse
import com.mitalix.goodpack.model.DashboardCustomerRequest
import com.mitalix.goodpack.model.DashboardCustomerResponse
import com.mitalix.goodpack.model.DashboardRequest
import com.mitalix.goodpack.model.DashboardResponse
import com.mitalix.goodpack.model.GetPromotionResponse
import com.mitalix.goodpack.model.GetWhatsNewRequest
import com.mitalix.goodpack.model.LoginRequest
import com.mitalix.goodpack.model.LoginResponse
import com.mitalix.goodpack.model.MyOperatorProfileRequest
import com.mitalix.goodpack.model.MyOperatorProfileResponse
import com.mitalix.goodpack.ui.baseClass.BaseViewModel
import com.mitalix.goodpack.utils.RegistrationAsyncTask
import kotlinx.coroutines.launch
import org.json.JSONObject

open class DashBoardViewModel : BaseViewModel() {

    /**
     * Each private mutable holder is written only by its fetch method below; the public val
     * exposes the same object typed as LiveData, so observers can read but not push values.
     */
    private val _dashboardLiveData = MutableLiveData<DashboardResponse>()
    val dashboardLiveData: LiveData<DashboardResponse> = _dashboardLiveData

    private val _dashboardCustomerLiveData = MutableLiveData<DashboardCustomerResponse>()
    val dashboardCustomerLiveData: LiveData<DashboardCustomerResponse> = _dashboardCustomerLiveData

    private val _appOpened = MutableLiveData<AppOpenedResponse>()
    val appOpened: LiveData<AppOpenedResponse> = _appOpened

    /**
     * Filled by getLoginData, so observers of changePasswordLiveData receive the login response.
     */
    private val _changePasswordLiveData = MutableLiveData<LoginResponse>()
    val changePasswordLiveData: LiveData<LoginResponse> = _changePasswordLiveData

    private val _myOperatorProfileResponse = MutableLiveData<MyOperatorProfileResponse>()
    val myOperatorProfileResponse: LiveData<MyOperatorProfileResponse> = _myOperatorProfileResponse

    private val _getPromotionListLiveData = MutableLiveData<GetPromotionResponse>()
    val getPromotionListLiveData: LiveData<GetPromotionResponse> = _getPromotionListLiveData

    /**
     * Shared across version checks: created once, reused with new content, and set back to null
     * when dismissed, so a later check builds a fresh one.
     */
    var dialog: Dialog? = null
    /**
     * Read once from a string resource through the application context when the view model is
     * built, and used as the address for the version check.
     */
    var UPDATE_URL = com.mitalix.goodpack.ApplicationClass.appContext.getString(R.string.update_url)
    /**
     * Passed to the task as its third argument and emitted as true on an update tap; FAILURE is
     * the false value emitted in the other cases.
     */
    var SUCCESS = true
    var FAILURE = false

    fun getDashBoardData(dashboardRequest: DashboardRequest) {
        //When calling a suspend function, it needs to be launched from a coroutine scope
        scope.launch {
            val responseLiveData = getApiRepository().getDashBoardData(dashboardRequest)
            // postValue lets the coroutine finish off the main thread; if two responses are posted
            // before the main thread runs, observers see only the later one.
            _dashboardLiveData.postValue(responseLiveData)
        }
    }

    fun getDashBoardData2(dashboardCustomerRequest: DashboardCustomerRequest) {
        //When calling a suspend function, it needs to be launched from a coroutine scope
        scope.launch {
            // Same pattern as getDashBoardData, with the customer request and its own holder.
            val responseLiveData = getApiRepository().getDashBoardData2(dashboardCustomerRequest)
            _dashboardCustomerLiveData.postValue(responseLiveData)
        }
    }

    fun getWhatsNew(getWhatsNewRequest: GetWhatsNewRequest) {
        //When calling a suspend function, it needs to be launched from a coroutine scope
        scope.launch {
            // The what's-new request goes to the repository's promotion list call, and the answer
            // lands in getPromotionListLiveData.
            val responseLiveData = getApiRepository().getPromotionList(getWhatsNewRequest)
            _getPromotionListLiveData.postValue(responseLiveData)
        }
    }

    fun callAppOpenedToday(appOpenedRequest: AppOpenedRequest) {
        //When calling a suspend function, it needs to be launched from a coroutine scope
        scope.launch {
            val responseLiveData = getApiRepository().getAppOpened(appOpenedRequest)
            _appOpened.postValue(responseLiveData)
        }
    }

    fun getLoginData(loginRequest: LoginRequest) {
        //When calling a suspend function, it needs to be launched from a coroutine scope
        scope.launch {
            val responseLiveData = getApiRepository().getLoginData(loginRequest)
            _changePasswordLiveData.postValue(responseLiveData)
        }
    }

    fun getOperatorProfile(myOperatorProfileRequest: MyOperatorProfileRequest) {
        //When calling a suspend function, it needs to be launched from a coroutine scope
        scope.launch {
            val responseLiveData = getApiRepository().getOperatorProfile(myOperatorProfileRequest)
            _myOperatorProfileResponse.postValue(responseLiveData)
        }
    }

    private val _isUpdateAvailable = MutableLiveData<Boolean>()
    /**
     * Emits true only when the update button is tapped, and false when no update is needed or
     * when the check fails; under maintenance it emits nothing.
     */
    fun get_isUpdateAvailable(): LiveData<Boolean> = _isUpdateAvailable

    /**
     * versionCode is the installed app's number, compared against the server's version_number. The
     * context both builds the task and owns the dialog, and the dialog is tied to its lifecycle
     * only when the context is a LifecycleOwner.
     */
    fun checkIfUpdateAvailabe(context: Context, versionCode: Int){


        val registrationAsyncTask = RegistrationAsyncTask(context,UPDATE_URL,SUCCESS,object :
            RegistrationAsyncTask.RegistrationResponse {
            override fun onSuccess(status: Boolean, result: String?) {
                // A false status, or a Status field other than the text true in any letter case
                // (as toBoolean requires), emits nothing and leaves any dialog as it is.
                if (status) {
                    val root = JSONObject(result)
                        if (root.getString("Status").toBoolean()) {
                            val jsonObject = root.getJSONObject("Result")
                            val version_number = jsonObject.getString("version_number")

                            // Show a dialog for a newer version or for maintenance; otherwise close any open one
                            if (version_number.toInt() > versionCode || jsonObject.getString("is_maintenance").toInt() == 1) {

                                // The window setup runs once per dialog because
                                // requestWindowFeature must come before any setContentView; later
                                // content swaps keep these settings.
                                if (dialog == null) {
                                    val created = Dialog(context)
                                    dialog = created
                                    // The dialog belongs to this screen; drop it when the screen is destroyed.
                                    (context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                                        if (event == Lifecycle.Event.ON_DESTROY && dialog === created) {
                                            // The identity check means an observer left from an
                                            // earlier, already dismissed dialog does not close a
                                            // newer one.
                                            created.dismiss()
                                            dialog = null
                                        }
                                    })
                                    dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog!!.setCanceledOnTouchOutside(false)
                                    dialog!!.setCancelable(false)
                                    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    dialog!!.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
                                }
                                // The update layout wins when both conditions hold. With installed
                                // 10, server version_number 12 and is_maintenance 1, the update
                                // dialog shows; with installed 12 and the same reply, the
                                // maintenance dialog shows.
                                if (jsonObject.getString("version_number").toInt() > versionCode) {
                                    dialog!!.setContentView(R.layout.update_alert_dialog)
                                    (dialog!!.findViewById<View>(
                                        R.id.textDialog
                                    ) as TextView).text = context.resources.getString(R.string.update_msg)
                                    (dialog!!.findViewById<View>(R.id.textDialog) as TextView).setPadding(
                                        15,
                                        15,
                                        15,
                                        15
                                    )
                                    (dialog!!.findViewById<View>(R.id.textDialog) as TextView).gravity =
                                        Gravity.CENTER
                                    // Click listeners run on the main thread, which setValue
                                    // requires. Nothing here dismisses the dialog, and it cannot
                                    // be cancelled, so it stays open after the tap.
                                    dialog!!.findViewById<View>(R.id.update_app_btn)!!.setOnClickListener {
                                        _isUpdateAvailable.value = SUCCESS
                                    }
                                    dialog!!.show()
                                } else if (jsonObject.getString("is_maintenance").toInt() == 1
                                ) {
                                    // Replacing the content also drops the update button, so a
                                    // dialog reused after an update prompt no longer emits on tap.
                                    dialog!!.setContentView(R.layout.maintenance_dialog)
                                    dialog!!.show()
                                }

                            }
                            else{
                                // Reached when the server version is not higher and is_maintenance
                                // is not 1, for example installed 12, version_number 12,
                                // is_maintenance 0. setValue needs the main thread, so the task
                                // must deliver this callback there.
                                _isUpdateAvailable.value = FAILURE
                                if (dialog != null) {
                                    dialog!!.dismiss()
                                    dialog = null
                                }

                            }
                        }
                }

            }

            // A failed request emits false as "no update" does, but leaves any open dialog as
            // it is.
            override fun onFailure(status: Boolean, result: String?){
                _isUpdateAvailable.value = FAILURE
            }
        })
        // Nothing is emitted until the task calls back through onSuccess or onFailure.
        registrationAsyncTask.execute()

    }


}
