/*
 * Declares a table of named int constants and no behaviour: no method reads or changes anything,
 * and there is no shared state beyond the constants themselves. Each field is a public static
 * final int with a literal hex value, so any code that names one, such as R$drawable.ic_back, gets
 * a fixed number. The fields are listed in character order of their names, and their values rise
 * as the list goes down, so no two fields share a value. The values are not contiguous, so an
 * identifier has to be taken from its named field and never computed from a neighbour.
 */
package com.evtevex.mvvm;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated, and every member is reached statically. Each field is a primitive final with a
 * constant initializer, which makes it a constant variable in Java terms. The compiler copies its
 * value straight into any class that uses it, and such a field may also serve as a switch case
 * label. If a value here changes, every class that reads it must be recompiled too, or that class
 * keeps the old number.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the table, 0x7f08025e, and later fields only ever hold larger
   * values. Names sort by raw character code, so the order can look odd in places. Underscore, at
   * 0x5F, sorts after every digit and before every lowercase letter.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08025e;

  public static final int abc_action_bar_item_background_material = 0x7f08025f;

  public static final int abc_btn_borderless_material = 0x7f080260;

  public static final int abc_btn_check_material = 0x7f080261;

  public static final int abc_btn_check_material_anim = 0x7f080262;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080263;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080264;

  public static final int abc_btn_colored_material = 0x7f080265;

  public static final int abc_btn_default_mtrl_shape = 0x7f080266;

  public static final int abc_btn_radio_material = 0x7f080267;

  public static final int abc_btn_radio_material_anim = 0x7f080268;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080269;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08026a;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08026b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08026c;

  public static final int abc_cab_background_internal_bg = 0x7f08026d;

  public static final int abc_cab_background_top_material = 0x7f08026e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08026f;

  public static final int abc_control_background_material = 0x7f080270;

  public static final int abc_dialog_material_background = 0x7f080271;

  public static final int abc_edit_text_material = 0x7f080272;

  public static final int abc_ic_ab_back_material = 0x7f080273;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080274;

  public static final int abc_ic_clear_material = 0x7f080275;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080276;

  public static final int abc_ic_go_search_api_material = 0x7f080277;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080278;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080279;

  public static final int abc_ic_menu_overflow_material = 0x7f08027a;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08027b;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08027c;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08027d;

  public static final int abc_ic_search_api_material = 0x7f08027e;

  public static final int abc_ic_voice_search_api_material = 0x7f08027f;

  public static final int abc_item_background_holo_dark = 0x7f080280;

  public static final int abc_item_background_holo_light = 0x7f080281;

  public static final int abc_list_divider_material = 0x7f080282;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080283;

  public static final int abc_list_focused_holo = 0x7f080284;

  public static final int abc_list_longpressed_holo = 0x7f080285;

  public static final int abc_list_pressed_holo_dark = 0x7f080286;

  public static final int abc_list_pressed_holo_light = 0x7f080287;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080288;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080289;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08028a;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08028b;

  public static final int abc_list_selector_holo_dark = 0x7f08028c;

  public static final int abc_list_selector_holo_light = 0x7f08028d;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08028e;

  public static final int abc_popup_background_mtrl_mult = 0x7f08028f;

  public static final int abc_ratingbar_indicator_material = 0x7f080290;

  public static final int abc_ratingbar_material = 0x7f080291;

  public static final int abc_ratingbar_small_material = 0x7f080292;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080293;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080294;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080295;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080296;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080297;

  public static final int abc_seekbar_thumb_material = 0x7f080298;

  public static final int abc_seekbar_tick_mark_material = 0x7f080299;

  public static final int abc_seekbar_track_material = 0x7f08029a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08029b;

  /**
   * abc_spinner_textfield_background_material holds 0x7f08029c, but the next field,
   * abc_switch_thumb_material, holds 0x7f08029f, three higher. The values 0x7f08029d and
   * 0x7f08029e belong to no field here, so adding one to a neighbour's value does not give the
   * next field.
   */
  public static final int abc_spinner_textfield_background_material = 0x7f08029c;

  public static final int abc_switch_thumb_material = 0x7f08029f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0802a0;

  public static final int abc_tab_indicator_material = 0x7f0802a1;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0802a2;

  /**
   * abc_text_cursor_material is 0x7f0802a3 and the next field, abc_textfield_activated_mtrl_alpha,
   * is 0x7f0802a7. That gap of four shows again that the spacing between fields is not fixed.
   */
  public static final int abc_text_cursor_material = 0x7f0802a3;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0802a7;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0802a8;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0802a9;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0802aa;

  public static final int abc_textfield_search_material = 0x7f0802ab;

  public static final int abc_vector_test = 0x7f0802ac;

  /**
   * Field names must be unique within a class, so Java rejects a second field called, for example,
   * actionbar_btn_selecter. Each name here therefore maps to exactly one value.
   */
  public static final int actionbar_btn_selecter = 0x7f0802b1;

  public static final int anim_loading = 0x7f0802b4;

  public static final int anim_voice_palying = 0x7f0802b5;

  public static final int avd_hide_password = 0x7f0802b7;

  public static final int avd_show_password = 0x7f0802b8;

  /**
   * bg_3_111 comes before bg_benifit because the character '3' has a lower code than 'b'. Its
   * value, 0x7f0802b9, is the lower of the two, matching the name order.
   */
  public static final int bg_3_111 = 0x7f0802b9;

  public static final int bg_benifit = 0x7f0802ba;

  public static final int bg_btn_dis = 0x7f0802bb;

  public static final int bg_btn_nor = 0x7f0802bc;

  public static final int bg_btn_pre = 0x7f0802bd;

  public static final int bg_et_new_border_gray = 0x7f0802c0;

  public static final int bg_ffdbb292_fff8dec4 = 0x7f0802c1;

  public static final int bg_folder_item = 0x7f0802c2;

  public static final int bg_gradient_quickmating_10 = 0x7f0802c3;

  public static final int bg_gradient_quickmating_10_btn = 0x7f0802c4;

  public static final int bg_gradient_quickmating_10_btn_unable = 0x7f0802c5;

  public static final int bg_gradient_quickmating_10_callback_btn = 0x7f0802c6;

  public static final int bg_gradient_quickmating_10_callback_btn_unable = 0x7f0802c7;

  public static final int bg_gradient_quickmating_10_top = 0x7f0802c8;

  public static final int bg_image_folder = 0x7f0802ca;

  public static final int bg_male_avatar_cancel = 0x7f0802cb;

  public static final int bg_male_avatar_commit = 0x7f0802cc;

  public static final int bg_text_checked = 0x7f0802ce;

  public static final int bg_text_normal = 0x7f0802cf;

  public static final int bg_white_corner_16 = 0x7f0802d3;

  public static final int bg_white_corner_20 = 0x7f0802d4;

  public static final int bottom_black_gradient_bg = 0x7f0802d6;

  public static final int brvah_sample_footer_loading = 0x7f0802d7;

  public static final int brvah_sample_footer_loading_progress = 0x7f0802d8;

  public static final int btn_checkbox_checked_mtrl = 0x7f0802d9;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802da;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802db;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802dc;

  public static final int btn_radio_off_mtrl = 0x7f0802dd;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0802de;

  public static final int btn_radio_on_mtrl = 0x7f0802df;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0802e0;

  public static final int card_cancel_gradient_bg = 0x7f0802e2;

  public static final int card_cancel_ok_gradient_bg = 0x7f0802e3;

  public static final int card_ok_000_gradient_bg = 0x7f0802e4;

  public static final int card_ok_gradient_bg = 0x7f0802e5;

  public static final int chang_type = 0x7f0802e6;

  public static final int change = 0x7f0802e7;

  public static final int checked_agree = 0x7f0802f3;

  public static final int checked_gift_select = 0x7f0802f4;

  public static final int com_selector_color_main_gray = 0x7f0802f6;

  public static final int com_selector_color_sex = 0x7f0802f7;

  public static final int common_cancel_bg = 0x7f0802f8;

  public static final int default_avatar = 0x7f0802fa;

  public static final int design_fab_background = 0x7f0802ff;

  public static final int design_ic_visibility = 0x7f080300;

  public static final int design_ic_visibility_off = 0x7f080301;

  public static final int design_password_eye = 0x7f080302;

  /**
   * The last value in the design_ group is 0x7f080303, and the next field, home_signboard, jumps
   * to 0x7f080564. That is 0x261, or 609, higher, the widest gap between neighbouring fields in
   * the table.
   */
  public static final int design_snackbar_background = 0x7f080303;

  public static final int home_signboard = 0x7f080564;

  public static final int ic_arrow_back = 0x7f080566;

  public static final int ic_back = 0x7f080567;

  public static final int ic_clock_black_24dp = 0x7f08056c;

  public static final int ic_cover_shade = 0x7f08056d;

  public static final int ic_default_image = 0x7f08056e;

  public static final int ic_home_my_visitor = 0x7f08057a;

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

  public static final int ic_im_action_video_m_d = 0x7f08058e;

  public static final int ic_im_action_wechat = 0x7f08058f;

  public static final int ic_im_action_wechat_un_click = 0x7f080590;

  public static final int ic_keyboard_black_24dp = 0x7f08059a;

  /**
   * The ic_mtrl_ fields run 0x7f08059c to 0x7f08059f with no gaps. Even so, code must not rely on
   * a run staying contiguous, since only the named values are fixed here.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08059c;

  public static final int ic_mtrl_chip_checked_black = 0x7f08059d;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08059e;

  public static final int ic_mtrl_chip_close_circle = 0x7f08059f;

  public static final int ic_vector_check = 0x7f0805a6;

  public static final int ic_vector_delete = 0x7f0805a7;

  public static final int ic_video = 0x7f0805a8;

  public static final int icon_clear_normal = 0x7f0805bd;

  public static final int icon_count_down_bg = 0x7f0805be;

  public static final int icon_green_arrow_down = 0x7f0805bf;

  public static final int icon_green_arrow_up = 0x7f0805c0;

  public static final int icon_home_me_task = 0x7f0805c1;

  public static final int icon_left = 0x7f0805c2;

  public static final int icon_loading = 0x7f0805c3;

  public static final int icon_setting_home = 0x7f0805c7;

  public static final int layer_tv_background = 0x7f0805dd;

  public static final int login_agreement_dialog_accept_bg = 0x7f0805df;

  public static final int main_top_gradient_bg = 0x7f0805e0;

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

  public static final int mtrl_dialog_background = 0x7f0805ed;

  public static final int mtrl_dropdown_arrow = 0x7f0805ee;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0805ef;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0805f0;

  public static final int mtrl_ic_cancel = 0x7f0805f1;

  public static final int mtrl_ic_error = 0x7f0805f2;

  public static final int mtrl_popupmenu_background = 0x7f0805f4;

  public static final int mtrl_tabs_default_indicator = 0x7f0805f6;

  public static final int navigation_empty_icon = 0x7f0805f8;

  public static final int notification_action_background = 0x7f0805fa;

  public static final int notification_bg = 0x7f0805fb;

  public static final int notification_bg_low = 0x7f0805fc;

  public static final int notification_bg_low_normal = 0x7f0805fd;

  public static final int notification_bg_low_pressed = 0x7f0805fe;

  public static final int notification_bg_normal = 0x7f0805ff;

  public static final int notification_bg_normal_pressed = 0x7f080600;

  public static final int notification_icon_background = 0x7f080601;

  public static final int notification_template_icon_bg = 0x7f080602;

  public static final int notification_template_icon_low_bg = 0x7f080603;

  public static final int notification_tile_bg = 0x7f080604;

  public static final int notify_panel_notification_icon_bg = 0x7f080605;

  public static final int pay_ali_216 = 0x7f080608;

  public static final int pay_ali_wechat_129 = 0x7f080609;

  public static final int pay_ali_wechat_129_ali = 0x7f08060a;

  public static final int pay_ali_wechat_129_wechat = 0x7f08060b;

  public static final int pay_ali_wechat_216 = 0x7f08060c;

  public static final int pay_wechat_216 = 0x7f08060d;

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
   * picture_wechat_select_cb holds 0x7f08065d and progress_bar_indeterminate holds 0x7f080662, a
   * step of five, which keeps the rising order.
   */
  public static final int progress_bar_indeterminate = 0x7f080662;

  public static final int radius_none_border_black_alpha_30 = 0x7f080667;

  public static final int s_10_916046_translate = 0x7f080669;

  public static final int s_10_916046_translate_2 = 0x7f08066a;

  public static final int s_col_1c182e_fd7440 = 0x7f08066b;

  public static final int s_col_916046_fff = 0x7f08066c;

  public static final int se_checkbox_1 = 0x7f08066e;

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

  public static final int selector_agree_first_recharge = 0x7f080687;

  public static final int selector_agree_first_recharge_wei_apy = 0x7f080688;

  public static final int selector_agree_lack_money = 0x7f080689;

  public static final int selector_back_press = 0x7f08068a;

  public static final int selector_bg_lack_money = 0x7f08068b;

  public static final int selector_btn_pay = 0x7f08068c;

  public static final int selector_btn_pay_deal = 0x7f08068d;

  public static final int selector_check_btn = 0x7f08068e;

  public static final int selector_gender_bg = 0x7f080692;

  public static final int selector_gender_bg_female = 0x7f080693;

  public static final int selector_gender_boy = 0x7f080694;

  public static final int selector_gender_girl = 0x7f080695;

  public static final int selector_gift_type_bg = 0x7f080696;

  public static final int selector_grid_camera_bg = 0x7f080697;

  public static final int selector_item_checked = 0x7f08069a;

  public static final int selector_lift = 0x7f08069b;

  public static final int selector_pickerview_btn = 0x7f08069d;

  public static final int selector_salable_card_way_wei_alipay = 0x7f08069e;

  public static final int selector_select_btn = 0x7f08069f;

  public static final int selector_select_btn_avatar = 0x7f0806a0;

  public static final int selector_top_ok = 0x7f0806a1;

  public static final int selector_view_voice_sign = 0x7f0806a2;

  public static final int selector_vip_f2f2f2_ffe7dd = 0x7f0806a3;

  public static final int selector_vip_fff6ef = 0x7f0806a4;

  public static final int selector_voice_play_stop = 0x7f0806a5;

  public static final int shape_000000_12_top_left_top_right = 0x7f0806a7;

  public static final int shape_00894fff_to_30894fff = 0x7f0806a8;

  public static final int shape_0_100_100_0_ffdb8cfd = 0x7f0806a9;

  public static final int shape_0_10_10_0_fff = 0x7f0806aa;

  public static final int shape_0_12_12_0_eee = 0x7f0806ab;

  public static final int shape_0_8_0_8_333 = 0x7f0806ac;

  public static final int shape_0_8_0_8_d8 = 0x7f0806ad;

  public static final int shape_0_8_0_8_f8d297_e8b066 = 0x7f0806ae;

  /**
   * shape_100_000 sorts before every shape_10_ field because, at the first place the names differ,
   * '0' (0x30) is lower than '_' (0x5F). The whole shape_100_ run therefore sits above shape_10_
   * in the file and in value.
   */
  public static final int shape_100_000 = 0x7f0806af;

  public static final int shape_100_100_0_0_fff = 0x7f0806b0;

  public static final int shape_100_111 = 0x7f0806b1;

  public static final int shape_100_40perfect_black = 0x7f0806b2;

  public static final int shape_100_4d999999 = 0x7f0806b3;

  public static final int shape_100_77000000 = 0x7f0806b4;

  public static final int shape_100_80f47b = 0x7f0806b5;

  public static final int shape_100_916046 = 0x7f0806b7;

  public static final int shape_100_c8c6cd = 0x7f0806bd;

  public static final int shape_100_ecbfff_ce5cff = 0x7f0806be;

  public static final int shape_100_ed4a5d = 0x7f0806bf;

  public static final int shape_100_f2f2f2 = 0x7f0806c0;

  public static final int shape_100_f2f2f6 = 0x7f0806c1;

  public static final int shape_100_fa6400 = 0x7f0806c3;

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
   * shape_10_000_ff000, 0x7f0806cf, follows shape_100_white, 0x7f0806ce, directly. This is where
   * the '_'-after-'0' ordering switches from the shape_100_ names to the shape_10_ names.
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

  public static final int shape_15_white = 0x7f0806ef;

  public static final int shape_16_ffe9bb_e8b066 = 0x7f0806f0;

  public static final int shape_16_fff = 0x7f0806f1;

  public static final int shape_17_afb6c4 = 0x7f0806f2;

  public static final int shape_18_b3000000 = 0x7f0806f3;

  public static final int shape_19_4dffffff = 0x7f0806f8;

  public static final int shape_19_f2f2f2 = 0x7f0806f9;

  public static final int shape_20_f4f6f9 = 0x7f0806fa;

  public static final int shape_20_f5f5f5 = 0x7f0806fb;

  public static final int shape_20_fff = 0x7f0806fc;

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
   * shape_2_4c1c182e comes after every shape_29_ field because '9' (0x39) sorts before '_' (0x5F).
   * Its value, 0x7f080710, follows shape_29_991c182e_001c182e_90 at 0x7f08070f.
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

  public static final int shape_5_000 = 0x7f080727;

  public static final int shape_5_2_ff6773 = 0x7f080728;

  public static final int shape_5_4c1c182e = 0x7f080729;

  public static final int shape_5_884fff = 0x7f08072a;

  public static final int shape_5_aaffffff = 0x7f08072b;

  public static final int shape_5_ed4a5d = 0x7f08072d;

  public static final int shape_5_fffd7404 = 0x7f08072f;

  public static final int shape_6_white = 0x7f080730;

  public static final int shape_7_222 = 0x7f080731;

  public static final int shape_7_ffde3d = 0x7f080732;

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

  /**
   * shape_8ad987_acffaa_corners_11 sorts after every shape_8_ field, since '_' (0x5F) comes before
   * 'a' (0x61). Its value, 0x7f08073f, is one above shape_8_white_1_f84f2b.
   */
  public static final int shape_8ad987_acffaa_corners_11 = 0x7f08073f;

  public static final int shape_90_ca9dff_ff84dd_corners_0_100_100_0 = 0x7f080740;

  public static final int shape_999_corners_100 = 0x7f080741;

  public static final int shape_9_7488fa = 0x7f080742;

  public static final int shape_9_88d69d = 0x7f080743;

  public static final int shape_9_ed4a5d = 0x7f080745;

  public static final int shape_9_fa8445 = 0x7f080746;

  public static final int shape_9ed68f_circle = 0x7f080747;

  public static final int shape_accost_home = 0x7f080748;

  public static final int shape_ali_pay = 0x7f080749;

  public static final int shape_attention_bg = 0x7f08074a;

  public static final int shape_attentioned_bg = 0x7f08074b;

  public static final int shape_b7b7b7_corners_100 = 0x7f08074d;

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

  public static final int shape_chat_bottom_7488fa = 0x7f08076a;

  public static final int shape_chat_bottom_8ad79f = 0x7f08076b;

  public static final int shape_chat_bottom_db8cfd = 0x7f08076c;

  public static final int shape_chat_bottom_fc4a78 = 0x7f08076e;

  public static final int shape_chat_bottom_fd505d = 0x7f08076f;

  public static final int shape_chat_home_bg = 0x7f080771;

  public static final int shape_circle_aaffffff = 0x7f080773;

  public static final int shape_circle_black_dot = 0x7f080774;

  public static final int shape_circle_ff291f = 0x7f080775;

  public static final int shape_coin_f9ab10_8 = 0x7f080776;

  public static final int shape_coin_right = 0x7f080777;

  public static final int shape_coin_right_216 = 0x7f080778;

  public static final int shape_dbb292_f8dec4 = 0x7f080779;

  public static final int shape_dbb292_f8dec4_10 = 0x7f08077a;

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

  public static final int shape_ffffffff_0fffffff = 0x7f08078b;

  public static final int shape_first_rechage_ffb613 = 0x7f08078c;

  public static final int shape_friend_bg = 0x7f08078d;

  public static final int shape_home_face_impression_bg = 0x7f080790;

  public static final int shape_home_item_video_bg = 0x7f080791;

  public static final int shape_im_top_1v1_user_info_bg = 0x7f080792;

  public static final int shape_improve_infomation = 0x7f080793;

  public static final int shape_login_bg = 0x7f080794;

  public static final int shape_login_line_f5 = 0x7f080795;

  public static final int shape_msg_unread_bg = 0x7f080797;

  public static final int shape_my_earn_item_check = 0x7f080798;

  public static final int shape_my_integral_bg = 0x7f080799;

  public static final int shape_oval_fa8445 = 0x7f08079a;

  public static final int shape_personal_detail_edit_des_bg = 0x7f08079b;

  public static final int shape_profile_hold_bg = 0x7f08079c;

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

  public static final int shape_sign_in_already = 0x7f0807b6;

  public static final int shape_sign_in_describe = 0x7f0807b7;

  public static final int shape_signboard_integral = 0x7f0807b8;

  public static final int shape_system__content_bg = 0x7f0807bb;

  /**
   * shape_trans is 0x7f0807bc and shape_tv_select is 0x7f0807bd. Names that differ only late in
   * the string can still sit next to each other in both name and value.
   */
  public static final int shape_trans = 0x7f0807bc;

  public static final int shape_tv_select = 0x7f0807bd;

  public static final int shape_tv_unselect = 0x7f0807be;

  public static final int shape_unread_home_bottom_bg = 0x7f0807c0;

  public static final int shape_vido_list_item_bg = 0x7f0807c1;

  public static final int shape_white_top_15_bg = 0x7f0807c3;

  public static final int shape_wx_pay = 0x7f0807c4;

  public static final int sp_bg_rec_r20_solid_f0f1f2 = 0x7f0807c5;

  public static final int sp_bg_rec_r20_solid_ffb413 = 0x7f0807c6;

  public static final int sp_rec_r15_solid_white = 0x7f0807c7;

  public static final int svideo_upload_dlg_bg = 0x7f0807c9;

  public static final int test_custom_background = 0x7f0807d0;

  public static final int toast_bg = 0x7f0807d9;

  public static final int tooltip_frame_dark = 0x7f0807da;

  public static final int tooltip_frame_light = 0x7f0807db;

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
   * user_level_06_10_bg, at 0x7f080800, comes before user_level_0_5_bg, at 0x7f080801, because '6'
   * (0x36) sorts before '_' (0x5F). The order follows characters, not the numbers the names appear
   * to contain.
   */
  public static final int user_level_06_10_bg = 0x7f080800;

  public static final int user_level_0_5_bg = 0x7f080801;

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
   * user_level_71_72_bg, 0x7f08080e, is the last of the user_level_ run, which holds consecutive
   * values from 0x7f080800 up.
   */
  public static final int user_level_71_72_bg = 0x7f08080e;

  public static final int userinfo_top_bg = 0x7f08080f;

  public static final int utils_toast_bg = 0x7f080810;

  /**
   * voice_msg_me_playing_3 is 0x7f080815, five above utils_toast_bg at 0x7f080810.
   */
  public static final int voice_msg_me_playing_3 = 0x7f080815;

  /**
   * yf_select_tick holds 0x7f080833, which is 0x1e, or 30, above the field before it. The yf_ and
   * ys_ fields that follow then rise mostly one at a time.
   */
  public static final int yf_select_tick = 0x7f080833;

  public static final int yf_select_tick_tv = 0x7f080834;

  public static final int yf_select_tick_tv_bg = 0x7f080835;

  public static final int yf_shape_home_card_homepage = 0x7f080836;

  public static final int yf_shape_userinfo_bottom_bg = 0x7f080837;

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

  /**
   * ys_shape_visitor_count is the last and highest value, 0x7f080852. The field before it is
   * 0x7f080850, so 0x7f080851 belongs to no field here.
   */
  public static final int ys_shape_visitor_count = 0x7f080852;

  /**
   * Being private and the only constructor, it stops the class from being instantiated anywhere
   * else, and together with final it stops subclassing. No instance state exists, and every field
   * is reached through the class name.
   */
  private R$drawable() {
  }
}
