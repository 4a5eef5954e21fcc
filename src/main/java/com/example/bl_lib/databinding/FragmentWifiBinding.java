/*
 * Wraps the network settings layout: the name and password fields and the button that sends them,
 * each reached from the root by id. Callers either inflate the layout through one of the two
 * inflate methods or call bind on a tree they already have; every path ends in bind. bind returns
 * only when all three views exist. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id, checked in the order button, name, password.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

/**
 * Binding for R.layout.fragment_wifi: a LinearLayout root with the network name and password
 * fields and the send button.
 */
public final class FragmentWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final EditText editTextWifiName;

  @NonNull
  public final EditText editTextWifiPassword;

  private FragmentWifiBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSend,
      @NonNull EditText editTextWifiName, @NonNull EditText editTextWifiPassword) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.editTextWifiName = editTextWifiName;
    this.editTextWifiPassword = editTextWifiPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wifi, parent, false);
    // attachToParent set to true with a null parent fails here, because addView is called on that
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.editTextWifiName;
      EditText editTextWifiName = ViewBindings.findChildViewById(rootView, id);
      if (editTextWifiName == null) {
        break missingId;
      }

      id = R.id.editTextWifiPassword;
      EditText editTextWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextWifiPassword == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast needs the layout's root to be a
      // LinearLayout.
      return new FragmentWifiBinding((LinearLayout) rootView, buttonSend, editTextWifiName,
          editTextWifiPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
