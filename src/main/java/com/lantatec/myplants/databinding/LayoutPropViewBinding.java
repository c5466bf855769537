/*
 * Holds typed references to the twelve children of the prop view layout and its ConstraintLayout
 * root. Four children are TextViews, four are ImageViews and four are AppCompatTextViews. Both
 * inflate overloads lead to bind, which searches for the children by ID in the same order as the
 * constructor's arguments. It builds the binding only when every child is present; otherwise it
 * throws naming the first ID that is missing.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;

public final class LayoutPropViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView energyTitle;

    /**
     * An ImageView, unlike the text fields labelItemFour and valueItemFour of the same row.
     */
    @NonNull
    public final ImageView iconItemFour;

    @NonNull
    public final AppCompatTextView labelItemFour;

    @NonNull
    public final TextView labelItemThree;

    /**
     * The field name follows the ID label_item_tow as written.
     */
    @NonNull
    public final AppCompatTextView labelItemTow;

    @NonNull
    public final ImageView leftElement;

    @NonNull
    public final TextView leftValue;

    @NonNull
    public final AppCompatTextView rightLabel;

    @NonNull
    public final ImageView rightPropItem;

    @NonNull
    public final TextView rightValue;

    @NonNull
    public final AppCompatTextView valueItemFour;

    /**
     * An ImageView, whereas valueItemFour is a text view, so code that fills the two value fields
     * cannot treat them the same way.
     */
    @NonNull
    public final ImageView valueItemThree;

    /**
     * The arguments are in the alphabetical order of the view IDs, the same order as the fields
     * and the lookups in bind. Adding a view means updating all three in step.
     */
    public LayoutPropViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView energyTitle,
            @NonNull ImageView iconItemFour, @NonNull AppCompatTextView labelItemFour, @NonNull TextView labelItemThree,
            @NonNull AppCompatTextView labelItemTow, @NonNull ImageView leftElement, @NonNull TextView leftValue,
            @NonNull AppCompatTextView rightLabel, @NonNull ImageView rightPropItem, @NonNull TextView rightValue,
            @NonNull AppCompatTextView valueItemFour, @NonNull ImageView valueItemThree) {
        this.rootView = rootView;
        this.energyTitle = energyTitle;
        this.iconItemFour = iconItemFour;
        this.labelItemFour = labelItemFour;
        this.labelItemThree = labelItemThree;
        this.labelItemTow = labelItemTow;
        this.leftElement = leftElement;
        this.leftValue = leftValue;
        this.rightLabel = rightLabel;
        this.rightPropItem = rightPropItem;
        this.rightValue = rightValue;
        this.valueItemFour = valueItemFour;
        this.valueItemThree = valueItemThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPropViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPropViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced false so inflate returns the ConstraintLayout root and not the parent;
        // addView attaches it afterwards only if requested.
        View root = inflater.inflate(R.layout.layout_prop_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPropViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from energy_title to value_item_three, and each stores its ID first. On a
        // miss, the break leaves id naming that child and skips the rest of the lookups.
        missingId: {
            id = R.id.energy_title;
            TextView energyTitle = ViewBindings.findChildViewById(rootView, id);
            if (energyTitle == null) {
                break missingId;
            }

            id = R.id.icon_item_four;
            ImageView iconItemFour = ViewBindings.findChildViewById(rootView, id);
            if (iconItemFour == null) {
                break missingId;
            }

            id = R.id.label_item_four;
            AppCompatTextView labelItemFour = ViewBindings.findChildViewById(rootView, id);
            if (labelItemFour == null) {
                break missingId;
            }

            id = R.id.label_item_three;
            TextView labelItemThree = ViewBindings.findChildViewById(rootView, id);
            if (labelItemThree == null) {
                break missingId;
            }

            id = R.id.label_item_tow;
            AppCompatTextView labelItemTow = ViewBindings.findChildViewById(rootView, id);
            if (labelItemTow == null) {
                break missingId;
            }

            id = R.id.left_element;
            ImageView leftElement = ViewBindings.findChildViewById(rootView, id);
            if (leftElement == null) {
                break missingId;
            }

            id = R.id.left_value;
            TextView leftValue = ViewBindings.findChildViewById(rootView, id);
            if (leftValue == null) {
                break missingId;
            }

            id = R.id.right_label;
            AppCompatTextView rightLabel = ViewBindings.findChildViewById(rootView, id);
            if (rightLabel == null) {
                break missingId;
            }

            id = R.id.right_prop_item;
            ImageView rightPropItem = ViewBindings.findChildViewById(rootView, id);
            if (rightPropItem == null) {
                break missingId;
            }

            id = R.id.right_value;
            TextView rightValue = ViewBindings.findChildViewById(rootView, id);
            if (rightValue == null) {
                break missingId;
            }

            id = R.id.value_item_four;
            AppCompatTextView valueItemFour = ViewBindings.findChildViewById(rootView, id);
            if (valueItemFour == null) {
                break missingId;
            }

            id = R.id.value_item_three;
            ImageView valueItemThree = ViewBindings.findChildViewById(rootView, id);
            if (valueItemThree == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The root is cast to ConstraintLayout
            // without a check, so another root type throws ClassCastException.
            return new LayoutPropViewBinding((ConstraintLayout) rootView, energyTitle, iconItemFour, labelItemFour,
                    labelItemThree, labelItemTow, leftElement, leftValue, rightLabel, rightPropItem, rightValue,
                    valueItemFour, valueItemThree);
        }
        // The missing ID is turned into its resource name, such as one ending in
        // id/right_prop_item, so the error names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
