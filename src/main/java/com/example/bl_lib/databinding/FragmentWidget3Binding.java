/*
 * Holds the calibration layout's root, its NumberPicker and its send button, built either by
 * inflating the layout or by binding an existing view tree. The inflate overloads hand the new
 * root to bind. bind looks up each child by id in a fixed order and throws with the resource name
 * of the first one that is missing. A root that is not a LinearLayout fails at bind's cast.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

/**
 * Binding for R.layout.fragment_widget3: a LinearLayout root with the egg sensor calibration
 * picker and the send button.
 */
public final class FragmentWidget3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPush3;

  @NonNull
  public final NumberPicker textViewMV2;

  private FragmentWidget3Binding(@NonNull LinearLayout rootView, @NonNull Button buttonPush3,
      @NonNull NumberPicker textViewMV2) {
    this.rootView = rootView;
    this.buttonPush3 = buttonPush3;
    this.textViewMV2 = textViewMV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidget3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidget3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent provide layout parameters, while the
    // view is added only when attachToParent asks for it; that case then requires a parent.
    View root = inflater.inflate(R.layout.fragment_widget3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidget3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, on a break, it names the view that was not found. The
    // button is checked before the picker.
    missingId: {
      id = R.id.buttonPush3;
      Button buttonPush3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPush3 == null) {
        break missingId;
      }

      id = R.id.textViewMV2;
      NumberPicker textViewMV2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMV2 == null) {
        break missingId;
      }

      return new FragmentWidget3Binding((LinearLayout) rootView, buttonPush3, textViewMV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
