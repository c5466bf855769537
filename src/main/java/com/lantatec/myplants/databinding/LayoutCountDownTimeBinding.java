/*
 * Binds a layout whose root is a LinearLayout to three StrokeTextView fields named for hours,
 * minutes and seconds. Both inflate overloads pass the inflated root to bind, which looks up the
 * three views by id in that order. It builds the binding only when all three are present, and
 * otherwise throws a NullPointerException naming the first view that is absent.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.widget.StrokeTextView;

public final class LayoutCountDownTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StrokeTextView hourText;

  @NonNull
  public final StrokeTextView minuteText;

  @NonNull
  public final StrokeTextView secondText;

  public LayoutCountDownTimeBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeTextView hourText, @NonNull StrokeTextView minuteText,
      @NonNull StrokeTextView secondText) {
    this.rootView = rootView;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives this layout's root; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(2131492974, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run hour, minute, second; id is set before each, so after a break it identifies
      // the first missing one. For example, if only minuteText is absent, the message names
      // minuteText's id and secondText is never looked up.
      id = 2131296753;
      StrokeTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = 2131296791;
      StrokeTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = 2131296843;
      StrokeTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed and throws
      // ClassCastException for another root type.
      return new LayoutCountDownTimeBinding((LinearLayout) rootView, hourText, minuteText,
          secondText);
    }
    // Only a break reaches this line; id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
