/*
 * Gives typed access to the three text fields and the remove image of the row_cricketer_2 layout.
 * Both inflate overloads inflate the layout, optionally attach it, and pass the root to bind. bind
 * resolves every child by id and returns a binding only when all four children are found;
 * otherwise it throws with the missing id's name.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

public final class RowCricketer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMotor1;

  @NonNull
  public final EditText editMotor2;

  @NonNull
  public final EditText editTime1;

  @NonNull
  public final ImageView imageRemove;

  private RowCricketer2Binding(@NonNull LinearLayout rootView, @NonNull EditText editMotor1,
      @NonNull EditText editMotor2, @NonNull EditText editTime1, @NonNull ImageView imageRemove) {
    this.rootView = rootView;
    this.editMotor1 = editMotor1;
    this.editMotor2 = editMotor2;
    this.editTime1 = editTime1;
    this.imageRemove = imageRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCricketer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row without a parent, so no container layout parameters apply and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCricketer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attachment happens below, and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cricketer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCricketer2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the return with id set to that view. If edit_time1 is missing,
    // id ends as R.id.edit_time1 after the two motor fields are found.
    missingId: {
      id = R.id.edit_motor1;
      EditText editMotor1 = ViewBindings.findChildViewById(rootView, id);
      if (editMotor1 == null) {
        break missingId;
      }

      id = R.id.edit_motor2;
      EditText editMotor2 = ViewBindings.findChildViewById(rootView, id);
      if (editMotor2 == null) {
        break missingId;
      }

      id = R.id.edit_time1;
      EditText editTime1 = ViewBindings.findChildViewById(rootView, id);
      if (editTime1 == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RowCricketer2Binding((LinearLayout) rootView, editMotor1, editMotor2, editTime1,
          imageRemove);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
