/*
 * Holds int identifiers for style and theme resources, read statically and inlined at compile
 * time.
 */
package com.lantatec.myplants;

public final class R$style {
    public static final int CustomBottomSheetDialogTheme = 2131820818;
    public static final int CustomBottomSheetStyle = 2131820819;
    public static final int DialogAnimation = 2131820820;
    public static final int DialogShapeBg = 2131820821;
    /**
     * EnterAndEntrance at 2131820823 follows DialogShapeBg at 2131820821, so the numbering skips
     * one value here; it skips again between LoginContentBgShape and MainTextStyle.
     */
    public static final int EnterAndEntrance = 2131820823;
    public static final int ExchangeSubmitBt = 2131820824;
    public static final int InputEditText = 2131820825;
    public static final int LaunchThemes = 2131820826;
    public static final int LoginContentBgShape = 2131820827;
    public static final int MainTextStyle = 2131820829;
    public static final int RadioButtonStyle = 2131820863;
    public static final int RecordContentShape = 2131820864;
    public static final int ShapeImageStyle13 = 2131820932;
    public static final int ShapeImageStyleExchange = 2131820933;
    public static final int Theme_MyIdlePlants = 2131821172;
    public static final int Transparent = 2131821273;
    public static final int UpgradeSubmitBt = 2131821274;
    public static final int UpgradeTextStyle = 2131821275;
    /**
     * Lowercase names such as base_dialog_style (2131821627) come after all the capitalised ones,
     * since uppercase letters sort before lowercase in this ordering.
     */
    public static final int base_dialog_style = 2131821627;
    public static final int fontStyle = 2131821634;

    private R$style() {
    }
}
