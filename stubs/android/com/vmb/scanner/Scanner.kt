// Stands in for the vmb scanner library: there is no camera here, so it starts none; codes come in by manual entry.
package com.vmb.scanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

object Scanner {
    @JvmField val frontCamera = CameraSelector.LENS_FACING_FRONT
    @JvmField val backCamera = CameraSelector.LENS_FACING_BACK
    @JvmField val low_Resolution = Size(640, 480)
    private var lensFacing = backCamera

    fun getFrontCamera() = frontCamera
    fun getBackCamera() = backCamera
    fun getLow_Resolution() = low_Resolution

    fun allPermissionsGranted(context: Context) =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** No camera is opened, so the listener never hears of a code from the preview. */
    fun startScanner(context: Context, previewView: PreviewView, listener: ScannerListener): Scanner {
        Log.i("Scanner", "no camera: lens $lensFacing not opened, codes are entered by hand")
        return this
    }

    /**
     * These ignore their argument and return the object, so no setting is kept, unlike the
     * library, which applies them; cameraSelect's only reaches startScanner's log.
     */
    fun checkCodeExists(check: Boolean) = this
    fun setResolution(resolution: Size) = this
    fun logPrint(print: Boolean) = this
    fun muteBeepSound(mute: Boolean) = this
    fun scanDelayTime(delay: Long) = this

    fun cameraSelect(lens: Int) {
        lensFacing = lens
    }

    /** Nothing was opened, so there is nothing to release. */
    fun destroyScanner() {}
}
