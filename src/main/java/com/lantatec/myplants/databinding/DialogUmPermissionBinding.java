/*
 * Wraps the layout R.layout.dialog_um_permission. inflate builds the view tree and hands its root
 * to bind, which resolves a button, a description, a title, a shaped image and a close icon by ID.
 * bind stores them in final fields beside the root. If any of them is absent, bind throws with the
 * missing child's resource name, so a returned binding never holds a null view.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogUmPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView xIcon;

  public DialogUmPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull TextView description, @NonNull TextView title,
      @NonNull ShapeableImageView shapeImage, @NonNull ImageView xIcon) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.title = title;
    this.shapeImage = shapeImage;
    this.xIcon = xIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUmPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUmPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that bind sees the layout's own root and not
    // parent. Attaching is done afterwards, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_um_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUmPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The checks run button first and xIcon last. With both the description and the title absent,
    // for example, the description's ID is the one reported.
    missingId: {
      id = 2131296667;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296705;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The title field takes the view with ID title, and its declared type is TextView.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Every lookup has succeeded by this point. The root has to be a ConstraintLayout or this
      // cast throws.
      return new DialogUmPermissionBinding((ConstraintLayout) rootView, button, description, title,
          shapeImage, xIcon);
    }
    // getResourceName maps the failed ID to its entry name for the message, and it throws
    // Resources.NotFoundException for an ID that is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
