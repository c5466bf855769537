/*
 * Binds the dialog_invite_input_code layout to typed fields under a ConstraintLayout root: three
 * images, a shapeable image, an EditText, a text view and a button. inflate hands the inflated
 * root to bind. bind looks up the seven children by ID in constructor order and throws a
 * NullPointerException naming the first ID not found, so any returned binding has all fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogInviteInputCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Most fields come from invite-prefixed IDs, such as inviteButton here; editText alone uses an
   * ID that matches its field name.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ShapeableImageView shapeImageView;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order matches bind's lookups, not the field order, and imageThree precedes imageTwo.
   * The three ImageView parameters would compile in any order, so keep the call in bind aligned
   * with this signature.
   */
  public DialogInviteInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOne, @NonNull ShapeableImageView shapeImageView,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo, @NonNull EditText editText,
      @NonNull TextView textView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.shapeImageView = shapeImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_invite_input_code, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteInputCodeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id at the missing view's ID, so only the first absent view in
    // this order is reported.
    missingId: {
      id = R.id.inviteImageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.inviteShapeImageView;
      ShapeableImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      id = R.id.inviteImageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.inviteImageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inviteTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.inviteButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogInviteInputCodeBinding((ConstraintLayout) rootView, imageOne,
          shapeImageView, imageThree, imageTwo, editText, textView, button);
    }
    // Resolves the ID to a name such as package:id/inviteButton for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
