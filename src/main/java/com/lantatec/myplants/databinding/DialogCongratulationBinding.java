/*
 * Binds the dialog_congratulation layout's five child views to typed fields under a
 * ConstraintLayout root: two images, an animation view, a text view and a button. inflate produces
 * the root and passes it to bind. bind looks each view up by ID and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding always has every field set.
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
import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView;

public final class DialogCongratulationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final MyLottieAnimationView lottieAnimation;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order follows bind's lookup order, not the field order. imageOne and imageTwo share
   * a type, so swapping them at the call would still compile.
   */
  public DialogCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull MyLottieAnimationView lottieAnimation, @NonNull TextView textView,
      @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.lottieAnimation = lottieAnimation;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only provides layout params, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.dialog_congratulation, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out with id naming the missing view. Lookups run in the
    // same order as the constructor's parameters, so the first absent view in that order is the
    // one reported.
    missingId: {
      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      MyLottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogCongratulationBinding((ConstraintLayout) rootView, imageOne, imageTwo,
          lottieAnimation, textView, button);
    }
    // Converts the numeric ID to a name like package:id/button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
