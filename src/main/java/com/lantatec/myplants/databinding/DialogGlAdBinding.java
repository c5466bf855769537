/*
 * Binds the dialog_gl_ad layout to typed fields under a ConstraintLayout root: a linear layout, a
 * text view, an image view, a shapeable image, a title text and an animation view. inflate hands
 * the inflated root to bind. bind looks up the six children by ID in constructor order and throws
 * a NullPointerException naming the first ID not found, so a returned binding has no null fields.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogGlAdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Bound from the ID adLayout. textView comes from adTextView and lottieAnimation from
   * adLottieAnimation, while the other fields match their IDs.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ShapeableImageView shapeImageView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MyLottieAnimationView lottieAnimation;

  /**
   * Parameter order matches the lookup order in bind, with layout and textView before imageView;
   * the field declarations above use a different order.
   */
  public DialogGlAdBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView textView, @NonNull AppCompatImageView imageView,
      @NonNull ShapeableImageView shapeImageView, @NonNull TextView titleText,
      @NonNull MyLottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.shapeImageView = shapeImageView;
    this.textView = textView;
    this.titleText = titleText;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root; a given parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_gl_ad, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlAdBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves id at the missing view's ID and breaks to the throw below.
    missingId: {
      id = R.id.adLayout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.adTextView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.shapeImageView;
      ShapeableImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.adLottieAnimation;
      MyLottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Reached only once all six lookups are non-null; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogGlAdBinding((ConstraintLayout) rootView, layout, textView, imageView,
          shapeImageView, titleText, lottieAnimation);
    }
    // getResourceName gives a name such as package:id/adLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
