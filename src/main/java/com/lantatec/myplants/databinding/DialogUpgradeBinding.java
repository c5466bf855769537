/*
 * Wraps the upgrade dialog layout. inflate builds the tree from R.layout.dialog_upgrade and passes
 * its root to bind. bind resolves two buttons, a description, a shaped image and a close icon,
 * then keeps them with the root in final fields. If a child is absent, bind throws instead of
 * returning, so callers can read every field without null checks.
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

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView xIcon;

  /**
   * The parameter order, with secondButton before description, differs from
   * DialogNetworkErrorBinding even though the field types are the same. Calls that pass the views
   * by position must follow this order.
   */
  public DialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatButton secondButton, @NonNull AppCompatTextView description,
      @NonNull ShapeableImageView shapeImage, @NonNull ImageView xIcon) {
    this.rootView = rootView;
    this.button = button;
    this.secondButton = secondButton;
    this.description = description;
    this.shapeImage = shapeImage;
    this.xIcon = xIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the value bind receives is the dialog's root. addView then
    // attaches it by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is button, secondButton, description, shape_image, xIcon. If several
    // children are absent, the earliest one in this order appears in the message.
    missingId: {
      id = 2131296768;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296796;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296877;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      // Reached only with all five children found. The cast requires the layout's top element to
      // be a ConstraintLayout.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, button, secondButton,
          description, shapeImage, xIcon);
    }
    // id still holds the ID of the failed lookup. If only xIcon is absent, for example, the
    // message ends with the resource name of R.id.xIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
