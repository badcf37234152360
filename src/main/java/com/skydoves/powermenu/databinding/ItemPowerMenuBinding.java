/*
 * Binds the power menu item layout, an icon and a title inside a LinearLayout root, so callers
 * reach them through typed fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child by ID and throws if one is absent;
 * getRoot returns the same view that itemPowerMenuLayout holds.
 */
package com.skydoves.powermenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.skydoves.powermenu.R;

public final class ItemPowerMenuBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatImageView itemPowerMenuIcon;

    public final LinearLayout itemPowerMenuLayout;

    public final AppCompatTextView itemPowerMenuTitle;

    private ItemPowerMenuBinding(
            LinearLayout rootView,
            AppCompatImageView itemPowerMenuIcon,
            LinearLayout itemPowerMenuLayout,
            AppCompatTextView itemPowerMenuTitle) {
        this.rootView = rootView;
        this.itemPowerMenuIcon = itemPowerMenuIcon;
        this.itemPowerMenuLayout = itemPowerMenuLayout;
        this.itemPowerMenuTitle = itemPowerMenuTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPowerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPowerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches the view directly; it is added to the parent afterwards only
        // when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_power_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPowerMenuBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view that
        // was not found, so the error below names the first missing child.
        missingId:
        {
            id = R.id.item_power_menu_icon;
            AppCompatImageView itemPowerMenuIcon = rootView.findViewById(id);
            if (itemPowerMenuIcon == null) {
                break missingId;
            }

            // The layout field is the root itself, not a child; a root that is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout itemPowerMenuLayout = (LinearLayout) rootView;

            id = R.id.item_power_menu_title;
            AppCompatTextView itemPowerMenuTitle = rootView.findViewById(id);
            if (itemPowerMenuTitle == null) {
                break missingId;
            }

            return new ItemPowerMenuBinding((LinearLayout) rootView, itemPowerMenuIcon,
                    itemPowerMenuLayout,
                    itemPowerMenuTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
