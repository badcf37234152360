// Stands in for angads25 toggle's LabeledSwitch: an on/off switch showing its labels, coloured when on.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Switch;
import com.github.angads25.toggle.interfaces.OnToggledListener;

public class LabeledSwitch extends Switch {
    private int colorOn = Color.GREEN;
    private boolean fromCode;
    private OnToggledListener onToggledListener;

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TextUtils.isEmpty(getTextOn())) setTextOn("ON");
        if (TextUtils.isEmpty(getTextOff())) setTextOff("OFF");
        setShowText(true);
        setTrackTint();
        // Only the user's flips are reported, not setOn.
        setOnCheckedChangeListener((view, isOn) -> {
            if (!fromCode && onToggledListener != null) onToggledListener.onSwitched(this, isOn);
        });
    }

    public boolean isOn() { return isChecked(); }

    public void setOn(boolean on) {
        fromCode = true;
        setChecked(on);
        fromCode = false;
    }

    public int getColorOn() { return colorOn; }

    public void setColorOn(int colorOn) {
        this.colorOn = colorOn;
        setTrackTint();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    /**
     * This stub tints a platform Switch's track, colorOn when checked and grey otherwise; the
     * library's LabeledSwitch is a plain View that draws its own track and labels.
     */
    private void setTrackTint() {
        setTrackTintList(new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{colorOn, Color.LTGRAY}));
    }
}
