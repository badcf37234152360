/*
 * Persists app state in one private SharedPreferences file: plain boolean, string and long values
 * under caller-chosen keys, plus login, dashboard, showcase and customer objects stored as JSON
 * text under fixed keys. Each object setter converts the model to JSON through a freshly built
 * Moshi adapter and writes the string, and each getter reads that string back and parses it with a
 * matching adapter. Every write goes through apply(), so the in-memory value updates at once and
 * the disk write happens later. The fixed keys and the caller keys share the same file, so clear()
 * wipes both.
 */
package com.mitalix.goodpack.utils

import android.content.Context
import com.mitalix.goodpack.model.DashboardResponse
import com.mitalix.goodpack.model.LoginResponse
import com.mitalix.goodpack.model.SaveCustomerRequest
import com.mitalix.goodpack.model.ShowCaseDialog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Needed for the function-type cast in getShowCaseStatus.
 */
@Suppress("UNCHECKED_CAST")
object PreferenceHelper {
    /**
     * Every method in this object opens the file by this name, so all keys, fixed or
     * caller-chosen, live side by side; a caller key equal to one of the constants below would
     * overwrite that stored object.
     */
    private const val PreferenceName = "LoyaltyPreferenceHelper_GP2020"
    private const val RegistrationDetails = "LoyaltyPreferenceHelper_GP2020_RegistrationDetails"
    private const val LoginDetails = "LoyaltyPreferenceHelper_GP2020_loginDetails"
    private const val DashboardDetails = "LoyaltyPreferenceHelper_GP2020_uusAppOpenTodaysuu"
    private const val ShowCaseDialogDetails = "LoyaltyPreferenceHelper_GP2020_uusShowCaseDialogsuu"


    /**
     * Set the value Boolean for the given key
     * @param key String The key
     * @param value Boolean The value
     */
    fun setBooleanValue(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    /**
     * Retrieve the boolean value for the given key
     * @param key String The key
     * @return Boolean, false when not set
     */
    fun getBooleanValue(context: Context, key: String): Boolean {
        return context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getBoolean(key, false)
    }

    /**
     * Set the value String for the given key
     * @param key String The key
     * @param value String The value
     */
    fun setStringValue(context: Context, key: String, value: String) {
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * Retrieve the string value for the given key
     * @param key String The key
     * @return String, empty when not set
     */
    fun getStringValue(context: Context, key: String): String {
        return context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getString(key, "")!!
    }

    fun setLongValue(context: Context, key: String, value: Long) {
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit().putLong(key, value).apply()
    }

    fun getLongValue(context: Context, key: String): Long {
        // Returns 0 when the key has never been written.
        return context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getLong(key, 0L)
    }

    fun setLoginDetails(context: Context, loginResponse: LoginResponse) {
        val jsonString = jsonAdapter().toJson(loginResponse)
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit().putString(LoginDetails, jsonString).apply()
    }

    fun getLoginDetails(context: Context): LoginResponse? {
        val jsonString = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getString(LoginDetails, "")
        val adapter = jsonAdapter()
        // A missing key and a stored empty string both give null; text that is not valid JSON for
        // the model makes fromJson throw instead.
        return if (jsonString.isNullOrEmpty()) null else adapter.fromJson(jsonString)
    }



    /**
     * A new Moshi instance is built on every call, for reads and writes alike.
     */
    private fun jsonAdapter(): JsonAdapter<LoginResponse> {
        val jsonMoshi = Moshi.Builder().build()
        return jsonMoshi.adapter(LoginResponse::class.java)
    }

    // DashBoard Response Preference Manager
    fun setDashboardDetails(context: Context, dashboardResponse: DashboardResponse) {
        val jsonString = jsonDashboardAdapter().toJson(dashboardResponse)
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit().putString(DashboardDetails, jsonString).apply()
    }

    fun getDashboardDetails(context: Context): DashboardResponse? {
        val jsonString = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getString(DashboardDetails, "")
        val adapter = jsonDashboardAdapter()
        // Same rule as the login read: absent or empty gives null, malformed text throws.
        return if (jsonString.isNullOrEmpty()) null else adapter.fromJson(jsonString)
    }

    private fun jsonDashboardAdapter(): JsonAdapter<DashboardResponse> {
        val jsonMoshi = Moshi.Builder().build()
        return jsonMoshi.adapter(DashboardResponse::class.java)
    }

    // Show Case Preference Manager
    fun setShowCaseStatus(context: Context, showCaseDialog: ShowCaseDialog) {
        val jsonString = jsonShowCaseAdapter().toJson(showCaseDialog)
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit().putString(ShowCaseDialogDetails, jsonString).apply()
    }


    /**
     * The result arrives through the callback, not a return value, and the callback runs once,
     * synchronously, before this method returns.
     */
    fun getShowCaseStatus(context: Context, response: (ShowCaseDialog) -> Unit) {
        val jsonString = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getString(ShowCaseDialogDetails, "")
        val adapter = jsonShowCaseAdapter()
        if (jsonString.isNullOrEmpty()) {
            // With nothing stored, the caller receives a freshly constructed default
            // ShowCaseDialog rather than null.
            response(ShowCaseDialog())
        } else {
            // The stored value may parse to null; it is handed on as is
            (response as (ShowCaseDialog?) -> Unit)(adapter.fromJson(jsonString))
        }
    }

    private fun jsonShowCaseAdapter(): JsonAdapter<ShowCaseDialog> {
        val jsonMoshi = Moshi.Builder().build()
        return jsonMoshi.adapter(ShowCaseDialog::class.java)
    }



    //Customer Details Save and Fetch
    fun setCustomerDetails(context: Context, saveCustomerRequest: SaveCustomerRequest) {
        val jsonString = jsonSaveCustomerDataAdapter().toJson(saveCustomerRequest)
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit().putString(RegistrationDetails, jsonString).apply()
    }

    interface PreferenceCallBack{
        fun customerDetails(saveCustomerRequest: SaveCustomerRequest)
    }

    /**
     * Returns null and never invokes the callback when nothing is stored; otherwise the callback
     * runs first, then the value is returned.
     */
    fun getCustomerDetails(context: Context, preferenceCallBack: PreferenceCallBack? = null): SaveCustomerRequest? {
        val jsonString = context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).getString(RegistrationDetails, "")
        val adapter = jsonSaveCustomerDataAdapter()
        return if (jsonString.isNullOrEmpty()) {
            null
        } else {
            // The JSON is parsed twice, so the callback and the return value are separate objects;
            // if the text parses to null, the !! throws before anything is returned.
            if (preferenceCallBack != null) preferenceCallBack.customerDetails(adapter.fromJson(jsonString)!!)
            adapter.fromJson(jsonString)
        }
    }

    fun clearCustomerDetails(context: Context) {
        // Removes only the customer entry; login, dashboard, showcase and plain key values stay.
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit().remove(RegistrationDetails).apply()
    }

    fun clear(context: Context) {
        // Empties the whole file, including the login, dashboard, showcase and customer JSON and
        // every value written through the plain setters.
        context.getSharedPreferences(PreferenceName, Context.MODE_PRIVATE).edit().clear().apply()
    }

    private fun jsonSaveCustomerDataAdapter(): JsonAdapter<SaveCustomerRequest> {
        val jsonMoshi = Moshi.Builder().build()
        return jsonMoshi.adapter(SaveCustomerRequest::class.java)
    }
}
