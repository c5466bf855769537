/*
 * Binds the views of the dialog_acquire_gift layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up eighteen child views by ID in a fixed order and builds the object only once
 * every lookup has succeeded. The first ID not found ends the search and is named in a
 * NullPointerException. The root must be a ConstraintLayout because bind casts it, and a built
 * instance only holds references.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.lantatec.myplants.widget.ScrollingNumView;
import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView;

public final class DialogAcquireGiftBinding implements ViewBinding {
  /**
   * The inflated layout root, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * groupOne and groupTwo are ConstraintLayout Group helpers bound from the IDs group_one and
   * group_two, not from IDs that match their field names.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MyLottieAnimationView lottieAnimationOne;

  @NonNull
  public final MyLottieAnimationView lottieAnimationTwo;

  @NonNull
  public final ScrollingNumView scrollingNumOne;

  @NonNull
  public final ScrollingNumView scrollingNumThree;

  @NonNull
  public final ScrollingNumView scrollingNumTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textTwo;

  /**
   * Parameters arrive in the order bind looks the views up, which differs from the field order
   * above. Any change to the lookup sequence must keep the call in bind matching this signature.
   * Many parameters share a type, so a swapped pair would still compile but bind the wrong views.
   */
  public DialogAcquireGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ScrollingNumView scrollingNumOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageFour,
      @NonNull ScrollingNumView scrollingNumTwo, @NonNull ImageView imageFive,
      @NonNull ScrollingNumView scrollingNumThree, @NonNull MyLottieAnimationView lottieAnimationOne,
      @NonNull TextView textOne, @NonNull TextView textView, @NonNull Group groupOne,
      @NonNull AppCompatButton button, @NonNull LinearLayout layout, @NonNull Group groupTwo,
      @NonNull MyLottieAnimationView lottieAnimationTwo, @NonNull ImageView imageSix,
      @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.button = button;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSix = imageSix;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.layout = layout;
    this.lottieAnimationOne = lottieAnimationOne;
    this.lottieAnimationTwo = lottieAnimationTwo;
    this.scrollingNumOne = scrollingNumOne;
    this.scrollingNumThree = scrollingNumThree;
    this.scrollingNumTwo = scrollingNumTwo;
    this.textOne = textOne;
    this.textView = textView;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAcquireGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcquireGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself rather than the
    // parent; a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_acquire_gift, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAcquireGiftBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, skipping the constructor and falling through to the throw below. Lookups run in
    // constructor-parameter order, so when several views are absent only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.imageOne;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // if none has the ID. The result is cast to the declared type, so a view of another type
      // under this ID throws ClassCastException here.
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.scrollingNumOne;
      ScrollingNumView scrollingNumOne = ViewBindings.findChildViewById(rootView, id);
      if (scrollingNumOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.scrollingNumTwo;
      ScrollingNumView scrollingNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (scrollingNumTwo == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.scrollingNumThree;
      ScrollingNumView scrollingNumThree = ViewBindings.findChildViewById(rootView, id);
      if (scrollingNumThree == null) {
        break missingId;
      }

      id = R.id.lottieAnimationOne;
      MyLottieAnimationView lottieAnimationOne = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationOne == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The resource ID here uses an underscore, group_one, unlike the camel-case field name.
      id = R.id.group_one;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.group_two;
      Group groupTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupTwo == null) {
        break missingId;
      }

      id = R.id.lottieAnimationTwo;
      MyLottieAnimationView lottieAnimationTwo = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationTwo == null) {
        break missingId;
      }

      id = R.id.imageSix;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the root view is not a ConstraintLayout.
      return new DialogAcquireGiftBinding((ConstraintLayout) rootView, imageOne, imageThree,
          scrollingNumOne, imageTwo, imageFour, scrollingNumTwo, imageFive, scrollingNumThree,
          lottieAnimationOne, textOne, textView, groupOne, button, layout, groupTwo,
          lottieAnimationTwo, imageSix, textTwo);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so a
    // missing textTwo gives a message ending in id/textTwo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
