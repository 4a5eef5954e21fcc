/*
 * Gives typed access to the child views of the fragment_blank layout so callers do not have to
 * look each one up by id. Either inflate method builds the view tree and passes its root to bind.
 * bind looks up 59 required children in a fixed order, casts the root to ScrollView and passes
 * everything to the private constructor, which stores each one in a final field. If any child is
 * absent, bind stops at the first gap and throws a NullPointerException naming that id, so a
 * binding object exists only when every field has been filled.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

/**
 * Instances come only from bind, after all lookups have succeeded, so every public field of a live
 * binding refers to a view inside the tree under getRoot.
 */
public final class FragmentBlankBinding implements ViewBinding {
  /**
   * This field is read through getRoot. It is typed ScrollView because bind casts the root to that
   * class, so a layout whose root is some other view class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below holds the child that bind found under the R.id of the same name, and
   * the constructor assigns it once. Callers read these fields directly instead of calling
   * findViewById again.
   */
  @NonNull
  public final Button btnCansel;

  @NonNull
  public final Button btnCansel2;

  @NonNull
  public final Button btnCansel3;

  @NonNull
  public final Button btnCansel4;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnEdit2;

  @NonNull
  public final Button btnEdit3;

  @NonNull
  public final Button btnEdit4;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSave2;

  @NonNull
  public final Button btnSave3;

  @NonNull
  public final Button btnSave4;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final LinearLayout button4Bot;

  @NonNull
  public final Button buttonSendParam;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final LinearLayout expandedLayout2;

  @NonNull
  public final LinearLayout expandedLayout3;

  @NonNull
  public final LinearLayout expandedLayout4;

  @NonNull
  public final ImageButton floatingBtnAdd;

  @NonNull
  public final ImageButton floatingBtnAdd2;

  @NonNull
  public final ImageButton floatingBtnAdd3;

  @NonNull
  public final ImageButton floatingBtnAdd4;

  @NonNull
  public final ImageButton floatingBtnDelete;

  @NonNull
  public final ImageButton floatingBtnDelete2;

  @NonNull
  public final ImageButton floatingBtnDelete3;

  @NonNull
  public final ImageButton floatingBtnDelete4;

  /**
   * This field is a CheckBox, while image1 to image4 are ImageViews. Its type has to match the
   * view in the layout, because the assignment in bind casts the found view to the declared type.
   */
  @NonNull
  public final CheckBox image;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final CheckBox image22;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final CheckBox image33;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final CheckBox image44;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutContainer2;

  @NonNull
  public final LinearLayout layoutContainer3;

  @NonNull
  public final LinearLayout layoutContainer4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Button myButton1;

  @NonNull
  public final Button myButton2;

  @NonNull
  public final Button myButton3;

  @NonNull
  public final Button myButton4;

  @NonNull
  public final Button myButton5;

  /**
   * This is the one field in this class whose lookup id, R.id.spinner_fruits, is spelled
   * differently from the field name.
   */
  @NonNull
  public final Spinner spinnerFruits;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final EditText text2HelpEdit2;

  @NonNull
  public final TextView text2HelpText2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * The constructor is private so that no binding can be built with a missing view. Many
   * parameters share the type Button or LinearLayout, so swapping two of them in the call from
   * bind would still compile but would bind the wrong views.
   */
  private FragmentBlankBinding(@NonNull ScrollView rootView, @NonNull Button btnCansel,
      @NonNull Button btnCansel2, @NonNull Button btnCansel3, @NonNull Button btnCansel4,
      @NonNull Button btnEdit, @NonNull Button btnEdit2, @NonNull Button btnEdit3,
      @NonNull Button btnEdit4, @NonNull Button btnSave, @NonNull Button btnSave2,
      @NonNull Button btnSave3, @NonNull Button btnSave4, @NonNull Button button,
      @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull LinearLayout button4Bot, @NonNull Button buttonSendParam,
      @NonNull LinearLayout expandedLayout, @NonNull LinearLayout expandedLayout2,
      @NonNull LinearLayout expandedLayout3, @NonNull LinearLayout expandedLayout4,
      @NonNull ImageButton floatingBtnAdd, @NonNull ImageButton floatingBtnAdd2,
      @NonNull ImageButton floatingBtnAdd3, @NonNull ImageButton floatingBtnAdd4,
      @NonNull ImageButton floatingBtnDelete, @NonNull ImageButton floatingBtnDelete2,
      @NonNull ImageButton floatingBtnDelete3, @NonNull ImageButton floatingBtnDelete4,
      @NonNull CheckBox image, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull CheckBox image22, @NonNull ImageView image3, @NonNull CheckBox image33,
      @NonNull ImageView image4, @NonNull CheckBox image44, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutContainer2, @NonNull LinearLayout layoutContainer3,
      @NonNull LinearLayout layoutContainer4, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull Button myButton1, @NonNull Button myButton2, @NonNull Button myButton3,
      @NonNull Button myButton4, @NonNull Button myButton5, @NonNull Spinner spinnerFruits,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull EditText text2HelpEdit2,
      @NonNull TextView text2HelpText2, @NonNull TextView text3, @NonNull TextView text4) {
    // These are plain stores with no checks of their own. The non-null contract on every field
    // depends on bind having already rejected any missing view.
    this.rootView = rootView;
    this.btnCansel = btnCansel;
    this.btnCansel2 = btnCansel2;
    this.btnCansel3 = btnCansel3;
    this.btnCansel4 = btnCansel4;
    this.btnEdit = btnEdit;
    this.btnEdit2 = btnEdit2;
    this.btnEdit3 = btnEdit3;
    this.btnEdit4 = btnEdit4;
    this.btnSave = btnSave;
    this.btnSave2 = btnSave2;
    this.btnSave3 = btnSave3;
    this.btnSave4 = btnSave4;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button4Bot = button4Bot;
    this.buttonSendParam = buttonSendParam;
    this.expandedLayout = expandedLayout;
    this.expandedLayout2 = expandedLayout2;
    this.expandedLayout3 = expandedLayout3;
    this.expandedLayout4 = expandedLayout4;
    this.floatingBtnAdd = floatingBtnAdd;
    this.floatingBtnAdd2 = floatingBtnAdd2;
    this.floatingBtnAdd3 = floatingBtnAdd3;
    this.floatingBtnAdd4 = floatingBtnAdd4;
    this.floatingBtnDelete = floatingBtnDelete;
    this.floatingBtnDelete2 = floatingBtnDelete2;
    this.floatingBtnDelete3 = floatingBtnDelete3;
    this.floatingBtnDelete4 = floatingBtnDelete4;
    this.image = image;
    this.image1 = image1;
    this.image2 = image2;
    this.image22 = image22;
    this.image3 = image3;
    this.image33 = image33;
    this.image4 = image4;
    this.image44 = image44;
    this.layoutContainer = layoutContainer;
    this.layoutContainer2 = layoutContainer2;
    this.layoutContainer3 = layoutContainer3;
    this.layoutContainer4 = layoutContainer4;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.myButton1 = myButton1;
    this.myButton2 = myButton2;
    this.myButton3 = myButton3;
    this.myButton4 = myButton4;
    this.myButton5 = myButton5;
    this.spinnerFruits = spinnerFruits;
    this.text1 = text1;
    this.text2 = text2;
    this.text2HelpEdit2 = text2HelpEdit2;
    this.text2HelpText2 = text2HelpText2;
    this.text3 = text3;
    this.text4 = text4;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to ScrollView, so callers
   * can use scrolling methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attach. LayoutInflater therefore has no parent to build
   * layout params for, and any layout_ attributes on the XML root are not turned into LayoutParams
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This overload suits fragment and adapter code that needs the parent's layout params applied
   * but may want to leave attaching to the framework.
   */
  @NonNull
  public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent, which
    // bind needs. Supplying parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_blank, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check. Attaching before bind does not change the lookups, since they search from root
    // downward.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root in both cases, so inflate and a direct bind on an existing
    // view produce the same kind of object.
    return bind(root);
  }

  /**
   * bind accepts a view that was inflated elsewhere, such as the view a fragment already holds.
   * The lookups run in the order the fields are declared, so when several views are missing, only
   * the first one in that order is reported.
   */
  @NonNull
  public static FragmentBlankBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block can be left only by a break or by the return at its end, so the code
    // after it runs only when a view was not found.
    missingId: {
      // id is overwritten before each lookup so that it always names the view being searched for.
      // For example, if btnCansel through btnCansel4 are found and btnEdit is not, id holds
      // R.id.btnEdit when the break happens, and the error names btnEdit.
      id = R.id.btnCansel;
      Button btnCansel = ViewBindings.findChildViewById(rootView, id);
      if (btnCansel == null) {
        break missingId;
      }

      id = R.id.btnCansel2;
      Button btnCansel2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCansel2 == null) {
        break missingId;
      }

      id = R.id.btnCansel3;
      Button btnCansel3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCansel3 == null) {
        break missingId;
      }

      id = R.id.btnCansel4;
      Button btnCansel4 = ViewBindings.findChildViewById(rootView, id);
      if (btnCansel4 == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnEdit2;
      Button btnEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit2 == null) {
        break missingId;
      }

      id = R.id.btnEdit3;
      Button btnEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit3 == null) {
        break missingId;
      }

      id = R.id.btnEdit4;
      Button btnEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit4 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSave2;
      Button btnSave2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave2 == null) {
        break missingId;
      }

      id = R.id.btnSave3;
      Button btnSave3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave3 == null) {
        break missingId;
      }

      id = R.id.btnSave4;
      Button btnSave4 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave4 == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button4Bot;
      LinearLayout button4Bot = ViewBindings.findChildViewById(rootView, id);
      if (button4Bot == null) {
        break missingId;
      }

      id = R.id.buttonSendParam;
      Button buttonSendParam = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendParam == null) {
        break missingId;
      }

      id = R.id.expandedLayout;
      LinearLayout expandedLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.expandedLayout2;
      LinearLayout expandedLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout2 == null) {
        break missingId;
      }

      id = R.id.expandedLayout3;
      LinearLayout expandedLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout3 == null) {
        break missingId;
      }

      id = R.id.expandedLayout4;
      LinearLayout expandedLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (expandedLayout4 == null) {
        break missingId;
      }

      id = R.id.floatingBtnAdd;
      ImageButton floatingBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnAdd == null) {
        break missingId;
      }

      id = R.id.floatingBtnAdd2;
      ImageButton floatingBtnAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnAdd2 == null) {
        break missingId;
      }

      id = R.id.floatingBtnAdd3;
      ImageButton floatingBtnAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnAdd3 == null) {
        break missingId;
      }

      id = R.id.floatingBtnAdd4;
      ImageButton floatingBtnAdd4 = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnAdd4 == null) {
        break missingId;
      }

      id = R.id.floatingBtnDelete;
      ImageButton floatingBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnDelete == null) {
        break missingId;
      }

      id = R.id.floatingBtnDelete2;
      ImageButton floatingBtnDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnDelete2 == null) {
        break missingId;
      }

      id = R.id.floatingBtnDelete3;
      ImageButton floatingBtnDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnDelete3 == null) {
        break missingId;
      }

      id = R.id.floatingBtnDelete4;
      ImageButton floatingBtnDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnDelete4 == null) {
        break missingId;
      }

      // The declared type of the local variable decides the cast applied to the generic result of
      // findChildViewById. Here that type is CheckBox, to match the image field.
      id = R.id.image;
      CheckBox image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image22;
      CheckBox image22 = ViewBindings.findChildViewById(rootView, id);
      if (image22 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image33;
      CheckBox image33 = ViewBindings.findChildViewById(rootView, id);
      if (image33 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image44;
      CheckBox image44 = ViewBindings.findChildViewById(rootView, id);
      if (image44 == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutContainer2;
      LinearLayout layoutContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer2 == null) {
        break missingId;
      }

      id = R.id.layoutContainer3;
      LinearLayout layoutContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer3 == null) {
        break missingId;
      }

      id = R.id.layoutContainer4;
      LinearLayout layoutContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.myButton1;
      Button myButton1 = ViewBindings.findChildViewById(rootView, id);
      if (myButton1 == null) {
        break missingId;
      }

      id = R.id.myButton2;
      Button myButton2 = ViewBindings.findChildViewById(rootView, id);
      if (myButton2 == null) {
        break missingId;
      }

      id = R.id.myButton3;
      Button myButton3 = ViewBindings.findChildViewById(rootView, id);
      if (myButton3 == null) {
        break missingId;
      }

      id = R.id.myButton4;
      Button myButton4 = ViewBindings.findChildViewById(rootView, id);
      if (myButton4 == null) {
        break missingId;
      }

      id = R.id.myButton5;
      Button myButton5 = ViewBindings.findChildViewById(rootView, id);
      if (myButton5 == null) {
        break missingId;
      }

      // This lookup uses the id spinner_fruits, which is spelled differently from the local
      // variable spinnerFruits, and the error message reports the id spelling.
      id = R.id.spinner_fruits;
      Spinner spinnerFruits = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFruits == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text2HelpEdit2;
      EditText text2HelpEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (text2HelpEdit2 == null) {
        break missingId;
      }

      id = R.id.text2HelpText2;
      TextView text2HelpText2 = ViewBindings.findChildViewById(rootView, id);
      if (text2HelpText2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // This is the last of the 59 lookups. Once it passes, every required view exists and control
      // reaches the constructor call.
      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all children were found. A wrong root class
      // therefore surfaces as a ClassCastException rather than as a missing-view error.
      return new FragmentBlankBinding((ScrollView) rootView, btnCansel, btnCansel2, btnCansel3,
          btnCansel4, btnEdit, btnEdit2, btnEdit3, btnEdit4, btnSave, btnSave2, btnSave3, btnSave4,
          button, button2, button3, button4, button4Bot, buttonSendParam, expandedLayout,
          expandedLayout2, expandedLayout3, expandedLayout4, floatingBtnAdd, floatingBtnAdd2,
          floatingBtnAdd3, floatingBtnAdd4, floatingBtnDelete, floatingBtnDelete2,
          floatingBtnDelete3, floatingBtnDelete4, image, image1, image2, image22, image3, image33,
          image4, image44, layoutContainer, layoutContainer2, layoutContainer3, layoutContainer4,
          linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, myButton1,
          myButton2, myButton3, myButton4, myButton5, spinnerFruits, text1, text2, text2HelpEdit2,
          text2HelpText2, text3, text4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which is more
    // readable in a crash log than the number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of inflate and bind need no try block. A missing
    // view ends the call instead of producing a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
