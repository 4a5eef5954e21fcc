/*
 * Binds the alert_name layout's seven child views to typed fields. It has the same fields as
 * AlertHoldBinding except alertText2. inflate loads the layout and passes its root to bind. bind
 * looks each id up in order and either builds the instance through the private constructor or
 * throws an exception naming the first missing id. The root must be a ConstraintLayout.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

/**
 * Only bind creates instances, so every public field points at a view that was found.
 */
public final class AlertNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final Button alertSave;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final EditText alertText1;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final LinearLayout editContainer2;

  /**
   * Stores the already verified views; no null checks are repeated here.
   */
  private AlertNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alertImage,
      @NonNull Button alertSave, @NonNull TextView alertText, @NonNull EditText alertText1,
      @NonNull Button cancelButton, @NonNull LinearLayout editContainer,
      @NonNull LinearLayout editContainer2) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.alertSave = alertSave;
    this.alertText = alertText;
    this.alertText1 = alertText1;
    this.cancelButton = cancelButton;
    this.editContainer = editContainer;
    this.editContainer2 = editContainer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only shapes the root's layout params until
    // the explicit add below.
    View root = inflater.inflate(R.layout.alert_name, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // If a view is missing, the exception arrives after any attachment has already happened.
    return bind(root);
  }

  @NonNull
  public static AlertNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The block's return is its only normal exit; a break carries id, the failed lookup's id, to
    // the reporting code below.
    missingId: {
      // Checks run in field order, so if alertImage is present but alertSave is absent, the report
      // names alertSave even when later views are also missing.
      id = R.id.alertImage;
      ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
      if (alertImage == null) {
        break missingId;
      }

      id = R.id.alertSave;
      Button alertSave = ViewBindings.findChildViewById(rootView, id);
      if (alertSave == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alertText1;
      // A view with this id must be an EditText for the assignment to succeed.
      EditText alertText1 = ViewBindings.findChildViewById(rootView, id);
      if (alertText1 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.editContainer;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.editContainer2;
      LinearLayout editContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (editContainer2 == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout and happens only after every lookup succeeds.
      return new AlertNameBinding((ConstraintLayout) rootView, alertImage, alertSave, alertText,
          alertText1, cancelButton, editContainer, editContainer2);
    }
    // The resource name, such as one ending in ":id/editContainer2", makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
