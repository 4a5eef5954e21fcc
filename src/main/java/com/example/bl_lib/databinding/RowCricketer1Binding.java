/*
 * Binds the views of the row_cricketer_1 layout to typed fields, so callers reach its check box,
 * five text fields and remove image without doing their own lookups. Both inflate overloads build
 * the view tree and pass it to bind, which finds each required child by id and throws if any child
 * is absent. Callers can also call bind directly on a tree built elsewhere. The fields are final
 * and are set only through the private constructor, so a returned binding holds every view.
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

public final class RowCricketer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editDay1;

  @NonNull
  public final EditText editDay2;

  @NonNull
  public final EditText editHum;

  @NonNull
  public final EditText editTemp1;

  @NonNull
  public final EditText editTemp2;

  @NonNull
  public final ImageView imageRemove;

  private RowCricketer1Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull EditText editDay1, @NonNull EditText editDay2, @NonNull EditText editHum,
      @NonNull EditText editTemp1, @NonNull EditText editTemp2, @NonNull ImageView imageRemove) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editDay1 = editDay1;
    this.editDay2 = editDay2;
    this.editHum = editHum;
    this.editTemp1 = editTemp1;
    this.editTemp2 = editTemp2;
    this.imageRemove = imageRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCricketer1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCricketer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView below keeps the parent's layout parameters on
    // the root, while attachment follows the caller's flag. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_cricketer_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCricketer1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order. For example, if edit_day2 is absent, the checkBox and
    // edit_day1 lookups pass, the break leaves id as R.id.edit_day2, and the message names that
    // id.
    missingId: {
      id = R.id.checkBox;
      // The result is cast to CheckBox on assignment, so a view of another type under this id
      // throws ClassCastException instead of breaking out.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.edit_day1;
      EditText editDay1 = ViewBindings.findChildViewById(rootView, id);
      if (editDay1 == null) {
        break missingId;
      }

      id = R.id.edit_day2;
      EditText editDay2 = ViewBindings.findChildViewById(rootView, id);
      if (editDay2 == null) {
        break missingId;
      }

      id = R.id.edit_hum;
      EditText editHum = ViewBindings.findChildViewById(rootView, id);
      if (editHum == null) {
        break missingId;
      }

      id = R.id.edit_temp1;
      EditText editTemp1 = ViewBindings.findChildViewById(rootView, id);
      if (editTemp1 == null) {
        break missingId;
      }

      id = R.id.edit_temp2;
      EditText editTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (editTemp2 == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast fails after every lookup has
      // succeeded.
      return new RowCricketer1Binding((LinearLayout) rootView, checkBox, editDay1, editDay2,
          editHum, editTemp1, editTemp2, imageRemove);
    }
    // getResourceName turns the numeric id into its full resource name, so the error says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
