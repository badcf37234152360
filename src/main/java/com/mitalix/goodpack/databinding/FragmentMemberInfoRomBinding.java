/*
 * Binds the member info layout. It inflates R.layout.fragment_member_info_rom or takes an existing
 * root, then resolves seven TextView children for address lines, city, country, email, name and
 * postal code. bind looks the views up in field order, and any absent ID aborts with a
 * NullPointerException naming that ID. As a result, an instance exists only when every field is
 * non-null. The LinearLayout root and the fields are final and are set once in the private
 * constructor, which only bind calls.
 */
package com.mitalix.goodpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitalix.goodpack.R;

@SuppressWarnings("all")
public final class FragmentMemberInfoRomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView romAddress1;

  @NonNull
  public final TextView romAddress2;

  @NonNull
  public final TextView romCity;

  @NonNull
  public final TextView romCountry;

  @NonNull
  public final TextView romEmailID;

  @NonNull
  public final TextView romName;

  @NonNull
  public final TextView romPostalcode;

  private FragmentMemberInfoRomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView romAddress1, @NonNull TextView romAddress2, @NonNull TextView romCity,
      @NonNull TextView romCountry, @NonNull TextView romEmailID, @NonNull TextView romName,
      @NonNull TextView romPostalcode) {
    this.rootView = rootView;
    this.romAddress1 = romAddress1;
    this.romAddress2 = romAddress2;
    this.romCity = romCity;
    this.romCountry = romCountry;
    this.romEmailID = romEmailID;
    this.romName = romName;
    this.romPostalcode = romPostalcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static FragmentMemberInfoRomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInfoRomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_info_rom, parent, false);
    // A null parent together with attachToParent true throws NullPointerException here. The
    // nullable annotation covers only the detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, so these views need not
   * be direct children. The order of the checks only decides which ID gets reported when several
   * are missing.
   */
  @NonNull
  public static FragmentMemberInfoRomBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves behind exactly the ID that failed.
    missingId: {
      id = R.id.rom_address1;
      TextView romAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (romAddress1 == null) {
        break missingId;
      }

      id = R.id.rom_address2;
      TextView romAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (romAddress2 == null) {
        break missingId;
      }

      id = R.id.rom_city;
      TextView romCity = ViewBindings.findChildViewById(rootView, id);
      if (romCity == null) {
        break missingId;
      }

      id = R.id.rom_country;
      TextView romCountry = ViewBindings.findChildViewById(rootView, id);
      if (romCountry == null) {
        break missingId;
      }

      id = R.id.rom_emailID;
      TextView romEmailID = ViewBindings.findChildViewById(rootView, id);
      if (romEmailID == null) {
        break missingId;
      }

      id = R.id.rom_name;
      TextView romName = ViewBindings.findChildViewById(rootView, id);
      if (romName == null) {
        break missingId;
      }

      id = R.id.rom_postalcode;
      TextView romPostalcode = ViewBindings.findChildViewById(rootView, id);
      if (romPostalcode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMemberInfoRomBinding((LinearLayout) rootView, romAddress1, romAddress2,
          romCity, romCountry, romEmailID, romName, romPostalcode);
    }
    // This line is reached only through a break. For example, if rom_city is missing, both address
    // lookups succeed and the message names rom_city, never a later field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
