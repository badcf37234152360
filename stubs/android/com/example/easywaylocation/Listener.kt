// Stands in for EasyWayLocation's Listener: what the location helper reports.
package com.example.easywaylocation

import android.location.Location

interface Listener {
    fun locationOn()
    fun currentLocation(location: Location?)
    fun locationCancelled()
}
