/*
 * Holds int identifiers for layout resources as static final constants, which are inlined into
 * calling code at compile time and so need callers rebuilt after any change.
 */
package com.lantatec.myplants;

public final class R$layout {
    /**
     * The activity_ layouts take eight consecutive values, 2131492892 to 2131492899, in name
     * order.
     */
    public static final int activity_exchange = 2131492892;
    public static final int activity_exchange_list = 2131492893;
    public static final int activity_exchange_record = 2131492894;
    public static final int activity_friends_record = 2131492895;
    public static final int activity_invite = 2131492896;
    public static final int activity_login = 2131492897;
    public static final int activity_main = 2131492898;
    public static final int activity_web_view = 2131492899;
    /**
     * The numbering then jumps by 48 to 2131492947. The dialog_, fragment_, include_ and layout_
     * names run without gaps up to 2131492984, 38 values in all.
     */
    public static final int dialog_acquire_gift = 2131492947;
    public static final int dialog_congratulation = 2131492948;
    public static final int dialog_gift = 2131492949;
    public static final int dialog_gl_ad = 2131492950;
    public static final int dialog_hint = 2131492951;
    public static final int dialog_invite_input_code = 2131492952;
    public static final int dialog_lucky_draw = 2131492953;
    public static final int dialog_network_error = 2131492954;
    public static final int dialog_setting = 2131492955;
    public static final int dialog_show_reward = 2131492956;
    public static final int dialog_um_permission = 2131492957;
    public static final int dialog_upgrade = 2131492958;
    public static final int dialog_upgrade_gift = 2131492959;
    public static final int dialog_verify = 2131492960;
    public static final int dialog_virtual = 2131492961;
    /**
     * The fragment_ names follow the dialog_ ones directly: dialog_virtual is 2131492961 and
     * fragment_booster is 2131492962.
     */
    public static final int fragment_booster = 2131492962;
    public static final int fragment_friends_record = 2131492963;
    public static final int fragment_gift_open = 2131492964;
    public static final int fragment_gift_record = 2131492965;
    public static final int fragment_invite_input_code = 2131492966;
    public static final int fragment_invite_model_code = 2131492967;
    public static final int fragment_invite_model_link = 2131492968;
    public static final int fragment_plant = 2131492969;
    public static final int fragment_store = 2131492970;
    public static final int fragment_upgrade = 2131492971;
    public static final int include_refresh_footer = 2131492972;
    public static final int include_refresh_header = 2131492973;
    /**
     * layout_empty_view and layout_empty_view2 are 2131492975 and 2131492976. A name extended by a
     * trailing digit sorts right after its base name, so it takes the next value.
     */
    public static final int layout_count_down_time = 2131492974;
    public static final int layout_empty_view = 2131492975;
    public static final int layout_empty_view2 = 2131492976;
    public static final int layout_game_progress = 2131492977;
    public static final int layout_head = 2131492978;
    public static final int layout_login_button = 2131492979;
    public static final int layout_login_info = 2131492980;
    public static final int layout_popup_list = 2131492981;
    public static final int layout_prop_view = 2131492982;
    public static final int layout_toast = 2131492983;
    public static final int layout_toast_view = 2131492984;
    /**
     * The rv_ layouts start a third block at 2131493082, 98 above layout_toast_view, and run to
     * 2131493091.
     */
    public static final int rv_booster_item = 2131493082;
    public static final int rv_exchang_item = 2131493083;
    public static final int rv_exchang_record_item = 2131493084;
    public static final int rv_friends_record_item = 2131493085;
    /**
     * rv_game_gift_item (2131493086) sorts before rv_gift_record (2131493087) because, after
     * "rv_g", 'a' precedes 'i'.
     */
    public static final int rv_game_gift_item = 2131493086;
    public static final int rv_gift_record = 2131493087;
    public static final int rv_plant_item = 2131493088;
    public static final int rv_popup_item = 2131493089;
    public static final int rv_store_item = 2131493090;
    public static final int rv_upgrade_item = 2131493091;

    /**
     * The private constructor keeps callers from creating R$layout objects, so all access goes
     * through the static fields.
     */
    private R$layout() {
    }
}
