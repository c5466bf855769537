/*
 * Wraps the lucky-draw dialog layout. inflate builds the view tree from R.layout.dialog_lucky_draw
 * and passes its root to bind, which finds each required child by ID and keeps it in a final
 * field. Callers place or show the tree through getRoot and reach the back button, the point
 * button, the close icon, the container, the Lottie view and the wheel through the fields. If the
 * layout lacks any of these children, bind throws rather than return a partly filled binding.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView;
import com.lantatec.myplants.widget.luckyDraw.WheelSurfView;

public final class DialogLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView xIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MyLottieAnimationView lottieView;

  @NonNull
  public final WheelSurfView wheelView;

  public DialogLuckyDrawBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ImageView xIcon, @NonNull ConstraintLayout container,
      @NonNull MyLottieAnimationView lottieView, @NonNull WheelSurfView wheelView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.xIcon = xIcon;
    this.container = container;
    this.lottieView = lottieView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself rather than parent, so bind always
    // searches the dialog's own tree. Attaching is then done by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_Back;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.btn_GetPoint;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.iconX;
      ImageView xIcon = ViewBindings.findChildViewById(rootView, id);
      if (xIcon == null) {
        break missingId;
      }

      id = R.id.luckyDrawContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottieView;
      MyLottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelSurfView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast assumes the layout root is a
      // NestedScrollView; any other root type throws ClassCastException here.
      return new DialogLuckyDrawBinding((NestedScrollView) rootView, imageView, textView, xIcon,
          container, lottieView, wheelView);
    }
    // id still holds the ID whose lookup failed. If only the wheel is absent, for example, the
    // message names the R.id.wheel entry in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
