/*
 * Holds the FrameLayout root of the web-view activity layout, created either by inflating that
 * layout or by wrapping a view that already exists.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lantatec.myplants.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public ActivityWebViewBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
    // The view is inflated unattached and added by hand only when asked, so attaching requires a
    // non-null container.
    View view = inflater.inflate(R.layout.activity_web_view, container, false);
    if (attachToRoot) {
      container.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // The explicit check stops a null at run time, and the cast then requires the root to be a
    // FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWebViewBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
