/*
 * Maps the row_cricketer_3 layout onto typed fields: a check box, six text fields and a remove
 * image. inflate builds the view tree from the layout and delegates to bind. bind looks each
 * required view up by id in declaration order and builds the binding only when all eight are
 * present. Because every field is final and assigned once in the private constructor, holders of a
 * binding can read any view without null checks.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

public final class RowCricketer3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editAir1;

  @NonNull
  public final EditText editAir2;

  @NonNull
  public final EditText editAir3;

  @NonNull
  public final EditText editAir4;

  @NonNull
  public final EditText editAir5;

  @NonNull
  public final EditText editAir6;

  @NonNull
  public final ImageView imageRemove;

  private RowCricketer3Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText editAir1, @NonNull EditText editAir2, @NonNull EditText editAir3,
      @NonNull EditText editAir4, @NonNull EditText editAir5, @NonNull EditText editAir6,
      @NonNull ImageView imageRemove) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editAir1 = editAir1;
    this.editAir2 = editAir2;
    this.editAir3 = editAir3;
    this.editAir4 = editAir4;
    this.editAir5 = editAir5;
    this.editAir6 = editAir6;
    this.imageRemove = imageRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCricketer3Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCricketer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so a true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.row_cricketer_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCricketer3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first absent view. For instance, with edit_air4 missing, checkBox
    // through edit_air3 resolve, id holds R.id.edit_air4 at the break, and edit_air5 onward are
    // never searched.
    missingId: {
      id = R.id.checkBox;
      // The assignment casts the found view to CheckBox, so a different widget type under this id
      // raises ClassCastException rather than the missing-view error.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edit_air1;
      EditText editAir1 = ViewBindings.findChildViewById(rootView, id);
      if (editAir1 == null) {
        break missingId;
      }

      id = R.id.edit_air2;
      EditText editAir2 = ViewBindings.findChildViewById(rootView, id);
      if (editAir2 == null) {
        break missingId;
      }

      id = R.id.edit_air3;
      EditText editAir3 = ViewBindings.findChildViewById(rootView, id);
      if (editAir3 == null) {
        break missingId;
      }

      id = R.id.edit_air4;
      EditText editAir4 = ViewBindings.findChildViewById(rootView, id);
      if (editAir4 == null) {
        break missingId;
      }

      id = R.id.edit_air5;
      EditText editAir5 = ViewBindings.findChildViewById(rootView, id);
      if (editAir5 == null) {
        break missingId;
      }

      id = R.id.edit_air6;
      EditText editAir6 = ViewBindings.findChildViewById(rootView, id);
      if (editAir6 == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a LinearLayout for the cast
      // to succeed.
      return new RowCricketer3Binding((LinearLayout) rootView, checkBox, editAir1, editAir2,
          editAir3, editAir4, editAir5, editAir6, imageRemove);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
