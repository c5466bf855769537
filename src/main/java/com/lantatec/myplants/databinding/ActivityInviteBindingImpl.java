/*
 * Implements the invite-screen binding by recording which inputs changed in a bitmask and applying
 * only the affected view updates on the next rebind. setViewModel, the two LiveData slots and the
 * included head layout each set their own bit. executeBindings snapshots and clears the mask,
 * re-reads the view model's LiveData values, updates two text views and the head layout, then runs
 * the head layout's pending bindings. Every read or write of mDirtyFlags after construction is
 * inside synchronized(this), and invalidateAll and setLifecycleOwner are forwarded to the head
 * layout so both bindings stay in step.
 */
package com.lantatec.myplants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lantatec.myplants.BR;
import com.lantatec.myplants.R;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the size of the bindings array, indices 0 to 18; the include table puts
        // layout_head inside the root (slot 0) at binding index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_head"},
            new int[] {3},
            new int[] {R.layout.layout_head});
        // Maps view ids to binding indices 4 to 18, so mapBindings can place these views by id
        // rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shareIcon, 4);
        sViewsWithIds.put(R.id.backButton, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.tab_three, 7);
        sViewsWithIds.put(R.id.qrImage, 8);
        sViewsWithIds.put(R.id.tabOne, 9);
        sViewsWithIds.put(R.id.tabGroup, 10);
        sViewsWithIds.put(R.id.tabTwo, 11);
        sViewsWithIds.put(R.id.code_text, 12);
        sViewsWithIds.put(R.id.rule_text, 13);
        sViewsWithIds.put(R.id.valueText, 14);
        sViewsWithIds.put(R.id.copyIcon, 15);
        sViewsWithIds.put(R.id.footerText, 16);
        sViewsWithIds.put(R.id.bannerImage, 17);
        sViewsWithIds.put(2131296766, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 19-entry array using the tags, the include
        // table and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 for the commission LiveData, 1 for the friend-count LiveData, 2 for
        // headLayout, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (com.lantatec.myplants.databinding.LayoutHeadBinding) bindings[3]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // Clears the tags that located the expression-bound views at indices 0, 1 and 2, so they
        // do not remain on the views.
        this.tabOneText.setTag(null);
        // Registers the include as a contained binding so that its changes arrive through
        // onFieldChange as slot 2.
        setContainedBinding(this.headLayout);
        this.valueText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-invalidate flag and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass because every mask tested in executeBindings
                // (0x1b, 0x19, 0x1a, 0x18) contains it; assigning rather than OR-ing discards
                // earlier bits.
                mDirtyFlags = 0x10L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The head layout's pending work counts too, so a false result means both bindings are
        // settled.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to report it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.lantatec.myplants.databind.user.UserAssetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lantatec.myplants.databind.user.UserAssetsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in masks 0x19, 0x1a and 0x18, so a new view model re-reads both LiveData
            // objects, re-registers them and pushes the model into the head layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs listeners of the viewModel property; requestRebind then
        // schedules executeBindings to apply the new flag.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the head layout observe its own LiveData under the same
        // lifecycle as this binding.
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers used with updateLiveDataRegistration and
        // setContainedBinding; an unknown slot returns false and sets no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInviteCommissionLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInviteFriendNumLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeadLayout((com.lantatec.myplants.databinding.LayoutHeadBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelInviteCommissionLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInviteCommissionLive, int fieldId) {
        // Only a whole-object change (BR._all) marks the commission bit; any narrower fieldId is
        // ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInviteFriendNumLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInviteFriendNumLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeadLayout(com.lantatec.myplants.databinding.LayoutHeadBinding HeadLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a change that arrives while
            // views are being set marks the mask again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteCommissionLive = null;
        java.lang.String viewModelInviteFriendNumLiveGetValue = null;
        com.lantatec.myplants.databind.user.UserAssetsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInviteFriendNumLive = null;
        java.lang.String viewModelInviteCommissionLiveGetValue = null;

        // 0x1b covers both LiveData bits plus the view-model and full-invalidate bits; with only
        // 0x4 set (head layout changed), nothing here runs and only executeBindingsOn below does
        // work.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inviteCommissionLive
                    viewModelInviteCommissionLive = viewModel.getInviteCommissionLive();
                }
                // Registration runs even when the LiveData is null, so slot 0 follows whatever the
                // current view model provides, including a change of view model.
                updateLiveDataRegistration(0, viewModelInviteCommissionLive);
                if (viewModelInviteCommissionLive != null) {
                    // read viewModel.inviteCommissionLive.getValue()
                    viewModelInviteCommissionLiveGetValue = viewModelInviteCommissionLive.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.inviteFriendNumLive
                    viewModelInviteFriendNumLive = viewModel.getInviteFriendNumLive();
                }
                updateLiveDataRegistration(1, viewModelInviteFriendNumLive);
                if (viewModelInviteFriendNumLive != null) {
                    // read viewModel.inviteFriendNumLive.getValue()
                    viewModelInviteFriendNumLiveGetValue = viewModelInviteFriendNumLive.getValue();
                }
            }
        }
        // Example: if only the commission LiveData fires (0x1), masks 0x1b and 0x19 match but 0x1a
        // does not, so valueText is refreshed while tabOneText, whose local value stays null here,
        // is left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabOneText, viewModelInviteFriendNumLiveGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only on 0x8 or 0x10; a change in either LiveData alone does not push the view
            // model to the head layout again.
            this.headLayout.setUserAssets(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelInviteCommissionLiveGetValue);
        }
        // Runs the head layout's pending bindings in the same pass, after this binding's own views
        // are set.
        executeBindingsOn(headLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inviteCommissionLive
        flag 1 (0x2L): viewModel.inviteFriendNumLive
        flag 2 (0x4L): headLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
