/*
 * Binds the fragment_about layout to typed fields: both inflate methods build the view tree and
 * pass its root to bind, which looks up the image and text views by id and wraps them together
 * with the root ConstraintLayout. Callers keep the returned binding and read iconClick,
 * textCopyKey and getRoot() from it.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconClick;

  @NonNull
  public final TextView textCopyKey;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconClick,
      @NonNull TextView textCopyKey) {
    this.rootView = rootView;
    this.iconClick = iconClick;
    this.textCopyKey = textCopyKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconClick;
      ImageView iconClick = ViewBindings.findChildViewById(rootView, id);
      if (iconClick == null) {
        break missingId;
      }

      id = R.id.textCopyKey;
      TextView textCopyKey = ViewBindings.findChildViewById(rootView, id);
      if (textCopyKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose class is not
      // ConstraintLayout, even when both ids were found.
      return new FragmentAboutBinding((ConstraintLayout) rootView, iconClick, textCopyKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
