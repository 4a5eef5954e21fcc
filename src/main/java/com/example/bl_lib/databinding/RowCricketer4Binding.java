/*
 * Exposes the five text fields and the remove image of the row_cricketer_4 layout as final fields
 * of one object. inflate creates the row from the layout and hands its root to bind. bind searches
 * the root for each id in turn and either constructs the binding from all six views or throws
 * naming the first one not found.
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

public final class RowCricketer4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCool1;

  @NonNull
  public final EditText editCool2;

  @NonNull
  public final EditText editCool3;

  @NonNull
  public final EditText editCool4;

  @NonNull
  public final EditText editCool5;

  @NonNull
  public final ImageView imageRemove;

  private RowCricketer4Binding(@NonNull LinearLayout rootView, @NonNull EditText editCool1,
      @NonNull EditText editCool2, @NonNull EditText editCool3, @NonNull EditText editCool4,
      @NonNull EditText editCool5, @NonNull ImageView imageRemove) {
    this.rootView = rootView;
    this.editCool1 = editCool1;
    this.editCool2 = editCool2;
    this.editCool3 = editCool3;
    this.editCool4 = editCool4;
    this.editCool5 = editCool5;
    this.imageRemove = imageRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCricketer4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCricketer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the flag is applied by addView below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.row_cricketer_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCricketer4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id variable tracks the lookup in progress. For example, if edit_cool3 is absent,
    // edit_cool1 and edit_cool2 resolve, the break leaves id as R.id.edit_cool3, and that is the
    // name reported.
    missingId: {
      id = R.id.edit_cool1;
      // The assignment casts to EditText, so a view of another type with this id throws
      // ClassCastException, not the missing-view error.
      EditText editCool1 = ViewBindings.findChildViewById(rootView, id);
      if (editCool1 == null) {
        break missingId;
      }

      id = R.id.edit_cool2;
      EditText editCool2 = ViewBindings.findChildViewById(rootView, id);
      if (editCool2 == null) {
        break missingId;
      }

      id = R.id.edit_cool3;
      EditText editCool3 = ViewBindings.findChildViewById(rootView, id);
      if (editCool3 == null) {
        break missingId;
      }

      id = R.id.edit_cool4;
      EditText editCool4 = ViewBindings.findChildViewById(rootView, id);
      if (editCool4 == null) {
        break missingId;
      }

      id = R.id.edit_cool5;
      EditText editCool5 = ViewBindings.findChildViewById(rootView, id);
      if (editCool5 == null) {
        break missingId;
      }

      id = R.id.image_remove;
      ImageView imageRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      // All six lookups succeeded. The root must also be a LinearLayout, or this cast throws.
      return new RowCricketer4Binding((LinearLayout) rootView, editCool1, editCool2, editCool3,
          editCool4, editCool5, imageRemove);
    }
    // getResourceName gives a readable name for the failing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
