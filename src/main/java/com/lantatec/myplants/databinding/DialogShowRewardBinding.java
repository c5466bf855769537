/*
 * Wraps the reward dialog layout. inflate builds the tree from R.layout.dialog_show_reward and
 * passes the root to bind. bind resolves the button, the image, the ScrollingNumView that shows
 * reward points, and the close icon, then keeps them with the root in final fields. A missing
 * child ends bind with an exception naming that child's ID.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.lantatec.myplants.widget.ScrollingNumView;

public final class DialogShowRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with ID btn_BackToCoach.
   */
  @NonNull
  public final AppCompatButton button;

  /**
   * Holds the view with ID plant_1.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollingNumView rewardPoint;

  @NonNull
  public final ImageView xIcon;

  public DialogShowRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ImageView imageView,
      @NonNull ScrollingNumView rewardPoint, @NonNull ImageView xIcon) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.rewardPoint = rewardPoint;
    this.xIcon = xIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind searches this layout's own root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_BackToCoach;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.plant_1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.reward_point;
      ScrollingNumView rewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (rewardPoint == null) {
        break missingId;
      }

      id = R.id.xIcon;
      ImageView xIcon = ViewBindings.findChildViewById(rootView, id);
      if (xIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a ConstraintLayout at the
      // layout's root.
      return new DialogShowRewardBinding((ConstraintLayout) rootView, button, imageView,
          rewardPoint, xIcon);
    }
    // id is the last ID tried, which is the one whose lookup returned null. For instance, an
    // absent reward_point view is reported by that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
