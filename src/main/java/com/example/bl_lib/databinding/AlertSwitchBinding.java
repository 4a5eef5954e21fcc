/*
 * Binds the four child views of the alert_switch layout: an image, a text and two buttons. inflate
 * loads the layout and passes its root to bind. bind checks the ids in field order and either
 * constructs the instance or throws an exception naming the first id that is absent. The root must
 * be a ConstraintLayout.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

public final class AlertSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertImage;

  @NonNull
  public final Button alertSave;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final Button cancelButton;

  /**
   * Called only from bind after all four views are found, so it just assigns them.
   */
  private AlertSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alertImage,
      @NonNull Button alertSave, @NonNull TextView alertText, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.alertImage = alertImage;
    this.alertSave = alertSave;
    this.alertText = alertText;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only provides layout params here.
    View root = inflater.inflate(R.layout.alert_switch, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSwitchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Any break skips the return and reaches the throw, with id holding the failed lookup's id.
    missingId: {
      // Order decides the report: with alertImage found but alertSave missing, the message names
      // alertSave and alertText is never checked.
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

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws after all four lookups
      // pass.
      return new AlertSwitchBinding((ConstraintLayout) rootView, alertImage, alertSave, alertText,
          cancelButton);
    }
    // Converts the id to a readable "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
