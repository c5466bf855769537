package com.lantatec.myplants;

/** The data-binding variable ids, as the binding classes' setVariable numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int giftAssetsViewModel = 1;
    public static final int viewModel = 2;
    public static final int userAssetsViewModel = 3;
    public static final int propAssetsViewModel = 4;
    public static final int userAssets = 5;
}
