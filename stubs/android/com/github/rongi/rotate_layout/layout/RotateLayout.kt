// Stands in for rotate-layout's RotateLayout: a ViewGroup that shows its child turned by an angle.
package com.github.rongi.rotate_layout.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class RotateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {
    private var angle = 0

    fun getAngle() = angle

    fun setAngle(angle: Int) {
        this.angle = (angle % 360 + 360) % 360
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sideways = (angle + 45) % 180 >= 90
        if (sideways) measureChild(child, heightMeasureSpec, widthMeasureSpec)
        else measureChild(child, widthMeasureSpec, heightMeasureSpec)
        val rad = Math.toRadians(angle.toDouble())
        val w = child.measuredWidth
        val h = child.measuredHeight
        val boxW = (abs(w * cos(rad)) + abs(h * sin(rad))).toInt()
        val boxH = (abs(w * sin(rad)) + abs(h * cos(rad))).toInt()
        setMeasuredDimension(resolveSize(boxW, widthMeasureSpec), resolveSize(boxH, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0) ?: return
        val left = (r - l - child.measuredWidth) / 2
        val top = (b - t - child.measuredHeight) / 2
        child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
        child.rotation = angle.toFloat()
    }
}
