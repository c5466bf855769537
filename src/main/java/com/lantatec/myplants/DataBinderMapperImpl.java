package com.lantatec.myplants;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantatec.myplants.databinding.ActivityInviteBindingImpl;
import com.lantatec.myplants.databinding.LayoutHeadBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Maps the data-bound layouts to their binding classes: a layout's root carries the tag
 * "layout/<name>_0". Each data-bound layout gets a line here when its binding class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.layout_head && "layout/layout_head_0".equals(tag)) {
            return new LayoutHeadBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_invite && "layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/layout_head_0".equals(tag)) {
            return R.layout.layout_head;
        }
        if ("layout/activity_invite_0".equals(tag)) {
            return R.layout.activity_invite;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        switch (id) {
            case BR._all: return "_all";
            case BR.giftAssetsViewModel: return "giftAssetsViewModel";
            case BR.viewModel: return "viewModel";
            case BR.userAssetsViewModel: return "userAssetsViewModel";
            case BR.propAssetsViewModel: return "propAssetsViewModel";
            case BR.userAssets: return "userAssets";
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
