/*
 * Holds int identifiers for drawable resources, listed in ascending numeric order that also
 * follows the alphabetical order of the names. The fields are static final, so every use is
 * inlined at compile time. The private constructor leaves nothing to instantiate, and code only
 * ever reads R$drawable.name.
 */
package com.lantatec.myplants;

public final class R$drawable {
    /**
     * From icon_ad at 2131165438 to layer_upgrade_gift_progress_bar at 2131165587, the numbers
     * rise by exactly one per line, giving 150 consecutive values for the icon_, image_ and layer_
     * names. Code that relied on that adjacency would still break as soon as a name was added or
     * removed.
     */
    public static final int icon_ad = 2131165438;
    public static final int icon_ad_empty = 2131165439;
    public static final int icon_arrow_down = 2131165440;
    public static final int icon_arrow_up = 2131165441;
    /**
     * icon_auto_booster, icon_auto_view and icon_auto_view_empty are 2131165442 to 2131165444. In
     * this class a name with an _empty suffix always takes the number right after its base name,
     * as icon_ad and icon_ad_empty also do.
     */
    public static final int icon_auto_booster = 2131165442;
    public static final int icon_auto_view = 2131165443;
    public static final int icon_auto_view_empty = 2131165444;
    public static final int icon_back = 2131165445;
    public static final int icon_back_head = 2131165446;
    public static final int icon_background_sound = 2131165447;
    public static final int icon_bubble = 2131165448;
    public static final int icon_button_exchange2 = 2131165449;
    public static final int icon_button_exchange_empty = 2131165450;
    public static final int icon_check_bg = 2131165451;
    public static final int icon_check_ok = 2131165452;
    public static final int icon_check_ok2 = 2131165453;
    public static final int icon_check_ok3 = 2131165454;
    public static final int icon_close_dialog = 2131165455;
    /**
     * The nine icon_cloud entries occupy 2131165456 to 2131165464. For cloudN_typeM the value is
     * 2131165456 + 3×(N−1) + (M−1); for example, cloud2_type3 gives 2131165456 + 3 + 2 =
     * 2131165461.
     */
    public static final int icon_cloud1_type1 = 2131165456;
    public static final int icon_cloud1_type2 = 2131165457;
    public static final int icon_cloud1_type3 = 2131165458;
    public static final int icon_cloud2_type1 = 2131165459;
    public static final int icon_cloud2_type2 = 2131165460;
    public static final int icon_cloud2_type3 = 2131165461;
    public static final int icon_cloud3_type1 = 2131165462;
    public static final int icon_cloud3_type2 = 2131165463;
    public static final int icon_cloud3_type3 = 2131165464;
    public static final int icon_copy = 2131165465;
    public static final int icon_dialog_bg = 2131165466;
    /**
     * icon_dialog_bg, icon_dialog_reward_bg and icon_dialog_title_bg are 2131165466 to 2131165468.
     * Because order follows the full name, icon_dialog_reward_bg sits between the other two rather
     * than near icon_reward_bg at 2131165566.
     */
    public static final int icon_dialog_reward_bg = 2131165467;
    public static final int icon_dialog_title_bg = 2131165468;
    public static final int icon_diamond_exchange = 2131165469;
    public static final int icon_diamond_lucky = 2131165470;
    public static final int icon_diamond_reward = 2131165471;
    public static final int icon_diamond_small = 2131165472;
    public static final int icon_diamond_store = 2131165473;
    public static final int icon_dot_prop = 2131165474;
    public static final int icon_earnings_upgrade = 2131165475;
    public static final int icon_exchange = 2131165476;
    public static final int icon_exchange_bg_top = 2131165477;
    public static final int icon_exchange_details = 2131165478;
    public static final int icon_exchange_img = 2131165479;
    public static final int icon_exchange_lise_item1 = 2131165480;
    public static final int icon_exchange_lise_item2 = 2131165481;
    public static final int icon_exchange_list_bg = 2131165482;
    public static final int icon_exchange_record = 2131165483;
    public static final int icon_facebook = 2131165484;
    public static final int icon_game_sound = 2131165485;
    /**
     * icon_gift1_ and icon_gift2_ each have four names (acquire_bottom, acquire_content, game,
     * record), at 2131165486 to 2131165489 and 2131165490 to 2131165493, so each entry in the
     * second set is exactly four above its counterpart in the first.
     */
    public static final int icon_gift1_acquire_bottom = 2131165486;
    public static final int icon_gift1_acquire_content = 2131165487;
    public static final int icon_gift1_game = 2131165488;
    public static final int icon_gift1_record = 2131165489;
    public static final int icon_gift2_acquire_bottom = 2131165490;
    public static final int icon_gift2_acquire_content = 2131165491;
    public static final int icon_gift2_game = 2131165492;
    public static final int icon_gift2_record = 2131165493;
    public static final int icon_gift_progress1 = 2131165494;
    public static final int icon_gift_progress2 = 2131165495;
    public static final int icon_gift_small = 2131165496;
    public static final int icon_gift_upgrade = 2131165497;
    public static final int icon_gift_upgrade_top = 2131165498;
    public static final int icon_gold_invite_info = 2131165499;
    /**
     * The icon_gold_ names run from 2131165499 to 2131165504. icon_golds_ follows at 2131165505
     * and 2131165506 because '_' sorts before 's'.
     */
    public static final int icon_gold_lucky = 2131165500;
    public static final int icon_gold_reward = 2131165501;
    public static final int icon_gold_shop = 2131165502;
    public static final int icon_gold_small = 2131165503;
    public static final int icon_gold_store = 2131165504;
    public static final int icon_golds_lucky = 2131165505;
    public static final int icon_golds_reward = 2131165506;
    public static final int icon_google = 2131165507;
    public static final int icon_hint_content = 2131165508;
    public static final int icon_image_yuanpan = 2131165509;
    public static final int icon_input_code_bg = 2131165510;
    /**
     * icon_invite through icon_invite_radio_button_normal occupy 2131165511 to 2131165519. The
     * shorter name icon_invite takes the lowest value because a prefix sorts before any longer
     * name that starts with it.
     */
    public static final int icon_invite = 2131165511;
    public static final int icon_invite_bottom_bg = 2131165512;
    public static final int icon_invite_copy = 2131165513;
    public static final int icon_invite_fragment_bg = 2131165514;
    public static final int icon_invite_friend_num_bg = 2131165515;
    public static final int icon_invite_info_bg = 2131165516;
    public static final int icon_invite_info_bg2 = 2131165517;
    public static final int icon_invite_radio_button = 2131165518;
    public static final int icon_invite_radio_button_normal = 2131165519;
    public static final int icon_item_plant = 2131165520;
    public static final int icon_item_store = 2131165521;
    public static final int icon_item_upgrade = 2131165522;
    public static final int icon_login_background = 2131165523;
    public static final int icon_login_plant = 2131165524;
    public static final int icon_lucky_draw = 2131165525;
    public static final int icon_lucky_draw_small = 2131165526;
    public static final int icon_money = 2131165527;
    public static final int icon_no_data = 2131165528;
    public static final int icon_no_data2 = 2131165529;
    public static final int icon_node = 2131165530;
    public static final int icon_paplay_loading = 2131165531;
    /**
     * The plant names are interleaved by character order, not by the number in the name.
     * icon_plant1_bottom (2131165533) comes before icon_plant1_style (2131165534), and
     * icon_plant_bottom (2131165540) lands after icon_plant5_style (2131165539) because digits
     * sort before '_'.
     */
    public static final int icon_plant1 = 2131165532;
    public static final int icon_plant1_bottom = 2131165533;
    public static final int icon_plant1_style = 2131165534;
    public static final int icon_plant2 = 2131165535;
    public static final int icon_plant2_style = 2131165536;
    public static final int icon_plant3_style = 2131165537;
    public static final int icon_plant4_style = 2131165538;
    public static final int icon_plant5_style = 2131165539;
    public static final int icon_plant_bottom = 2131165540;
    public static final int icon_plant_bottom_shadow = 2131165541;
    /**
     * The three icon_propN_ groups each have seven names (booster, gift, lucky, reward, upgrade,
     * view, view_empty). So icon_prop2_booster at 2131165549 is icon_prop1_booster at 2131165542
     * plus 7, icon_prop3_booster at 2131165556 is 7 more, and icon_prop_store follows at
     * 2131165563.
     */
    public static final int icon_prop1_booster = 2131165542;
    public static final int icon_prop1_gift = 2131165543;
    public static final int icon_prop1_lucky = 2131165544;
    public static final int icon_prop1_reward = 2131165545;
    public static final int icon_prop1_upgrade = 2131165546;
    public static final int icon_prop1_view = 2131165547;
    public static final int icon_prop1_view_empty = 2131165548;
    public static final int icon_prop2_booster = 2131165549;
    public static final int icon_prop2_gift = 2131165550;
    public static final int icon_prop2_lucky = 2131165551;
    public static final int icon_prop2_reward = 2131165552;
    public static final int icon_prop2_upgrade = 2131165553;
    public static final int icon_prop2_view = 2131165554;
    public static final int icon_prop2_view_empty = 2131165555;
    public static final int icon_prop3_booster = 2131165556;
    public static final int icon_prop3_gift = 2131165557;
    public static final int icon_prop3_lucky = 2131165558;
    public static final int icon_prop3_reward = 2131165559;
    public static final int icon_prop3_upgrade = 2131165560;
    public static final int icon_prop3_view = 2131165561;
    public static final int icon_prop3_view_empty = 2131165562;
    public static final int icon_prop_store = 2131165563;
    public static final int icon_record_exchange = 2131165564;
    public static final int icon_record_friend = 2131165565;
    public static final int icon_reward_bg = 2131165566;
    public static final int icon_setting_check_bg = 2131165567;
    public static final int icon_setting_small = 2131165568;
    public static final int icon_share = 2131165569;
    public static final int icon_sign_reward = 2131165570;
    public static final int icon_sign_reward_empty = 2131165571;
    public static final int icon_speed_upgrade = 2131165572;
    public static final int icon_splash_bg = 2131165573;
    public static final int icon_splash_name = 2131165574;
    public static final int icon_tab_layout_bg = 2131165575;
    public static final int icon_tapx_exchange = 2131165576;
    public static final int icon_tapx_top = 2131165577;
    public static final int icon_upgrade_gift = 2131165578;
    public static final int icon_upgrade_lucky = 2131165579;
    public static final int icon_upgrade_user = 2131165580;
    public static final int icon_user = 2131165581;
    public static final int icon_user_image = 2131165582;
    public static final int icon_virtual_error = 2131165583;
    public static final int image_placeholder = 2131165584;
    /**
     * The three layer_ entries close the consecutive run at 2131165585 to 2131165587.
     */
    public static final int layer_game_progress_bg = 2131165585;
    public static final int layer_underline_login = 2131165586;
    public static final int layer_upgrade_gift_progress_bar = 2131165587;
    /**
     * selected_hint_dialog_check_bg is 2131165735, 148 above the previous line, so the numbering
     * has a gap here. The second block of 43 values then runs without further gaps up to splash_bg
     * at 2131165777.
     */
    public static final int selected_hint_dialog_check_bg = 2131165735;
    /**
     * The selector_ names run from 2131165736 to 2131165751. selected_ sorts just before them
     * because, after "select", 'e' comes before 'o'.
     */
    public static final int selector_ad = 2131165736;
    public static final int selector_auto_earnings = 2131165737;
    public static final int selector_button_exchange = 2131165738;
    public static final int selector_exchange_button_bg = 2131165739;
    public static final int selector_exchange_currency_item_bg = 2131165740;
    public static final int selector_invite_radio_button = 2131165741;
    public static final int selector_plant_item_button_color = 2131165742;
    public static final int selector_progress_gift = 2131165743;
    public static final int selector_prop1_view = 2131165744;
    public static final int selector_prop2_view = 2131165745;
    public static final int selector_prop3_view = 2131165746;
    public static final int selector_radio_button = 2131165747;
    public static final int selector_sign_reward = 2131165748;
    public static final int selector_store_item_button_color = 2131165749;
    public static final int selector_upgrade_gift_button = 2131165750;
    public static final int selector_upgrade_item_button_color = 2131165751;
    /**
     * The shape_ entries take 2131165752 to 2131165776, 25 values, and splash_bg ends the class at
     * 2131165777. splash_bg and icon_splash_bg (2131165573) are separate names with separate
     * values.
     */
    public static final int shape_color_edt_cursor = 2131165752;
    public static final int shape_common_center_dialog_bg = 2131165753;
    public static final int shape_exchange_button_bg = 2131165754;
    public static final int shape_exchange_button_bg_empty = 2131165755;
    public static final int shape_exchange_current = 2131165756;
    public static final int shape_exchange_current_normal = 2131165757;
    public static final int shape_icon_exchange_edit_bg = 2131165758;
    public static final int shape_login_facebook_button = 2131165759;
    public static final int shape_login_google_button = 2131165760;
    public static final int shape_open_gift_button = 2131165761;
    public static final int shape_plant_item_button = 2131165762;
    public static final int shape_pop_line = 2131165763;
    public static final int shape_popup_list_bg = 2131165764;
    public static final int shape_radio_button = 2131165765;
    public static final int shape_radio_button_normal = 2131165766;
    public static final int shape_record_item_bg = 2131165767;
    public static final int shape_setting_button = 2131165768;
    public static final int shape_store_item_button = 2131165769;
    public static final int shape_store_item_button_empty = 2131165770;
    public static final int shape_tab_indicator = 2131165771;
    public static final int shape_toast_bg = 2131165772;
    public static final int shape_upgrade_button = 2131165773;
    public static final int shape_upgrade_button_empty = 2131165774;
    public static final int shape_upgrade_item_button = 2131165775;
    public static final int shape_upgrade_item_button_empty = 2131165776;
    public static final int splash_bg = 2131165777;

    /**
     * With only a private constructor, no R$drawable object can be made elsewhere, and the class
     * serves purely as a holder of constants.
     */
    private R$drawable() {
    }
}
