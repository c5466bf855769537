/*
 * Holds typed references to the views of the activity_exchange layout. inflate builds the layout
 * and hands its root to bind. bind looks up each of the fourteen required children by id and
 * builds the holder only when all of them are found. The first missing id stops the lookups and
 * throws a NullPointerException that names that resource. getRoot returns the ConstraintLayout
 * that the layout is rooted in.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lantatec.myplants.R;

/** The views of activity_exchange (ExchangeActivity). */
public final class ActivityExchangeBinding implements ViewBinding {
    /**
     * The layout's root. bind casts whatever view it is given to ConstraintLayout, so the layout
     * must be rooted in one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mCloseIv;

    @NonNull
    public final AppCompatButton mStep1Button;

    @NonNull
    public final FrameLayout mStep2Button;

    @NonNull
    public final FrameLayout mExchangeButton;

    @NonNull
    public final TextView mBindStateTv;

    @NonNull
    public final LinearLayout mUserNameLl;

    @NonNull
    public final TextView mUserNameTv;

    @NonNull
    public final TextView mPriceTv;

    @NonNull
    public final TextView mNumTv;

    @NonNull
    public final ImageView mTypeIv;

    @NonNull
    public final LottieAnimationView mBindLoading;

    @NonNull
    public final TextView mBindTv;

    @NonNull
    public final LottieAnimationView mExchangeLoading;

    @NonNull
    public final TextView mBuyTv;

    /**
     * Private, so instances come only from bind after every view has been found, which is what
     * lets each field be NonNull.
     */
    private ActivityExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mCloseIv, @NonNull AppCompatButton mStep1Button, @NonNull FrameLayout mStep2Button, @NonNull FrameLayout mExchangeButton, @NonNull TextView mBindStateTv, @NonNull LinearLayout mUserNameLl, @NonNull TextView mUserNameTv, @NonNull TextView mPriceTv, @NonNull TextView mNumTv, @NonNull ImageView mTypeIv, @NonNull LottieAnimationView mBindLoading, @NonNull TextView mBindTv, @NonNull LottieAnimationView mExchangeLoading, @NonNull TextView mBuyTv) {
        this.rootView = rootView;
        this.mCloseIv = mCloseIv;
        this.mStep1Button = mStep1Button;
        this.mStep2Button = mStep2Button;
        this.mExchangeButton = mExchangeButton;
        this.mBindStateTv = mBindStateTv;
        this.mUserNameLl = mUserNameLl;
        this.mUserNameTv = mUserNameTv;
        this.mPriceTv = mPriceTv;
        this.mNumTv = mNumTv;
        this.mTypeIv = mTypeIv;
        this.mBindLoading = mBindLoading;
        this.mBindTv = mBindTv;
        this.mExchangeLoading = mExchangeLoading;
        this.mBuyTv = mBuyTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand below. That way inflate
        // returns the layout's own root rather than the parent, which bind needs both for its
        // lookups and for the cast.
        View root = inflater.inflate(R.layout.activity_exchange, parent, false);
        // Passing true with a null parent fails at addView, so a caller that asks to attach must
        // also supply the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExchangeBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so that after a break it still names the view
        // that was absent.
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below; only a
        // complete set of views reaches the return.
        missingId: {
            id = R.id.mCloseIv;
            // findChildViewById gives null when no view with this id is found under rootView. The
            // lookups run in constructor-parameter order, so later views are not even searched
            // once one is absent.
            ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (mCloseIv == null) {
                break missingId;
            }
            id = R.id.mStep1Button;
            AppCompatButton mStep1Button = ViewBindings.findChildViewById(rootView, id);
            if (mStep1Button == null) {
                break missingId;
            }
            id = R.id.mStep2Button;
            FrameLayout mStep2Button = ViewBindings.findChildViewById(rootView, id);
            if (mStep2Button == null) {
                break missingId;
            }
            id = R.id.mExchangeButton;
            FrameLayout mExchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (mExchangeButton == null) {
                break missingId;
            }
            id = R.id.mBindStateTv;
            TextView mBindStateTv = ViewBindings.findChildViewById(rootView, id);
            if (mBindStateTv == null) {
                break missingId;
            }
            id = R.id.mUserNameLl;
            LinearLayout mUserNameLl = ViewBindings.findChildViewById(rootView, id);
            if (mUserNameLl == null) {
                break missingId;
            }
            id = R.id.mUserNameTv;
            TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mUserNameTv == null) {
                break missingId;
            }
            id = R.id.mPriceTv;
            TextView mPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (mPriceTv == null) {
                break missingId;
            }
            id = R.id.mNumTv;
            TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
            if (mNumTv == null) {
                break missingId;
            }
            id = R.id.mTypeIv;
            ImageView mTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (mTypeIv == null) {
                break missingId;
            }
            id = R.id.mBindLoading;
            LottieAnimationView mBindLoading = ViewBindings.findChildViewById(rootView, id);
            if (mBindLoading == null) {
                break missingId;
            }
            id = R.id.mBindTv;
            TextView mBindTv = ViewBindings.findChildViewById(rootView, id);
            if (mBindTv == null) {
                break missingId;
            }
            id = R.id.mExchangeLoading;
            LottieAnimationView mExchangeLoading = ViewBindings.findChildViewById(rootView, id);
            if (mExchangeLoading == null) {
                break missingId;
            }
            id = R.id.mBuyTv;
            TextView mBuyTv = ViewBindings.findChildViewById(rootView, id);
            if (mBuyTv == null) {
                break missingId;
            }
            // The cast happens only after all children are found. A root of another type therefore
            // throws ClassCastException here, not the missing-view error.
            return new ActivityExchangeBinding((ConstraintLayout) rootView, mCloseIv, mStep1Button, mStep2Button, mExchangeButton, mBindStateTv, mUserNameLl, mUserNameTv, mPriceTv, mNumTv, mTypeIv, mBindLoading, mBindTv, mExchangeLoading, mBuyTv);
        }
        // Converts the id into its full resource name. For example, if mStep2Button was absent,
        // the message reads "Missing required view with ID:
        // com.lantatec.myplants:id/mStep2Button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
