/*
 * Maps drawable resource names to int IDs that Android code passes to calls such as
 * ContextCompat.getDrawable or View.setBackgroundResource, which look up the actual drawable in
 * the app's resource table. Each field is an independent compile-time constant, with no shared
 * state and no call order to follow. Every ID here has the form 0x7f08NNNN: the top byte 0x7f is
 * the app package, the next byte 0x08 is the drawable type, and the low 16 bits pick the entry.
 */
package com.galravan.beauty_sdk_extension;

/**
 * The class is final and its only constructor is private, so it only serves as a namespace for
 * static constants. Because every field is a static final int with a literal value, javac copies
 * the number into each class that reads it. Changing a value here therefore has no effect on
 * callers until they are recompiled.
 */
public final class R$drawable {

	/**
	 * Worked example of the ID layout: 0x7f08025e splits into package 0x7f, type 0x08 and entry
	 * 0x025e, which is 606 in decimal. A lookup with an ID that the running app's resource table
	 * does not hold throws Resources.NotFoundException.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha=0x7f08025e;

	public static final int abc_action_bar_item_background_material=0x7f08025f;

	public static final int abc_btn_borderless_material=0x7f080260;

	public static final int abc_btn_check_material=0x7f080261;

	public static final int abc_btn_check_material_anim=0x7f080262;

	/**
	 * The two btn_check frames end in 000 and 015, and their IDs differ by exactly one. Code must
	 * still reference each frame by name and never derive one ID from another by adding an offset.
	 */
	public static final int abc_btn_check_to_on_mtrl_000=0x7f080263;

	public static final int abc_btn_check_to_on_mtrl_015=0x7f080264;

	public static final int abc_btn_colored_material=0x7f080265;

	public static final int abc_btn_default_mtrl_shape=0x7f080266;

	public static final int abc_btn_radio_material=0x7f080267;

	public static final int abc_btn_radio_material_anim=0x7f080268;

	public static final int abc_btn_radio_to_on_mtrl_000=0x7f080269;

	public static final int abc_btn_radio_to_on_mtrl_015=0x7f08026a;

	/**
	 * The suffixes 00001 and 00012 are part of the resource name and are not numeric fields. The
	 * IDs themselves run 0x7f08026b and 0x7f08026c in order.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001=0x7f08026b;

	public static final int abc_btn_switch_to_on_mtrl_00012=0x7f08026c;

	public static final int abc_cab_background_internal_bg=0x7f08026d;

	public static final int abc_cab_background_top_material=0x7f08026e;

	public static final int abc_cab_background_top_mtrl_alpha=0x7f08026f;

	public static final int abc_control_background_material=0x7f080270;

	public static final int abc_dialog_material_background=0x7f080271;

	public static final int abc_edit_text_material=0x7f080272;

	public static final int abc_ic_ab_back_material=0x7f080273;

	public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080274;

	public static final int abc_ic_clear_material=0x7f080275;

	public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080276;

	public static final int abc_ic_go_search_api_material=0x7f080277;

	public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080278;

	public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080279;

	public static final int abc_ic_menu_overflow_material=0x7f08027a;

	public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f08027b;

	public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f08027c;

	public static final int abc_ic_menu_share_mtrl_alpha=0x7f08027d;

	public static final int abc_ic_search_api_material=0x7f08027e;

	public static final int abc_ic_voice_search_api_material=0x7f08027f;

	public static final int abc_item_background_holo_dark=0x7f080280;

	public static final int abc_item_background_holo_light=0x7f080281;

	public static final int abc_list_divider_material=0x7f080282;

	public static final int abc_list_divider_mtrl_alpha=0x7f080283;

	public static final int abc_list_focused_holo=0x7f080284;

	public static final int abc_list_longpressed_holo=0x7f080285;

	public static final int abc_list_pressed_holo_dark=0x7f080286;

	public static final int abc_list_pressed_holo_light=0x7f080287;

	public static final int abc_list_selector_background_transition_holo_dark=0x7f080288;

	public static final int abc_list_selector_background_transition_holo_light=0x7f080289;

	public static final int abc_list_selector_disabled_holo_dark=0x7f08028a;

	public static final int abc_list_selector_disabled_holo_light=0x7f08028b;

	public static final int abc_list_selector_holo_dark=0x7f08028c;

	public static final int abc_list_selector_holo_light=0x7f08028d;

	public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08028e;

	public static final int abc_popup_background_mtrl_mult=0x7f08028f;

	public static final int abc_ratingbar_indicator_material=0x7f080290;

	public static final int abc_ratingbar_material=0x7f080291;

	public static final int abc_ratingbar_small_material=0x7f080292;

	/**
	 * The entries from here through abc_seekbar_track_material keep rising by one. Their order
	 * follows sorted resource names, not any grouping by widget, so code must not assume that
	 * related drawables sit next to each other.
	 */
	public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080293;

	public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080294;

	public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080295;

	public static final int abc_scrubber_primary_mtrl_alpha=0x7f080296;

	public static final int abc_scrubber_track_mtrl_alpha=0x7f080297;

	public static final int abc_seekbar_thumb_material=0x7f080298;

	public static final int abc_seekbar_tick_mark_material=0x7f080299;

	public static final int abc_seekbar_track_material=0x7f08029a;

	public static final int abc_spinner_mtrl_am_alpha=0x7f08029b;

	public static final int abc_spinner_textfield_background_material=0x7f08029c;

	public static final int abc_star_black_48dp=0x7f08029d;

	public static final int abc_star_half_black_48dp=0x7f08029e;

	public static final int abc_switch_thumb_material=0x7f08029f;

	public static final int abc_switch_track_mtrl_alpha=0x7f0802a0;

	public static final int abc_tab_indicator_material=0x7f0802a1;

	public static final int abc_tab_indicator_mtrl_alpha=0x7f0802a2;

	public static final int abc_text_cursor_material=0x7f0802a3;

	public static final int abc_text_select_handle_left_mtrl=0x7f0802a4;

	public static final int abc_text_select_handle_middle_mtrl=0x7f0802a5;

	public static final int abc_text_select_handle_right_mtrl=0x7f0802a6;

	public static final int abc_textfield_activated_mtrl_alpha=0x7f0802a7;

	public static final int abc_textfield_default_mtrl_alpha=0x7f0802a8;

	public static final int abc_textfield_search_activated_mtrl_alpha=0x7f0802a9;

	public static final int abc_textfield_search_default_mtrl_alpha=0x7f0802aa;

	public static final int abc_textfield_search_material=0x7f0802ab;

	/**
	 * This is the last entry of the unbroken run that began at 0x7f08025e.
	 */
	public static final int abc_vector_test=0x7f0802ac;

	/**
	 * The ID jumps from 0x7f0802ac to 0x7f0802b7 here, so the entry numbers in this class have
	 * gaps. Iterating over a numeric range of IDs would hit values that have no field in this
	 * class.
	 */
	public static final int avd_hide_password=0x7f0802b7;

	public static final int avd_show_password=0x7f0802b8;

	/**
	 * The four btn_checkbox entries share a prefix and the IDs 0x7f0802d9 to 0x7f0802dc, but each
	 * one is still looked up alone by its own constant.
	 */
	public static final int btn_checkbox_checked_mtrl=0x7f0802d9;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0802da;

	public static final int btn_checkbox_unchecked_mtrl=0x7f0802db;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0802dc;

	public static final int btn_radio_off_mtrl=0x7f0802dd;

	public static final int btn_radio_off_to_on_mtrl_animation=0x7f0802de;

	public static final int btn_radio_on_mtrl=0x7f0802df;

	public static final int btn_radio_on_to_off_mtrl_animation=0x7f0802e0;

	/**
	 * The ID jumps again, from 0x7f0802e0 to 0x7f0802ff. This confirms that only the spacing
	 * inside a run is one.
	 */
	public static final int design_fab_background=0x7f0802ff;

	public static final int design_ic_visibility=0x7f080300;

	public static final int design_ic_visibility_off=0x7f080301;

	public static final int design_password_eye=0x7f080302;

	public static final int design_snackbar_background=0x7f080303;

	/**
	 * The IDs climb from 0x7f080303 to 0x7f08056c, a gap of several hundred entries. Entry numbers
	 * only order names; they carry no meaning that callers should test.
	 */
	public static final int ic_clock_black_24dp=0x7f08056c;

	public static final int ic_keyboard_black_24dp=0x7f08059a;

	public static final int ic_mtrl_checked_circle=0x7f08059c;

	public static final int ic_mtrl_chip_checked_black=0x7f08059d;

	public static final int ic_mtrl_chip_checked_circle=0x7f08059e;

	public static final int ic_mtrl_chip_close_circle=0x7f08059f;

	/**
	 * The circle and rect variants, each with a _none twin, take the consecutive IDs 0x7f0805b8 to
	 * 0x7f0805bb.
	 */
	public static final int icon_background_circle=0x7f0805b8;

	public static final int icon_background_circle_none=0x7f0805b9;

	public static final int icon_background_rect=0x7f0805ba;

	public static final int icon_background_rect_none=0x7f0805bb;

	/**
	 * The two selector entries follow their background entries after a gap, at 0x7f0805c5 and
	 * 0x7f0805c6.
	 */
	public static final int icon_selector_circle=0x7f0805c5;

	public static final int icon_selector_rect=0x7f0805c6;

	public static final int material_cursor_drawable=0x7f0805e1;

	public static final int material_ic_calendar_black_24dp=0x7f0805e2;

	public static final int material_ic_clear_black_24dp=0x7f0805e3;

	public static final int material_ic_edit_black_24dp=0x7f0805e4;

	public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0805e5;

	public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f0805e6;

	public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f0805e7;

	public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0805e8;

	public static final int material_ic_menu_arrow_down_black_24dp=0x7f0805e9;

	public static final int material_ic_menu_arrow_up_black_24dp=0x7f0805ea;

	/**
	 * These mtrl_ entries run from 0x7f0805ed to 0x7f0805f6 without a break.
	 */
	public static final int mtrl_dialog_background=0x7f0805ed;

	public static final int mtrl_dropdown_arrow=0x7f0805ee;

	public static final int mtrl_ic_arrow_drop_down=0x7f0805ef;

	public static final int mtrl_ic_arrow_drop_up=0x7f0805f0;

	public static final int mtrl_ic_cancel=0x7f0805f1;

	public static final int mtrl_ic_error=0x7f0805f2;

	public static final int mtrl_navigation_bar_item_background=0x7f0805f3;

	public static final int mtrl_popupmenu_background=0x7f0805f4;

	public static final int mtrl_popupmenu_background_overlay=0x7f0805f5;

	public static final int mtrl_tabs_default_indicator=0x7f0805f6;

	public static final int navigation_empty_icon=0x7f0805f8;

	/**
	 * The notification and notify entries form one unbroken run from 0x7f0805fa to 0x7f080605.
	 */
	public static final int notification_action_background=0x7f0805fa;

	public static final int notification_bg=0x7f0805fb;

	public static final int notification_bg_low=0x7f0805fc;

	public static final int notification_bg_low_normal=0x7f0805fd;

	public static final int notification_bg_low_pressed=0x7f0805fe;

	public static final int notification_bg_normal=0x7f0805ff;

	public static final int notification_bg_normal_pressed=0x7f080600;

	public static final int notification_icon_background=0x7f080601;

	public static final int notification_template_icon_bg=0x7f080602;

	public static final int notification_template_icon_low_bg=0x7f080603;

	public static final int notification_tile_bg=0x7f080604;

	public static final int notify_panel_notification_icon_bg=0x7f080605;

	/**
	 * progress_background is 0x7f080661 and progress_drawable is 0x7f080663, so the numbering
	 * skips even inside a group of similar names.
	 */
	public static final int progress_background=0x7f080661;

	public static final int progress_drawable=0x7f080663;

	public static final int progress_progress=0x7f080664;

	public static final int progress_thumb=0x7f080665;

	public static final int progress_value_bg=0x7f080666;

	/**
	 * The name contains digits, but the whole string is only an identifier; the ID 0x7f080733 is
	 * unrelated to those digits.
	 */
	public static final int shape_80_222=0x7f080733;

	/**
	 * These test_ entries are ordinary constants like the rest and resolve through the same
	 * resource lookup.
	 */
	public static final int test_custom_background=0x7f0807d0;

	public static final int test_level_drawable=0x7f0807d1;

	/**
	 * The texture_ entries take the consecutive IDs 0x7f0807d2 through 0x7f0807d7.
	 */
	public static final int texture_bg=0x7f0807d2;

	public static final int texture_more=0x7f0807d3;

	public static final int texture_select=0x7f0807d4;

	public static final int texture_select_bg=0x7f0807d5;

	public static final int texture_select_bottom=0x7f0807d6;

	public static final int texture_select_top=0x7f0807d7;

	public static final int tooltip_frame_dark=0x7f0807da;

	public static final int tooltip_frame_light=0x7f0807db;

	public static final int utils_toast_bg=0x7f080810;

	/**
	 * The three xengine_input entries hold the highest IDs in this class, 0x7f080830 to
	 * 0x7f080832.
	 */
	public static final int xengine_input_cursor=0x7f080830;

	public static final int xengine_input_edittext=0x7f080831;

	public static final int xengine_input_submit_button=0x7f080832;

	/**
	 * The private constructor blocks instances from outside the class, so every field is read
	 * statically through the class name.
	 */
	private R$drawable() {}

}
