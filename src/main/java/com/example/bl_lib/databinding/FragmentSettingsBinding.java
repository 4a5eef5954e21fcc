/*
 * Holds the root and five buttons of fragment_settings, found once in bind. Both inflate overloads
 * end in bind. bind fails with NullPointerException naming the first absent button in its fixed
 * lookup order, so a layout change surfaces when the screen is created rather than on first use.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

/**
 * Binds R.layout.fragment_settings: a LinearLayout root holding the five menu buttons.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with the LinearLayout type of the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button setAboutDevice;

  @NonNull
  public final Button setAlarm;

  @NonNull
  public final Button setBluetooth;

  @NonNull
  public final Button setLinks;

  @NonNull
  public final Button setWifi;

  /**
   * Private: instances come only from bind, after every button has been checked for null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button setAboutDevice,
      @NonNull Button setAlarm, @NonNull Button setBluetooth, @NonNull Button setLinks,
      @NonNull Button setWifi) {
    this.rootView = rootView;
    this.setAboutDevice = setAboutDevice;
    this.setAlarm = setAlarm;
    this.setBluetooth = setBluetooth;
    this.setLinks = setLinks;
    this.setWifi = setWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then adds the root manually, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // setAboutDevice is checked first, so if it and setWifi are both absent, the error reports
      // setAboutDevice.
      id = R.id.setAboutDevice;
      Button setAboutDevice = ViewBindings.findChildViewById(rootView, id);
      if (setAboutDevice == null) {
        break missingId;
      }

      id = R.id.setAlarm;
      Button setAlarm = ViewBindings.findChildViewById(rootView, id);
      if (setAlarm == null) {
        break missingId;
      }

      id = R.id.setBluetooth;
      Button setBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (setBluetooth == null) {
        break missingId;
      }

      id = R.id.setLinks;
      Button setLinks = ViewBindings.findChildViewById(rootView, id);
      if (setLinks == null) {
        break missingId;
      }

      id = R.id.setWifi;
      Button setWifi = ViewBindings.findChildViewById(rootView, id);
      if (setWifi == null) {
        break missingId;
      }

      // Runs only when all five buttons exist. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, setAboutDevice, setAlarm,
          setBluetooth, setLinks, setWifi);
    }
    // The full resource name, such as package:id/entry, makes the failing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
