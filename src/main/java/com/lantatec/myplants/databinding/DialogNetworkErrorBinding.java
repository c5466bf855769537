/*
 * Wraps the network-error dialog layout. inflate builds the tree from
 * R.layout.dialog_network_error and hands the root to bind, which resolves the two buttons, the
 * description text, the shaped image and the close icon under that root. The binding stores them
 * in final fields next to the root. Any absent child makes bind throw, so a returned binding
 * always has every field set.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView xIcon;

  public DialogNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull AppCompatTextView description,
      @NonNull AppCompatButton secondButton, @NonNull ShapeableImageView shapeImage,
      @NonNull ImageView xIcon) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.secondButton = secondButton;
    this.shapeImage = shapeImage;
    this.xIcon = xIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the dialog's root and not parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides what the error reports. With both the first button and xIcon absent,
    // the block breaks at the first check, and only the button's ID reaches the message.
    missingId: {
      id = 2131296769;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296793;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = 2131296841;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.shape_image;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.xIcon;
      ImageView xIcon = ViewBindings.findChildViewById(rootView, id);
      if (xIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one or the cast
      // throws.
      return new DialogNetworkErrorBinding((ConstraintLayout) rootView, button, description,
          secondButton, shapeImage, xIcon);
    }
    // getResourceName turns the failed ID back into its resource entry name for the message. It
    // throws Resources.NotFoundException instead if that ID is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
