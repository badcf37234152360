// Stands in for OtpTextView (in.aabhasjindal.otptextview): a box for an N-digit code typed by the user.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged

class OtpTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val length = attrs?.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6) ?: 6
    private val field = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(length))
        gravity = Gravity.CENTER
        letterSpacing = 0.5f
        hint = "-".repeat(length)
    }
    private val normalColors = field.textColors

    init {
        addView(field, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        field.doAfterTextChanged { field.setTextColor(normalColors) }
    }

    fun getOtp(): String? = field.text.toString()

    fun setOTP(otp: String) = field.setText(otp)

    /**
     * Only the digits' colour changes, and the next edit resets it; the library switches its boxes
     * to success or error styling.
     */
    fun showSuccess() = field.setTextColor(Color.GREEN)

    fun showError() = field.setTextColor(Color.RED)
}
