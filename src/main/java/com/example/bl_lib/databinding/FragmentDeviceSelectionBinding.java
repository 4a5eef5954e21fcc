/*
 * Gives typed access to the one required child of the fragment_device_selection layout, a
 * RecyclerView. The inflate methods build the tree and hand its root to bind. bind finds
 * devices_recycler_view, casts the root to LinearLayout and builds the binding, or throws a
 * NullPointerException naming the id if the view is absent.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

public final class FragmentDeviceSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  private FragmentDeviceSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView devicesRecyclerView) {
    this.rootView = rootView;
    this.devicesRecyclerView = devicesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_device_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is spelled with underscores, while its field is devicesRecyclerView.
      id = R.id.devices_recycler_view;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout fails here with a ClassCastException.
      return new FragmentDeviceSelectionBinding((LinearLayout) rootView, devicesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
