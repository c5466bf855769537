/*
 * Binds a small layout whose root is a FrameLayout and which contains a MyLottieAnimationView and
 * a TextView. inflate creates the tree detached, adds it to a parent on request, and passes the
 * root to bind. bind finds both children by id and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView;

public final class IncludeRefreshFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MyLottieAnimationView lottieView;

  @NonNull
  public final TextView textView;

  public IncludeRefreshFooterBinding(@NonNull FrameLayout rootView,
      @NonNull MyLottieAnimationView lottieView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the value bind receives; attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(2131492972, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    // lottieView is checked before textView, so if both are missing only lottieView's id is
    // reported.
    missingId: {
      id = 2131296775;
      MyLottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131296794;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step; it throws ClassCastException for another root type,
      // and only after both lookups succeed.
      return new IncludeRefreshFooterBinding((FrameLayout) rootView, lottieView, textView);
    }
    // Only a break reaches this line; id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
