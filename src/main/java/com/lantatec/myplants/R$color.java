/*
 * Holds int identifiers for color resources as static final constants. Java copies such constants
 * into every class that uses them at compile time, so callers must be rebuilt whenever a value
 * here changes.
 */
package com.lantatec.myplants;

public final class R$color {
    /**
     * black is the lowest value in the class and sits 18 below the first color_ entry (2131034145
     * to 2131034163).
     */
    public static final int black = 2131034145;
    /**
     * The color_ entries run without gaps from 2131034163 to 2131034229, 67 values in line order,
     * so no identifier outside that run can be reached by adding an offset to another.
     */
    public static final int color_0072FF = 2131034163;
    public static final int color_00ABE3 = 2131034164;
    public static final int color_00C2FF = 2131034165;
    public static final int color_00FF36 = 2131034166;
    public static final int color_00FF42 = 2131034167;
    public static final int color_062539 = 2131034168;
    public static final int color_0A1F30 = 2131034169;
    public static final int color_0A2C48 = 2131034170;
    public static final int color_0F2B3A = 2131034171;
    public static final int color_102E41 = 2131034172;
    public static final int color_103FC1 = 2131034173;
    public static final int color_11AF21 = 2131034174;
    public static final int color_1371BD = 2131034175;
    public static final int color_164469 = 2131034176;
    public static final int color_183941 = 2131034177;
    public static final int color_1A2A10 = 2131034178;
    public static final int color_23683E = 2131034179;
    public static final int color_38D17C = 2131034180;
    public static final int color_3E4140 = 2131034181;
    public static final int color_404040 = 2131034182;
    public static final int color_423514 = 2131034183;
    public static final int color_453523 = 2131034184;
    public static final int color_48E9FF = 2131034185;
    public static final int color_4C4C4C = 2131034186;
    public static final int color_4E4E4E = 2131034187;
    public static final int color_53256B = 2131034188;
    public static final int color_57DA64 = 2131034189;
    public static final int color_585782 = 2131034190;
    public static final int color_5894C4 = 2131034191;
    public static final int color_5B5B5B = 2131034192;
    public static final int color_5BC324 = 2131034193;
    public static final int color_5CFFFFFF = 2131034194;
    public static final int color_5E829E = 2131034195;
    public static final int color_624728 = 2131034196;
    /**
     * Values follow name order, so a new name that sorts in between would change the numbers of
     * every later entry when resources are regenerated. A saved identifier is only valid for the
     * build that produced it.
     */
    public static final int color_681B3A = 2131034197;
    public static final int color_735B3F = 2131034198;
    public static final int color_7A7A7A = 2131034199;
    public static final int color_7EB0C1 = 2131034200;
    public static final int color_820A00 = 2131034201;
    public static final int color_828486 = 2131034202;
    public static final int color_848484 = 2131034203;
    public static final int color_87BAE3 = 2131034204;
    public static final int color_890585 = 2131034205;
    public static final int color_96D1FF = 2131034206;
    public static final int color_9E8134 = 2131034207;
    public static final int color_A162E8 = 2131034208;
    public static final int color_AC7619 = 2131034209;
    public static final int color_B3B3B3 = 2131034210;
    public static final int color_B5B5B5 = 2131034211;
    public static final int color_C4382C = 2131034212;
    public static final int color_D5B4FB = 2131034213;
    public static final int color_DB1141 = 2131034214;
    public static final int color_DB5D11 = 2131034215;
    public static final int color_DB6FE0 = 2131034216;
    public static final int color_E2B94B = 2131034217;
    public static final int color_F2062539 = 2131034218;
    public static final int color_F6E809 = 2131034219;
    public static final int color_F9ED58 = 2131034220;
    public static final int color_FDE701 = 2131034221;
    public static final int color_FDFF3C = 2131034222;
    public static final int color_FF188A = 2131034223;
    public static final int color_FF346D = 2131034224;
    public static final int color_FF3A69 = 2131034225;
    public static final int color_FF8814 = 2131034226;
    public static final int color_FF9600 = 2131034227;
    public static final int color_FFEA00 = 2131034228;
    public static final int color_FFEA86 = 2131034229;
    /**
     * After the color_ run the numbering jumps: purple_ takes 2131034836 to 2131034838 and the
     * selector_ group takes 2131034847 to 2131034852.
     */
    public static final int purple_200 = 2131034836;
    public static final int purple_500 = 2131034837;
    public static final int purple_700 = 2131034838;
    public static final int selector_bind_state_color = 2131034847;
    public static final int selector_item_button_text_color = 2131034848;
    public static final int selector_radio_button_text = 2131034849;
    public static final int selector_setting_check_color = 2131034850;
    public static final int selector_tips_check_color = 2131034851;
    public static final int selector_upgrade_gift_button_text_color = 2131034852;
    /**
     * The teal_ entries, transparent and the white entries each begin after another gap, for
     * example 2131034860 to 2131034866. The values still rise line by line, which matches the
     * alphabetical order of the names.
     */
    public static final int teal_200 = 2131034859;
    public static final int teal_700 = 2131034860;
    public static final int transparent = 2131034866;
    /**
     * white and white30 are adjacent, 2131034921 and 2131034922, because a name extended by extra
     * characters sorts directly after its base.
     */
    public static final int white = 2131034921;
    public static final int white30 = 2131034922;

    /**
     * The private constructor stops other classes from creating instances, so fields are only read
     * statically.
     */
    private R$color() {
    }
}
