/*
 * Binds the fragment_alarm layout, whose root is a ScrollView, to 57 typed view fields so callers
 * reach its edit texts, check boxes, switches, buttons and labels without their own findViewById
 * calls. Both inflate methods end in bind: the one-argument form delegates to the three-argument
 * one, which inflates the layout and passes the root on. bind looks up each view by its id in
 * field order, stops at the first one that is absent and throws, and otherwise hands them all to
 * the private constructor. Every field is final, so a binding stays tied to the one view tree it
 * was built from.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

public final class FragmentAlarmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind casts the root it is given to ScrollView, so
   * a layout whose root is another class fails there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * alarm1 to alarm6 are EditText fields, each bound from the R.id entry of the same name.
   */
  @NonNull
  public final EditText alarm1;

  @NonNull
  public final EditText alarm2;

  @NonNull
  public final EditText alarm3;

  @NonNull
  public final EditText alarm4;

  @NonNull
  public final EditText alarm5;

  @NonNull
  public final EditText alarm6;

  /**
   * Nine FrameLayout fields named alarmBox, with 42, 52 and 62 besides 1 to 6; each comes from the
   * id of the same name.
   */
  @NonNull
  public final FrameLayout alarmBox1;

  @NonNull
  public final FrameLayout alarmBox2;

  @NonNull
  public final FrameLayout alarmBox3;

  @NonNull
  public final FrameLayout alarmBox4;

  @NonNull
  public final FrameLayout alarmBox42;

  @NonNull
  public final FrameLayout alarmBox5;

  @NonNull
  public final FrameLayout alarmBox52;

  @NonNull
  public final FrameLayout alarmBox6;

  @NonNull
  public final FrameLayout alarmBox62;

  /**
   * Fourteen CheckBox fields, alarmCheckBox1 to alarmCheckBox7, each followed by a second field
   * whose number ends in 2.
   */
  @NonNull
  public final CheckBox alarmCheckBox1;

  @NonNull
  public final CheckBox alarmCheckBox12;

  @NonNull
  public final CheckBox alarmCheckBox2;

  @NonNull
  public final CheckBox alarmCheckBox22;

  @NonNull
  public final CheckBox alarmCheckBox3;

  @NonNull
  public final CheckBox alarmCheckBox32;

  @NonNull
  public final CheckBox alarmCheckBox4;

  @NonNull
  public final CheckBox alarmCheckBox42;

  @NonNull
  public final CheckBox alarmCheckBox5;

  @NonNull
  public final CheckBox alarmCheckBox52;

  @NonNull
  public final CheckBox alarmCheckBox6;

  @NonNull
  public final CheckBox alarmCheckBox62;

  @NonNull
  public final CheckBox alarmCheckBox7;

  @NonNull
  public final CheckBox alarmCheckBox72;

  @NonNull
  public final Button buttonPushAlarm;

  /**
   * checkBox12, checkBox22, checkBox32, checkBox7 and checkBox72 are typed FrameLayout, not
   * CheckBox, so CheckBox methods such as isChecked() cannot be called on them without a cast;
   * checked state is read through the alarmCheckBox fields.
   */
  @NonNull
  public final FrameLayout checkBox12;

  @NonNull
  public final FrameLayout checkBox22;

  @NonNull
  public final FrameLayout checkBox32;

  @NonNull
  public final FrameLayout checkBox7;

  @NonNull
  public final FrameLayout checkBox72;

  /**
   * A ConstraintLayout found below the ScrollView root; it is a separate view from rootView and is
   * looked up like any other field.
   */
  @NonNull
  public final ConstraintLayout containerSW;

  @NonNull
  public final ImageView imageViewIcon1;

  @NonNull
  public final ImageView imageViewIcon2;

  /**
   * Both switches are the framework android.widget.Switch class from the imports.
   */
  @NonNull
  public final Switch switch7;

  @NonNull
  public final Switch switch999;

  /**
   * Seventeen TextView fields whose numbers are not contiguous; each matches an id of the same
   * name in the layout.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView777;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores the references without checks. Arguments follow field order, and
   * swapping two of the same type, such as alarm1 and alarm2, would still compile but bind the
   * wrong views.
   */
  private FragmentAlarmBinding(@NonNull ScrollView rootView, @NonNull EditText alarm1,
      @NonNull EditText alarm2, @NonNull EditText alarm3, @NonNull EditText alarm4,
      @NonNull EditText alarm5, @NonNull EditText alarm6, @NonNull FrameLayout alarmBox1,
      @NonNull FrameLayout alarmBox2, @NonNull FrameLayout alarmBox3, @NonNull FrameLayout alarmBox4,
      @NonNull FrameLayout alarmBox42, @NonNull FrameLayout alarmBox5,
      @NonNull FrameLayout alarmBox52, @NonNull FrameLayout alarmBox6,
      @NonNull FrameLayout alarmBox62, @NonNull CheckBox alarmCheckBox1,
      @NonNull CheckBox alarmCheckBox12, @NonNull CheckBox alarmCheckBox2,
      @NonNull CheckBox alarmCheckBox22, @NonNull CheckBox alarmCheckBox3,
      @NonNull CheckBox alarmCheckBox32, @NonNull CheckBox alarmCheckBox4,
      @NonNull CheckBox alarmCheckBox42, @NonNull CheckBox alarmCheckBox5,
      @NonNull CheckBox alarmCheckBox52, @NonNull CheckBox alarmCheckBox6,
      @NonNull CheckBox alarmCheckBox62, @NonNull CheckBox alarmCheckBox7,
      @NonNull CheckBox alarmCheckBox72, @NonNull Button buttonPushAlarm,
      @NonNull FrameLayout checkBox12, @NonNull FrameLayout checkBox22,
      @NonNull FrameLayout checkBox32, @NonNull FrameLayout checkBox7,
      @NonNull FrameLayout checkBox72, @NonNull ConstraintLayout containerSW,
      @NonNull ImageView imageViewIcon1, @NonNull ImageView imageViewIcon2, @NonNull Switch switch7,
      @NonNull Switch switch999, @NonNull TextView textView1, @NonNull TextView textView10,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull TextView textView39, @NonNull TextView textView40, @NonNull TextView textView777) {
    this.rootView = rootView;
    this.alarm1 = alarm1;
    this.alarm2 = alarm2;
    this.alarm3 = alarm3;
    this.alarm4 = alarm4;
    this.alarm5 = alarm5;
    this.alarm6 = alarm6;
    this.alarmBox1 = alarmBox1;
    this.alarmBox2 = alarmBox2;
    this.alarmBox3 = alarmBox3;
    this.alarmBox4 = alarmBox4;
    this.alarmBox42 = alarmBox42;
    this.alarmBox5 = alarmBox5;
    this.alarmBox52 = alarmBox52;
    this.alarmBox6 = alarmBox6;
    this.alarmBox62 = alarmBox62;
    this.alarmCheckBox1 = alarmCheckBox1;
    this.alarmCheckBox12 = alarmCheckBox12;
    this.alarmCheckBox2 = alarmCheckBox2;
    this.alarmCheckBox22 = alarmCheckBox22;
    this.alarmCheckBox3 = alarmCheckBox3;
    this.alarmCheckBox32 = alarmCheckBox32;
    this.alarmCheckBox4 = alarmCheckBox4;
    this.alarmCheckBox42 = alarmCheckBox42;
    this.alarmCheckBox5 = alarmCheckBox5;
    this.alarmCheckBox52 = alarmCheckBox52;
    this.alarmCheckBox6 = alarmCheckBox6;
    this.alarmCheckBox62 = alarmCheckBox62;
    this.alarmCheckBox7 = alarmCheckBox7;
    this.alarmCheckBox72 = alarmCheckBox72;
    this.buttonPushAlarm = buttonPushAlarm;
    this.checkBox12 = checkBox12;
    this.checkBox22 = checkBox22;
    this.checkBox32 = checkBox32;
    this.checkBox7 = checkBox7;
    this.checkBox72 = checkBox72;
    this.containerSW = containerSW;
    this.imageViewIcon1 = imageViewIcon1;
    this.imageViewIcon2 = imageViewIcon2;
    this.switch7 = switch7;
    this.switch999 = switch999;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView777 = textView777;
  }

  /**
   * Narrows the View return of ViewBinding to ScrollView, so callers get scroll methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout params against;
   * suited to callers that attach the view themselves later.
   */
  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent;
    // parent is given only so the root gets layout params made by it.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    // Attaching is done here by hand; with attachToParent true and parent null, addView throws
    // NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while root is
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from fragment_alarm, not only ones made by inflate; it creates
   * no views, it only looks them up and wraps them.
   */
  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so when a break leaves the block, id names exactly
      // the view that failed. For example, if alarm3 is absent, alarm1 and alarm2 are found, id
      // becomes R.id.alarm3, the search returns null, and the message reports alarm3's resource
      // name; no later view is searched.
      id = R.id.alarm1;
      EditText alarm1 = ViewBindings.findChildViewById(rootView, id);
      if (alarm1 == null) {
        break missingId;
      }

      id = R.id.alarm2;
      EditText alarm2 = ViewBindings.findChildViewById(rootView, id);
      if (alarm2 == null) {
        break missingId;
      }

      id = R.id.alarm3;
      EditText alarm3 = ViewBindings.findChildViewById(rootView, id);
      if (alarm3 == null) {
        break missingId;
      }

      id = R.id.alarm4;
      EditText alarm4 = ViewBindings.findChildViewById(rootView, id);
      if (alarm4 == null) {
        break missingId;
      }

      id = R.id.alarm5;
      EditText alarm5 = ViewBindings.findChildViewById(rootView, id);
      if (alarm5 == null) {
        break missingId;
      }

      id = R.id.alarm6;
      EditText alarm6 = ViewBindings.findChildViewById(rootView, id);
      if (alarm6 == null) {
        break missingId;
      }

      // The returned type comes from the local variable's declared type: if an id resolved to a
      // view of another class, the assignment would throw ClassCastException rather than the
      // missing-view NullPointerException below.
      id = R.id.alarmBox1;
      FrameLayout alarmBox1 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBox1 == null) {
        break missingId;
      }

      id = R.id.alarmBox2;
      FrameLayout alarmBox2 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBox2 == null) {
        break missingId;
      }

      id = R.id.alarmBox3;
      FrameLayout alarmBox3 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBox3 == null) {
        break missingId;
      }

      id = R.id.alarmBox4;
      FrameLayout alarmBox4 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBox4 == null) {
        break missingId;
      }

      id = R.id.alarmBox42;
      FrameLayout alarmBox42 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBox42 == null) {
        break missingId;
      }

      id = R.id.alarmBox5;
      FrameLayout alarmBox5 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBox5 == null) {
        break missingId;
      }

      id = R.id.alarmBox52;
      FrameLayout alarmBox52 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBox52 == null) {
        break missingId;
      }

      id = R.id.alarmBox6;
      FrameLayout alarmBox6 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBox6 == null) {
        break missingId;
      }

      id = R.id.alarmBox62;
      FrameLayout alarmBox62 = ViewBindings.findChildViewById(rootView, id);
      if (alarmBox62 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox1;
      CheckBox alarmCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox1 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox12;
      CheckBox alarmCheckBox12 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox12 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox2;
      CheckBox alarmCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox2 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox22;
      CheckBox alarmCheckBox22 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox22 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox3;
      CheckBox alarmCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox3 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox32;
      CheckBox alarmCheckBox32 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox32 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox4;
      CheckBox alarmCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox4 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox42;
      CheckBox alarmCheckBox42 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox42 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox5;
      CheckBox alarmCheckBox5 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox5 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox52;
      CheckBox alarmCheckBox52 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox52 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox6;
      CheckBox alarmCheckBox6 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox6 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox62;
      CheckBox alarmCheckBox62 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox62 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox7;
      CheckBox alarmCheckBox7 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox7 == null) {
        break missingId;
      }

      id = R.id.alarmCheckBox72;
      CheckBox alarmCheckBox72 = ViewBindings.findChildViewById(rootView, id);
      if (alarmCheckBox72 == null) {
        break missingId;
      }

      // Lookups follow field order, so when several ids are missing only the earliest is reported:
      // with buttonPushAlarm and textView1 both absent the exception names buttonPushAlarm, and
      // textView1 shows up only on a later bind once the first is present.
      id = R.id.buttonPushAlarm;
      Button buttonPushAlarm = ViewBindings.findChildViewById(rootView, id);
      if (buttonPushAlarm == null) {
        break missingId;
      }

      id = R.id.checkBox12;
      FrameLayout checkBox12 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox12 == null) {
        break missingId;
      }

      id = R.id.checkBox22;
      FrameLayout checkBox22 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox22 == null) {
        break missingId;
      }

      id = R.id.checkBox32;
      FrameLayout checkBox32 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox32 == null) {
        break missingId;
      }

      id = R.id.checkBox7;
      FrameLayout checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.checkBox72;
      FrameLayout checkBox72 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox72 == null) {
        break missingId;
      }

      // containerSW gets no special handling; this lookup and all those after it still start from
      // rootView, not from containerSW.
      id = R.id.containerSW;
      ConstraintLayout containerSW = ViewBindings.findChildViewById(rootView, id);
      if (containerSW == null) {
        break missingId;
      }

      id = R.id.imageViewIcon1;
      ImageView imageViewIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon1 == null) {
        break missingId;
      }

      id = R.id.imageViewIcon2;
      ImageView imageViewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon2 == null) {
        break missingId;
      }

      id = R.id.switch7;
      Switch switch7 = ViewBindings.findChildViewById(rootView, id);
      if (switch7 == null) {
        break missingId;
      }

      id = R.id.switch999;
      Switch switch999 = ViewBindings.findChildViewById(rootView, id);
      if (switch999 == null) {
        break missingId;
      }

      // Button and Switch both extend TextView, so a view of either class would also pass these
      // TextView lookups; only the id decides which view is bound.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Last check in the chain; reaching the return below means all 57 views were found.
      id = R.id.textView777;
      TextView textView777 = ViewBindings.findChildViewById(rootView, id);
      if (textView777 == null) {
        break missingId;
      }

      // The cast to ScrollView is not covered by the lookups above: a root of another class throws
      // ClassCastException here, after every child was found.
      return new FragmentAlarmBinding((ScrollView) rootView, alarm1, alarm2, alarm3, alarm4, alarm5,
          alarm6, alarmBox1, alarmBox2, alarmBox3, alarmBox4, alarmBox42, alarmBox5, alarmBox52,
          alarmBox6, alarmBox62, alarmCheckBox1, alarmCheckBox12, alarmCheckBox2, alarmCheckBox22,
          alarmCheckBox3, alarmCheckBox32, alarmCheckBox4, alarmCheckBox42, alarmCheckBox5,
          alarmCheckBox52, alarmCheckBox6, alarmCheckBox62, alarmCheckBox7, alarmCheckBox72,
          buttonPushAlarm, checkBox12, checkBox22, checkBox32, checkBox7, checkBox72, containerSW,
          imageViewIcon1, imageViewIcon2, switch7, switch999, textView1, textView10, textView16,
          textView17, textView18, textView19, textView20, textView26, textView27, textView28,
          textView29, textView30, textView36, textView37, textView39, textView40, textView777);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/alarm3, so the message names the view; an id with no resource entry would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the whole bind fails on the first missing view, and the
    // exception type is NullPointerException in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
