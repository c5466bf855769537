/*
 * Pairs two int arrays of attribute identifiers with index constants that give each attribute's
 * position in its array, the form Android uses to read custom view attributes.
 */
package com.lantatec.myplants;

public final class R$styleable {
    public static final int StrokeTextView_strokeColor = 0;
    public static final int StrokeTextView_strokeTextWidth = 1;
    /**
     * The entries repeat the R$attr values for strokeColor and strokeTextWidth, so
     * StrokeTextView[StrokeTextView_strokeTextWidth] is 2130904051.
     */
    public static final int[] StrokeTextView = new int[]{2130904050, 2130904051};
    public static final int WheelSurfPanView_colors = 0;
    public static final int WheelSurfPanView_deses = 1;
    public static final int WheelSurfPanView_goImg = 2;
    public static final int WheelSurfPanView_huanImg = 3;
    public static final int WheelSurfPanView_icons = 4;
    public static final int WheelSurfPanView_mainImg = 5;
    public static final int WheelSurfPanView_minTimes = 6;
    public static final int WheelSurfPanView_textColor = 7;
    public static final int WheelSurfPanView_textSize = 8;
    public static final int WheelSurfPanView_type = 9;
    public static final int WheelSurfPanView_typenum = 10;
    public static final int WheelSurfPanView_vartime = 11;
    /**
     * The elements are in ascending order, and each index constant above names its slot. For
     * example, WheelSurfPanView_textColor = 7 selects 2130904254, the value of R$attr.textColor,
     * so reordering the array without renumbering the indices would read the wrong attribute.
     */
    public static final int[] WheelSurfPanView = new int[]{2130903301, 2130903384, 2130903520, 2130903543, 2130903553, 2130903738, 2130903802, 2130904254, 2130904272, 2130904343, 2130904344, 2130904349};

    private R$styleable() {
    }
}
