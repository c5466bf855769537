/*
 * Wraps the login screen's views: an avatar, a divider, a logo and two included layouts, each
 * include exposed through its own binding. bind resolves each child under the root and wraps each
 * include's view in its binding class before moving on. A missing view stops construction with a
 * NullPointerException that names it, and both inflate overloads end in bind.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final View divider;

  @NonNull
  public final LayoutLoginButtonBinding mLoginButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LayoutLoginInfoBinding mLoginInfo;

  /**
   * Parameter names differ from the fields they fill: loginButtonLayout goes to mLoginButton and
   * loginInfoLayout goes to mLoginInfo.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull View divider,
      @NonNull LayoutLoginButtonBinding loginButtonLayout, @NonNull ImageView logo,
      @NonNull LayoutLoginInfoBinding loginInfoLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.mLoginButton = loginButtonLayout;
    this.logo = logo;
    this.mLoginInfo = loginInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root without parent-derived layout params, as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so bind always gets
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message names the missing view.
    int id;
    // The first null lookup breaks out with id holding that view's id, which the message after the
    // block reports.
    missingId: {
      id = 2131296648;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.login_button_layout;
      // The include is found as a plain View; its own binding class then supplies its typed
      // children.
      View loginButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonLayout == null) {
        break missingId;
      }
      // Wrapped right after the null check, so the constructor receives the binding object rather
      // than the raw View.
      LayoutLoginButtonBinding binding_loginButtonLayout = LayoutLoginButtonBinding.bind(loginButtonLayout);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.login_info_layout;
      View loginInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoLayout == null) {
        break missingId;
      }
      LayoutLoginInfoBinding binding_loginInfoLayout = LayoutLoginInfoBinding.bind(loginInfoLayout);

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, avatar, divider,
          binding_loginButtonLayout, logo, binding_loginInfoLayout);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
