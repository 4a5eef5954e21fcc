/*
 * Holds typed references to the views of the activity_main layout so callers reach them without
 * repeated lookups. Either inflate overload loads the layout and hands its root to bind. bind
 * looks up eighteen child views by id, throws on the first one absent, and otherwise builds the
 * instance through the private constructor. getRoot returns the top ConstraintLayout, the view a
 * caller displays or attaches. Every field is final and set once, so a binding never changes after
 * bind returns.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Instances come only from bind, so each public field refers to a view that was actually found in
 * the inflated tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backGround and horizontalScrollView share a type but are looked up under different ids, so
   * they are two separate views.
   */
  @NonNull
  public final HorizontalScrollView backGround;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageButton btnEditName;

  /**
   * Unlike the five floatingBtn fields, which are typed as ImageButton, this one is a
   * FloatingActionButton.
   */
  @NonNull
  public final FloatingActionButton buttonOnOff;

  @NonNull
  public final FrameLayout conteiner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton floatingBtnBack;

  @NonNull
  public final ImageButton floatingBtnBl;

  @NonNull
  public final ImageButton floatingBtnHold;

  @NonNull
  public final ImageButton floatingBtnSetting;

  @NonNull
  public final ImageButton floatingBtnWifi;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final ProgressBar pbSearch;

  @NonNull
  public final TextView textBl;

  @NonNull
  public final TextView textHold;

  @NonNull
  public final TextView textWifi;

  /**
   * Stores its arguments without checks; bind has already confirmed each one is non-null before
   * calling it.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView backGround, @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ImageButton btnEditName,
      @NonNull FloatingActionButton buttonOnOff, @NonNull FrameLayout conteiner,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageButton floatingBtnBack,
      @NonNull ImageButton floatingBtnBl, @NonNull ImageButton floatingBtnHold,
      @NonNull ImageButton floatingBtnSetting, @NonNull ImageButton floatingBtnWifi,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ConstraintLayout overlay,
      @NonNull ProgressBar pbSearch, @NonNull TextView textBl, @NonNull TextView textHold,
      @NonNull TextView textWifi) {
    this.rootView = rootView;
    this.backGround = backGround;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.btnEditName = btnEditName;
    this.buttonOnOff = buttonOnOff;
    this.conteiner = conteiner;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingBtnBack = floatingBtnBack;
    this.floatingBtnBl = floatingBtnBl;
    this.floatingBtnHold = floatingBtnHold;
    this.floatingBtnSetting = floatingBtnSetting;
    this.floatingBtnWifi = floatingBtnWifi;
    this.horizontalScrollView = horizontalScrollView;
    this.overlay = overlay;
    this.pbSearch = pbSearch;
    this.textBl = textBl;
    this.textHold = textHold;
    this.textWifi = textWifi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, the root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, yet a non-null parent is still used to
    // build the root's layout params; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; calling with attachToParent true and a null parent
      // throws here.
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing, the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // The return at the end of this block is its only normal exit; every break lands on the error
    // path below with id still holding the id whose lookup just failed.
    missingId: {
      // Lookups follow field order: if backGround and bottomAppBar are found but
      // bottomNavigationView is not, id equals R.id.bottomNavigationView at the break and later
      // ids are never checked.
      id = R.id.backGround;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a view with this id but another class fails the assignment with ClassCastException rather
      // than yielding null.
      HorizontalScrollView backGround = ViewBindings.findChildViewById(rootView, id);
      if (backGround == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btnEditName;
      ImageButton btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      id = R.id.buttonOnOff;
      FloatingActionButton buttonOnOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnOff == null) {
        break missingId;
      }

      id = R.id.conteiner;
      FrameLayout conteiner = ViewBindings.findChildViewById(rootView, id);
      if (conteiner == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.floatingBtnBack;
      ImageButton floatingBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnBack == null) {
        break missingId;
      }

      id = R.id.floatingBtnBl;
      ImageButton floatingBtnBl = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnBl == null) {
        break missingId;
      }

      id = R.id.floatingBtnHold;
      ImageButton floatingBtnHold = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnHold == null) {
        break missingId;
      }

      id = R.id.floatingBtnSetting;
      ImageButton floatingBtnSetting = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnSetting == null) {
        break missingId;
      }

      id = R.id.floatingBtnWifi;
      ImageButton floatingBtnWifi = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnWifi == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pbSearch;
      ProgressBar pbSearch = ViewBindings.findChildViewById(rootView, id);
      if (pbSearch == null) {
        break missingId;
      }

      id = R.id.textBl;
      TextView textBl = ViewBindings.findChildViewById(rootView, id);
      if (textBl == null) {
        break missingId;
      }

      id = R.id.textHold;
      TextView textHold = ViewBindings.findChildViewById(rootView, id);
      if (textHold == null) {
        break missingId;
      }

      id = R.id.textWifi;
      TextView textWifi = ViewBindings.findChildViewById(rootView, id);
      if (textWifi == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root class throws ClassCastException
      // here, after all eighteen lookups have succeeded.
      return new ActivityMainBinding((ConstraintLayout) rootView, backGround, bottomAppBar,
          bottomNavigationView, btnEditName, buttonOnOff, conteiner, coordinatorLayout,
          floatingBtnBack, floatingBtnBl, floatingBtnHold, floatingBtnSetting, floatingBtnWifi,
          horizontalScrollView, overlay, pbSearch, textBl, textHold, textWifi);
    }
    // getResourceName yields the "package:type/entry" form, for example a name ending in
    // ":id/pbSearch".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
