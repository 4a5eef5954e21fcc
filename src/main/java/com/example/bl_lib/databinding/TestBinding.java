/*
 * Binds the test layout, a RelativeLayout root holding one required Spinner, to typed fields.
 * inflate builds the tree and passes the root to bind, which finds the spinner and builds the
 * binding, or throws with the id's resource name when the spinner is missing.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner spinnerFruits;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private TestBinding(@NonNull RelativeLayout rootView, @NonNull Spinner spinnerFruits) {
    this.rootView = rootView;
    this.spinnerFruits = spinnerFruits;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies LayoutParams without being attached, so the returned view stays the
    // RelativeLayout root that bind casts; attaching happens next, and only for a non-null parent.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinner_fruits;
      Spinner spinnerFruits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFruits == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout for this cast to succeed.
      return new TestBinding((RelativeLayout) rootView, spinnerFruits);
    }
    // Example: if no descendant has the id spinner_fruits, the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
