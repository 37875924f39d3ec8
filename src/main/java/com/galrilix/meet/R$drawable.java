/*
 * Holds one int constant per drawable resource, so code can name a drawable by a symbol rather
 * than a bare number and hand it to Android's resource lookups, such as Resources.getDrawable.
 * There is no state beyond these static final fields and no call order to respect: each field is a
 * compile-time constant that the Java compiler copies into every class that reads it. All 1525
 * values share the high half 0x7f08 and differ only in their low 16 bits, which climb from 0x025e
 * to 0x0852 in the same order as the field names. No value repeats and none is zero.
 */
package com.galrilix.meet;

/**
 * Final, with a private constructor, so it can be neither subclassed nor instantiated and acts
 * only as a namespace for the constants below. Every field is static final with a literal
 * initialiser, so the compiler writes the number itself into each class that reads the name.
 * Changing a number here does nothing for callers that were already compiled until they are
 * rebuilt. A stale copy that no longer matches the packaged resource table would load the wrong
 * drawable or fail the lookup.
 */
public final class R$drawable {

    /**
     * Lowest ID in the class. Android resource IDs have the layout 0xPPTTEEEE: package byte 0x7f,
     * type byte 0x08 (shared by every field here), and entry 0x025e, which is 606 in decimal. Each
     * later field is exactly one greater than the field above it. So the entry of any field is 606
     * plus the number of fields declared before it, and here that count is zero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08025e;

    /**
     * 0x7f08025f, entry 607, one past the first. Because the values are consecutive, subtracting
     * two IDs tells how far apart the fields sit: 0x7f08025f minus 0x7f08025e is 1, so the fields
     * are neighbours with none between them.
     */
    public static final int abc_action_bar_item_background_material = 0x7f08025f;

    /**
     * The high byte 0x7f is below 0x80, so every value is a positive int, and signed comparison
     * and sorting agree with the hex order. In decimal the shared base 0x7f080000 is 2131230720,
     * so this field, entry 0x0260 (608), is 2131230720 + 608 = 2131231328.
     */
    public static final int abc_btn_borderless_material = 0x7f080260;

    /**
     * A name that is a prefix of another sorts first. abc_btn_check_material (0x7f080261, entry
     * 609) therefore comes directly before abc_btn_check_material_anim (0x7f080262, entry 610).
     */
    public static final int abc_btn_check_material = 0x7f080261;

    public static final int abc_btn_check_material_anim = 0x7f080262;

    /**
     * Digit suffixes compare as characters. abc_btn_check_to_on_mtrl_000 (0x7f080263) precedes
     * abc_btn_check_to_on_mtrl_015 (0x7f080264) because the second digit '0' is below '1'.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080263;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080264;

    /**
     * abc_btn_colored_material, entry 613, follows the abc_btn_check names because its second
     * letter 'o' is above 'h' in "check".
     */
    public static final int abc_btn_colored_material = 0x7f080265;

    public static final int abc_btn_default_mtrl_shape = 0x7f080266;

    /**
     * abc_btn_radio_material is 0x7f080267, six above abc_btn_check_material at 0x7f080261. A
     * difference of six means five fields sit between them, and the five declarations in between
     * confirm it.
     */
    public static final int abc_btn_radio_material = 0x7f080267;

    public static final int abc_btn_radio_material_anim = 0x7f080268;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080269;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08026a;

    /**
     * The digit strings order character by character, not by numeric value.
     * abc_btn_switch_to_on_mtrl_00001 (entry 619) precedes _00012 (entry 620) because the fourth
     * character '0' is below '1'.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08026b;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08026c;

    /**
     * abc_cab_background_internal_bg is entry 621 (decimal 2131231341). It follows every abc_btn_
     * name because, after "abc_", 'c' sorts above 'b'.
     */
    public static final int abc_cab_background_internal_bg = 0x7f08026d;

    public static final int abc_cab_background_top_material = 0x7f08026e;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08026f;

    public static final int abc_control_background_material = 0x7f080270;

    public static final int abc_dialog_material_background = 0x7f080271;

    public static final int abc_edit_text_material = 0x7f080272;

    /**
     * abc_ic_ab_back_material is entry 627. The abc_control, abc_dialog and abc_edit names come
     * before it because 'c', 'd' and 'e' all sort below 'i'.
     */
    public static final int abc_ic_ab_back_material = 0x7f080273;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080274;

    public static final int abc_ic_clear_material = 0x7f080275;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080276;

    public static final int abc_ic_go_search_api_material = 0x7f080277;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080278;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080279;

    /**
     * abc_ic_menu_overflow_material is entry 634. It lies between abc_ic_menu_copy_mtrl_am_alpha
     * (0x7f080278) and abc_ic_menu_share_mtrl_alpha (0x7f08027d), a span of five entries that
     * holds all six abc_ic_menu names at either end or within it.
     */
    public static final int abc_ic_menu_overflow_material = 0x7f08027a;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08027b;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08027c;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08027d;

    public static final int abc_ic_search_api_material = 0x7f08027e;

    public static final int abc_ic_voice_search_api_material = 0x7f08027f;

    /**
     * abc_item_background_holo_dark is 0x7f080280, entry 640. It comes after every abc_ic_ name
     * because the third letter after "abc_i" is 't', which is above 'c'.
     */
    public static final int abc_item_background_holo_dark = 0x7f080280;

    public static final int abc_item_background_holo_light = 0x7f080281;

    public static final int abc_list_divider_material = 0x7f080282;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080283;

    public static final int abc_list_focused_holo = 0x7f080284;

    public static final int abc_list_longpressed_holo = 0x7f080285;

    public static final int abc_list_pressed_holo_dark = 0x7f080286;

    public static final int abc_list_pressed_holo_light = 0x7f080287;

    /**
     * Paired names end in _holo_dark and _holo_light, and dark always comes first ('d' below 'l').
     * The pairs take consecutive entries: 0x288/0x289 here, then 0x28a/0x28b and 0x28c/0x28d
     * below.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080288;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080289;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08028a;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08028b;

    public static final int abc_list_selector_holo_dark = 0x7f08028c;

    public static final int abc_list_selector_holo_light = 0x7f08028d;

    /**
     * abc_menu_hardkey_panel_mtrl_mult, entry 654, comes after the abc_list names because 'm' is
     * above 'l'. Forty-eight fields lie between it and the first entry, 606.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08028e;

    public static final int abc_popup_background_mtrl_mult = 0x7f08028f;

    public static final int abc_ratingbar_indicator_material = 0x7f080290;

    public static final int abc_ratingbar_material = 0x7f080291;

    public static final int abc_ratingbar_small_material = 0x7f080292;

    /**
     * abc_scrubber_control_off_mtrl_alpha is entry 659. The following
     * abc_scrubber_control_to_pressed_mtrl_000 and _005 take 660 and 661, ordered by their digit
     * strings.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080293;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080294;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080295;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080296;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080297;

    /**
     * abc_seekbar_thumb_material, entry 664, follows the abc_scrubber names because "sc" sorts
     * below "se".
     */
    public static final int abc_seekbar_thumb_material = 0x7f080298;

    public static final int abc_seekbar_tick_mark_material = 0x7f080299;

    public static final int abc_seekbar_track_material = 0x7f08029a;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08029b;

    public static final int abc_spinner_textfield_background_material = 0x7f08029c;

    /**
     * abc_star_black_48dp is entry 669, and abc_star_half_black_48dp is 670 because "black" sorts
     * below "half".
     */
    public static final int abc_star_black_48dp = 0x7f08029d;

    public static final int abc_star_half_black_48dp = 0x7f08029e;

    public static final int abc_switch_thumb_material = 0x7f08029f;

    public static final int abc_switch_track_mtrl_alpha = 0x7f0802a0;

    public static final int abc_tab_indicator_material = 0x7f0802a1;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0802a2;

    /**
     * abc_text_cursor_material, entry 675, precedes the abc_textfield_ names because '_' (0x5f)
     * sorts below 'f' (0x66).
     */
    public static final int abc_text_cursor_material = 0x7f0802a3;

    public static final int abc_text_select_handle_left_mtrl = 0x7f0802a4;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f0802a5;

    public static final int abc_text_select_handle_right_mtrl = 0x7f0802a6;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0802a7;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f0802a8;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0802a9;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0802aa;

    public static final int abc_textfield_search_material = 0x7f0802ab;

    /**
     * abc_vector_test closes the names that begin with abc_. Its entry is 684, so that group spans
     * 684 - 606 + 1 = 79 fields.
     */
    public static final int abc_vector_test = 0x7f0802ac;

    /**
     * action_audio_selector_svg, entry 685, follows the abc_ names because the second letter 'c'
     * is above 'b'.
     */
    public static final int action_audio_selector_svg = 0x7f0802ad;

    public static final int action_face_selector = 0x7f0802ae;

    public static final int action_more_selector = 0x7f0802af;

    public static final int action_textinput_selector = 0x7f0802b0;

    /**
     * actionbar_btn_selecter, entry 689, comes after action_textinput_selector because '_' (0x5f)
     * is below 'b' (0x62) at the seventh character.
     */
    public static final int actionbar_btn_selecter = 0x7f0802b1;

    public static final int add_group_member = 0x7f0802b2;

    /**
     * alert_bg is 0x7f0802b3, entry 691. It follows add_group_member because 'l' is above 'd'.
     */
    public static final int alert_bg = 0x7f0802b3;

    public static final int anim_loading = 0x7f0802b4;

    public static final int anim_voice_palying = 0x7f0802b5;

    public static final int arrow_right = 0x7f0802b6;

    /**
     * avd_hide_password (695) and avd_show_password (696) are neighbours ordered by 'h' below 's'.
     */
    public static final int avd_hide_password = 0x7f0802b7;

    public static final int avd_show_password = 0x7f0802b8;

    /**
     * bg_3_111, entry 697, heads the bg_ names because the digit '3' (0x33) sorts below every
     * lowercase letter.
     */
    public static final int bg_3_111 = 0x7f0802b9;

    public static final int bg_benifit = 0x7f0802ba;

    public static final int bg_btn_dis = 0x7f0802bb;

    public static final int bg_btn_nor = 0x7f0802bc;

    public static final int bg_btn_pre = 0x7f0802bd;

    public static final int bg_button_border = 0x7f0802be;

    public static final int bg_divider = 0x7f0802bf;

    public static final int bg_et_new_border_gray = 0x7f0802c0;

    /**
     * bg_ffdbb292_fff8dec4 is entry 705. It sorts after bg_et_new_border_gray and before
     * bg_folder_item because 'f' followed by 'f' is below 'f' followed by 'o'.
     */
    public static final int bg_ffdbb292_fff8dec4 = 0x7f0802c1;

    public static final int bg_folder_item = 0x7f0802c2;

    /**
     * The six bg_gradient_quickmating_10 names take 0x7f0802c3 through 0x7f0802c8, a difference of
     * 5. The bare name comes first, then each longer name that shares its prefix, in character
     * order.
     */
    public static final int bg_gradient_quickmating_10 = 0x7f0802c3;

    public static final int bg_gradient_quickmating_10_btn = 0x7f0802c4;

    public static final int bg_gradient_quickmating_10_btn_unable = 0x7f0802c5;

    public static final int bg_gradient_quickmating_10_callback_btn = 0x7f0802c6;

    public static final int bg_gradient_quickmating_10_callback_btn_unable = 0x7f0802c7;

    public static final int bg_gradient_quickmating_10_top = 0x7f0802c8;

    public static final int bg_handsfree = 0x7f0802c9;

    public static final int bg_image_folder = 0x7f0802ca;

    /**
     * bg_male_avatar_cancel (715) precedes bg_male_avatar_commit (716) because "ca" is below "co".
     */
    public static final int bg_male_avatar_cancel = 0x7f0802cb;

    public static final int bg_male_avatar_commit = 0x7f0802cc;

    public static final int bg_mute_mic = 0x7f0802cd;

    public static final int bg_text_checked = 0x7f0802ce;

    public static final int bg_text_normal = 0x7f0802cf;

    public static final int bg_video_able = 0x7f0802d0;

    public static final int bg_video_able_face = 0x7f0802d1;

    public static final int bg_video_camera_switch = 0x7f0802d2;

    /**
     * bg_white_corner_16 (723) and bg_white_corner_20 (724) are ordered by the first differing
     * digit, '1' below '2'.
     */
    public static final int bg_white_corner_16 = 0x7f0802d3;

    public static final int bg_white_corner_20 = 0x7f0802d4;

    public static final int bottom_action_border = 0x7f0802d5;

    public static final int bottom_black_gradient_bg = 0x7f0802d6;

    /**
     * brvah_sample_footer_loading is entry 727, and brvah_sample_footer_loading_progress is 728
     * because it extends the shorter name.
     */
    public static final int brvah_sample_footer_loading = 0x7f0802d7;

    public static final int brvah_sample_footer_loading_progress = 0x7f0802d8;

    /**
     * btn_checkbox_checked_mtrl, entry 729, follows the brvah names because 't' is above 'r'. It
     * starts a run of eight btn_ fields ending at 0x7f0802e0.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0802d9;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802da;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0802db;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802dc;

    public static final int btn_radio_off_mtrl = 0x7f0802dd;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802de;

    public static final int btn_radio_on_mtrl = 0x7f0802df;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802e0;

    /**
     * camera_switch is 0x7f0802e1, entry 737, the first value after the btn_ run.
     */
    public static final int camera_switch = 0x7f0802e1;

    public static final int card_cancel_gradient_bg = 0x7f0802e2;

    public static final int card_cancel_ok_gradient_bg = 0x7f0802e3;

    public static final int card_ok_000_gradient_bg = 0x7f0802e4;

    public static final int card_ok_gradient_bg = 0x7f0802e5;

    /**
     * chang_type (742) precedes change (743) because '_' (0x5f) sorts below 'e' (0x65) at the
     * sixth character.
     */
    public static final int chang_type = 0x7f0802e6;

    public static final int change = 0x7f0802e7;

    /**
     * chat_bubble_myself is entry 744. The chat_ names that follow run through chat_time_border at
     * 0x7f0802ef.
     */
    public static final int chat_bubble_myself = 0x7f0802e8;

    public static final int chat_c2c = 0x7f0802e9;

    public static final int chat_group = 0x7f0802ea;

    public static final int chat_left_live_group_bg = 0x7f0802eb;

    public static final int chat_message_dynamic_layout_bg = 0x7f0802ec;

    public static final int chat_other_bg = 0x7f0802ed;

    public static final int chat_right_live_group_bg = 0x7f0802ee;

    public static final int chat_time_border = 0x7f0802ef;

    /**
     * check_box_selected (752) precedes check_box_unselected (753) because 's' is below 'u'.
     */
    public static final int check_box_selected = 0x7f0802f0;

    public static final int check_box_unselected = 0x7f0802f1;

    public static final int checkbox_selector = 0x7f0802f2;

    public static final int checked_agree = 0x7f0802f3;

    public static final int checked_gift_select = 0x7f0802f4;

    /**
     * com_radius_none_boder_red_20 is entry 757. It sorts after the check and checked names
     * because "co" is above "ch".
     */
    public static final int com_radius_none_boder_red_20 = 0x7f0802f5;

    public static final int com_selector_color_main_gray = 0x7f0802f6;

    public static final int com_selector_color_sex = 0x7f0802f7;

    public static final int common_cancel_bg = 0x7f0802f8;

    public static final int conversation_more = 0x7f0802f9;

    /**
     * default_avatar (762), default_avatar_circle (763) and default_avatar_circle_border_white
     * (764) form a prefix chain, each longer name directly after the one it extends.
     */
    public static final int default_avatar = 0x7f0802fa;

    public static final int default_avatar_circle = 0x7f0802fb;

    public static final int default_avatar_circle_border_white = 0x7f0802fc;

    public static final int default_head = 0x7f0802fd;

    public static final int del_group_member = 0x7f0802fe;

    /**
     * design_fab_background is 0x7f0802ff, entry 767, the last entry whose low 16 bits begin with
     * 0x02.
     */
    public static final int design_fab_background = 0x7f0802ff;

    /**
     * One above 0x7f0802ff is 0x7f080300. The carry stays inside the 16-bit entry field, so the
     * type byte 0x08 and package byte 0x7f are unchanged. Entry 768 is an ordinary neighbour of
     * 767.
     */
    public static final int design_ic_visibility = 0x7f080300;

    public static final int design_ic_visibility_off = 0x7f080301;

    public static final int design_password_eye = 0x7f080302;

    public static final int design_snackbar_background = 0x7f080303;

    /**
     * First of 600 consecutive fields whose names start with eidfbh. They hold entries 772 through
     * 1371 (0x7f080304 to 0x7f08055b), ordered by the letters that follow the shared prefix.
     */
    public static final int eidfbhabykegh188 = 0x7f080304;

    /**
     * The digits at the end of these names play no part in the values. eidfbhabykegh188 has entry
     * 772 and this field, ending in 509, has 773, simply because "ab" sorts below "ad".
     */
    public static final int eidfbhaddydpt509 = 0x7f080305;

    public static final int eidfbhadvlogj240 = 0x7f080306;

    public static final int eidfbhagsffrq433 = 0x7f080307;

    public static final int eidfbhajwlgee108 = 0x7f080308;

    public static final int eidfbhakfoaik268 = 0x7f080309;

    public static final int eidfbhalmzjkh192 = 0x7f08030a;

    public static final int eidfbhalnhgvw593 = 0x7f08030b;

    public static final int eidfbhamxgrch184 = 0x7f08030c;

    public static final int eidfbhanccycu522 = 0x7f08030d;

    /**
     * eidfbhaolyvtk279 (0x7f08030e) precedes eidfbhaolzdho371 (0x7f08030f) because, after the
     * shared "eidfbhaol", 'y' is below 'z'.
     */
    public static final int eidfbhaolyvtk279 = 0x7f08030e;

    public static final int eidfbhaolzdho371 = 0x7f08030f;

    /**
     * eidfbhaossngd84 is 0x7f080310, entry 784. It sits after "aol" and before "aoz" because 's'
     * lies between 'l' and 'z'. Its shorter length does not affect where it falls.
     */
    public static final int eidfbhaossngd84 = 0x7f080310;

    public static final int eidfbhaozpuiw580 = 0x7f080311;

    public static final int eidfbhaqleysb44 = 0x7f080312;

    public static final int eidfbharqowdt497 = 0x7f080313;

    public static final int eidfbharruppr457 = 0x7f080314;

    public static final int eidfbharwwqzl311 = 0x7f080315;

    public static final int eidfbhauwfeem316 = 0x7f080316;

    public static final int eidfbhaveqoid86 = 0x7f080317;

    public static final int eidfbhavqvtsq434 = 0x7f080318;

    public static final int eidfbhavslkzs493 = 0x7f080319;

    public static final int eidfbhaxqdjss486 = 0x7f08031a;

    public static final int eidfbhayifsbc53 = 0x7f08031b;

    public static final int eidfbhazqpvzb51 = 0x7f08031c;

    /**
     * eidfbhbalrauq436 opens the names with 'b' after the prefix at entry 797. The 'a' group
     * therefore covers 797 - 772 = 25 fields.
     */
    public static final int eidfbhbalrauq436 = 0x7f08031d;

    public static final int eidfbhbatwnui228 = 0x7f08031e;

    public static final int eidfbhbesfjqg172 = 0x7f08031f;

    public static final int eidfbhbfrkvwc74 = 0x7f080320;

    public static final int eidfbhbiwjpvv567 = 0x7f080321;

    public static final int eidfbhblktype119 = 0x7f080322;

    public static final int eidfbhblrmzfp395 = 0x7f080323;

    public static final int eidfbhbmioxdn341 = 0x7f080324;

    public static final int eidfbhbmlfzip398 = 0x7f080325;

    public static final int eidfbhbownqh7 = 0x7f080326;

    public static final int eidfbhbtqcmzi233 = 0x7f080327;

    public static final int eidfbhbwwunoc66 = 0x7f080328;

    public static final int eidfbhbzwvxjn347 = 0x7f080329;

    /**
     * eidfbhcalfwu20 starts the 'c' group at entry 810, so the 'b' group holds 810 - 797 = 13
     * fields. A six-letter body still sorts before eidfbhcbgnnfj239 because 'a' is below 'b'.
     */
    public static final int eidfbhcalfwu20 = 0x7f08032a;

    public static final int eidfbhcbgnnfj239 = 0x7f08032b;

    public static final int eidfbhcbibbrd95 = 0x7f08032c;

    public static final int eidfbhcbjpgtq435 = 0x7f08032d;

    public static final int eidfbhcbsvwxi231 = 0x7f08032e;

    public static final int eidfbhccorwlg167 = 0x7f08032f;

    public static final int eidfbhcdwoyac52 = 0x7f080330;

    public static final int eidfbhcejlzhu527 = 0x7f080331;

    public static final int eidfbhcfcewtv565 = 0x7f080332;

    public static final int eidfbhcfqztqr458 = 0x7f080333;

    public static final int eidfbhcgzvuom326 = 0x7f080334;

    public static final int eidfbhchxcfgc58 = 0x7f080335;

    public static final int eidfbhcionvbx599 = 0x7f080336;

    public static final int eidfbhcjlyvvo385 = 0x7f080337;

    public static final int eidfbhcllifqe120 = 0x7f080338;

    public static final int eidfbhcmaylxc75 = 0x7f080339;

    public static final int eidfbhcmgernk273 = 0x7f08033a;

    public static final int eidfbhcmivvtg175 = 0x7f08033b;

    public static final int eidfbhcnaplmj246 = 0x7f08033c;

    public static final int eidfbhcomczzk285 = 0x7f08033d;

    public static final int eidfbhcquuxel290 = 0x7f08033e;

    public static final int eidfbhcwbhdjb35 = 0x7f08033f;

    public static final int eidfbhcylzjn13 = 0x7f080340;

    /**
     * eidfbhdbglfal286 begins the 'd' group at 0x7f080341, entry 833. The 'c' group spans 833 -
     * 810 = 23 fields.
     */
    public static final int eidfbhdbglfal286 = 0x7f080341;

    public static final int eidfbhddpwnvc73 = 0x7f080342;

    public static final int eidfbhdegaott513 = 0x7f080343;

    public static final int eidfbhdfhuxnl299 = 0x7f080344;

    public static final int eidfbhdfqyvcl288 = 0x7f080345;

    public static final int eidfbhdhlhyks478 = 0x7f080346;

    public static final int eidfbhdhnzjic60 = 0x7f080347;

    public static final int eidfbhdhokfll297 = 0x7f080348;

    public static final int eidfbhdhpgjap390 = 0x7f080349;

    public static final int eidfbhdihlyrr459 = 0x7f08034a;

    public static final int eidfbhdkkeryo388 = 0x7f08034b;

    public static final int eidfbhdlfuybt495 = 0x7f08034c;

    public static final int eidfbhdmnmdnm325 = 0x7f08034d;

    public static final int eidfbhdnoikdk263 = 0x7f08034e;

    public static final int eidfbhdnwfckv556 = 0x7f08034f;

    public static final int eidfbhdodytne117 = 0x7f080350;

    public static final int eidfbhdpnmjeq420 = 0x7f080351;

    public static final int eidfbhdpoopkb36 = 0x7f080352;

    public static final int eidfbhdqdtylq427 = 0x7f080353;

    public static final int eidfbhdqvaqmb38 = 0x7f080354;

    public static final int eidfbhdrouhti227 = 0x7f080355;

    public static final int eidfbhdsfgpkn348 = 0x7f080356;

    public static final int eidfbhdwiqtpq431 = 0x7f080357;

    public static final int eidfbhdxmonjm321 = 0x7f080358;

    public static final int eidfbhdzwaslv557 = 0x7f080359;

    public static final int eidfbhdzypiec56 = 0x7f08035a;

    /**
     * eidfbhebfjeir450 begins the 'e' group at entry 859, leaving 26 fields in the 'd' group.
     */
    public static final int eidfbhebfjeir450 = 0x7f08035b;

    public static final int eidfbhecjwtxw595 = 0x7f08035c;

    public static final int eidfbheclkqj9 = 0x7f08035d;

    public static final int eidfbheiopekw582 = 0x7f08035e;

    public static final int eidfbheiotnag156 = 0x7f08035f;

    public static final int eidfbhejqthfb31 = 0x7f080360;

    public static final int eidfbhekuopyu544 = 0x7f080361;

    public static final int eidfbhemivvdf133 = 0x7f080362;

    public static final int eidfbheqlapds471 = 0x7f080363;

    public static final int eidfbhevicead78 = 0x7f080364;

    public static final int eidfbhewlqzrg173 = 0x7f080365;

    public static final int eidfbhexfeman338 = 0x7f080366;

    public static final int eidfbheyipbdc55 = 0x7f080367;

    public static final int eidfbheyvwvwj256 = 0x7f080368;

    public static final int eidfbhezqzplu531 = 0x7f080369;

    public static final int eidfbhezvieji217 = 0x7f08036a;

    /**
     * eidfbhfabroet498 begins the 'f' group at entry 875. The 'e' group is 875 - 859 = 16 fields.
     */
    public static final int eidfbhfabroet498 = 0x7f08036b;

    public static final int eidfbhfawfrlk271 = 0x7f08036c;

    public static final int eidfbhfbcgpaw572 = 0x7f08036d;

    public static final int eidfbhfcsslkf140 = 0x7f08036e;

    public static final int eidfbhfdxoskt504 = 0x7f08036f;

    public static final int eidfbhfdzysjs477 = 0x7f080370;

    public static final int eidfbhffyknvr463 = 0x7f080371;

    public static final int eidfbhfilcnxg179 = 0x7f080372;

    public static final int eidfbhfkoxdwi230 = 0x7f080373;

    public static final int eidfbhfkvszbi209 = 0x7f080374;

    public static final int eidfbhflvgtvp411 = 0x7f080375;

    public static final int eidfbhfmmfgvn359 = 0x7f080376;

    public static final int eidfbhfnvabgm318 = 0x7f080377;

    public static final int eidfbhfofbrlb37 = 0x7f080378;

    public static final int eidfbhfptobcd80 = 0x7f080379;

    public static final int eidfbhfqkpteb30 = 0x7f08037a;

    public static final int eidfbhfquskwk282 = 0x7f08037b;

    public static final int eidfbhfqxdeqb42 = 0x7f08037c;

    public static final int eidfbhfqybvaj234 = 0x7f08037d;

    public static final int eidfbhfrtfhjl295 = 0x7f08037e;

    public static final int eidfbhfssgxlm323 = 0x7f08037f;

    public static final int eidfbhfusuqzd103 = 0x7f080380;

    public static final int eidfbhfwgoqmh194 = 0x7f080381;

    public static final int eidfbhfxqywxp413 = 0x7f080382;

    public static final int eidfbhfyfxagg162 = 0x7f080383;

    public static final int eidfbhfyiiexq439 = 0x7f080384;

    public static final int eidfbhfynpjlj245 = 0x7f080385;

    /**
     * eidfbhgarzecs470 begins the 'g' group at 0x7f080386, entry 902. The 'f' group spans 27
     * fields.
     */
    public static final int eidfbhgarzecs470 = 0x7f080386;

    public static final int eidfbhgdawnmf142 = 0x7f080387;

    public static final int eidfbhggmwnjg165 = 0x7f080388;

    public static final int eidfbhghsxvqk276 = 0x7f080389;

    public static final int eidfbhgidjisu538 = 0x7f08038a;

    public static final int eidfbhgigxxjt503 = 0x7f08038b;

    public static final int eidfbhgivfzfk265 = 0x7f08038c;

    public static final int eidfbhgizlavl307 = 0x7f08038d;

    public static final int eidfbhglecjcj236 = 0x7f08038e;

    public static final int eidfbhglmzpnt507 = 0x7f08038f;

    public static final int eidfbhglsxtg6 = 0x7f080390;

    public static final int eidfbhglyzgnv559 = 0x7f080391;

    public static final int eidfbhgniaafs473 = 0x7f080392;

    public static final int eidfbhgnivycn340 = 0x7f080393;

    public static final int eidfbhgobhctf149 = 0x7f080394;

    public static final int eidfbhgofodnd91 = 0x7f080395;

    public static final int eidfbhgqisspn353 = 0x7f080396;

    public static final int eidfbhgqldpao364 = 0x7f080397;

    public static final int eidfbhgspndaf130 = 0x7f080398;

    public static final int eidfbhgtzfhut514 = 0x7f080399;

    public static final int eidfbhgufokgo370 = 0x7f08039a;

    public static final int eidfbhguifcmw584 = 0x7f08039b;

    public static final int eidfbhgvdeimq428 = 0x7f08039c;

    public static final int eidfbhgwufrko374 = 0x7f08039d;

    public static final int eidfbhgwxawyt518 = 0x7f08039e;

    public static final int eidfbhgxgodul306 = 0x7f08039f;

    public static final int eidfbhgybzinq429 = 0x7f0803a0;

    public static final int eidfbhgyhaydp393 = 0x7f0803a1;

    public static final int eidfbhgylawtw591 = 0x7f0803a2;

    public static final int eidfbhgzfslew576 = 0x7f0803a3;

    public static final int eidfbhgzvajnw585 = 0x7f0803a4;

    /**
     * eidfbhhbglnqs484 begins the 'h' group at entry 933. The 'g' group, 31 fields, is tied for
     * the largest in the run.
     */
    public static final int eidfbhhbglnqs484 = 0x7f0803a5;

    public static final int eidfbhhcytkfq421 = 0x7f0803a6;

    public static final int eidfbhheuwzau520 = 0x7f0803a7;

    public static final int eidfbhhhgdthd85 = 0x7f0803a8;

    public static final int eidfbhhlcpvus488 = 0x7f0803a9;

    public static final int eidfbhhmonlxl309 = 0x7f0803aa;

    public static final int eidfbhhmrvpoi222 = 0x7f0803ab;

    public static final int eidfbhhmyznvs489 = 0x7f0803ac;

    public static final int eidfbhhnaiypm327 = 0x7f0803ad;

    public static final int eidfbhhpayjps483 = 0x7f0803ae;

    public static final int eidfbhhpcsjei212 = 0x7f0803af;

    public static final int eidfbhhrtrepv561 = 0x7f0803b0;

    public static final int eidfbhhthdggp396 = 0x7f0803b1;

    public static final int eidfbhhtzuvyg180 = 0x7f0803b2;

    public static final int eidfbhhvkkmcm314 = 0x7f0803b3;

    public static final int eidfbhhybpjju529 = 0x7f0803b4;

    public static final int eidfbhhyesrrp407 = 0x7f0803b5;

    public static final int eidfbhhyqlgpu535 = 0x7f0803b6;

    public static final int eidfbhhyyiwfu525 = 0x7f0803b7;

    public static final int eidfbhhzamhqt510 = 0x7f0803b8;

    public static final int eidfbhhzijmmk272 = 0x7f0803b9;

    /**
     * eidfbhiajcmri225 begins the 'i' group at 0x7f0803ba, entry 954, so 'h' holds 21 fields.
     */
    public static final int eidfbhiajcmri225 = 0x7f0803ba;

    public static final int eidfbhiakcdve125 = 0x7f0803bb;

    public static final int eidfbhialakue124 = 0x7f0803bc;

    public static final int eidfbhibtrkoe118 = 0x7f0803bd;

    public static final int eidfbhibttbsv564 = 0x7f0803be;

    public static final int eidfbhibvqofv551 = 0x7f0803bf;

    public static final int eidfbhicftosr460 = 0x7f0803c0;

    public static final int eidfbhicfvspl301 = 0x7f0803c1;

    public static final int eidfbhicnpxgl292 = 0x7f0803c2;

    public static final int eidfbhicvqrzg181 = 0x7f0803c3;

    public static final int eidfbhidlibij242 = 0x7f0803c4;

    public static final int eidfbhidxuypg171 = 0x7f0803c5;

    public static final int eidfbhievqukr452 = 0x7f0803c6;

    public static final int eidfbhifcqdfw577 = 0x7f0803c7;

    public static final int eidfbhiinxxof144 = 0x7f0803c8;

    public static final int eidfbhinxvlio372 = 0x7f0803c9;

    public static final int eidfbhisfeumu532 = 0x7f0803ca;

    public static final int eidfbhiszdtct496 = 0x7f0803cb;

    public static final int eidfbhitjsywn360 = 0x7f0803cc;

    public static final int eidfbhivnwpbh183 = 0x7f0803cd;

    public static final int eidfbhiwojequ536 = 0x7f0803ce;

    public static final int eidfbhixlljr17 = 0x7f0803cf;

    /**
     * eidfbhjepznqv562 begins the 'j' group at entry 976, so 'i' holds 22 fields.
     */
    public static final int eidfbhjepznqv562 = 0x7f0803d0;

    public static final int eidfbhjfsqcye128 = 0x7f0803d1;

    public static final int eidfbhjikkmxv569 = 0x7f0803d2;

    public static final int eidfbhjjsjgsg174 = 0x7f0803d3;

    public static final int eidfbhjklphw22 = 0x7f0803d4;

    public static final int eidfbhjktcxrm329 = 0x7f0803d5;

    public static final int eidfbhjlbfwjr451 = 0x7f0803d6;

    public static final int eidfbhjoihrax598 = 0x7f0803d7;

    public static final int eidfbhjplqybg157 = 0x7f0803d8;

    public static final int eidfbhjqbaasf148 = 0x7f0803d9;

    public static final int eidfbhjqnokkd88 = 0x7f0803da;

    public static final int eidfbhjrbyzwu542 = 0x7f0803db;

    public static final int eidfbhjsjixts487 = 0x7f0803dc;

    public static final int eidfbhjtdxfsp408 = 0x7f0803dd;

    public static final int eidfbhjvjbdi8 = 0x7f0803de;

    public static final int eidfbhjwkedwt516 = 0x7f0803df;

    public static final int eidfbhjwmubmm324 = 0x7f0803e0;

    public static final int eidfbhjyajtdr445 = 0x7f0803e1;

    public static final int eidfbhjzxpqhe111 = 0x7f0803e2;

    /**
     * eidfbhkbemeek264 begins the 'k' group at 0x7f0803e3, entry 995, so 'j' holds 19 fields.
     */
    public static final int eidfbhkbemeek264 = 0x7f0803e3;

    public static final int eidfbhkbrzlfn343 = 0x7f0803e4;

    public static final int eidfbhkcydhnr455 = 0x7f0803e5;

    public static final int eidfbhkemzojq425 = 0x7f0803e6;

    public static final int eidfbhkfnivae104 = 0x7f0803e7;

    public static final int eidfbhkhlyfki218 = 0x7f0803e8;

    public static final int eidfbhkihfbhq423 = 0x7f0803e9;

    public static final int eidfbhkivjfci210 = 0x7f0803ea;

    public static final int eidfbhkiyulvq437 = 0x7f0803eb;

    public static final int eidfbhklddmie112 = 0x7f0803ec;

    public static final int eidfbhklspowo386 = 0x7f0803ed;

    public static final int eidfbhkmtapuf150 = 0x7f0803ee;

    public static final int eidfbhknypiwg178 = 0x7f0803ef;

    public static final int eidfbhkotclzw597 = 0x7f0803f0;

    public static final int eidfbhkpptrrl303 = 0x7f0803f1;

    public static final int eidfbhkqqzrgw578 = 0x7f0803f2;

    public static final int eidfbhkrnmpcb28 = 0x7f0803f3;

    public static final int eidfbhkshkjfi213 = 0x7f0803f4;

    public static final int eidfbhksjdmhi215 = 0x7f0803f5;

    public static final int eidfbhktjvkbd79 = 0x7f0803f6;

    public static final int eidfbhkuwkami220 = 0x7f0803f7;

    public static final int eidfbhkvqhivb47 = 0x7f0803f8;

    public static final int eidfbhkxmplwl308 = 0x7f0803f9;

    public static final int eidfbhkzuwziv554 = 0x7f0803fa;

    /**
     * eidfbhlacngsh200 begins the 'l' group at entry 1019, so 'k' holds 24 fields.
     */
    public static final int eidfbhlacngsh200 = 0x7f0803fb;

    public static final int eidfbhlbjaere121 = 0x7f0803fc;

    public static final int eidfbhlbujcif138 = 0x7f0803fd;

    public static final int eidfbhlckdhtj253 = 0x7f0803fe;

    public static final int eidfbhlcxqtbb27 = 0x7f0803ff;

    /**
     * The entry here steps from 0x03ff to 0x0400, that is from 1023 to 1024. Its decimal value is
     * 2131230720 + 1024 = 2131231744, with the package and type bytes untouched.
     */
    public static final int eidfbhleebpgi214 = 0x7f080400;

    public static final int eidfbhlgucgqf146 = 0x7f080401;

    public static final int eidfbhlhaxkuj254 = 0x7f080402;

    public static final int eidfbhlhelayi232 = 0x7f080403;

    public static final int eidfbhliwxdib34 = 0x7f080404;

    public static final int eidfbhllnkhxs491 = 0x7f080405;

    public static final int eidfbhlobosvm333 = 0x7f080406;

    public static final int eidfbhlowwdfr447 = 0x7f080407;

    public static final int eidfbhlpbfvsd96 = 0x7f080408;

    public static final int eidfbhlpoaxjw581 = 0x7f080409;

    public static final int eidfbhlrztoub46 = 0x7f08040a;

    public static final int eidfbhlsplsol300 = 0x7f08040b;

    public static final int eidfbhltloaeo368 = 0x7f08040c;

    public static final int eidfbhluinhcw574 = 0x7f08040d;

    public static final int eidfbhlwdbksm330 = 0x7f08040e;

    public static final int eidfbhlxkzkig164 = 0x7f08040f;

    public static final int eidfbhlzbvouk280 = 0x7f080410;

    /**
     * eidfbhmacjkld89 begins the 'm' group at 0x7f080411, entry 1041, so 'l' holds 22 fields.
     */
    public static final int eidfbhmacjkld89 = 0x7f080411;

    public static final int eidfbhmbtkkcc54 = 0x7f080412;

    public static final int eidfbhmdjovru537 = 0x7f080413;

    public static final int eidfbhmdksccr444 = 0x7f080414;

    public static final int eidfbhmffaete123 = 0x7f080415;

    public static final int eidfbhmffqmlh193 = 0x7f080416;

    public static final int eidfbhmhwpik10 = 0x7f080417;

    public static final int eidfbhmifpppd93 = 0x7f080418;

    public static final int eidfbhmigrqqd94 = 0x7f080419;

    public static final int eidfbhmikrkbl287 = 0x7f08041a;

    public static final int eidfbhmjtdwgb32 = 0x7f08041b;

    public static final int eidfbhmnhfgtr461 = 0x7f08041c;

    public static final int eidfbhmolxpzv571 = 0x7f08041d;

    public static final int eidfbhmqqdpjj243 = 0x7f08041e;

    public static final int eidfbhmrwvpnj247 = 0x7f08041f;

    public static final int eidfbhmveujsl304 = 0x7f080420;

    public static final int eidfbhmvwkyrv563 = 0x7f080421;

    public static final int eidfbhmwezgwd100 = 0x7f080422;

    public static final int eidfbhmyngcai208 = 0x7f080423;

    /**
     * eidfbhnddxotc71 begins the 'n' group at entry 1060, so 'm' holds 19 fields.
     */
    public static final int eidfbhnddxotc71 = 0x7f080424;

    public static final int eidfbhneliqbv547 = 0x7f080425;

    public static final int eidfbhngbobck262 = 0x7f080426;

    public static final int eidfbhngufndo367 = 0x7f080427;

    public static final int eidfbhniajgxh205 = 0x7f080428;

    public static final int eidfbhnimoumn350 = 0x7f080429;

    public static final int eidfbhniqeqql302 = 0x7f08042a;

    public static final int eidfbhnjfppdu523 = 0x7f08042b;

    public static final int eidfbhnjjvjxe127 = 0x7f08042c;

    public static final int eidfbhnjltjns481 = 0x7f08042d;

    public static final int eidfbhnmjmkgt500 = 0x7f08042e;

    public static final int eidfbhnmogjpc67 = 0x7f08042f;

    public static final int eidfbhnmvbpze129 = 0x7f080430;

    public static final int eidfbhnnogced82 = 0x7f080431;

    public static final int eidfbhnnpykkq426 = 0x7f080432;

    public static final int eidfbhnpipabq417 = 0x7f080433;

    public static final int eidfbhnqbobzp415 = 0x7f080434;

    public static final int eidfbhnqqqzon352 = 0x7f080435;

    public static final int eidfbhnquuxfo369 = 0x7f080436;

    public static final int eidfbhnrgmhtb45 = 0x7f080437;

    public static final int eidfbhntrwyyq440 = 0x7f080438;

    public static final int eidfbhnumddc2 = 0x7f080439;

    public static final int eidfbhnuvmtqm328 = 0x7f08043a;

    public static final int eidfbhnvsspt19 = 0x7f08043b;

    public static final int eidfbhnwdkpbj235 = 0x7f08043c;

    public static final int eidfbhnwpsmeg160 = 0x7f08043d;

    public static final int eidfbhnymrcou534 = 0x7f08043e;

    public static final int eidfbhnzucnnc65 = 0x7f08043f;

    /**
     * eidfbhocguovt515 begins the 'o' group at 0x7f080440, entry 1088, so 'n' holds 28 fields.
     */
    public static final int eidfbhocguovt515 = 0x7f080440;

    public static final int eidfbhocnqupf145 = 0x7f080441;

    public static final int eidfbhoetecih190 = 0x7f080442;

    public static final int eidfbhoexiaas468 = 0x7f080443;

    public static final int eidfbhohzczrs485 = 0x7f080444;

    public static final int eidfbhokkmwwf152 = 0x7f080445;

    public static final int eidfbholaheej238 = 0x7f080446;

    public static final int eidfbhonhyrwp412 = 0x7f080447;

    public static final int eidfbhoolzmiq424 = 0x7f080448;

    public static final int eidfbhooowkv21 = 0x7f080449;

    public static final int eidfbhopfbkrf147 = 0x7f08044a;

    public static final int eidfbhopjgxbm313 = 0x7f08044b;

    public static final int eidfbhopzabcp392 = 0x7f08044c;

    public static final int eidfbhoqpwicg158 = 0x7f08044d;

    public static final int eidfbhouoadug176 = 0x7f08044e;

    public static final int eidfbhovkyie4 = 0x7f08044f;

    public static final int eidfbhowodoco366 = 0x7f080450;

    public static final int eidfbhoxaxpfd83 = 0x7f080451;

    public static final int eidfbhoxqklwe126 = 0x7f080452;

    public static final int eidfbhoxtidd3 = 0x7f080453;

    public static final int eidfbhoyihtos482 = 0x7f080454;

    public static final int eidfbhozxuero381 = 0x7f080455;

    /**
     * eidfbhpatvoxb49 begins the 'p' group at entry 1110, so 'o' holds 22 fields.
     */
    public static final int eidfbhpatvoxb49 = 0x7f080456;

    public static final int eidfbhpbbdfce106 = 0x7f080457;

    public static final int eidfbhpbtfvme116 = 0x7f080458;

    public static final int eidfbhpbubnhl293 = 0x7f080459;

    public static final int eidfbhpcgnoah182 = 0x7f08045a;

    public static final int eidfbhpctjige110 = 0x7f08045b;

    public static final int eidfbhpcwjohr449 = 0x7f08045c;

    public static final int eidfbhpenvcyl310 = 0x7f08045d;

    public static final int eidfbhpfozzfm317 = 0x7f08045e;

    public static final int eidfbhpglchwv568 = 0x7f08045f;

    public static final int eidfbhpgyvxhm319 = 0x7f080460;

    public static final int eidfbhpikcblt505 = 0x7f080461;

    public static final int eidfbhpiofqmv558 = 0x7f080462;

    public static final int eidfbhpiozcuc72 = 0x7f080463;

    public static final int eidfbhpjvhtzf155 = 0x7f080464;

    public static final int eidfbhpkjnllf141 = 0x7f080465;

    public static final int eidfbhplhjalw583 = 0x7f080466;

    public static final int eidfbhplulhys492 = 0x7f080467;

    public static final int eidfbhpnkmbkk270 = 0x7f080468;

    public static final int eidfbhpnuumzu545 = 0x7f080469;

    public static final int eidfbhpnvvbev550 = 0x7f08046a;

    public static final int eidfbhppeiyqo380 = 0x7f08046b;

    public static final int eidfbhppwzgth201 = 0x7f08046c;

    public static final int eidfbhpstfsoj248 = 0x7f08046d;

    public static final int eidfbhpszxcam312 = 0x7f08046e;

    public static final int eidfbhptxfgyw596 = 0x7f08046f;

    public static final int eidfbhpwtcjoh196 = 0x7f080470;

    public static final int eidfbhpwvpzlc63 = 0x7f080471;

    public static final int eidfbhpxkrto14 = 0x7f080472;

    public static final int eidfbhpxwkrar442 = 0x7f080473;

    public static final int eidfbhpxztfy24 = 0x7f080474;

    public static final int eidfbhpzzxnms480 = 0x7f080475;

    /**
     * eidfbhqcxxxsk278 begins the 'q' group at 0x7f080476, entry 1142. The 'p' group, at 32
     * fields, is the largest in the run.
     */
    public static final int eidfbhqcxxxsk278 = 0x7f080476;

    public static final int eidfbhqdefhod92 = 0x7f080477;

    public static final int eidfbhqdlzrqi224 = 0x7f080478;

    public static final int eidfbhqdnnfz25 = 0x7f080479;

    public static final int eidfbhqesxfff135 = 0x7f08047a;

    public static final int eidfbhqfwcyxk283 = 0x7f08047b;

    public static final int eidfbhqggtpzr467 = 0x7f08047c;

    public static final int eidfbhqgpltuw592 = 0x7f08047d;

    public static final int eidfbhqgqjpsn356 = 0x7f08047e;

    public static final int eidfbhqgqogdi211 = 0x7f08047f;

    public static final int eidfbhqkrjzkg166 = 0x7f080480;

    public static final int eidfbhqlihirk277 = 0x7f080481;

    public static final int eidfbhqntusav546 = 0x7f080482;

    public static final int eidfbhqnyqjtu539 = 0x7f080483;

    public static final int eidfbhqpktyqh198 = 0x7f080484;

    public static final int eidfbhqpsqisj252 = 0x7f080485;

    public static final int eidfbhqqrckvi229 = 0x7f080486;

    public static final int eidfbhqrsnhvg177 = 0x7f080487;

    public static final int eidfbhqrzfivu541 = 0x7f080488;

    public static final int eidfbhqusynjp399 = 0x7f080489;

    public static final int eidfbhqztanur462 = 0x7f08048a;

    /**
     * eidfbhrbjzxrj251 begins the 'r' group at entry 1163, so 'q' holds 21 fields.
     */
    public static final int eidfbhrbjzxrj251 = 0x7f08048b;

    public static final int eidfbhrclvtdh185 = 0x7f08048c;

    public static final int eidfbhrdkyhbu521 = 0x7f08048d;

    public static final int eidfbhrekkbkc62 = 0x7f08048e;

    public static final int eidfbhrfzvuxm335 = 0x7f08048f;

    public static final int eidfbhrgtcber446 = 0x7f080490;

    public static final int eidfbhricpzyd102 = 0x7f080491;

    public static final int eidfbhrimsoqw588 = 0x7f080492;

    public static final int eidfbhrjrmtuh202 = 0x7f080493;

    public static final int eidfbhrkuyeqq432 = 0x7f080494;

    public static final int eidfbhrlrvemo376 = 0x7f080495;

    public static final int eidfbhrmlyaun358 = 0x7f080496;

    public static final int eidfbhrnbrppi223 = 0x7f080497;

    public static final int eidfbhrnvzdbs469 = 0x7f080498;

    public static final int eidfbhrrqhcrn355 = 0x7f080499;

    public static final int eidfbhrtgifso382 = 0x7f08049a;

    public static final int eidfbhrtoorbe105 = 0x7f08049b;

    public static final int eidfbhrugjqft499 = 0x7f08049c;

    public static final int eidfbhrukptni221 = 0x7f08049d;

    public static final int eidfbhrvdgdlp401 = 0x7f08049e;

    public static final int eidfbhrwfvipb41 = 0x7f08049f;

    public static final int eidfbhrwogjym336 = 0x7f0804a0;

    public static final int eidfbhryuimde107 = 0x7f0804a1;

    public static final int eidfbhrznydtp409 = 0x7f0804a2;

    /**
     * eidfbhsblzthg163 begins the 's' group at 0x7f0804a3, entry 1187, so 'r' holds 24 fields.
     */
    public static final int eidfbhsblzthg163 = 0x7f0804a3;

    public static final int eidfbhscdulle115 = 0x7f0804a4;

    public static final int eidfbhscjicnu533 = 0x7f0804a5;

    public static final int eidfbhsczkthf137 = 0x7f0804a6;

    public static final int eidfbhsdiovnp403 = 0x7f0804a7;

    public static final int eidfbhsdirsnf143 = 0x7f0804a8;

    public static final int eidfbhsfrvlup410 = 0x7f0804a9;

    public static final int eidfbhsielbpk275 = 0x7f0804aa;

    public static final int eidfbhsirtdes472 = 0x7f0804ab;

    public static final int eidfbhsixphwq438 = 0x7f0804ac;

    public static final int eidfbhsjjkixf153 = 0x7f0804ad;

    public static final int eidfbhsmzpoxd101 = 0x7f0804ae;

    public static final int eidfbhsnakfdl289 = 0x7f0804af;

    public static final int eidfbhsnfogqp406 = 0x7f0804b0;

    public static final int eidfbhsnkzvhs475 = 0x7f0804b1;

    public static final int eidfbhsoqigog170 = 0x7f0804b2;

    public static final int eidfbhspkajqc68 = 0x7f0804b3;

    public static final int eidfbhsqdpais476 = 0x7f0804b4;

    public static final int eidfbhsrqconb39 = 0x7f0804b5;

    public static final int eidfbhssirdfe109 = 0x7f0804b6;

    public static final int eidfbhsupwwzo389 = 0x7f0804b7;

    public static final int eidfbhsuqcepj249 = 0x7f0804b8;

    public static final int eidfbhsxsgxil294 = 0x7f0804b9;

    public static final int eidfbhsxwhkjv555 = 0x7f0804ba;

    public static final int eidfbhsxxgogq422 = 0x7f0804bb;

    public static final int eidfbhsyutbp15 = 0x7f0804bc;

    public static final int eidfbhszxxvmd90 = 0x7f0804bd;

    /**
     * eidfbhtcitcen342 begins the 't' group at entry 1214, so 's' holds 27 fields.
     */
    public static final int eidfbhtcitcen342 = 0x7f0804be;

    public static final int eidfbhtfmoocf132 = 0x7f0804bf;

    public static final int eidfbhtguejov560 = 0x7f0804c0;

    public static final int eidfbhthdqwgf136 = 0x7f0804c1;

    public static final int eidfbhtjjxob1 = 0x7f0804c2;

    public static final int eidfbhtjoeruo384 = 0x7f0804c3;

    public static final int eidfbhtjxxjhb33 = 0x7f0804c4;

    public static final int eidfbhtkepiqn354 = 0x7f0804c5;

    public static final int eidfbhtktxneu524 = 0x7f0804c6;

    public static final int eidfbhtkxeqii216 = 0x7f0804c7;

    public static final int eidfbhtmhqoin346 = 0x7f0804c8;

    public static final int eidfbhtobmliu528 = 0x7f0804c9;

    public static final int eidfbhtpegqgn344 = 0x7f0804ca;

    public static final int eidfbhtrkfdhp397 = 0x7f0804cb;

    public static final int eidfbhtrnvxrc69 = 0x7f0804cc;

    public static final int eidfbhtsrgvtl305 = 0x7f0804cd;

    public static final int eidfbhtundejh191 = 0x7f0804ce;

    public static final int eidfbhtuyctyc76 = 0x7f0804cf;

    public static final int eidfbhtvzyyyr466 = 0x7f0804d0;

    /**
     * eidfbhuazewfh187 begins the 'u' group at 0x7f0804d1, entry 1233, so 't' holds 19 fields.
     */
    public static final int eidfbhuazewfh187 = 0x7f0804d1;

    public static final int eidfbhubkptx23 = 0x7f0804d2;

    public static final int eidfbhudotehw579 = 0x7f0804d3;

    public static final int eidfbhueonfyb50 = 0x7f0804d4;

    public static final int eidfbhufyeuwm334 = 0x7f0804d5;

    public static final int eidfbhugwufdv549 = 0x7f0804d6;

    public static final int eidfbhugxwttd97 = 0x7f0804d7;

    public static final int eidfbhujmttlr453 = 0x7f0804d8;

    public static final int eidfbhukbvtlo375 = 0x7f0804d9;

    public static final int eidfbhuksoyhh189 = 0x7f0804da;

    public static final int eidfbhummcgot508 = 0x7f0804db;

    public static final int eidfbhupwbnxu543 = 0x7f0804dc;

    public static final int eidfbhutjzuuv566 = 0x7f0804dd;

    public static final int eidfbhuuahwhc59 = 0x7f0804de;

    public static final int eidfbhuxhzjjc61 = 0x7f0804df;

    public static final int eidfbhuxltxgv552 = 0x7f0804e0;

    public static final int eidfbhuyhorgr448 = 0x7f0804e1;

    public static final int eidfbhuzsogws490 = 0x7f0804e2;

    /**
     * eidfbhvbilmyn362 begins the 'v' group at entry 1251. The 'u' group, 18 fields, is the
     * smallest after 'b'.
     */
    public static final int eidfbhvbilmyn362 = 0x7f0804e3;

    public static final int eidfbhvclxppp405 = 0x7f0804e4;

    public static final int eidfbhvfebmph197 = 0x7f0804e5;

    public static final int eidfbhvggogng169 = 0x7f0804e6;

    public static final int eidfbhvhgzujf139 = 0x7f0804e7;

    public static final int eidfbhvicusud98 = 0x7f0804e8;

    public static final int eidfbhvkhgfjo373 = 0x7f0804e9;

    public static final int eidfbhvopwgbp391 = 0x7f0804ea;

    public static final int eidfbhvpborzj259 = 0x7f0804eb;

    public static final int eidfbhvrdafep394 = 0x7f0804ec;

    public static final int eidfbhvrirxoq430 = 0x7f0804ed;

    public static final int eidfbhvrnzdgs474 = 0x7f0804ee;

    public static final int eidfbhvsuiyls479 = 0x7f0804ef;

    public static final int eidfbhvuelfnn351 = 0x7f0804f0;

    public static final int eidfbhvvmiwmt506 = 0x7f0804f1;

    public static final int eidfbhvvrbzab26 = 0x7f0804f2;

    public static final int eidfbhvxeasgu526 = 0x7f0804f3;

    public static final int eidfbhvxhioaq416 = 0x7f0804f4;

    public static final int eidfbhvyxynxj257 = 0x7f0804f5;

    public static final int eidfbhvzqgvtn357 = 0x7f0804f6;

    /**
     * eidfbhwdaoqjk269 begins the 'w' group at 0x7f0804f7, entry 1271, so 'v' holds 20 fields.
     */
    public static final int eidfbhwdaoqjk269 = 0x7f0804f7;

    public static final int eidfbhwdnlkcv548 = 0x7f0804f8;

    public static final int eidfbhwejkqqj250 = 0x7f0804f9;

    public static final int eidfbhwelxgdj237 = 0x7f0804fa;

    public static final int eidfbhwhevyno377 = 0x7f0804fb;

    public static final int eidfbhwidrccq418 = 0x7f0804fc;

    public static final int eidfbhwjaowdw575 = 0x7f0804fd;

    /**
     * eidfbhwngufa0 ends in the digit 0, yet its value 0x7f0804fe is far from zero. No field in
     * this class equals 0, the value Android reserves to mean no resource (Resources.ID_NULL).
     */
    public static final int eidfbhwngufa0 = 0x7f0804fe;

    public static final int eidfbhwodeybf131 = 0x7f0804ff;

    /**
     * The entry steps from 0x04ff (1279) to 0x0500 (1280) between these neighbours, the second
     * such carry inside the eidfbh run.
     */
    public static final int eidfbhwoifhfl291 = 0x7f080500;

    public static final int eidfbhwpacwdb29 = 0x7f080501;

    public static final int eidfbhwpipkzm337 = 0x7f080502;

    public static final int eidfbhwuzrrop404 = 0x7f080503;

    public static final int eidfbhwvifixt517 = 0x7f080504;

    public static final int eidfbhwvmdtkm322 = 0x7f080505;

    public static final int eidfbhwvsfpli219 = 0x7f080506;

    public static final int eidfbhwwcgyhv553 = 0x7f080507;

    public static final int eidfbhwwzawxn361 = 0x7f080508;

    public static final int eidfbhwxepyke114 = 0x7f080509;

    public static final int eidfbhwxqdzdm315 = 0x7f08050a;

    /**
     * eidfbhxcejbbo365 begins the 'x' group at entry 1291, so 'w' holds 20 fields.
     */
    public static final int eidfbhxcejbbo365 = 0x7f08050b;

    public static final int eidfbhxddgsto383 = 0x7f08050c;

    public static final int eidfbhxehtert511 = 0x7f08050d;

    public static final int eidfbhxexsidq419 = 0x7f08050e;

    public static final int eidfbhxfazwsc70 = 0x7f08050f;

    public static final int eidfbhxgtygit502 = 0x7f080510;

    public static final int eidfbhxgwknxr465 = 0x7f080511;

    public static final int eidfbhxihtxfc57 = 0x7f080512;

    public static final int eidfbhxiktrzq441 = 0x7f080513;

    public static final int eidfbhxjobvkp400 = 0x7f080514;

    public static final int eidfbhxkmqerb43 = 0x7f080515;

    public static final int eidfbhxlggzvh203 = 0x7f080516;

    public static final int eidfbhxmhgkmc64 = 0x7f080517;

    public static final int eidfbhxnqxkhj241 = 0x7f080518;

    public static final int eidfbhxoojdzn363 = 0x7f080519;

    public static final int eidfbhxpsoldd81 = 0x7f08051a;

    public static final int eidfbhxqclmgk266 = 0x7f08051b;

    public static final int eidfbhxrddabn339 = 0x7f08051c;

    public static final int eidfbhxtdykyk284 = 0x7f08051d;

    public static final int eidfbhxthzlyp414 = 0x7f08051e;

    public static final int eidfbhxtuciuu540 = 0x7f08051f;

    public static final int eidfbhxuklnbk261 = 0x7f080520;

    public static final int eidfbhxvkkdim320 = 0x7f080521;

    public static final int eidfbhxvplqak260 = 0x7f080522;

    public static final int eidfbhxvrrjst512 = 0x7f080523;

    /**
     * eidfbhybnpdxo387 begins the 'y' group at 0x7f080524, entry 1316, so 'x' holds 25 fields.
     */
    public static final int eidfbhybnpdxo387 = 0x7f080524;

    public static final int eidfbhycipmmg168 = 0x7f080525;

    public static final int eidfbhydbtjwh204 = 0x7f080526;

    public static final int eidfbhydtdasi226 = 0x7f080527;

    public static final int eidfbhyimcwww594 = 0x7f080528;

    public static final int eidfbhylenrmp402 = 0x7f080529;

    public static final int eidfbhylrjfml298 = 0x7f08052a;

    public static final int eidfbhymlyjob40 = 0x7f08052b;

    public static final int eidfbhyoqozjd87 = 0x7f08052c;

    public static final int eidfbhyoyezvk281 = 0x7f08052d;

    public static final int eidfbhyozdbhk267 = 0x7f08052e;

    public static final int eidfbhyqvptpo379 = 0x7f08052f;

    public static final int eidfbhyszcws18 = 0x7f080530;

    public static final int eidfbhytpiym12 = 0x7f080531;

    public static final int eidfbhyuszgdg159 = 0x7f080532;

    public static final int eidfbhyuubjat494 = 0x7f080533;

    public static final int eidfbhyvdxml11 = 0x7f080534;

    public static final int eidfbhyvlbfeh186 = 0x7f080535;

    public static final int eidfbhywbyvvd99 = 0x7f080536;

    public static final int eidfbhywcirht501 = 0x7f080537;

    public static final int eidfbhyxdofhn345 = 0x7f080538;

    public static final int eidfbhyxgflyf154 = 0x7f080539;

    public static final int eidfbhyxmtuvj255 = 0x7f08053a;

    public static final int eidfbhyyjkltm331 = 0x7f08053b;

    public static final int eidfbhyzyztwr464 = 0x7f08053c;

    /**
     * eidfbhzaauhku530 begins the last group at entry 1341. The 'y' group holds 25 fields, and 'z'
     * runs to entry 1371, another 31.
     */
    public static final int eidfbhzaauhku530 = 0x7f08053d;

    public static final int eidfbhzbispfg161 = 0x7f08053e;

    public static final int eidfbhzblpjln349 = 0x7f08053f;

    public static final int eidfbhzbrdhzc77 = 0x7f080540;

    public static final int eidfbhzceofvf151 = 0x7f080541;

    public static final int eidfbhzcnxlbr443 = 0x7f080542;

    public static final int eidfbhzcsnzrw589 = 0x7f080543;

    public static final int eidfbhzcxtysw590 = 0x7f080544;

    public static final int eidfbhzdsqjse122 = 0x7f080545;

    public static final int eidfbhzfwshq16 = 0x7f080546;

    public static final int eidfbhzgjnkbw573 = 0x7f080547;

    public static final int eidfbhziockow586 = 0x7f080548;

    public static final int eidfbhzivyyyj258 = 0x7f080549;

    public static final int eidfbhzkgpxyv570 = 0x7f08054a;

    public static final int eidfbhzkkypok274 = 0x7f08054b;

    public static final int eidfbhzlqegrh199 = 0x7f08054c;

    public static final int eidfbhzoxzxpw587 = 0x7f08054d;

    public static final int eidfbhzoztbum332 = 0x7f08054e;

    public static final int eidfbhzpovezt519 = 0x7f08054f;

    public static final int eidfbhzqiwqkl296 = 0x7f080550;

    public static final int eidfbhzqyhayh206 = 0x7f080551;

    public static final int eidfbhzqzrawb48 = 0x7f080552;

    public static final int eidfbhzsjrwzh207 = 0x7f080553;

    public static final int eidfbhzsreenh195 = 0x7f080554;

    public static final int eidfbhzvmxcor456 = 0x7f080555;

    public static final int eidfbhzxlztje113 = 0x7f080556;

    public static final int eidfbhzxtgbmr454 = 0x7f080557;

    public static final int eidfbhzyjfref134 = 0x7f080558;

    public static final int eidfbhzyjrwf5 = 0x7f080559;

    public static final int eidfbhzzcpjkj244 = 0x7f08055a;

    public static final int eidfbhzzmzeoo378 = 0x7f08055b;

    /**
     * emoji_default, entry 1372, is the first value after the eidfbh run. It follows because "em"
     * sorts above "ei".
     */
    public static final int emoji_default = 0x7f08055c;

    public static final int face_delete = 0x7f08055d;

    public static final int file_icon = 0x7f08055e;

    public static final int gray_btn_bg = 0x7f08055f;

    public static final int group_black_list = 0x7f080560;

    public static final int group_common_list = 0x7f080561;

    public static final int group_icon = 0x7f080562;

    public static final int group_new_friend = 0x7f080563;

    public static final int home_signboard = 0x7f080564;

    /**
     * ic_add_contact is 0x7f080565, entry 1381, the first of the names that start with ic_.
     */
    public static final int ic_add_contact = 0x7f080565;

    public static final int ic_arrow_back = 0x7f080566;

    public static final int ic_back = 0x7f080567;

    public static final int ic_camera = 0x7f080568;

    public static final int ic_chat_left_bubble = 0x7f080569;

    public static final int ic_chat_play_icon = 0x7f08056a;

    public static final int ic_chat_right_bubble = 0x7f08056b;

    public static final int ic_clock_black_24dp = 0x7f08056c;

    public static final int ic_cover_shade = 0x7f08056d;

    public static final int ic_default_image = 0x7f08056e;

    public static final int ic_dialing = 0x7f08056f;

    public static final int ic_disturb = 0x7f080570;

    public static final int ic_gift = 0x7f080571;

    public static final int ic_gift_01 = 0x7f080572;

    public static final int ic_gift_gift_02 = 0x7f080573;

    public static final int ic_handsfree_disable = 0x7f080574;

    public static final int ic_handsfree_enable = 0x7f080575;

    public static final int ic_hangup = 0x7f080576;

    public static final int ic_home_active_center = 0x7f080577;

    public static final int ic_home_help_center = 0x7f080578;

    public static final int ic_home_invite_friends = 0x7f080579;

    public static final int ic_home_my_visitor = 0x7f08057a;

    /**
     * ic_home_my_visitorr (1403) sits directly after ic_home_my_visitor (1402) because it extends
     * that name by one character.
     */
    public static final int ic_home_my_visitorr = 0x7f08057b;

    public static final int ic_home_online_service = 0x7f08057c;

    public static final int ic_home_only_task = 0x7f08057d;

    public static final int ic_home_task_center = 0x7f08057e;

    public static final int ic_home_vertify_center = 0x7f08057f;

    /**
     * Each of these is a constant expression, so any of them can serve as a case label in a
     * switch. Since no two values are equal, any set of them forms a valid label list.
     * ic_im_action_call (0x7f080580) and ic_im_action_call_m (0x7f080581) show the pattern that
     * follows, where each _m name comes right after its base.
     */
    public static final int ic_im_action_call = 0x7f080580;

    public static final int ic_im_action_call_m = 0x7f080581;

    public static final int ic_im_action_camera = 0x7f080582;

    public static final int ic_im_action_camera_m = 0x7f080583;

    public static final int ic_im_action_coin = 0x7f080584;

    public static final int ic_im_action_coin_m = 0x7f080585;

    public static final int ic_im_action_fire_pic = 0x7f080586;

    public static final int ic_im_action_fire_pic_m = 0x7f080587;

    public static final int ic_im_action_gift = 0x7f080588;

    public static final int ic_im_action_gift_m = 0x7f080589;

    public static final int ic_im_action_guard = 0x7f08058a;

    public static final int ic_im_action_more = 0x7f08058b;

    public static final int ic_im_action_video = 0x7f08058c;

    public static final int ic_im_action_video_m = 0x7f08058d;

    /**
     * ic_im_action_video_m_d (0x7f08058e) follows ic_im_action_video_m (0x7f08058d) as the longer
     * name in a prefix chain that starts at ic_im_action_video.
     */
    public static final int ic_im_action_video_m_d = 0x7f08058e;

    public static final int ic_im_action_wechat = 0x7f08058f;

    public static final int ic_im_action_wechat_un_click = 0x7f080590;

    /**
     * ic_input_face_normal, entry 1425, precedes ic_input_face_pressed because 'n' is below 'p'.
     * The same normal-then-pressed order holds for the keyboard, more and voice pairs.
     */
    public static final int ic_input_face_normal = 0x7f080591;

    public static final int ic_input_face_pressed = 0x7f080592;

    public static final int ic_input_keyboard_normal = 0x7f080593;

    public static final int ic_input_keyboard_normal_svg = 0x7f080594;

    public static final int ic_input_keyboard_pressed = 0x7f080595;

    public static final int ic_input_more_normal = 0x7f080596;

    public static final int ic_input_more_pressed = 0x7f080597;

    public static final int ic_input_voice_normal = 0x7f080598;

    public static final int ic_input_voice_pressed = 0x7f080599;

    public static final int ic_keyboard_black_24dp = 0x7f08059a;

    public static final int ic_moment_theme_bg = 0x7f08059b;

    public static final int ic_mtrl_checked_circle = 0x7f08059c;

    public static final int ic_mtrl_chip_checked_black = 0x7f08059d;

    public static final int ic_mtrl_chip_checked_circle = 0x7f08059e;

    public static final int ic_mtrl_chip_close_circle = 0x7f08059f;

    public static final int ic_mutemic_disable = 0x7f0805a0;

    public static final int ic_mutemic_enable = 0x7f0805a1;

    public static final int ic_personal_member = 0x7f0805a2;

    public static final int ic_photo = 0x7f0805a3;

    public static final int ic_select_off = 0x7f0805a4;

    public static final int ic_select_on = 0x7f0805a5;

    public static final int ic_vector_check = 0x7f0805a6;

    public static final int ic_vector_delete = 0x7f0805a7;

    public static final int ic_video = 0x7f0805a8;

    public static final int ic_video_disable_dialing = 0x7f0805a9;

    public static final int ic_video_icon_1 = 0x7f0805aa;

    public static final int ic_video_icon_2 = 0x7f0805ab;

    /**
     * ic_volume_1 through ic_volume_8 take 0x7f0805ac through 0x7f0805b3. For these eight as
     * declared, ic_volume_n equals 0x7f0805ab + n; for n = 8 that gives 0x7f0805b3.
     */
    public static final int ic_volume_1 = 0x7f0805ac;

    public static final int ic_volume_2 = 0x7f0805ad;

    public static final int ic_volume_3 = 0x7f0805ae;

    public static final int ic_volume_4 = 0x7f0805af;

    public static final int ic_volume_5 = 0x7f0805b0;

    public static final int ic_volume_6 = 0x7f0805b1;

    public static final int ic_volume_7 = 0x7f0805b2;

    public static final int ic_volume_8 = 0x7f0805b3;

    /**
     * ic_volume_dialog_bg (0x7f0805b4) comes after ic_volume_8 because the digit '8' (0x38) sorts
     * below 'd'.
     */
    public static final int ic_volume_dialog_bg = 0x7f0805b4;

    public static final int ic_volume_dialog_cancel = 0x7f0805b5;

    public static final int ic_volume_dialog_length_short = 0x7f0805b6;

    /**
     * icon_3dot_black, entry 1463, follows every ic_ name because the third character 'o' (0x6f)
     * is above '_' (0x5f).
     */
    public static final int icon_3dot_black = 0x7f0805b7;

    public static final int icon_background_circle = 0x7f0805b8;

    public static final int icon_background_circle_none = 0x7f0805b9;

    public static final int icon_background_rect = 0x7f0805ba;

    public static final int icon_background_rect_none = 0x7f0805bb;

    public static final int icon_call_10_speed_btn = 0x7f0805bc;

    public static final int icon_clear_normal = 0x7f0805bd;

    public static final int icon_count_down_bg = 0x7f0805be;

    public static final int icon_green_arrow_down = 0x7f0805bf;

    public static final int icon_green_arrow_up = 0x7f0805c0;

    public static final int icon_home_me_task = 0x7f0805c1;

    public static final int icon_left = 0x7f0805c2;

    public static final int icon_loading = 0x7f0805c3;

    public static final int icon_selector = 0x7f0805c4;

    public static final int icon_selector_circle = 0x7f0805c5;

    public static final int icon_selector_rect = 0x7f0805c6;

    public static final int icon_setting_home = 0x7f0805c7;

    public static final int icon_tab_select_left = 0x7f0805c8;

    public static final int icon_tab_select_left_un_select = 0x7f0805c9;

    public static final int icon_tab_select_right = 0x7f0805ca;

    public static final int icon_tab_select_right_un_select = 0x7f0805cb;

    public static final int icon_video_with_face = 0x7f0805cc;

    public static final int icon_video_without_face = 0x7f0805cd;

    /**
     * img_call_video_gray is entry 1486. The four img_call names order by video before voice, then
     * gray before white.
     */
    public static final int img_call_video_gray = 0x7f0805ce;

    public static final int img_call_video_white = 0x7f0805cf;

    public static final int img_call_voice_gray = 0x7f0805d0;

    public static final int img_call_voice_white = 0x7f0805d1;

    public static final int img_chat_1v1_top = 0x7f0805d2;

    public static final int img_im_emoji_svg = 0x7f0805d3;

    public static final int img_im_heart = 0x7f0805d4;

    public static final int img_private_photo_big_ph = 0x7f0805d5;

    /**
     * imgv_delete (1494) comes after all img_ names because 'v' sorts above '_'.
     */
    public static final int imgv_delete = 0x7f0805d6;

    public static final int imgv_search = 0x7f0805d7;

    public static final int indicator_point_nomal = 0x7f0805d8;

    public static final int indicator_point_select = 0x7f0805d9;

    public static final int layer_rank_tab_indicator = 0x7f0805da;

    public static final int layer_rank_tab_un_select = 0x7f0805db;

    public static final int layer_tab_indicator = 0x7f0805dc;

    public static final int layer_tv_background = 0x7f0805dd;

    public static final int live_ic_group_live = 0x7f0805de;

    public static final int login_agreement_dialog_accept_bg = 0x7f0805df;

    public static final int main_top_gradient_bg = 0x7f0805e0;

    /**
     * material_cursor_drawable, entry 1505, precedes the material_ic_ names because 'c' in
     * "cursor" is below 'i'.
     */
    public static final int material_cursor_drawable = 0x7f0805e1;

    public static final int material_ic_calendar_black_24dp = 0x7f0805e2;

    public static final int material_ic_clear_black_24dp = 0x7f0805e3;

    public static final int material_ic_edit_black_24dp = 0x7f0805e4;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0805e5;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0805e6;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0805e7;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0805e8;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0805e9;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0805ea;

    public static final int message_send_fail = 0x7f0805eb;

    public static final int msg_editor_border = 0x7f0805ec;

    /**
     * mtrl_dialog_background is entry 1517. The mtrl names follow msg_editor_border because 't' is
     * above 's'.
     */
    public static final int mtrl_dialog_background = 0x7f0805ed;

    public static final int mtrl_dropdown_arrow = 0x7f0805ee;

    public static final int mtrl_ic_arrow_drop_down = 0x7f0805ef;

    public static final int mtrl_ic_arrow_drop_up = 0x7f0805f0;

    public static final int mtrl_ic_cancel = 0x7f0805f1;

    public static final int mtrl_ic_error = 0x7f0805f2;

    public static final int mtrl_navigation_bar_item_background = 0x7f0805f3;

    public static final int mtrl_popupmenu_background = 0x7f0805f4;

    public static final int mtrl_popupmenu_background_overlay = 0x7f0805f5;

    public static final int mtrl_tabs_default_indicator = 0x7f0805f6;

    public static final int my_cursor = 0x7f0805f7;

    public static final int navigation_empty_icon = 0x7f0805f8;

    public static final int no_selected_dot = 0x7f0805f9;

    /**
     * notification_action_background is 0x7f0805fa, entry 1530. It starts the notification names,
     * which are ordered by character through notification_tile_bg.
     */
    public static final int notification_action_background = 0x7f0805fa;

    public static final int notification_bg = 0x7f0805fb;

    public static final int notification_bg_low = 0x7f0805fc;

    public static final int notification_bg_low_normal = 0x7f0805fd;

    public static final int notification_bg_low_pressed = 0x7f0805fe;

    public static final int notification_bg_normal = 0x7f0805ff;

    /**
     * notification_bg_normal_pressed is 0x7f080600, entry 1536, one above notification_bg_normal
     * at 0x7f0805ff. The carry runs through the low byte without touching the type byte.
     */
    public static final int notification_bg_normal_pressed = 0x7f080600;

    public static final int notification_icon_background = 0x7f080601;

    public static final int notification_template_icon_bg = 0x7f080602;

    public static final int notification_template_icon_low_bg = 0x7f080603;

    public static final int notification_tile_bg = 0x7f080604;

    public static final int notify_panel_notification_icon_bg = 0x7f080605;

    public static final int page_selected = 0x7f080606;

    public static final int page_unselected = 0x7f080607;

    /**
     * pay_ali_216 (1544) precedes pay_ali_wechat_129 (1545) because the digit '2' sorts below 'w'.
     */
    public static final int pay_ali_216 = 0x7f080608;

    public static final int pay_ali_wechat_129 = 0x7f080609;

    public static final int pay_ali_wechat_129_ali = 0x7f08060a;

    public static final int pay_ali_wechat_129_wechat = 0x7f08060b;

    public static final int pay_ali_wechat_216 = 0x7f08060c;

    public static final int pay_wechat_216 = 0x7f08060d;

    /**
     * picture_album_bg opens 80 consecutive picture_ fields, from 0x7f08060e to 0x7f08065d. The
     * difference is 0x4f, that is 79.
     */
    public static final int picture_album_bg = 0x7f08060e;

    public static final int picture_anim_progress = 0x7f08060f;

    public static final int picture_audio_placeholder = 0x7f080610;

    public static final int picture_btn_bottom_selector = 0x7f080611;

    public static final int picture_btn_left_bottom_selector = 0x7f080612;

    public static final int picture_btn_left_false = 0x7f080613;

    public static final int picture_btn_left_true = 0x7f080614;

    public static final int picture_btn_music_shape = 0x7f080615;

    public static final int picture_btn_right_bottom_selector = 0x7f080616;

    public static final int picture_btn_right_false = 0x7f080617;

    public static final int picture_btn_right_true = 0x7f080618;

    public static final int picture_check_green = 0x7f080619;

    public static final int picture_checkbox_num_selector = 0x7f08061a;

    public static final int picture_checkbox_selector = 0x7f08061b;

    public static final int picture_dialog_custom_bg = 0x7f08061c;

    public static final int picture_dialog_shadow = 0x7f08061d;

    public static final int picture_gif_tag = 0x7f08061e;

    public static final int picture_ic_camera = 0x7f08061f;

    public static final int picture_ic_flash_auto = 0x7f080620;

    public static final int picture_ic_flash_off = 0x7f080621;

    public static final int picture_ic_flash_on = 0x7f080622;

    public static final int picture_icon_arrow_down = 0x7f080623;

    public static final int picture_icon_arrow_up = 0x7f080624;

    public static final int picture_icon_audio = 0x7f080625;

    public static final int picture_icon_audio_bg = 0x7f080626;

    public static final int picture_icon_back = 0x7f080627;

    public static final int picture_icon_back_arrow = 0x7f080628;

    public static final int picture_icon_black_delete = 0x7f080629;

    public static final int picture_icon_blue_org_normal = 0x7f08062a;

    public static final int picture_icon_camera = 0x7f08062b;

    public static final int picture_icon_check = 0x7f08062c;

    public static final int picture_icon_checked = 0x7f08062d;

    public static final int picture_icon_close = 0x7f08062e;

    public static final int picture_icon_data_error = 0x7f08062f;

    public static final int picture_icon_def = 0x7f080630;

    /**
     * picture_icon_def_qq (0x7f080631, entry 1585) follows picture_icon_def as its extension. The
     * same relation holds for picture_icon_sel and picture_icon_sel_qq.
     */
    public static final int picture_icon_def_qq = 0x7f080631;

    public static final int picture_icon_delete = 0x7f080632;

    public static final int picture_icon_delete_photo = 0x7f080633;

    public static final int picture_icon_grey_org_normal = 0x7f080634;

    public static final int picture_icon_more = 0x7f080635;

    public static final int picture_icon_no_data = 0x7f080636;

    public static final int picture_icon_orange_arrow_down = 0x7f080637;

    public static final int picture_icon_orange_arrow_up = 0x7f080638;

    public static final int picture_icon_org_normal = 0x7f080639;

    public static final int picture_icon_org_selected = 0x7f08063a;

    public static final int picture_icon_placeholder = 0x7f08063b;

    public static final int picture_icon_progress = 0x7f08063c;

    public static final int picture_icon_sel = 0x7f08063d;

    public static final int picture_icon_sel_qq = 0x7f08063e;

    public static final int picture_icon_shadow_bg = 0x7f08063f;

    public static final int picture_icon_video = 0x7f080640;

    public static final int picture_icon_video_play = 0x7f080641;

    public static final int picture_icon_warning = 0x7f080642;

    public static final int picture_icon_wechat_check = 0x7f080643;

    public static final int picture_icon_wechat_down = 0x7f080644;

    public static final int picture_icon_wechat_up = 0x7f080645;

    public static final int picture_image_placeholder = 0x7f080646;

    public static final int picture_item_select_bg = 0x7f080647;

    public static final int picture_layer_progress = 0x7f080648;

    /**
     * picture_num_oval is entry 1609, and its extensions picture_num_oval_blue and
     * picture_num_oval_blue_def follow at 1610 and 1611.
     */
    public static final int picture_num_oval = 0x7f080649;

    public static final int picture_num_oval_blue = 0x7f08064a;

    public static final int picture_num_oval_blue_def = 0x7f08064b;

    public static final int picture_orange_oval = 0x7f08064c;

    public static final int picture_original_blue_checkbox = 0x7f08064d;

    public static final int picture_original_checkbox = 0x7f08064e;

    public static final int picture_original_wechat_checkbox = 0x7f08064f;

    public static final int picture_original_wechat_normal = 0x7f080650;

    public static final int picture_original_wechat_selected = 0x7f080651;

    public static final int picture_preview_gallery_border_bg = 0x7f080652;

    public static final int picture_sb_thumb = 0x7f080653;

    public static final int picture_seek_bar_thumb_normal = 0x7f080654;

    public static final int picture_seek_bar_thumb_pressed = 0x7f080655;

    public static final int picture_send_button_bg = 0x7f080656;

    public static final int picture_send_button_default_bg = 0x7f080657;

    public static final int picture_view_normal = 0x7f080658;

    public static final int picture_view_press = 0x7f080659;

    public static final int picture_wechat_num_oval_normal = 0x7f08065a;

    public static final int picture_wechat_num_oval_selected = 0x7f08065b;

    public static final int picture_wechat_num_selector = 0x7f08065c;

    public static final int picture_wechat_select_cb = 0x7f08065d;

    /**
     * play_voice_me_message (1630) precedes play_voice_message (1631) because 'm' is below 'e'...
     * no: the ninth character of each differs, and after "play_voice_" 'm' is below 'm'-then-'e';
     * the shorter "me_" token decides it, since '_' is below 's'.
     */
    public static final int play_voice_me_message = 0x7f08065e;

    public static final int play_voice_message = 0x7f08065f;

    /**
     * popu_dialog_bg is 0x7f080660, entry 1632. It falls between play_ and progress_ because "po"
     * is above "pl" and "pop" is below "pro".
     */
    public static final int popu_dialog_bg = 0x7f080660;

    public static final int progress_background = 0x7f080661;

    public static final int progress_bar_indeterminate = 0x7f080662;

    public static final int progress_drawable = 0x7f080663;

    public static final int progress_progress = 0x7f080664;

    public static final int progress_thumb = 0x7f080665;

    public static final int progress_value_bg = 0x7f080666;

    public static final int radius_none_border_black_alpha_30 = 0x7f080667;

    public static final int recording_volume = 0x7f080668;

    /**
     * s_10_916046_translate is entry 1641. A single-letter first word ends with '_', which sorts
     * below any letter, so it precedes every name that starts with a longer word beginning with s.
     */
    public static final int s_10_916046_translate = 0x7f080669;

    public static final int s_10_916046_translate_2 = 0x7f08066a;

    public static final int s_col_1c182e_fd7440 = 0x7f08066b;

    public static final int s_col_916046_fff = 0x7f08066c;

    public static final int s_col_mission_center_tab_title = 0x7f08066d;

    /**
     * se_checkbox_1 (1646) follows the s_col_ names because "se" is above "s_" ('e' above '_').
     */
    public static final int se_checkbox_1 = 0x7f08066e;

    public static final int search_edit_text_bg = 0x7f08066f;

    public static final int select_agree = 0x7f080670;

    public static final int select_benifit_txt_color = 0x7f080671;

    public static final int select_btn_blue = 0x7f080672;

    public static final int select_btn_drawable_vip = 0x7f080673;

    public static final int select_change_sex = 0x7f080674;

    public static final int select_col_c7a46f_595959 = 0x7f080675;

    public static final int select_flow_view_group = 0x7f080676;

    public static final int select_gender_txt_color = 0x7f080677;

    public static final int select_gender_txt_color_female = 0x7f080678;

    public static final int select_home_bottom_btn_color = 0x7f080679;

    public static final int select_main_tab_home = 0x7f08067a;

    public static final int select_main_tab_im = 0x7f08067b;

    public static final int select_main_tab_me = 0x7f08067c;

    public static final int select_main_tab_moments = 0x7f08067d;

    public static final int select_recharge_agree = 0x7f08067e;

    public static final int select_recharge_agree_1 = 0x7f08067f;

    public static final int select_recharge_agree_2 = 0x7f080680;

    public static final int select_recharge_item_1 = 0x7f080681;

    public static final int select_recharge_item_3 = 0x7f080682;

    public static final int select_sex_typeface = 0x7f080683;

    public static final int select_slide_tab_view = 0x7f080684;

    public static final int select_withdraw = 0x7f080685;

    /**
     * selected_dot (0x7f080686, entry 1670) follows select_withdraw because '_' is below 'e' at
     * the seventh character. It precedes the selector_ names because 'd' is below 'o'.
     */
    public static final int selected_dot = 0x7f080686;

    public static final int selector_agree_first_recharge = 0x7f080687;

    public static final int selector_agree_first_recharge_wei_apy = 0x7f080688;

    public static final int selector_agree_lack_money = 0x7f080689;

    public static final int selector_back_press = 0x7f08068a;

    public static final int selector_bg_lack_money = 0x7f08068b;

    public static final int selector_btn_pay = 0x7f08068c;

    public static final int selector_btn_pay_deal = 0x7f08068d;

    public static final int selector_check_btn = 0x7f08068e;

    public static final int selector_default_man = 0x7f08068f;

    public static final int selector_default_woman = 0x7f080690;

    public static final int selector_face_text = 0x7f080691;

    public static final int selector_gender_bg = 0x7f080692;

    public static final int selector_gender_bg_female = 0x7f080693;

    public static final int selector_gender_boy = 0x7f080694;

    public static final int selector_gender_girl = 0x7f080695;

    public static final int selector_gift_type_bg = 0x7f080696;

    public static final int selector_grid_camera_bg = 0x7f080697;

    public static final int selector_home_appearance_call_btn_background = 0x7f080698;

    public static final int selector_home_appearance_call_btn_text_color = 0x7f080699;

    public static final int selector_item_checked = 0x7f08069a;

    public static final int selector_lift = 0x7f08069b;

    public static final int selector_man_choice_sex = 0x7f08069c;

    public static final int selector_pickerview_btn = 0x7f08069d;

    public static final int selector_salable_card_way_wei_alipay = 0x7f08069e;

    public static final int selector_select_btn = 0x7f08069f;

    public static final int selector_select_btn_avatar = 0x7f0806a0;

    public static final int selector_top_ok = 0x7f0806a1;

    public static final int selector_view_voice_sign = 0x7f0806a2;

    public static final int selector_vip_f2f2f2_ffe7dd = 0x7f0806a3;

    public static final int selector_vip_fff6ef = 0x7f0806a4;

    public static final int selector_voice_play_stop = 0x7f0806a5;

    public static final int selector_woman_choice_sex = 0x7f0806a6;

    /**
     * shape_000000_12_top_left_top_right opens 286 consecutive shape_ fields, entries 1703 through
     * 1988.
     */
    public static final int shape_000000_12_top_left_top_right = 0x7f0806a7;

    public static final int shape_00894fff_to_30894fff = 0x7f0806a8;

    public static final int shape_0_100_100_0_ffdb8cfd = 0x7f0806a9;

    public static final int shape_0_10_10_0_fff = 0x7f0806aa;

    public static final int shape_0_12_12_0_eee = 0x7f0806ab;

    public static final int shape_0_8_0_8_333 = 0x7f0806ac;

    public static final int shape_0_8_0_8_d8 = 0x7f0806ad;

    public static final int shape_0_8_0_8_f8d297_e8b066 = 0x7f0806ae;

    /**
     * shape_100_000 (0x7f0806af) sorts after shape_0_8_0_8_f8d297_e8b066 because its first
     * character after "shape_" is '1', above '0'.
     */
    public static final int shape_100_000 = 0x7f0806af;

    public static final int shape_100_100_0_0_fff = 0x7f0806b0;

    public static final int shape_100_111 = 0x7f0806b1;

    public static final int shape_100_40perfect_black = 0x7f0806b2;

    public static final int shape_100_4d999999 = 0x7f0806b3;

    public static final int shape_100_77000000 = 0x7f0806b4;

    public static final int shape_100_80f47b = 0x7f0806b5;

    public static final int shape_100_884fff_ce5cff = 0x7f0806b6;

    public static final int shape_100_916046 = 0x7f0806b7;

    public static final int shape_100_btn_mission = 0x7f0806b8;

    public static final int shape_100_btn_mission_bg = 0x7f0806b9;

    public static final int shape_100_btn_mission_complete = 0x7f0806ba;

    public static final int shape_100_btn_new_user = 0x7f0806bb;

    public static final int shape_100_btn_new_user_complete = 0x7f0806bc;

    public static final int shape_100_c8c6cd = 0x7f0806bd;

    public static final int shape_100_ecbfff_ce5cff = 0x7f0806be;

    public static final int shape_100_ed4a5d = 0x7f0806bf;

    public static final int shape_100_f2f2f2 = 0x7f0806c0;

    public static final int shape_100_f2f2f6 = 0x7f0806c1;

    public static final int shape_100_f3edff = 0x7f0806c2;

    public static final int shape_100_fa6400 = 0x7f0806c3;

    public static final int shape_100_fb5a11 = 0x7f0806c4;

    public static final int shape_100_fdc500 = 0x7f0806c5;

    public static final int shape_100_ff5635_ffab3d = 0x7f0806c6;

    public static final int shape_100_ffc544 = 0x7f0806c7;

    public static final int shape_100_ffc818 = 0x7f0806c8;

    public static final int shape_100_ffd7dae1 = 0x7f0806c9;

    public static final int shape_100_ffdb8cfd = 0x7f0806ca;

    public static final int shape_100_fff = 0x7f0806cb;

    public static final int shape_100_fff_chat_next_message = 0x7f0806cc;

    public static final int shape_100_fffdcba7 = 0x7f0806cd;

    public static final int shape_100_white = 0x7f0806ce;

    /**
     * shape_10_000_ff000 (0x7f0806cf) comes after every shape_100_ name: at the ninth character
     * "shape_100" has '0' and "shape_10_" has '_', and '0' (0x30) is below '_'.
     */
    public static final int shape_10_000_ff000 = 0x7f0806cf;

    public static final int shape_10_10_10_0_f97676 = 0x7f0806d0;

    public static final int shape_10_2_ff6773 = 0x7f0806d1;

    public static final int shape_10_331c182e = 0x7f0806d2;

    public static final int shape_10_4dffffff = 0x7f0806d3;

    public static final int shape_10_73e5ff = 0x7f0806d4;

    public static final int shape_10_804e4e4e = 0x7f0806d5;

    public static final int shape_10_916046_fe7dd = 0x7f0806d6;

    public static final int shape_10_916046_ring = 0x7f0806d7;

    public static final int shape_10_cbcbcb = 0x7f0806d8;

    public static final int shape_10_ed4a5d = 0x7f0806d9;

    public static final int shape_10_f2f2f2 = 0x7f0806da;

    public static final int shape_10_f8844d = 0x7f0806db;

    public static final int shape_10_ff5c5c = 0x7f0806dc;

    public static final int shape_10_ff8831 = 0x7f0806dd;

    public static final int shape_10_ffb62f = 0x7f0806de;

    public static final int shape_10_ffd444 = 0x7f0806df;

    public static final int shape_10_fff = 0x7f0806e0;

    public static final int shape_10_fff6ef = 0x7f0806e1;

    public static final int shape_10_fff6ef_916046 = 0x7f0806e2;

    public static final int shape_10_white = 0x7f0806e3;

    public static final int shape_12_111111_left_top_left_bottom = 0x7f0806e4;

    public static final int shape_12_cbcbcb = 0x7f0806e5;

    public static final int shape_12_fafafa_bottom_left_bottom_right = 0x7f0806e6;

    public static final int shape_12_white = 0x7f0806e7;

    public static final int shape_12_white_top_left_top_right = 0x7f0806e8;

    public static final int shape_13_111 = 0x7f0806e9;

    public static final int shape_14_0_20_0_white = 0x7f0806ea;

    public static final int shape_14_b309070e = 0x7f0806eb;

    public static final int shape_15_80ffffff = 0x7f0806ec;

    public static final int shape_15_f5 = 0x7f0806ed;

    public static final int shape_15_fcf7fd = 0x7f0806ee;

    public static final int shape_15_white = 0x7f0806ef;

    public static final int shape_16_ffe9bb_e8b066 = 0x7f0806f0;

    public static final int shape_16_fff = 0x7f0806f1;

    public static final int shape_17_afb6c4 = 0x7f0806f2;

    public static final int shape_18_b3000000 = 0x7f0806f3;

    public static final int shape_18_f4f6f9 = 0x7f0806f4;

    public static final int shape_18_ffc818 = 0x7f0806f5;

    public static final int shape_18_wemiss_privilege = 0x7f0806f6;

    public static final int shape_19_111 = 0x7f0806f7;

    public static final int shape_19_4dffffff = 0x7f0806f8;

    public static final int shape_19_f2f2f2 = 0x7f0806f9;

    public static final int shape_20_f4f6f9 = 0x7f0806fa;

    public static final int shape_20_f5f5f5 = 0x7f0806fb;

    public static final int shape_20_fff = 0x7f0806fc;

    /**
     * shape_222 (0x7f0806fd) precedes shape_22_66000000_2e000000 for the same reason: '2' is below
     * '_'.
     */
    public static final int shape_222 = 0x7f0806fd;

    public static final int shape_22_66000000_2e000000 = 0x7f0806fe;

    public static final int shape_22_f3f3f3_top_left_top_right = 0x7f0806ff;

    public static final int shape_22_fff_top = 0x7f080700;

    public static final int shape_24 = 0x7f080701;

    public static final int shape_24_24_0_0_fff = 0x7f080702;

    public static final int shape_24_df = 0x7f080703;

    public static final int shape_24_fb = 0x7f080704;

    public static final int shape_24_fff = 0x7f080705;

    public static final int shape_24_white_top = 0x7f080706;

    public static final int shape_24ca9dff_24ff84dd_corners_11 = 0x7f080707;

    public static final int shape_24ccffda_2488d69d_corners_11 = 0x7f080708;

    public static final int shape_24fca417_24fede29_corners_11 = 0x7f080709;

    public static final int shape_26_26_0_0_f5f5f5 = 0x7f08070a;

    public static final int shape_27_e9eaed = 0x7f08070b;

    public static final int shape_292929_frame_707070_cor_9 = 0x7f08070c;

    public static final int shape_29_1c182e = 0x7f08070d;

    public static final int shape_29_991c182e_001c182e_270 = 0x7f08070e;

    public static final int shape_29_991c182e_001c182e_90 = 0x7f08070f;

    /**
     * shape_2_4c1c182e is entry 1808. It follows the shape_29_ names because '_' is above '9'. The
     * shape_2b2c43_round that follows shows '_' below 'b'.
     */
    public static final int shape_2_4c1c182e = 0x7f080710;

    public static final int shape_2b2c43_round = 0x7f080711;

    public static final int shape_2c2b2a_000_270 = 0x7f080712;

    public static final int shape_30_chat_layout_next_message = 0x7f080713;

    public static final int shape_32_fff = 0x7f080714;

    public static final int shape_333_8 = 0x7f080715;

    public static final int shape_3_33aeb5c4 = 0x7f080716;

    public static final int shape_3_address_bg = 0x7f080717;

    public static final int shape_3_f2 = 0x7f080718;

    public static final int shape_3_f7f3ff = 0x7f080719;

    public static final int shape_3_fff = 0x7f08071a;

    public static final int shape_3_fffb6616 = 0x7f08071b;

    public static final int shape_3_message_friend_bg = 0x7f08071c;

    public static final int shape_3_recharge_label = 0x7f08071d;

    public static final int shape_3_recharge_label_3 = 0x7f08071e;

    public static final int shape_3d3840_6e6e6e = 0x7f08071f;

    public static final int shape_4_1a8172fa = 0x7f080720;

    public static final int shape_4_3fff = 0x7f080721;

    public static final int shape_4_ededed = 0x7f080722;

    public static final int shape_4_white = 0x7f080723;

    public static final int shape_50_c785f6 = 0x7f080724;

    public static final int shape_55ffffff_7 = 0x7f080725;

    public static final int shape_56db8cfd_100 = 0x7f080726;

    public static final int shape_5_000 = 0x7f080727;

    public static final int shape_5_2_ff6773 = 0x7f080728;

    public static final int shape_5_4c1c182e = 0x7f080729;

    public static final int shape_5_884fff = 0x7f08072a;

    public static final int shape_5_aaffffff = 0x7f08072b;

    public static final int shape_5_db8cfd = 0x7f08072c;

    public static final int shape_5_ed4a5d = 0x7f08072d;

    public static final int shape_5_f2f2f2 = 0x7f08072e;

    public static final int shape_5_fffd7404 = 0x7f08072f;

    public static final int shape_6_white = 0x7f080730;

    public static final int shape_7_222 = 0x7f080731;

    public static final int shape_7_ffde3d = 0x7f080732;

    public static final int shape_80_222 = 0x7f080733;

    public static final int shape_8_0_8_0_333 = 0x7f080734;

    public static final int shape_8_3fff = 0x7f080735;

    public static final int shape_8_884fff = 0x7f080736;

    public static final int shape_8_884fff_trans = 0x7f080737;

    public static final int shape_8_f5f5f5 = 0x7f080738;

    public static final int shape_8_f6f6fa = 0x7f080739;

    public static final int shape_8_ffe9bb_e8b066 = 0x7f08073a;

    public static final int shape_8_main_trans = 0x7f08073b;

    public static final int shape_8_white = 0x7f08073c;

    public static final int shape_8_white_1_e4a962 = 0x7f08073d;

    public static final int shape_8_white_1_f84f2b = 0x7f08073e;

    public static final int shape_8ad987_acffaa_corners_11 = 0x7f08073f;

    public static final int shape_90_ca9dff_ff84dd_corners_0_100_100_0 = 0x7f080740;

    public static final int shape_999_corners_100 = 0x7f080741;

    public static final int shape_9_7488fa = 0x7f080742;

    public static final int shape_9_88d69d = 0x7f080743;

    public static final int shape_9_905df8 = 0x7f080744;

    public static final int shape_9_ed4a5d = 0x7f080745;

    public static final int shape_9_fa8445 = 0x7f080746;

    /**
     * shape_9ed68f_circle (0x7f080747) is the last shape_ name that begins with a digit.
     * shape_accost_home takes 0x7f080748 because every digit sorts below 'a'.
     */
    public static final int shape_9ed68f_circle = 0x7f080747;

    public static final int shape_accost_home = 0x7f080748;

    public static final int shape_ali_pay = 0x7f080749;

    public static final int shape_attention_bg = 0x7f08074a;

    public static final int shape_attentioned_bg = 0x7f08074b;

    public static final int shape_autonym_bg = 0x7f08074c;

    public static final int shape_b7b7b7_corners_100 = 0x7f08074d;

    public static final int shape_background_mian_top = 0x7f08074e;

    public static final int shape_bg_cancel_c = 0x7f08074f;

    public static final int shape_bg_f6f6f6_10 = 0x7f080750;

    public static final int shape_bg_lack_money_normal = 0x7f080751;

    public static final int shape_bg_lack_money_select = 0x7f080752;

    public static final int shape_bg_line_state = 0x7f080753;

    public static final int shape_bg_one_key_guard = 0x7f080754;

    public static final int shape_bg_renew = 0x7f080755;

    public static final int shape_bg_vip_gift_cz = 0x7f080756;

    public static final int shape_bg_white_8 = 0x7f080757;

    public static final int shape_border_black_white_corners_100 = 0x7f080758;

    public static final int shape_border_f2f2f6_60 = 0x7f080759;

    public static final int shape_border_white_solid_ff291f_60 = 0x7f08075a;

    public static final int shape_btn2_15_15_0_0__28p = 0x7f08075b;

    public static final int shape_btn_accost_100 = 0x7f08075c;

    public static final int shape_btn_info_edit_100 = 0x7f08075d;

    public static final int shape_btn_main_100 = 0x7f08075e;

    public static final int shape_btn_main_5 = 0x7f08075f;

    public static final int shape_btn_send_dync_100 = 0x7f080760;

    public static final int shape_c8c6cd_corners_100 = 0x7f080761;

    public static final int shape_cc5ce0_fill_corners_18dp_bg = 0x7f080762;

    public static final int shape_ce5cff_884fff_corners_12 = 0x7f080763;

    public static final int shape_change_sex = 0x7f080764;

    public static final int shape_change_sex_normal = 0x7f080765;

    public static final int shape_charge_slide_card_select_svip = 0x7f080766;

    public static final int shape_charge_slide_card_select_vip = 0x7f080767;

    public static final int shape_chat_bg_popwindow = 0x7f080768;

    public static final int shape_chat_bottom = 0x7f080769;

    public static final int shape_chat_bottom_7488fa = 0x7f08076a;

    public static final int shape_chat_bottom_8ad79f = 0x7f08076b;

    public static final int shape_chat_bottom_db8cfd = 0x7f08076c;

    public static final int shape_chat_bottom_f4ca78 = 0x7f08076d;

    public static final int shape_chat_bottom_fc4a78 = 0x7f08076e;

    public static final int shape_chat_bottom_fd505d = 0x7f08076f;

    public static final int shape_chat_float_handler = 0x7f080770;

    public static final int shape_chat_home_bg = 0x7f080771;

    public static final int shape_chat_real_label = 0x7f080772;

    public static final int shape_circle_aaffffff = 0x7f080773;

    public static final int shape_circle_black_dot = 0x7f080774;

    public static final int shape_circle_ff291f = 0x7f080775;

    public static final int shape_coin_f9ab10_8 = 0x7f080776;

    public static final int shape_coin_right = 0x7f080777;

    public static final int shape_coin_right_216 = 0x7f080778;

    public static final int shape_dbb292_f8dec4 = 0x7f080779;

    public static final int shape_dbb292_f8dec4_10 = 0x7f08077a;

    public static final int shape_dbb292_f8dec4_corners_100 = 0x7f08077b;

    public static final int shape_dialog = 0x7f08077c;

    public static final int shape_dialog_update_cancel_bg = 0x7f08077d;

    public static final int shape_dotted_line_eff0f3 = 0x7f08077e;

    public static final int shape_ecbfff_ce5cff_corners_10 = 0x7f08077f;

    public static final int shape_ecfbf1_3 = 0x7f080780;

    public static final int shape_f2f2f2_circle_100 = 0x7f080781;

    public static final int shape_f2f2f2_circle_15 = 0x7f080782;

    public static final int shape_f2f2f2_corners_10 = 0x7f080783;

    public static final int shape_f2f2f6_gradient_100 = 0x7f080784;

    public static final int shape_f4ce93_e8b066 = 0x7f080785;

    public static final int shape_f5fdd8_100 = 0x7f080786;

    public static final int shape_fd86af_fc4877_corners_50_50_50_50 = 0x7f080787;

    public static final int shape_ff333333_8 = 0x7f080788;

    public static final int shape_ff5635_ffab3d_corners_100 = 0x7f080789;

    public static final int shape_ffecbfff_ffce5cff_corners_100 = 0x7f08078a;

    public static final int shape_ffffffff_0fffffff = 0x7f08078b;

    public static final int shape_first_rechage_ffb613 = 0x7f08078c;

    public static final int shape_friend_bg = 0x7f08078d;

    public static final int shape_home_appearance_call_btn_background_normal = 0x7f08078e;

    public static final int shape_home_appearance_call_btn_background_unselected = 0x7f08078f;

    public static final int shape_home_face_impression_bg = 0x7f080790;

    public static final int shape_home_item_video_bg = 0x7f080791;

    public static final int shape_im_top_1v1_user_info_bg = 0x7f080792;

    public static final int shape_improve_infomation = 0x7f080793;

    public static final int shape_login_bg = 0x7f080794;

    public static final int shape_login_line_f5 = 0x7f080795;

    public static final int shape_mission_active_0_100_100_0_corners = 0x7f080796;

    public static final int shape_msg_unread_bg = 0x7f080797;

    public static final int shape_my_earn_item_check = 0x7f080798;

    public static final int shape_my_integral_bg = 0x7f080799;

    public static final int shape_oval_fa8445 = 0x7f08079a;

    public static final int shape_personal_detail_edit_des_bg = 0x7f08079b;

    public static final int shape_profile_hold_bg = 0x7f08079c;

    public static final int shape_rank_indicator = 0x7f08079d;

    public static final int shape_rank_intimate_num_bg_1 = 0x7f08079e;

    public static final int shape_rank_intimate_num_bg_2 = 0x7f08079f;

    public static final int shape_rank_intimate_temp_bg_2 = 0x7f0807a0;

    public static final int shape_ranking_as_item_values_bg = 0x7f0807a1;

    public static final int shape_ranking_as_values_bg = 0x7f0807a2;

    public static final int shape_real_face_bg = 0x7f0807a3;

    public static final int shape_real_name_gb_home = 0x7f0807a4;

    public static final int shape_real_people_home = 0x7f0807a5;

    public static final int shape_record_red_round = 0x7f0807a6;

    public static final int shape_register_perfect_content = 0x7f0807a7;

    public static final int shape_ring_100_7488fa = 0x7f0807a8;

    public static final int shape_ring_100_8ad987 = 0x7f0807a9;

    public static final int shape_ring_100_999999 = 0x7f0807aa;

    public static final int shape_ring_100_ce92f6 = 0x7f0807ab;

    public static final int shape_ring_100_db8cfd = 0x7f0807ac;

    public static final int shape_ring_100_e0e0e0 = 0x7f0807ad;

    public static final int shape_ring_100_fa8445 = 0x7f0807ae;

    public static final int shape_ring_100_fabb45 = 0x7f0807af;

    public static final int shape_ring_100_fff = 0x7f0807b0;

    public static final int shape_salable_sign_low = 0x7f0807b1;

    public static final int shape_same_city_bg_home = 0x7f0807b2;

    public static final int shape_search = 0x7f0807b3;

    public static final int shape_shadow_b3e6e8ea = 0x7f0807b4;

    public static final int shape_shadow_c28e50 = 0x7f0807b5;

    public static final int shape_sign_in_already = 0x7f0807b6;

    public static final int shape_sign_in_describe = 0x7f0807b7;

    public static final int shape_signboard_integral = 0x7f0807b8;

    public static final int shape_slide_card_user_main_page = 0x7f0807b9;

    public static final int shape_svip_charge_slide_card_pay = 0x7f0807ba;

    public static final int shape_system__content_bg = 0x7f0807bb;

    public static final int shape_trans = 0x7f0807bc;

    public static final int shape_tv_select = 0x7f0807bd;

    public static final int shape_tv_unselect = 0x7f0807be;

    public static final int shape_tv_up_btn_bg = 0x7f0807bf;

    public static final int shape_unread_home_bottom_bg = 0x7f0807c0;

    public static final int shape_vido_list_item_bg = 0x7f0807c1;

    public static final int shape_vip_charge_slide_card_pay = 0x7f0807c2;

    public static final int shape_white_top_15_bg = 0x7f0807c3;

    public static final int shape_wx_pay = 0x7f0807c4;

    /**
     * sp_bg_rec_r20_solid_f0f1f2, entry 1989, is the first value after the shape_ run ends at
     * 1988.
     */
    public static final int sp_bg_rec_r20_solid_f0f1f2 = 0x7f0807c5;

    public static final int sp_bg_rec_r20_solid_ffb413 = 0x7f0807c6;

    public static final int sp_rec_r15_solid_white = 0x7f0807c7;

    /**
     * splash_1080 is 0x7f0807c8, entry 1992, and follows the sp_ names because '_' is below 'l'.
     */
    public static final int splash_1080 = 0x7f0807c8;

    public static final int svideo_upload_dlg_bg = 0x7f0807c9;

    public static final int switch_thumb = 0x7f0807ca;

    public static final int switch_thumb_blue = 0x7f0807cb;

    public static final int switch_thumb_gray = 0x7f0807cc;

    public static final int switch_track = 0x7f0807cd;

    public static final int switch_track_blue = 0x7f0807ce;

    public static final int switch_track_gray = 0x7f0807cf;

    /**
     * test_custom_background is 0x7f0807d0, entry 2000. Its full decimal value is 2131230720 +
     * 2000 = 2131232720.
     */
    public static final int test_custom_background = 0x7f0807d0;

    public static final int test_level_drawable = 0x7f0807d1;

    public static final int texture_bg = 0x7f0807d2;

    public static final int texture_more = 0x7f0807d3;

    public static final int texture_select = 0x7f0807d4;

    public static final int texture_select_bg = 0x7f0807d5;

    public static final int texture_select_bottom = 0x7f0807d6;

    public static final int texture_select_top = 0x7f0807d7;

    public static final int title_bar_back = 0x7f0807d8;

    public static final int toast_bg = 0x7f0807d9;

    public static final int tooltip_frame_dark = 0x7f0807da;

    public static final int tooltip_frame_light = 0x7f0807db;

    public static final int top_pop = 0x7f0807dc;

    public static final int trans_bg = 0x7f0807dd;

    /**
     * ucrop_crop is entry 2014. The 19 ucrop_ names run to ucrop_wrapper_controls_shape at
     * 0x7f0807f3.
     */
    public static final int ucrop_crop = 0x7f0807de;

    public static final int ucrop_gif_bg = 0x7f0807df;

    public static final int ucrop_ic_angle = 0x7f0807e0;

    public static final int ucrop_ic_crop = 0x7f0807e1;

    public static final int ucrop_ic_crop_unselected = 0x7f0807e2;

    public static final int ucrop_ic_cross = 0x7f0807e3;

    public static final int ucrop_ic_default_video = 0x7f0807e4;

    public static final int ucrop_ic_done = 0x7f0807e5;

    public static final int ucrop_ic_next = 0x7f0807e6;

    public static final int ucrop_ic_reset = 0x7f0807e7;

    public static final int ucrop_ic_rotate = 0x7f0807e8;

    public static final int ucrop_ic_rotate_unselected = 0x7f0807e9;

    public static final int ucrop_ic_scale = 0x7f0807ea;

    public static final int ucrop_ic_scale_unselected = 0x7f0807eb;

    public static final int ucrop_oval_true = 0x7f0807ec;

    public static final int ucrop_rotate = 0x7f0807ed;

    public static final int ucrop_scale = 0x7f0807ee;

    public static final int ucrop_shadow_upside = 0x7f0807ef;

    public static final int ucrop_vector_ic_crop = 0x7f0807f0;

    public static final int ucrop_vector_loader = 0x7f0807f1;

    public static final int ucrop_vector_loader_animated = 0x7f0807f2;

    public static final int ucrop_wrapper_controls_shape = 0x7f0807f3;

    /**
     * umcsdk_check_image is 0x7f0807f4, entry 2036, first of 12 umcsdk_ names that end at
     * 0x7f0807ff.
     */
    public static final int umcsdk_check_image = 0x7f0807f4;

    public static final int umcsdk_load_dot_white = 0x7f0807f5;

    public static final int umcsdk_login_btn_bg = 0x7f0807f6;

    public static final int umcsdk_mobile_logo = 0x7f0807f7;

    public static final int umcsdk_return_bg = 0x7f0807f8;

    public static final int umcsdk_shanyan_authbackground = 0x7f0807f9;

    public static final int umcsdk_shanyan_btn_normal = 0x7f0807fa;

    public static final int umcsdk_shanyan_btn_press = 0x7f0807fb;

    public static final int umcsdk_shanyan_loading_bg = 0x7f0807fc;

    public static final int umcsdk_shanyan_progress_anim = 0x7f0807fd;

    public static final int umcsdk_shanyan_progress_bar_states = 0x7f0807fe;

    public static final int umcsdk_uncheck_image = 0x7f0807ff;

    /**
     * user_level_06_10_bg is 0x7f080800, entry 2048, one above umcsdk_uncheck_image at 0x7f0807ff.
     * It precedes user_level_0_5_bg because '6' sorts below '_'.
     */
    public static final int user_level_06_10_bg = 0x7f080800;

    public static final int user_level_0_5_bg = 0x7f080801;

    /**
     * user_level_11_15_bg (2050) follows user_level_0_5_bg (2049) because the first differing
     * character, '1', is above '0'.
     */
    public static final int user_level_11_15_bg = 0x7f080802;

    public static final int user_level_16_20_bg = 0x7f080803;

    public static final int user_level_21_25_bg = 0x7f080804;

    public static final int user_level_26_30_bg = 0x7f080805;

    public static final int user_level_31_35_bg = 0x7f080806;

    public static final int user_level_36_40_bg = 0x7f080807;

    public static final int user_level_41_45_bg = 0x7f080808;

    public static final int user_level_46_50_bg = 0x7f080809;

    public static final int user_level_51_55_bg = 0x7f08080a;

    public static final int user_level_56_60_bg = 0x7f08080b;

    public static final int user_level_61_65_bg = 0x7f08080c;

    public static final int user_level_66_70_bg = 0x7f08080d;

    /**
     * user_level_71_72_bg, at 0x7f08080e, closes the user_level_ names. They span 0x800 to 0x80e,
     * 15 fields.
     */
    public static final int user_level_71_72_bg = 0x7f08080e;

    public static final int userinfo_top_bg = 0x7f08080f;

    public static final int utils_toast_bg = 0x7f080810;

    public static final int view_original_image_border = 0x7f080811;

    public static final int voice_btn_selector = 0x7f080812;

    /**
     * The three voice_msg_me_playing names (0x813 to 0x815) come before the three
     * voice_msg_playing names (0x816 to 0x818) because 'm' is below 'p'.
     */
    public static final int voice_msg_me_playing_1 = 0x7f080813;

    public static final int voice_msg_me_playing_2 = 0x7f080814;

    public static final int voice_msg_me_playing_3 = 0x7f080815;

    public static final int voice_msg_playing_1 = 0x7f080816;

    public static final int voice_msg_playing_2 = 0x7f080817;

    public static final int voice_msg_playing_3 = 0x7f080818;

    public static final int wait_background = 0x7f080819;

    /**
     * wbcf_button_bg is entry 2074. The 22 wbcf_ names run to wbcf_round_corner_dialog_bg at
     * 0x7f08082f.
     */
    public static final int wbcf_button_bg = 0x7f08081a;

    public static final int wbcf_checkbox_style_b = 0x7f08081b;

    public static final int wbcf_custom_auth_btn_checked = 0x7f08081c;

    public static final int wbcf_custom_auth_btn_unchecked = 0x7f08081d;

    public static final int wbcf_custom_long_tip_bg = 0x7f08081e;

    public static final int wbcf_custom_protocol_text_bg = 0x7f08081f;

    public static final int wbcf_custom_result_cancel_btn = 0x7f080820;

    public static final int wbcf_custom_result_yes_btn = 0x7f080821;

    public static final int wbcf_customer_long_tip_bg = 0x7f080822;

    public static final int wbcf_customer_long_tip_bg_white = 0x7f080823;

    public static final int wbcf_network_retry_tip_bg = 0x7f080824;

    public static final int wbcf_permission_tip_bg = 0x7f080825;

    public static final int wbcf_protocol_btn_checked = 0x7f080826;

    public static final int wbcf_protocol_btn_unchecked = 0x7f080827;

    public static final int wbcf_protocol_text_bg = 0x7f080828;

    public static final int wbcf_protocol_text_bg_white = 0x7f080829;

    public static final int wbcf_round = 0x7f08082a;

    public static final int wbcf_round_corner_bg = 0x7f08082b;

    public static final int wbcf_round_corner_bg_cancel = 0x7f08082c;

    public static final int wbcf_round_corner_bg_cancel_white = 0x7f08082d;

    public static final int wbcf_round_corner_bg_press = 0x7f08082e;

    public static final int wbcf_round_corner_dialog_bg = 0x7f08082f;

    /**
     * xengine_input_cursor is 0x7f080830, entry 2096, one past the last wbcf_ value.
     */
    public static final int xengine_input_cursor = 0x7f080830;

    public static final int xengine_input_edittext = 0x7f080831;

    public static final int xengine_input_submit_button = 0x7f080832;

    /**
     * yf_select_tick (2099) is followed by its extensions yf_select_tick_tv and
     * yf_select_tick_tv_bg at 2100 and 2101.
     */
    public static final int yf_select_tick = 0x7f080833;

    public static final int yf_select_tick_tv = 0x7f080834;

    public static final int yf_select_tick_tv_bg = 0x7f080835;

    public static final int yf_shape_home_card_homepage = 0x7f080836;

    public static final int yf_shape_userinfo_bottom_bg = 0x7f080837;

    /**
     * ys_selector_shape_100_gradient_enable is entry 2104. Within the ys_selector_ names each
     * plain name is followed by its _text extension.
     */
    public static final int ys_selector_shape_100_gradient_enable = 0x7f080838;

    public static final int ys_selector_shape_100_gradient_enable_text = 0x7f080839;

    public static final int ys_selector_shape_100_gradient_selected = 0x7f08083a;

    public static final int ys_selector_shape_100_gradient_selected_text = 0x7f08083b;

    public static final int ys_selector_shape_100_pure_enable = 0x7f08083c;

    public static final int ys_selector_shape_100_pure_enable_text = 0x7f08083d;

    public static final int ys_selector_shape_100_pure_months_enable = 0x7f08083e;

    public static final int ys_selector_shape_100_pure_months_enable_text = 0x7f08083f;

    public static final int ys_selector_shape_100_pure_selected = 0x7f080840;

    public static final int ys_selector_shape_100_pure_selected_text = 0x7f080841;

    public static final int ys_selector_shape_10_recharge_guide = 0x7f080842;

    public static final int ys_selector_shape_10_recharge_guide_2 = 0x7f080843;

    public static final int ys_selector_shape_10_recharge_guide_3 = 0x7f080844;

    /**
     * ys_shape_0_gradient (0x7f080845) follows all ys_selector_ names because, after "ys_s", 'h'
     * is above 'e'.
     */
    public static final int ys_shape_0_gradient = 0x7f080845;

    public static final int ys_shape_100_gradient = 0x7f080846;

    public static final int ys_shape_100_gradient_unable = 0x7f080847;

    public static final int ys_shape_100_pure = 0x7f080848;

    public static final int ys_shape_100_pure_unable = 0x7f080849;

    public static final int ys_shape_100_recharge = 0x7f08084a;

    public static final int ys_shape_100_transparent = 0x7f08084b;

    public static final int ys_shape_10_recharge_guide = 0x7f08084c;

    public static final int ys_shape_10_recharge_guide_2 = 0x7f08084d;

    public static final int ys_shape_10_recharge_guide_3 = 0x7f08084e;

    public static final int ys_shape_10_recharge_guide_unable = 0x7f08084f;

    public static final int ys_shape_10_recharge_guide_unable_3 = 0x7f080850;

    public static final int ys_shape_ranking_as_top_bg = 0x7f080851;

    /**
     * Highest ID in the class, 0x7f080852, entry 2130. 2130 - 606 = 1524, so this is the 1525th
     * field counting from the first.
     */
    public static final int ys_shape_visitor_count = 0x7f080852;

    /**
     * The only constructor, private and empty, so no code outside the class can create an
     * instance; every use goes through the static fields.
     */
    private R$drawable() {
    }
}
