/*
 * Wraps the power menu background layout, whose root is a RelativeLayout, in a binding. Inflation
 * passes the root to bind, which has no children to look up and only casts the root, so
 * powerBackground and getRoot return the same view.
 */
package com.skydoves.powermenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.powermenu.R;

public final class LayoutPowerBackgroundBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout powerBackground;

    private LayoutPowerBackgroundBinding(
            RelativeLayout rootView,
            RelativeLayout powerBackground) {
        this.rootView = rootView;
        this.powerBackground = powerBackground;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutPowerBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPowerBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is never attached during inflation; it is added to parent afterwards only when
        // requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_power_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPowerBackgroundBinding bind(@NonNull View rootView) {
        // The annotation does not block a null argument at runtime, so it is rejected here with a
        // message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        RelativeLayout powerBackground = (RelativeLayout) rootView;

        return new LayoutPowerBackgroundBinding((RelativeLayout) rootView, powerBackground);
    }
}
