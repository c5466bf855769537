/*
 * Holds int identifiers for custom view attributes. Each value here is also written out as a
 * literal inside an R$styleable array, so changing one means changing the other to match.
 */
package com.lantatec.myplants;

public final class R$attr {
    public static final int colors = 2130903301;
    public static final int deses = 2130903384;
    public static final int goImg = 2130903520;
    public static final int huanImg = 2130903543;
    public static final int icons = 2130903553;
    public static final int mainImg = 2130903738;
    public static final int minTimes = 2130903802;
    /**
     * strokeColor and strokeTextWidth make up the StrokeTextView array, and all twelve other
     * fields make up the WheelSurfPanView array.
     */
    public static final int strokeColor = 2130904050;
    public static final int strokeTextWidth = 2130904051;
    public static final int textColor = 2130904254;
    public static final int textSize = 2130904272;
    public static final int type = 2130904343;
    public static final int typenum = 2130904344;
    public static final int vartime = 2130904349;

    private R$attr() {
    }
}
