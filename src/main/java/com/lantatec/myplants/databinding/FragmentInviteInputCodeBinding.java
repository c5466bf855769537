/*
 * Holds typed references to the views of one inflated layout whose root is a SmartRefreshLayout, a
 * pull-to-refresh container from the SmartRefreshLayout library. Both inflate overloads end in
 * bind, which can also be called on a tree inflated elsewhere. bind finds each required child by
 * id, then builds the instance. Every field is final and set once in the constructor, so the
 * binding keeps the views found at bind time. The first required child that is absent stops
 * binding with a NullPointerException naming that child's resource.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInviteInputCodeBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind passes this same root object here and to refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText mInputCodeEt;

  @NonNull
  public final MyLottieAnimationView lottieView;

  @NonNull
  public final TextView textView;

  /**
   * Same instance as rootView, exposed under a second name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentInviteInputCodeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView imageView, @NonNull AppCompatButton button, @NonNull EditText mInputCodeEt,
      @NonNull MyLottieAnimationView lottieView, @NonNull TextView textView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.button = button;
    this.mInputCodeEt = mInputCodeEt;
    this.lottieView = lottieView;
    this.textView = textView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns this layout's root rather than the
    // parent, which is what bind needs; attaching happens by hand below. With attachToParent true
    // and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(2131492966, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteInputCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id holds the
    // first required view that was not found, and later views are never checked. For example, if
    // the image is found but the button is not, the message names the button's id.
    missingId: {
      id = 2131296606;
      // The lookup searches rootView's descendants; null means that id is not in the tree.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296660;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296757;
      EditText mInputCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputCodeEt == null) {
        break missingId;
      }

      id = 2131296758;
      MyLottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = 2131296759;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SmartRefreshLayout; all five child
      // lookups have already passed by this point.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentInviteInputCodeBinding((SmartRefreshLayout) rootView, imageView, button,
          mInputCodeEt, lottieView, textView, refreshLayout);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
