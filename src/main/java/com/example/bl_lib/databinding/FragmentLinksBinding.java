/*
 * Looks up the views of fragment_links once and keeps them in final fields, so callers need no
 * findViewById. inflate builds the view tree and passes it to bind. bind checks the four required
 * views and casts the root. If a view is absent, bind throws NullPointerException naming the first
 * one it could not find.
 */
package com.example.bl_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.bl_lib.R;

/**
 * Binding for R.layout.fragment_links: a LinearLayout root with the server, update and socket
 * link fields and the send button.
 */
public final class FragmentLinksBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPushLinks;

  @NonNull
  public final EditText editTextLinkServer;

  @NonNull
  public final EditText editTextLinkSocket;

  @NonNull
  public final EditText editTextLinkUpdate;

  private FragmentLinksBinding(@NonNull LinearLayout rootView, @NonNull Button buttonPushLinks,
      @NonNull EditText editTextLinkServer, @NonNull EditText editTextLinkSocket,
      @NonNull EditText editTextLinkUpdate) {
    this.rootView = rootView;
    this.buttonPushLinks = buttonPushLinks;
    this.editTextLinkServer = editTextLinkServer;
    this.editTextLinkSocket = editTextLinkSocket;
    this.editTextLinkUpdate = editTextLinkUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true the root is added by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in this order: if both buttonPushLinks and editTextLinkUpdate are
      // absent, the error names buttonPushLinks.
      id = R.id.buttonPushLinks;
      Button buttonPushLinks = ViewBindings.findChildViewById(rootView, id);
      if (buttonPushLinks == null) {
        break missingId;
      }

      id = R.id.editTextLinkServer;
      EditText editTextLinkServer = ViewBindings.findChildViewById(rootView, id);
      if (editTextLinkServer == null) {
        break missingId;
      }

      id = R.id.editTextLinkSocket;
      EditText editTextLinkSocket = ViewBindings.findChildViewById(rootView, id);
      if (editTextLinkSocket == null) {
        break missingId;
      }

      id = R.id.editTextLinkUpdate;
      EditText editTextLinkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (editTextLinkUpdate == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast expects a LinearLayout root and
      // throws ClassCastException otherwise.
      return new FragmentLinksBinding((LinearLayout) rootView, buttonPushLinks, editTextLinkServer,
          editTextLinkSocket, editTextLinkUpdate);
    }
    // getResourceName returns the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
