/*
 * Wraps the views of the dialog_upgrade_gift layout so callers reach them through typed final
 * fields instead of repeated id lookups. A caller can inflate the layout through either inflate
 * method, both of which end in bind, or it can pass an already inflated root straight to bind.
 * bind looks up twenty-eight child views in a fixed order and builds the object only when every
 * one is found. Otherwise it throws, naming the first id that was missing. The object holds no
 * state beyond these view references, which the constructor stores once and never changes.
 */
package com.lantatec.myplants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantatec.myplants.R;
import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, so code that accepts any binding can still reach this layout's root
 * through getRoot.
 */
public final class DialogUpgradeGiftBinding implements ViewBinding {
    /**
     * The inflated layout root, cast to ConstraintLayout in bind; getRoot returns this same
     * object, so it is the view to show in a dialog or add to a parent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field and every one after it is set once in the constructor to the view that bind found
     * under the matching id, so each stays non-null for the life of the binding.
     */
    @NonNull
    public final ImageView bgHeadTips;

    @NonNull
    public final ImageView bgResultLock;

    @NonNull
    public final ImageView bgSummaryTicket;

    /**
     * The view under id btn_confirm must be an AppCompatTextView or a subclass of it; any other
     * class fails the generic cast in bind with ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final AppCompatButton btnConfirmBgGradient;

    @NonNull
    public final ImageView btnConfirmBgGradientStart;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final TextView btnContinueTxt;

    @NonNull
    public final ImageView btnContinueTxtBgGradientStart;

    @NonNull
    public final AppCompatButton btnFreeGift;

    @NonNull
    public final TextView btnFreeGiftTxt;

    @NonNull
    public final ImageView btnFreeGiftTxtBgGradientStart;

    @NonNull
    public final AppCompatButton btnNextTime;

    @NonNull
    public final MaterialTextView desc;

    @NonNull
    public final ImageView descriptionLine;

    /**
     * The layout must declare MyLottieAnimationView, or a subclass of it, under id loading for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final MyLottieAnimationView loading;

    /**
     * The range and progress of this bar are not set here, so callers start from whatever the
     * layout declares.
     */
    @NonNull
    public final ProgressBar pbGiftProgress;

    @NonNull
    public final AppCompatTextView receiveCountNum;

    @NonNull
    public final ImageView redGiftCountNumBgStart;

    @NonNull
    public final AppCompatTextView redGiftCountNumTvw;

    @NonNull
    public final ImageView redGiftCountNumTxtBgStart;

    @NonNull
    public final ShapeableImageView sieUserHeadTips;

    @NonNull
    public final ConstraintLayout sumBgLayout;

    /**
     * Typed only as View, so callers get just the View API through this field without a cast;
     * sumTicketLayout and sumTicketTips are typed the same way.
     */
    @NonNull
    public final View sumDivider1;

    @NonNull
    public final ShapeableImageView sumTicketIconMask;

    @NonNull
    public final View sumTicketLayout;

    @NonNull
    public final ConstraintLayout sumTicketLayoutFollow;

    @NonNull
    public final View sumTicketTips;

    /**
     * Only stores the references and performs no lookup or check, so code that calls it directly
     * instead of bind must supply views from the same inflated tree.
     */
    public DialogUpgradeGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgHeadTips,
            @NonNull ImageView bgResultLock, @NonNull ImageView bgSummaryTicket, @NonNull AppCompatTextView btnConfirm,
            @NonNull AppCompatButton btnConfirmBgGradient, @NonNull ImageView btnConfirmBgGradientStart, @NonNull AppCompatButton btnContinue,
            @NonNull TextView btnContinueTxt, @NonNull ImageView btnContinueTxtBgGradientStart, @NonNull AppCompatButton btnFreeGift,
            @NonNull TextView btnFreeGiftTxt, @NonNull ImageView btnFreeGiftTxtBgGradientStart, @NonNull AppCompatButton btnNextTime,
            @NonNull MaterialTextView desc, @NonNull ImageView descriptionLine, @NonNull MyLottieAnimationView loading,
            @NonNull ProgressBar pbGiftProgress, @NonNull AppCompatTextView receiveCountNum, @NonNull ImageView redGiftCountNumBgStart,
            @NonNull AppCompatTextView redGiftCountNumTvw, @NonNull ImageView redGiftCountNumTxtBgStart, @NonNull ShapeableImageView sieUserHeadTips,
            @NonNull ConstraintLayout sumBgLayout, @NonNull View sumDivider1, @NonNull ShapeableImageView sumTicketIconMask,
            @NonNull View sumTicketLayout, @NonNull ConstraintLayout sumTicketLayoutFollow, @NonNull View sumTicketTips) {
        this.rootView = rootView;
        this.bgHeadTips = bgHeadTips;
        this.bgResultLock = bgResultLock;
        this.bgSummaryTicket = bgSummaryTicket;
        this.btnConfirm = btnConfirm;
        this.btnConfirmBgGradient = btnConfirmBgGradient;
        this.btnConfirmBgGradientStart = btnConfirmBgGradientStart;
        this.btnContinue = btnContinue;
        this.btnContinueTxt = btnContinueTxt;
        this.btnContinueTxtBgGradientStart = btnContinueTxtBgGradientStart;
        this.btnFreeGift = btnFreeGift;
        this.btnFreeGiftTxt = btnFreeGiftTxt;
        this.btnFreeGiftTxtBgGradientStart = btnFreeGiftTxtBgGradientStart;
        this.btnNextTime = btnNextTime;
        this.desc = desc;
        this.descriptionLine = descriptionLine;
        this.loading = loading;
        this.pbGiftProgress = pbGiftProgress;
        this.receiveCountNum = receiveCountNum;
        this.redGiftCountNumBgStart = redGiftCountNumBgStart;
        this.redGiftCountNumTvw = redGiftCountNumTvw;
        this.redGiftCountNumTxtBgStart = redGiftCountNumTxtBgStart;
        this.sieUserHeadTips = sieUserHeadTips;
        this.sumBgLayout = sumBgLayout;
        this.sumDivider1 = sumDivider1;
        this.sumTicketIconMask = sumTicketIconMask;
        this.sumTicketLayout = sumTicketLayout;
        this.sumTicketLayoutFollow = sumTicketLayoutFollow;
        this.sumTicketTips = sumTicketTips;
    }

    /**
     * Returns the same object held in the public rootView field; this is what a dialog's
     * setContentView or a parent container should receive.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and is
     * attached to nothing.
     */
    @NonNull
    public static DialogUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates dialog_upgrade_gift, optionally adds it to parent, then binds the result.
     */
    @NonNull
    public static DialogUpgradeGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view, so the returned view is always the layout root itself and
        // attaching happens only in the explicit step below.
        View rootView = inflater.inflate(R.layout.dialog_upgrade_gift, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after attaching, so if a required view is missing the exception is thrown
        // after the root has already been added to parent.
        return bind(rootView);
    }

    /**
     * Works on any view that is the root of this layout, including one inflated elsewhere. It
     * returns a binding only when every required id resolves.
     */
    @NonNull
    public static DialogUpgradeGiftBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. It is reassigned before each lookup, so when a lookup
        // fails the code at the end reports exactly that id.
        int id;
        // The lookups nest in a fixed order, so only the first missing id is reported. For
        // example, if bg_head_tips is found but bg_result_lock is not, control leaves the nest
        // with id equal to R.id.bg_result_lock, and the exception names that id even if later ids
        // are missing too.
        id = R.id.bg_head_tips;
        // findChildViewById searches the children of rootView and returns null when none has the
        // id; its generic result is cast to the declared type at this assignment.
        ImageView bgHeadTips = ViewBindings.findChildViewById(rootView, id);
        if (bgHeadTips != null) {
          id = R.id.bg_result_lock;
          ImageView bgResultLock = ViewBindings.findChildViewById(rootView, id);
          if (bgResultLock != null) {
            id = R.id.bg_summary_ticket;
            ImageView bgSummaryTicket = ViewBindings.findChildViewById(rootView, id);
            if (bgSummaryTicket != null) {
              id = R.id.btn_confirm;
              AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
              if (btnConfirm != null) {
                id = R.id.btn_confirm_bg_gradient;
                AppCompatButton btnConfirmBgGradient = ViewBindings.findChildViewById(rootView, id);
                if (btnConfirmBgGradient != null) {
                  id = R.id.btn_confirm_bg_gradient_start;
                  ImageView btnConfirmBgGradientStart = ViewBindings.findChildViewById(rootView, id);
                  if (btnConfirmBgGradientStart != null) {
                    id = R.id.btn_continue;
                    AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
                    if (btnContinue != null) {
                      id = R.id.btn_continue_txt;
                      TextView btnContinueTxt = ViewBindings.findChildViewById(rootView, id);
                      if (btnContinueTxt != null) {
                        id = R.id.btn_continue_txt_bg_gradient_start;
                        ImageView btnContinueTxtBgGradientStart = ViewBindings.findChildViewById(rootView, id);
                        if (btnContinueTxtBgGradientStart != null) {
                          id = R.id.btn_free_gift;
                          AppCompatButton btnFreeGift = ViewBindings.findChildViewById(rootView, id);
                          if (btnFreeGift != null) {
                            id = R.id.btn_free_gift_txt;
                            TextView btnFreeGiftTxt = ViewBindings.findChildViewById(rootView, id);
                            if (btnFreeGiftTxt != null) {
                              id = R.id.btn_free_gift_txt_bg_gradient_start;
                              ImageView btnFreeGiftTxtBgGradientStart = ViewBindings.findChildViewById(rootView, id);
                              if (btnFreeGiftTxtBgGradientStart != null) {
                                id = R.id.btn_next_time;
                                AppCompatButton btnNextTime = ViewBindings.findChildViewById(rootView, id);
                                if (btnNextTime != null) {
                                  id = R.id.desc;
                                  MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
                                  if (desc != null) {
                                    id = R.id.description_line;
                                    ImageView descriptionLine = ViewBindings.findChildViewById(rootView, id);
                                    if (descriptionLine != null) {
                                      id = R.id.loading;
                                      MyLottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
                                      if (loading != null) {
                                        id = R.id.pb_gift_progress;
                                        ProgressBar pbGiftProgress = ViewBindings.findChildViewById(rootView, id);
                                        if (pbGiftProgress != null) {
                                          id = R.id.receive_count_num;
                                          AppCompatTextView receiveCountNum = ViewBindings.findChildViewById(rootView, id);
                                          if (receiveCountNum != null) {
                                            id = R.id.red_gift_count_num_bg_start;
                                            ImageView redGiftCountNumBgStart = ViewBindings.findChildViewById(rootView, id);
                                            if (redGiftCountNumBgStart != null) {
                                              id = R.id.red_gift_count_num_tvw;
                                              AppCompatTextView redGiftCountNumTvw = ViewBindings.findChildViewById(rootView, id);
                                              if (redGiftCountNumTvw != null) {
                                                id = R.id.red_gift_count_num_txt_bg_start;
                                                ImageView redGiftCountNumTxtBgStart = ViewBindings.findChildViewById(rootView, id);
                                                if (redGiftCountNumTxtBgStart != null) {
                                                  id = R.id.sie_user_head_tips;
                                                  ShapeableImageView sieUserHeadTips = ViewBindings.findChildViewById(rootView, id);
                                                  if (sieUserHeadTips != null) {
                                                    id = R.id.sum_bg_layout;
                                                    // A ConstraintLayout found among the root's
                                                    // descendants. Ids after it, such as sum_divider1,
                                                    // are still searched from rootView, not from inside
                                                    // this layout.
                                                    ConstraintLayout sumBgLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (sumBgLayout != null) {
                                                      id = R.id.sum_divider1;
                                                      View sumDivider1 = ViewBindings.findChildViewById(rootView, id);
                                                      if (sumDivider1 != null) {
                                                        id = R.id.sum_ticket_icon_mask;
                                                        ShapeableImageView sumTicketIconMask = ViewBindings.findChildViewById(rootView, id);
                                                        if (sumTicketIconMask != null) {
                                                          id = R.id.sum_ticket_layout;
                                                          View sumTicketLayout = ViewBindings.findChildViewById(rootView, id);
                                                          if (sumTicketLayout != null) {
                                                            id = R.id.sum_ticket_layout_follow;
                                                            ConstraintLayout sumTicketLayoutFollow = ViewBindings.findChildViewById(rootView, id);
                                                            if (sumTicketLayoutFollow != null) {
                                                              id = R.id.sum_ticket_tips;
                                                              View sumTicketTips = ViewBindings.findChildViewById(rootView, id);
                                                              if (sumTicketTips != null) {
                                                                // Reached only when all twenty-eight lookups
                                                                // succeeded; the cast requires the layout root to be
                                                                // a ConstraintLayout, or ClassCastException is
                                                                // thrown instead of the missing-view error.
                                                                return new DialogUpgradeGiftBinding((ConstraintLayout) rootView,
                                                                    bgHeadTips, bgResultLock, bgSummaryTicket, btnConfirm,
                                                                    btnConfirmBgGradient, btnConfirmBgGradientStart, btnContinue,
                                                                    btnContinueTxt, btnContinueTxtBgGradientStart, btnFreeGift,
                                                                    btnFreeGiftTxt, btnFreeGiftTxtBgGradientStart, btnNextTime,
                                                                    desc, descriptionLine, loading, pbGiftProgress,
                                                                    receiveCountNum, redGiftCountNumBgStart, redGiftCountNumTvw,
                                                                    redGiftCountNumTxtBgStart, sieUserHeadTips, sumBgLayout,
                                                                    sumDivider1, sumTicketIconMask, sumTicketLayout,
                                                                    sumTicketLayoutFollow, sumTicketTips);
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Control reaches here only when a lookup returned null; getResourceName turns the last id
        // tried into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch only other exception types will
        // not intercept a layout that lacks one of these views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
