/*
 * Finds the badge layer of a menu icon and swaps in a CountDrawable, or updates the one already
 * there. That drawable then paints the badge whenever the icon is drawn.
 */
package com.mitalix.goodpack.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat
import com.mitalix.goodpack.R

/**
 * Puts a count badge into the layer R.id.ic_badge of a layer-list menu icon.
 */
object Count {
    fun setCounting(context: Context, icon: LayerDrawable, count: String) {
        val reuse = icon.findDrawableByLayerId(R.id.ic_badge)
        // A badge placed by an earlier call is reused, so repeated updates only change its text
        // and redraw it.
        val badge = if (reuse is CountDrawable) reuse else CountDrawable(context)
        badge.count = count
        // mutate() gives this icon its own drawable state before the layer is replaced, so other
        // drawables built from the same resource are not changed.
        icon.mutate()
        icon.setDrawableByLayerId(R.id.ic_badge, badge)
    }

    /** A red dot with the count in white at the top right; nothing for an empty count or "0". */
    private class CountDrawable(context: Context) : Drawable() {
        var count = ""
            set(value) { field = value; invalidateSelf() }
        private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.red) }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.white)
            typeface = Typeface.DEFAULT_BOLD
            // 10 sp is converted to pixels with the display's scaledDensity, so the text follows
            // the user's font size.
            textSize = 10 * context.resources.displayMetrics.scaledDensity
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            if (count.isEmpty() || count == "0") return
            // For bounds 0,0,96,96 the radius is 24 and the centre is (72, 24), which lies in the
            // top-right quarter of the icon.
            val radius = maxOf(bounds.width(), bounds.height()) / 4f
            val cx = bounds.right - radius
            val cy = bounds.top + radius
            canvas.drawCircle(cx, cy, radius, badgePaint)
            val text = Rect().also { textPaint.getTextBounds(count, 0, count.length, it) }
            // The baseline sits half the text height below the centre, which puts the digits about
            // mid-circle.
            canvas.drawText(count, cx, cy + text.height() / 2f, textPaint)
        }

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        override fun getOpacity() = PixelFormat.UNKNOWN
    }
}
