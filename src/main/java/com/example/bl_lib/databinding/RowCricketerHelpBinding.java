/*
 * Binds the row_cricketer_help layout, which has the most children of these rows, to typed fields,
 * including a framework Switch and its layout. inflate builds the tree and hands its root to bind.
 * bind looks up twenty-one required children in a fixed order and builds the binding only after
 * all of them are found. The first missing id stops the walk and is reported by resource name in a
 * NullPointerException, so callers either get a fully populated binding or an exception.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Only bind creates instances, through the private constructor, so each public field of a returned
 * binding refers to a view found under its root.
 */
public final class RowCricketerHelpBinding implements ViewBinding {
  /**
   * Root returned by getRoot, cast from the view bind received; a root of another class fails that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public child references are final and set once, so the binding keeps pointing at the tree
   * it was built from.
   */
  @NonNull
  public final LinearLayout cont2;

  @NonNull
  public final LinearLayout cont3;

  @NonNull
  public final LinearLayout cont4;

  @NonNull
  public final EditText edit1Help;

  @NonNull
  public final CheckBox imageHelp;

  @NonNull
  public final LinearLayout imageHelpLayout;

  @NonNull
  public final LinearLayout liner;

  /**
   * switch1Help is android.widget.Switch from the framework, not a support-library switch, so code
   * using it sees the framework class's API.
   */
  @NonNull
  public final Switch switch1Help;

  @NonNull
  public final LinearLayout switch1HelpLayout;

  @NonNull
  public final TextView text1Help;

  @NonNull
  public final TextView text1Help1;

  /**
   * Material TextInputEditText; every other edit field in this row is a plain EditText.
   */
  @NonNull
  public final TextInputEditText text1HelpEdit;

  @NonNull
  public final TextView text2Help;

  @NonNull
  public final TextView text2Help2;

  @NonNull
  public final EditText text2HelpEdit;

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
   * Stores the given references and checks nothing; non-null values are guaranteed only by bind
   * having checked each lookup first.
   */
  private RowCricketerHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cont2,
      @NonNull LinearLayout cont3, @NonNull LinearLayout cont4, @NonNull EditText edit1Help,
      @NonNull CheckBox imageHelp, @NonNull LinearLayout imageHelpLayout,
      @NonNull LinearLayout liner, @NonNull Switch switch1Help,
      @NonNull LinearLayout switch1HelpLayout, @NonNull TextView text1Help,
      @NonNull TextView text1Help1, @NonNull TextInputEditText text1HelpEdit,
      @NonNull TextView text2Help, @NonNull TextView text2Help2, @NonNull EditText text2HelpEdit,
      @NonNull TextView text3Help, @NonNull TextView text3Help2, @NonNull EditText text3HelpEdit,
      @NonNull TextView text4Help, @NonNull TextView text4Help2, @NonNull EditText text4HelpEdit) {
    this.rootView = rootView;
    this.cont2 = cont2;
    this.cont3 = cont3;
    this.cont4 = cont4;
    this.edit1Help = edit1Help;
    this.imageHelp = imageHelp;
    this.imageHelpLayout = imageHelpLayout;
    this.liner = liner;
    this.switch1Help = switch1Help;
    this.switch1HelpLayout = switch1HelpLayout;
    this.text1Help = text1Help;
    this.text1Help1 = text1Help1;
    this.text1HelpEdit = text1HelpEdit;
    this.text2Help = text2Help;
    this.text2Help2 = text2Help2;
    this.text2HelpEdit = text2HelpEdit;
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
   * Detached inflation: with no parent, LayoutInflater ignores the root's layout_ attributes, so
   * the three-argument form suits callers that have a parent.
   */
  @NonNull
  public static RowCricketerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCricketerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the call returns the row root
    // rather than the parent; bind needs that root to search and cast.
    View root = inflater.inflate(R.layout.row_cricketer_help, parent, false);
    // Passing true with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source and resolves the twenty-one required children; it does not
   * inflate.
   */
  @NonNull
  public static RowCricketerHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each break leaves id set to the failed lookup and jumps past the return to the throw.
    missingId: {
      id = R.id.cont2;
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

      id = R.id.switch1Help;
      // The typed local makes a view with this id but another class fail with ClassCastException
      // here, before any missing-view handling.
      Switch switch1Help = ViewBindings.findChildViewById(rootView, id);
      if (switch1Help == null) {
        break missingId;
      }

      id = R.id.switch1HelpLayout;
      LinearLayout switch1HelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (switch1HelpLayout == null) {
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

      id = R.id.text2Help;
      TextView text2Help = ViewBindings.findChildViewById(rootView, id);
      if (text2Help == null) {
        break missingId;
      }

      id = R.id.text2Help2;
      TextView text2Help2 = ViewBindings.findChildViewById(rootView, id);
      if (text2Help2 == null) {
        break missingId;
      }

      id = R.id.text2HelpEdit;
      EditText text2HelpEdit = ViewBindings.findChildViewById(rootView, id);
      if (text2HelpEdit == null) {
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

      // Reached only after all twenty-one lookups succeed; the cast requires the root itself to be
      // a LinearLayout.
      return new RowCricketerHelpBinding((LinearLayout) rootView, cont2, cont3, cont4, edit1Help,
          imageHelp, imageHelpLayout, liner, switch1Help, switch1HelpLayout, text1Help, text1Help1,
          text1HelpEdit, text2Help, text2Help2, text2HelpEdit, text3Help, text3Help2, text3HelpEdit,
          text4Help, text4Help2, text4HelpEdit);
    }
    // Example: if the first seven lookups succeed and switch1Help is absent, id equals
    // R.id.switch1Help, and its resource name, of the form package:id/switch1Help, is placed in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so callers catching a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
