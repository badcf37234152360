/*
 * Static helpers that rearrange date strings between dash-separated and slash-separated forms by
 * swapping split positions, check a stored timestamp against today, judge a connection by its
 * reported bandwidth, and show a full-screen image dialog. The dialog is kept in a shared field
 * that each call replaces and the close button clears.
 */
package com.mitalix.goodpack.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.text.format.DateUtils
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.github.rongi.rotate_layout.layout.RotateLayout
import com.mitalix.goodpack.R

object AppController {
    var commonImageZoomPopUpDialogue:Dialog?=null
    /**
     * Reverses the three dash-separated parts and joins them with slashes, so "a-b-c" becomes
     * "c/b/a"; input with fewer than three parts throws.
     */
    fun dateFormat(reqDate:String):String{
        return reqDate.split("-".toRegex()).toTypedArray()[2]
            .toString()+"/"+reqDate.split("-".toRegex()).toTypedArray()[1]
            .toString()+"/"+reqDate.split("-".toRegex()).toTypedArray()[0].toString()
    }
    /**
     * Swaps the first two slash-separated parts and keeps the third, so "x/y/z" becomes "y/x/z".
     */
    fun dateUIFormat(reqDate:String):String{
        return reqDate.split("/".toRegex()).toTypedArray()[1]
            .toString()+"/"+reqDate.split("/".toRegex()).toTypedArray()[0]
            .toString()+"/"+reqDate.split("/".toRegex()).toTypedArray()[2].toString()
    }
    /**
     * Null or empty input is returned unchanged; otherwise "a/b/c" becomes "c-b-a".
     */
    fun dateAPIFormats(reqDate:String?):String?{
        var newDate=reqDate
        if (reqDate != null) {
            if (reqDate.isNotEmpty()){
                newDate= reqDate.split("/".toRegex()).toTypedArray()[2]
                    .toString()+"-"+reqDate.split("/".toRegex()).toTypedArray()[1]
                    .toString()+"-"+reqDate.split("/".toRegex()).toTypedArray()[0]
            }
        }
        return newDate
    }

    fun appOpenedToday(context: Context): Boolean {
        // True only when the millisecond value saved under "TodayDate" falls within the current
        // day.
        return DateUtils.isToday(PreferenceHelper.getLongValue(context, "TodayDate"))
    }

    fun isThereInternetSpeed(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo

        if (activeNetwork != null) { // connected to the internet
            val capabilities =
                cm.getNetworkCapabilities(cm.activeNetwork)
            val downSpeed =
                capabilities!!.linkDownstreamBandwidthKbps
            val upSpeed = capabilities.linkUpstreamBandwidthKbps
            Log.d("Internet Speed", "Download Speed : $downSpeed, Upload Speed : $upSpeed")
            // Both directions must exceed 16 kbps, so 20 down and 10 up returns false.
            return if (downSpeed > 16 && upSpeed > 16) {
                true
            } else {
                false
            }
        }
        return false
    }

    fun commonImageZoomDialogue(context: Context?, rotateImage:Boolean,imageUrl:String){
        // Any earlier dialog is only dereferenced here, not dismissed.
        commonImageZoomPopUpDialogue=null
        commonImageZoomPopUpDialogue = Dialog(context!!, R.style.Theme_Dialog2)
        commonImageZoomPopUpDialogue!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        commonImageZoomPopUpDialogue!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        commonImageZoomPopUpDialogue!!.setContentView(R.layout.image_zoom_layout)
        commonImageZoomPopUpDialogue!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        commonImageZoomPopUpDialogue!!.setCanceledOnTouchOutside(true)
        commonImageZoomPopUpDialogue!!.setCancelable(true)
        // These lookups depend on setContentView having run first.
        val closeImage = commonImageZoomPopUpDialogue!!.findViewById<ImageView>(R.id.close_btn)!!
        val ivImage = commonImageZoomPopUpDialogue!!.findViewById<ImageView>(R.id.selectedImage)!!
        // With an empty URL the image view keeps its layout default.
        if (imageUrl!="") {
            Glide.with(context)
                .load(imageUrl)
                .fitCenter()
                .error(R.drawable.ic_default_img)
                .into(ivImage)
        }
        if (rotateImage){
            val rotateLayout=commonImageZoomPopUpDialogue!!.findViewById<RotateLayout>(R.id.rotation_layout)!!
            // Adds 270 degrees to the layout's current angle.
            rotateLayout.setAngle(rotateLayout.getAngle() + 270)
        }
        closeImage.setOnClickListener {
            commonImageZoomPopUpDialogue?.dismiss()
            // Dismissing by back or an outside touch leaves the field set until the next call.
            commonImageZoomPopUpDialogue=null

        }
        commonImageZoomPopUpDialogue!!.show()

    }
}
