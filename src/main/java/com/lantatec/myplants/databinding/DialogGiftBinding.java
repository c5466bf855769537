/*
 * Binds the dialog_gift layout to typed fields: two shapeable images, two plain images, a
 * ViewPager2, and a RadioGroup with two radio buttons. inflate feeds the inflated root to bind,
 * which resolves eight child views by ID in a fixed order. It either returns a binding with every
 * field set or throws a NullPointerException naming the first ID missing. Several fields take
 * their views from IDs that differ from the field names, so search the layout by the IDs used in
 * bind.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lantatec.myplants.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.giftImageOne; imageTwo likewise comes from giftImageTwo.
   */
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ShapeableImageView shapeImageOne;

  @NonNull
  public final ShapeableImageView shapeImageTwo;

  /**
   * Bound from the ID view_pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Looked up directly under rootView like every other field; nothing in this class ties the radio
   * buttons to radioGroup.
   */
  @NonNull
  public final AppCompatRadioButton radioButtonOne;

  @NonNull
  public final AppCompatRadioButton radioButtonTwo;

  /**
   * Parameters follow bind's lookup order, so shapeImageTwo comes last although its field sits
   * beside shapeImageOne. Same-typed pairs would still compile if swapped.
   */
  public DialogGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shapeImageOne, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull RadioGroup radioGroup, @NonNull ViewPager2 viewPager,
      @NonNull AppCompatRadioButton radioButtonOne, @NonNull AppCompatRadioButton radioButtonTwo,
      @NonNull ShapeableImageView shapeImageTwo) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.radioGroup = radioGroup;
    this.shapeImageOne = shapeImageOne;
    this.shapeImageTwo = shapeImageTwo;
    this.viewPager = viewPager;
    this.radioButtonOne = radioButtonOne;
    this.radioButtonTwo = radioButtonTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Each null result breaks out with id set to the missing view's ID, so the exception names the
    // first absent view in this order.
    missingId: {
      id = R.id.shapeImageOne;
      ShapeableImageView shapeImageOne = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageOne == null) {
        break missingId;
      }

      id = R.id.giftImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.giftImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById checks only the views below rootView, so the root itself is never
      // matched.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.radioButtonOne;
      AppCompatRadioButton radioButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonOne == null) {
        break missingId;
      }

      id = R.id.radioButtonTwo;
      AppCompatRadioButton radioButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTwo == null) {
        break missingId;
      }

      id = R.id.shapeImageTwo;
      ShapeableImageView shapeImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogGiftBinding((ConstraintLayout) rootView, shapeImageOne, imageOne, imageTwo,
          radioGroup, viewPager, radioButtonOne, radioButtonTwo, shapeImageTwo);
    }
    // Resolves the ID to a resource name such as package:id/view_pager for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
