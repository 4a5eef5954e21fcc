/*
 * Binds the row_cricketer_help3 layout to typed fields. The inflate methods build the view tree
 * and hand its root to bind, which looks up each required child by id in a fixed order and only
 * then calls the private constructor. The first id that is not found stops the lookups, and its
 * resource name goes into a NullPointerException, so a partly filled binding is never returned.
 * Callers keep the returned object and reach the root through getRoot and the children through its
 * public final fields.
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
 * Instances come only from bind, because the constructor is private, and bind passes a view only
 * after checking it is non-null. Each field of a built binding therefore refers to a view found
 * under the same root.
 */
public final class RowCricketerHelp3Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts whatever view it
   * was given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child references are set once in the constructor and never change, so a binding
   * stays tied to the tree it was built from; binding another tree needs a new bind call.
   */
  @NonNull
  public final LinearLayout cont2;

  @NonNull
  public final LinearLayout cont3;

  @NonNull
  public final LinearLayout cont4;

  @NonNull
  public final EditText edit1Help;

  /**
   * Typed as CheckBox, so code using imageHelp gets a checkable widget rather than an image view.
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
   * The only Material TextInputEditText in this binding; the other edit fields are plain EditText.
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

  @NonNull
  public final TextView text4Help;

  @NonNull
  public final TextView text4Help2;

  @NonNull
  public final EditText text4HelpEdit;

  /**
   * Only stores references and checks nothing itself; the non-null guarantee rests on bind doing
   * the lookups first.
   */
  private RowCricketerHelp3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cont2,
      @NonNull LinearLayout cont3, @NonNull LinearLayout cont4, @NonNull EditText edit1Help,
      @NonNull CheckBox imageHelp, @NonNull LinearLayout imageHelpLayout,
      @NonNull LinearLayout liner, @NonNull TextView text1Help, @NonNull TextView text1Help1,
      @NonNull TextInputEditText text1HelpEdit, @NonNull TextView text2Help1,
      @NonNull TextView text2Help2, @NonNull EditText text2HelpEdit1,
      @NonNull EditText text2HelpEdit2, @NonNull TextView text3Help, @NonNull TextView text3Help2,
      @NonNull EditText text3HelpEdit, @NonNull TextView text4Help, @NonNull TextView text4Help2,
      @NonNull EditText text4HelpEdit) {
    this.rootView = rootView;
    this.cont2 = cont2;
    this.cont3 = cont3;
    this.cont4 = cont4;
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
    this.text4Help = text4Help;
    this.text4Help2 = text4Help2;
    this.text4HelpEdit = text4HelpEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the row is inflated detached, and LayoutInflater then drops the
   * root's layout_ attributes for lack of a parent to build LayoutParams from.
   */
  @NonNull
  public static RowCricketerHelp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCricketerHelp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it supplies LayoutParams while inflate
    // still returns the row root. Passing true would return the parent instead, which bind would
    // then search and cast.
    View root = inflater.inflate(R.layout.row_cricketer_help3, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything: it resolves the twenty required children of a view from any source
   * and fails on the first one that is absent.
   */
  @NonNull
  public static RowCricketerHelp3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.cont2;
      // The generic result is assigned to a typed local, so a view that has this id but a
      // different class fails here with ClassCastException, not with the missing-view error.
      LinearLayout cont2 = ViewBindings.findChildViewById(rootView, id);
      if (cont2 == null) {
        break missingId;
      }

      id = R.id.cont3;
      LinearLayout cont3 = ViewBindings.findChildViewById(rootView, id);
      if (cont3 == null) {
        break missingId;
      }

      id = R.id.cont4;
      LinearLayout cont4 = ViewBindings.findChildViewById(rootView, id);
      if (cont4 == null) {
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

      id = R.id.text4Help;
      TextView text4Help = ViewBindings.findChildViewById(rootView, id);
      if (text4Help == null) {
        break missingId;
      }

      id = R.id.text4Help2;
      TextView text4Help2 = ViewBindings.findChildViewById(rootView, id);
      if (text4Help2 == null) {
        break missingId;
      }

      id = R.id.text4HelpEdit;
      EditText text4HelpEdit = ViewBindings.findChildViewById(rootView, id);
      if (text4HelpEdit == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new RowCricketerHelp3Binding((LinearLayout) rootView, cont2, cont3, cont4, edit1Help,
          imageHelp, imageHelpLayout, liner, text1Help, text1Help1, text1HelpEdit, text2Help1,
          text2Help2, text2HelpEdit1, text2HelpEdit2, text3Help, text3Help2, text3HelpEdit,
          text4Help, text4Help2, text4HelpEdit);
    }
    // Example: if cont2 and cont3 are found but cont4 is not, id still equals R.id.cont4, and
    // getResourceName yields a name of the form package:id/cont4, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
