/*
 * Binds the row_cricketer_help4 layout, a smaller row with twelve required children, to typed
 * fields. The inflate methods build the tree and pass its root to bind. bind looks up each child
 * in a fixed order and constructs the binding only when all of them are found; otherwise it throws
 * with the first missing id's resource name.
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

/**
 * The private constructor means bind is the only way to get an instance, and each field is
 * non-null once it returns.
 */
public final class RowCricketerHelp4Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given view to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cont2;

  @NonNull
  public final EditText edit1Help;

  /**
   * imageHelp is typed as a CheckBox.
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
   * The only TextInputEditText here; the other edit fields are plain EditText.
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

  /**
   * Stores references without checks, relying on bind's lookups.
   */
  private RowCricketerHelp4Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cont2,
      @NonNull EditText edit1Help, @NonNull CheckBox imageHelp,
      @NonNull LinearLayout imageHelpLayout, @NonNull LinearLayout liner,
      @NonNull TextView text1Help, @NonNull TextView text1Help1,
      @NonNull TextInputEditText text1HelpEdit, @NonNull TextView text2Help1,
      @NonNull TextView text2Help2, @NonNull EditText text2HelpEdit1,
      @NonNull EditText text2HelpEdit2) {
    this.rootView = rootView;
    this.cont2 = cont2;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * LayoutParams.
   */
  @NonNull
  public static RowCricketerHelp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCricketerHelp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but not attached here, so it supplies LayoutParams while the returned
    // view stays the row root that bind expects to cast.
    View root = inflater.inflate(R.layout.row_cricketer_help4, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twelve children of a tree built anywhere; it inflates nothing.
   */
  @NonNull
  public static RowCricketerHelp4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break leaves id on the failed lookup and skips to the throw.
    missingId: {
      id = R.id.cont2;
      LinearLayout cont2 = ViewBindings.findChildViewById(rootView, id);
      if (cont2 == null) {
        break missingId;
      }

      id = R.id.edit1Help;
      EditText edit1Help = ViewBindings.findChildViewById(rootView, id);
      if (edit1Help == null) {
        break missingId;
      }

      id = R.id.imageHelp;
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

      // Runs only after all twelve lookups succeed; the root must itself be a LinearLayout for the
      // cast.
      return new RowCricketerHelp4Binding((LinearLayout) rootView, cont2, edit1Help, imageHelp,
          imageHelpLayout, liner, text1Help, text1Help1, text1HelpEdit, text2Help1, text2Help2,
          text2HelpEdit1, text2HelpEdit2);
    }
    // Example: if cont2 is found but edit1Help is not, id equals R.id.edit1Help, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
