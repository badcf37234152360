// Stands in for PhotoView: an ImageView the user can pinch to zoom.
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Pinch only, scaling the whole view 1 to 3 times; PhotoView also pans and zooms on
            // double tap.
            scaleX = (scaleX * detector.scaleFactor).coerceIn(1f, 3f)
            scaleY = scaleX
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = scaler.onTouchEvent(event) || super.onTouchEvent(event)
}
