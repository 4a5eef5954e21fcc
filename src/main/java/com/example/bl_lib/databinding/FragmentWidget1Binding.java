/*
 * Finds the thirteen views of fragment_widget1 under its ScrollView root once, in bind, and keeps
 * typed final references to them. inflate creates the tree and delegates to bind. bind looks the
 * views up in a fixed order and stops at the first absent one. A successful bind therefore
 * guarantees every field is non-null for the binding's lifetime.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

/**
 * Binding for R.layout.fragment_widget1: a ScrollView root with the regulation spinner, the PID
 * and hysteresis tables, the power seek bar and the calibration and interval pickers.
 */
public final class FragmentWidget1Binding implements ViewBinding {
  /**
   * Reached through getRoot, typed as the layout's ScrollView root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonPush;

  @NonNull
  public final EditText d;

  @NonNull
  public final EditText i;

  @NonNull
  public final EditText p;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Spinner spinnerReg;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TableLayout tableLayout2;

  /**
   * Field types follow the layout's view classes, not the id names: textView3 and textViewM5 are
   * NumberPickers, while textViewM1 and textViewM3 are EditTexts.
   */
  @NonNull
  public final NumberPicker textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final EditText textViewM1;

  @NonNull
  public final EditText textViewM3;

  @NonNull
  public final NumberPicker textViewM5;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any null view.
   */
  private FragmentWidget1Binding(@NonNull ScrollView rootView, @NonNull Button buttonPush,
      @NonNull EditText d, @NonNull EditText i, @NonNull EditText p, @NonNull SeekBar seekBar,
      @NonNull Spinner spinnerReg, @NonNull TableLayout tableLayout1,
      @NonNull TableLayout tableLayout2, @NonNull NumberPicker textView3,
      @NonNull TextView textView5, @NonNull EditText textViewM1, @NonNull EditText textViewM3,
      @NonNull NumberPicker textViewM5) {
    this.rootView = rootView;
    this.buttonPush = buttonPush;
    this.d = d;
    this.i = i;
    this.p = p;
    this.seekBar = seekBar;
    this.spinnerReg = spinnerReg;
    this.tableLayout1 = tableLayout1;
    this.tableLayout2 = tableLayout2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textViewM1 = textViewM1;
    this.textViewM3 = textViewM3;
    this.textViewM5 = textViewM5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidget1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidget1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. With attachToParent
    // true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidget1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with buttonPush and seekBar both absent,
      // the error names buttonPush.
      id = R.id.buttonPush;
      Button buttonPush = ViewBindings.findChildViewById(rootView, id);
      if (buttonPush == null) {
        break missingId;
      }

      id = R.id.d;
      EditText d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.i;
      EditText i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.p;
      EditText p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The field is spinnerReg while the lookup uses the layout id spinner_reg; renaming the id
      // in the layout changes both.
      id = R.id.spinner_reg;
      Spinner spinnerReg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReg == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableLayout tableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      NumberPicker textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewM1;
      EditText textViewM1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewM1 == null) {
        break missingId;
      }

      id = R.id.textViewM3;
      EditText textViewM3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewM3 == null) {
        break missingId;
      }

      id = R.id.textViewM5;
      NumberPicker textViewM5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewM5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires a ScrollView root and
      // throws ClassCastException otherwise.
      return new FragmentWidget1Binding((ScrollView) rootView, buttonPush, d, i, p, seekBar,
          spinnerReg, tableLayout1, tableLayout2, textView3, textView5, textViewM1, textViewM3,
          textViewM5);
    }
    // getResourceName turns the numeric id into its full package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
