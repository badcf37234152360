/*
 * Holds two navigation arguments, ScanFrom and PageName, with defaults of 101 and "Scan
 * Container". It writes them to and reads them back from either a Bundle or a SavedStateHandle
 * under the same key strings. A missing key falls back to its default, but a key that is present
 * with a null value throws IllegalArgumentException.
 */
package com.mitalix.goodpack.ui.dashboard.ui.scanner

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ScannerFragmentArgs(
  val ScanFrom: Int = 101,
  val PageName: String = "Scan Container"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("ScanFrom", this.ScanFrom)
    result.putString("PageName", this.PageName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ScanFrom", this.ScanFrom)
    result.set("PageName", this.PageName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScannerFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ScannerFragmentArgs::class.java.classLoader)
      val __scanFrom : Int
      if (bundle.containsKey("ScanFrom")) {
        // getInt returns a primitive, so ScanFrom cannot be null on this path and needs no null
        // check.
        __scanFrom = bundle.getInt("ScanFrom")
      } else {
        __scanFrom = 101
      }
      val __pageName : String?
      if (bundle.containsKey("PageName")) {
        __pageName = bundle.getString("PageName")
        // A PageName key that is present but holds null is rejected rather than replaced by the
        // default.
        if (__pageName == null) {
          throw IllegalArgumentException("Argument \"PageName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __pageName = "Scan Container"
      }
      return ScannerFragmentArgs(__scanFrom, __pageName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScannerFragmentArgs {
      val __scanFrom : Int?
      if (savedStateHandle.contains("ScanFrom")) {
        // Values read from a SavedStateHandle are nullable, so unlike the Bundle path, ScanFrom
        // here must be checked for null.
        __scanFrom = savedStateHandle["ScanFrom"]
        if (__scanFrom == null) {
          throw IllegalArgumentException("Argument \"ScanFrom\" of type integer does not support null values")
        }
      } else {
        __scanFrom = 101
      }
      val __pageName : String?
      if (savedStateHandle.contains("PageName")) {
        __pageName = savedStateHandle["PageName"]
        if (__pageName == null) {
          throw IllegalArgumentException("Argument \"PageName\" is marked as non-null but was passed a null value")
        }
      } else {
        __pageName = "Scan Container"
      }
      // Both values are non-null at this point because every null case has already thrown.
      return ScannerFragmentArgs(__scanFrom, __pageName)
    }
  }
}
