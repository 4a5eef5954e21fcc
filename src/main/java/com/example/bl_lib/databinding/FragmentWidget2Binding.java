/*
 * Holds the views of the humidity limit layout and builds itself either by inflating that layout
 * or by binding a view tree that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child by id and returns a binding only when it finds all of them;
 * otherwise it throws, naming the first id it could not find. The root must be a LinearLayout,
 * because bind casts it.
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
 * Binding for R.layout.fragment_widget2: a LinearLayout root with the two humidity limit fields
 * and the send button.
 */
public final class FragmentWidget2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPush2;

  /**
   * Lower humidity limit: when the push button is pressed, this field's number is sent as widget2
   * "down".
   */
  @NonNull
  public final EditText textViewMW2;

  /**
   * Upper humidity limit, sent as widget2 "up".
   */
  @NonNull
  public final EditText textViewW2;

  private FragmentWidget2Binding(@NonNull LinearLayout rootView, @NonNull Button buttonPush2,
      @NonNull EditText textViewMW2, @NonNull EditText textViewW2) {
    this.rootView = rootView;
    this.buttonPush2 = buttonPush2;
    this.textViewMW2 = textViewMW2;
    this.textViewW2 = textViewW2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout parameters.
    // Attaching, when asked for, is done by hand below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidget2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonPush2;
      Button buttonPush2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonPush2 == null) {
        break missingId;
      }

      id = R.id.textViewMW2;
      EditText textViewMW2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMW2 == null) {
        break missingId;
      }

      id = R.id.textViewW2;
      EditText textViewW2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewW2 == null) {
        break missingId;
      }

      return new FragmentWidget2Binding((LinearLayout) rootView, buttonPush2, textViewMW2,
          textViewW2);
    }
    // getResourceName gives the package:type/entry form, so a missing textViewMW2 is reported by
    // its full resource name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
