/*
 * Holds typed references to the sixteen child views of the row_cricketer_help2 layout: nested
 * LinearLayouts, TextViews, EditTexts, a CheckBox and a Material TextInputEditText. Both inflate
 * overloads build the tree from the layout and pass the root to bind. bind resolves each child by
 * id in field order and throws a NullPointerException naming the first absent id, so a returned
 * binding always has every field set. Callers work with the views through the public final fields,
 * and with the row as a whole through getRoot.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;
import com.google.android.material.textfield.TextInputEditText;

public final class RowCricketerHelp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cont2;

  @NonNull
  public final LinearLayout cont3;

  @NonNull
  public final EditText edit1Help;

  /**
   * Declared as a CheckBox, so the layout element with id imageHelp must be a CheckBox or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CheckBox imageHelp;

  @NonNull
  public final LinearLayout imageHelpLayout;

  @NonNull
  public final LinearLayout liner;

  @NonNull
  public final TextView text1Help;

  @NonNull
  public final TextView text1Help1;

  /**
   * This field is a TextInputEditText from the Material components library, so the view under
   * text1HelpEdit must be that type or a subclass.
   */
  @NonNull
  public final TextInputEditText text1HelpEdit;

  @NonNull
  public final TextView text2Help1;

  @NonNull
  public final TextView text2Help2;

  @NonNull
  public final EditText text2HelpEdit1;

  @NonNull
  public final EditText text2HelpEdit2;

  @NonNull
  public final TextView text3Help;

  @NonNull
  public final TextView text3Help2;

  @NonNull
  public final EditText text3HelpEdit;

  /**
   * Private, so instances come only from bind, after every lookup has produced a non-null view.
   */
  private RowCricketerHelp2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cont2,
      @NonNull LinearLayout cont3, @NonNull EditText edit1Help, @NonNull CheckBox imageHelp,
      @NonNull LinearLayout imageHelpLayout, @NonNull LinearLayout liner,
      @NonNull TextView text1Help, @NonNull TextView text1Help1,
      @NonNull TextInputEditText text1HelpEdit, @NonNull TextView text2Help1,
      @NonNull TextView text2Help2, @NonNull EditText text2HelpEdit1,
      @NonNull EditText text2HelpEdit2, @NonNull TextView text3Help, @NonNull TextView text3Help2,
      @NonNull EditText text3HelpEdit) {
    this.rootView = rootView;
    this.cont2 = cont2;
    this.cont3 = cont3;
    this.edit1Help = edit1Help;
    this.imageHelp = imageHelp;
    this.imageHelpLayout = imageHelpLayout;
    this.liner = liner;
    this.text1Help = text1Help;
    this.text1Help1 = text1Help1;
    this.text1HelpEdit = text1HelpEdit;
    this.text2Help1 = text2Help1;
    this.text2Help2 = text2Help2;
    this.text2HelpEdit1 = text2HelpEdit1;
    this.text2HelpEdit2 = text2HelpEdit2;
    this.text3Help = text3Help;
    this.text3Help2 = text3Help2;
    this.text3HelpEdit = text3HelpEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCricketerHelp2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCricketerHelp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The root is attached below, and
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_cricketer_help2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCricketerHelp2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Sixteen lookups run in the order the fields are declared, and the first null ends the block.
    // If text2Help2 is missing, the nine views before it resolve, id holds R.id.text2Help2, and
    // none after it are searched.
    missingId: {
      id = R.id.cont2;
      // The id is also used for a LinearLayout here, so the view found must be a LinearLayout, or
      // the implicit cast on assignment throws ClassCastException.
      LinearLayout cont2 = ViewBindings.findChildViewById(rootView, id);
      if (cont2 == null) {
        break missingId;
      }

      id = R.id.cont3;
      LinearLayout cont3 = ViewBindings.findChildViewById(rootView, id);
      if (cont3 == null) {
        break missingId;
      }

      id = R.id.edit1Help;
      EditText edit1Help = ViewBindings.findChildViewById(rootView, id);
      if (edit1Help == null) {
        break missingId;
      }

      id = R.id.imageHelp;
      // The result is cast to CheckBox, so a plain ImageView under this id throws
      // ClassCastException rather than being reported as missing.
      CheckBox imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.imageHelpLayout;
      LinearLayout imageHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageHelpLayout == null) {
        break missingId;
      }

      id = R.id.liner;
      LinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.text1Help;
      TextView text1Help = ViewBindings.findChildViewById(rootView, id);
      if (text1Help == null) {
        break missingId;
      }

      id = R.id.text1Help1;
      TextView text1Help1 = ViewBindings.findChildViewById(rootView, id);
      if (text1Help1 == null) {
        break missingId;
      }

      id = R.id.text1HelpEdit;
      // The assignment casts to TextInputEditText. A plain EditText under text1HelpEdit fails this
      // cast, even though the lookup itself found a view.
      TextInputEditText text1HelpEdit = ViewBindings.findChildViewById(rootView, id);
      if (text1HelpEdit == null) {
        break missingId;
      }

      id = R.id.text2Help1;
      TextView text2Help1 = ViewBindings.findChildViewById(rootView, id);
      if (text2Help1 == null) {
        break missingId;
      }

      id = R.id.text2Help2;
      TextView text2Help2 = ViewBindings.findChildViewById(rootView, id);
      if (text2Help2 == null) {
        break missingId;
      }

      id = R.id.text2HelpEdit1;
      EditText text2HelpEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (text2HelpEdit1 == null) {
        break missingId;
      }

      id = R.id.text2HelpEdit2;
      EditText text2HelpEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (text2HelpEdit2 == null) {
        break missingId;
      }

      id = R.id.text3Help;
      TextView text3Help = ViewBindings.findChildViewById(rootView, id);
      if (text3Help == null) {
        break missingId;
      }

      id = R.id.text3Help2;
      TextView text3Help2 = ViewBindings.findChildViewById(rootView, id);
      if (text3Help2 == null) {
        break missingId;
      }

      id = R.id.text3HelpEdit;
      EditText text3HelpEdit = ViewBindings.findChildViewById(rootView, id);
      if (text3HelpEdit == null) {
        break missingId;
      }

      // Only reached when all sixteen views exist. The root must also be a LinearLayout for the
      // cast to succeed.
      return new RowCricketerHelp2Binding((LinearLayout) rootView, cont2, cont3, edit1Help,
          imageHelp, imageHelpLayout, liner, text1Help, text1Help1, text1HelpEdit, text2Help1,
          text2Help2, text2HelpEdit1, text2HelpEdit2, text3Help, text3Help2, text3HelpEdit);
    }
    // The resource name of the id left by the break becomes the exception text, so the message
    // points at the one view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
