/*
 * Wraps the settings dialog layout. inflate builds the tree from R.layout.dialog_setting and hands
 * the root to bind, which resolves eight children by ID: two checkboxes, each with its enclosing
 * FrameLayout, a global settings image, a title, a shaped image and a close icon. bind then stores
 * them with the root in final fields. The field names do not match the resource IDs one to one, so
 * the ID used in bind is the reliable guide to which view a field holds.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds the view with ID global_checkbox, the second checkbox, not the one bound to checkBox.
   */
  @NonNull
  public final CheckBox checkBox2;

  /**
   * Holds the view with ID global_checkbox_layout, the frame around checkBox2.
   */
  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Holds the view with ID global_settings, typed as a plain ImageView.
   */
  @NonNull
  public final ImageView globalButton;

  @NonNull
  public final MaterialTextView settingTitle;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView xIcon;

  public DialogSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FrameLayout frameLayout, @NonNull CheckBox checkBox2,
      @NonNull FrameLayout frameLayout2, @NonNull ImageView globalButton,
      @NonNull MaterialTextView settingTitle, @NonNull ShapeableImageView shapeImage,
      @NonNull ImageView xIcon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.frameLayout = frameLayout;
    this.checkBox2 = checkBox2;
    this.frameLayout2 = frameLayout2;
    this.globalButton = globalButton;
    this.settingTitle = settingTitle;
    this.shapeImage = shapeImage;
    this.xIcon = xIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root, which bind
    // requires. Attaching afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The checks run in the order the fields are declared. When several children are absent, the
    // earliest in that order is the one named. For example, if the global_checkbox and
    // setting_title views are both absent, the message names global_checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.global_checkbox;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.global_checkbox_layout;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.global_settings;
      ImageView globalButton = ViewBindings.findChildViewById(rootView, id);
      if (globalButton == null) {
        break missingId;
      }

      id = R.id.setting_title;
      MaterialTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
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

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new DialogSettingBinding((ConstraintLayout) rootView, checkBox, frameLayout, checkBox2,
          frameLayout2, globalButton, settingTitle, shapeImage, xIcon);
    }
    // The message carries the resource entry name of the failed ID, which makes a layout that
    // lacks a required child easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
