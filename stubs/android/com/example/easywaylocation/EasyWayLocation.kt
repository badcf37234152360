// Stands in for EasyWayLocation: location updates through Android's LocationManager.
package com.example.easywaylocation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat

class EasyWayLocation(
    private val context: Context,
    private val requireLastLocation: Boolean,
    private val listener: Listener
) : LocationListener {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun provider() = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        .firstOrNull { manager.isProviderEnabled(it) }

    /** Without the permission nothing starts; with location off the settings screen opens (request code 5). */
    fun startLocation() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) return
        val provider = provider()
        if (provider == null) {
            (context as? Activity)?.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 5)
                ?: listener.locationCancelled()
            return
        }
        listener.locationOn()
        if (requireLastLocation) manager.getLastKnownLocation(provider)?.let { listener.currentLocation(it) }
        manager.requestLocationUpdates(provider, 10_000L, 0f, this, Looper.getMainLooper())
    }

    fun endUpdates() = manager.removeUpdates(this)

    /** Back from the settings screen: carries on if location is now on, else reports a cancel. */
    fun onActivityResult(resultCode: Int) {
        if (provider() != null) startLocation() else listener.locationCancelled()
    }

    override fun onLocationChanged(location: Location) = listener.currentLocation(location)
}
