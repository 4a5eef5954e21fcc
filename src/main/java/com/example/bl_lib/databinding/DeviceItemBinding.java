/*
 * Binds the device_item layout, a CardView root holding two text views. inflate loads the layout
 * and passes its root to bind. bind reuses the root as the cardView field and looks up the mac and
 * name children in that order. It either builds the instance or throws an exception naming the
 * first missing id.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

public final class DeviceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind supplies the root for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView name;

  private DeviceItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView mac, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mac = mac;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Uses the root directly instead of searching for it, so a non-CardView root throws
      // ClassCastException before the lookups.
      CardView cardView = (CardView) rootView;

      // If both children are missing, only mac is reported, because it is checked first.
      id = R.id.mac;
      TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new DeviceItemBinding((CardView) rootView, cardView, mac, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
