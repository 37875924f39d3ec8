/*
 * Maps each mipmap image name to a fixed int resource id, so Java code can name an image and
 * Android can find it by number. No code runs here: the class holds only static final int
 * constants and a private constructor. There is no shared mutable state and no order of calls to
 * keep. A caller reads a field and passes the int to a resource API such as
 * ImageView.setImageResource or Resources.getDrawable. That API splits the id into package, type
 * and entry, then picks the density variant that best fits the device.
 */
package com.evtevex.mvvm;

/**
 * Constants for the mipmap images of com.evtevex.mvvm. Source code reads them as R.mipmap.<name>, and
 * R$mipmap is the binary name of that nested class. Each value is an Android resource id laid out
 * as 0xPPTTEEEE: PP is the package, TT the resource type and EEEE the entry index. The fields are
 * static final int compile-time constants, so the Java compiler copies each value into every class
 * that uses it. If a value changes here, the referencing classes must be recompiled, or they keep
 * the old number and load the wrong image. They can also fail with Resources.NotFoundException.
 */
public final class R$mipmap {
  /**
   * Worked decode of 0x7f0e0000: package 0x7f, type 0x0e, entry 0x0000. In decimal it is 127·2^24
   * + 14·2^16 + 0 = 2130706432 + 917504 = 2131623936, which is the number a debugger or log prints
   * for this field. Entry 0 is the lowest index of this type in the class.
   */
  public static final int avatar_conversation_assistant = 0x7f0e0000;

  /**
   * One entry above the field before it: 0x7f0e0001 is 2131623937 in decimal. The package and type
   * bytes match, so the two ids differ only in the low 16 bits.
   */
  public static final int avatar_conversation_system = 0x7f0e0001;

  /**
   * The avatar_sh_1 to avatar_sh_7 run holds consecutive entries 0x0002 to 0x0008, so suffix n
   * sits at entry n + 1 here. That offset is only how the ids fell in this build. Pick a variant
   * by its field, for example from an array of these constants, and never by adding to
   * avatar_sh_1.
   */
  public static final int avatar_sh_1 = 0x7f0e0002;

  public static final int avatar_sh_2 = 0x7f0e0003;

  public static final int avatar_sh_3 = 0x7f0e0004;

  public static final int avatar_sh_4 = 0x7f0e0005;

  public static final int avatar_sh_5 = 0x7f0e0006;

  public static final int avatar_sh_6 = 0x7f0e0007;

  public static final int avatar_sh_7 = 0x7f0e0008;

  /**
   * The avatar_sh_b_ series has six fields, 0x0009 to 0x000e, while avatar_sh_ has seven. A loop
   * or index shared by both sets needs its own upper bound for each, or index 7 finds no
   * avatar_sh_b_ field.
   */
  public static final int avatar_sh_b_1 = 0x7f0e0009;

  public static final int avatar_sh_b_2 = 0x7f0e000a;

  public static final int avatar_sh_b_3 = 0x7f0e000b;

  public static final int avatar_sh_b_4 = 0x7f0e000c;

  public static final int avatar_sh_b_5 = 0x7f0e000d;

  public static final int avatar_sh_b_6 = 0x7f0e000e;

  /**
   * The entry index jumps from 0x000e to 0x0010 here. Down this list the ids rise but are not
   * consecutive, so no id can be reached from its neighbour by adding one.
   */
  public static final int bg_card_face_score = 0x7f0e0010;

  public static final int bg_card_net_error = 0x7f0e0011;

  public static final int bg_card_net_error_home = 0x7f0e0012;

  /**
   * Each field is a constant expression, so it can serve as a case label in a switch on a resource
   * id. Two fields with the same value would make such a switch fail to compile as a duplicate
   * case. The ids listed here are pairwise distinct.
   */
  public static final int bg_guard_normal = 0x7f0e0013;

  public static final int bg_guard_selected = 0x7f0e0014;

  /**
   * The index jumps from 0x0014 to 0x001d, nine entries, between bg_guard_selected and this field.
   * This is another sign that the ids are not a dense range.
   */
  public static final int bg_login_one_key = 0x7f0e001d;

  public static final int bg_main_tabs = 0x7f0e001e;

  public static final int bg_month_card = 0x7f0e001f;

  public static final int bg_perauthenticate_people_header = 0x7f0e0020;

  public static final int bg_perauthenticate_people_upload = 0x7f0e0021;

  /**
   * Three bottom, middle and top sets each come as a plain name plus _2 and _3, with no _1 field.
   * Code that builds a suffix must treat the first variant as the bare name.
   */
  public static final int bg_recharge_bottom = 0x7f0e0024;

  public static final int bg_recharge_bottom_2 = 0x7f0e0025;

  public static final int bg_recharge_bottom_3 = 0x7f0e0026;

  public static final int bg_recharge_guide = 0x7f0e0027;

  public static final int bg_recharge_middle = 0x7f0e0028;

  public static final int bg_recharge_middle_2 = 0x7f0e0029;

  public static final int bg_recharge_middle_3 = 0x7f0e002a;

  public static final int bg_recharge_month = 0x7f0e002b;

  /**
   * bg_recharge_month, month1, month2 and month3 put the digit straight after the word with no
   * underscore. This differs from the _2 and _3 style of the fields just above, so a lookup that
   * formats names must follow each series' own pattern.
   */
  public static final int bg_recharge_month1 = 0x7f0e002c;

  public static final int bg_recharge_month2 = 0x7f0e002d;

  public static final int bg_recharge_month3 = 0x7f0e002e;

  public static final int bg_recharge_top = 0x7f0e002f;

  public static final int bg_recharge_top_2 = 0x7f0e0030;

  public static final int bg_recharge_top_3 = 0x7f0e0031;

  public static final int bg_recharge_vip = 0x7f0e0032;

  public static final int bg_recommand_dialog = 0x7f0e0033;

  public static final int bg_register_perfect_man = 0x7f0e0034;

  public static final int bg_register_perfect_woman = 0x7f0e0035;

  public static final int bg_register_present_card_1 = 0x7f0e0036;

  public static final int bg_register_present_card_2 = 0x7f0e0037;

  public static final int bg_register_present_card_3 = 0x7f0e0038;

  public static final int bg_salable_card_top = 0x7f0e0039;

  public static final int bg_top_theme = 0x7f0e003a;

  public static final int bg_voice_sign = 0x7f0e003b;

  /**
   * Two separate checkbox pairs sit here: check_box_black_selected/unselected and
   * checkbox_checked/normal. They have different names and four distinct ids, so swapping one pair
   * for the other changes the image shown.
   */
  public static final int check_box_black_selected = 0x7f0e003d;

  public static final int check_box_black_unselected = 0x7f0e003e;

  public static final int checkbox_checked = 0x7f0e003f;

  public static final int checkbox_normal = 0x7f0e0040;

  public static final int content_follow = 0x7f0e0041;

  public static final int content_follow_friend = 0x7f0e0042;

  public static final int content_refollow = 0x7f0e0043;

  public static final int content_unfollow = 0x7f0e0044;

  public static final int customer_service_copy = 0x7f0e0045;

  public static final int customer_service_qq = 0x7f0e0046;

  public static final int customer_service_wc = 0x7f0e0047;

  public static final int default_chat_bubble = 0x7f0e0048;

  /**
   * The index jumps from 0x0048 to 0x0051. The three dialog_month_card_ fields that follow are
   * consecutive, 0x0051 to 0x0053.
   */
  public static final int dialog_month_card_day_present = 0x7f0e0051;

  public static final int dialog_month_card_expire = 0x7f0e0052;

  public static final int dialog_month_card_get = 0x7f0e0053;

  public static final int gift_num_bg = 0x7f0e0054;

  public static final int grid_camera = 0x7f0e0055;

  public static final int guide_card_icon = 0x7f0e0056;

  public static final int home_video_special_bg = 0x7f0e0058;

  public static final int home_video_special_upload = 0x7f0e0059;

  public static final int ic_call_default_bg = 0x7f0e005a;

  public static final int ic_dialog_set_price_coin = 0x7f0e005c;

  public static final int ic_dialog_set_price_svip = 0x7f0e005d;

  public static final int ic_dialog_set_price_vip = 0x7f0e005e;

  public static final int ic_dialog_set_price_vip_label = 0x7f0e005f;

  public static final int ic_empty_zhihu = 0x7f0e0060;

  public static final int ic_gender_label_girl = 0x7f0e0061;

  public static final int ic_gift_add_num = 0x7f0e0062;

  public static final int ic_gift_minus_num = 0x7f0e0063;

  /**
   * The index jumps from 0x0063 to 0x006c before the ic_message_top_ group.
   */
  public static final int ic_message_top_info_upload = 0x7f0e006c;

  public static final int ic_message_top_user_info_signature_pause = 0x7f0e006d;

  public static final int ic_message_top_user_info_signature_play = 0x7f0e006e;

  /**
   * The index jumps again, from 0x006e to 0x0079, between the signature play icon and this field.
   */
  public static final int ic_row_right_bold = 0x7f0e0079;

  public static final int ic_slide_card_alipay_label = 0x7f0e007b;

  public static final int ic_slide_card_wechat_label = 0x7f0e007c;

  public static final int ic_user_info_edit_bag = 0x7f0e007d;

  public static final int ic_user_online_label = 0x7f0e007e;

  public static final int ic_video_camera_back = 0x7f0e007f;

  public static final int ic_video_camera_enable = 0x7f0e0080;

  public static final int ic_video_camera_front = 0x7f0e0081;

  public static final int ic_video_disable = 0x7f0e0082;

  public static final int ic_video_enable = 0x7f0e0083;

  public static final int icon_3dot_black_label = 0x7f0e0084;

  public static final int icon_add = 0x7f0e0085;

  public static final int icon_add_img_edit_multi = 0x7f0e0086;

  public static final int icon_address_location = 0x7f0e0087;

  public static final int icon_address_select = 0x7f0e0088;

  /**
   * icon_ali_pay, icon_ali_pay_ (trailing underscore) and icon_alipay are three separate fields
   * with ids 0x0089, 0x008a and 0x008d. A one-character slip in the name still compiles and
   * quietly shows a different image.
   */
  public static final int icon_ali_pay = 0x7f0e0089;

  public static final int icon_ali_pay_ = 0x7f0e008a;

  public static final int icon_alipay = 0x7f0e008d;

  public static final int icon_anonymit_select = 0x7f0e008e;

  public static final int icon_anonymit_unselect = 0x7f0e008f;

  /**
   * The entries before this field run 0x008d, 0x008e, 0x008f, then jump to 0x0091 here.
   */
  public static final int icon_audio_callin = 0x7f0e0091;

  public static final int icon_audio_callout = 0x7f0e0092;

  public static final int icon_avatar_upload = 0x7f0e0093;

  public static final int icon_banner_audio = 0x7f0e0094;

  public static final int icon_banner_heart = 0x7f0e0095;

  public static final int icon_banner_juice = 0x7f0e0096;

  public static final int icon_bed = 0x7f0e0097;

  public static final int icon_call_records = 0x7f0e0098;

  public static final int icon_cancel = 0x7f0e0099;

  public static final int icon_cancel_dialog = 0x7f0e009a;

  public static final int icon_cancel_round_gray_white = 0x7f0e009b;

  public static final int icon_card_birthday = 0x7f0e009c;

  public static final int icon_card_hw = 0x7f0e009d;

  public static final int icon_card_job = 0x7f0e009e;

  public static final int icon_card_last = 0x7f0e009f;

  public static final int icon_card_like = 0x7f0e00a0;

  public static final int icon_card_location = 0x7f0e00a1;

  public static final int icon_card_real_name = 0x7f0e00a2;

  public static final int icon_card_real_people = 0x7f0e00a3;

  public static final int icon_card_svip = 0x7f0e00a4;

  public static final int icon_card_unlike = 0x7f0e00a5;

  public static final int icon_card_video = 0x7f0e00a6;

  /**
   * The card icons step from icon_card_video at 0x00a6 to icon_card_video_speed at 0x00aa, three
   * entries further than a dense run would give.
   */
  public static final int icon_card_video_speed = 0x7f0e00aa;

  public static final int icon_card_vip = 0x7f0e00ab;

  public static final int icon_cash = 0x7f0e00ac;

  public static final int icon_charm_45 = 0x7f0e00ad;

  public static final int icon_chat_heart = 0x7f0e00ae;

  public static final int icon_chat_template_type_audio_pause = 0x7f0e00af;

  public static final int icon_chat_template_type_audio_play = 0x7f0e00b0;

  public static final int icon_chat_template_type_content = 0x7f0e00b1;

  public static final int icon_chat_template_type_img = 0x7f0e00b2;

  public static final int icon_close = 0x7f0e00b4;

  public static final int icon_close_1 = 0x7f0e00b5;

  public static final int icon_close_2 = 0x7f0e00b6;

  public static final int icon_close_white = 0x7f0e00b7;

  public static final int icon_coin_diglog = 0x7f0e00b8;

  public static final int icon_coin_discount = 0x7f0e00b9;

  public static final int icon_coin_discount_fir = 0x7f0e00ba;

  public static final int icon_colse_gray = 0x7f0e00bb;

  public static final int icon_common_close = 0x7f0e00bc;

  public static final int icon_common_close_recharge = 0x7f0e00bd;

  public static final int icon_copy_url_share = 0x7f0e00bf;

  public static final int icon_cz_red = 0x7f0e00c0;

  public static final int icon_ddd = 0x7f0e00c1;

  public static final int icon_default_invitation = 0x7f0e00c2;

  public static final int icon_delete_yellow = 0x7f0e00c3;

  public static final int icon_dot3_white = 0x7f0e00c4;

  public static final int icon_download_share = 0x7f0e00c5;

  public static final int icon_drag_float_delete = 0x7f0e00c6;

  public static final int icon_drop = 0x7f0e00c7;

  public static final int icon_empty_view = 0x7f0e00c8;

  public static final int icon_empty_view_home = 0x7f0e00c9;

  public static final int icon_exclamation = 0x7f0e00ca;

  public static final int icon_female_select = 0x7f0e00cb;

  public static final int icon_female_unselect = 0x7f0e00cc;

  public static final int icon_first_recharge = 0x7f0e00cd;

  public static final int icon_first_recharge_agree_no = 0x7f0e00ce;

  public static final int icon_first_recharge_agree_wei_apy_yes = 0x7f0e00cf;

  public static final int icon_first_recharge_agree_yes = 0x7f0e00d0;

  public static final int icon_follow_add = 0x7f0e00d1;

  public static final int icon_follow_check = 0x7f0e00d2;

  public static final int icon_follow_together = 0x7f0e00d3;

  public static final int icon_freely_chat_label_icon = 0x7f0e00d4;

  public static final int icon_freely_chat_label_icon_dialog = 0x7f0e00d5;

  public static final int icon_gender_bg_man = 0x7f0e00d6;

  public static final int icon_gender_bg_woman = 0x7f0e00d7;

  public static final int icon_gold = 0x7f0e00d8;

  public static final int icon_guard_cover_bg = 0x7f0e00d9;

  public static final int icon_heart1 = 0x7f0e00da;

  public static final int icon_heart2 = 0x7f0e00db;

  public static final int icon_home_audio2 = 0x7f0e00dc;

  public static final int icon_home_call_statue = 0x7f0e00dd;

  public static final int icon_home_jb = 0x7f0e00de;

  public static final int icon_home_mission2 = 0x7f0e00df;

  public static final int icon_home_offline = 0x7f0e00e0;

  public static final int icon_home_online = 0x7f0e00e1;

  public static final int icon_home_ranking2 = 0x7f0e00e2;

  public static final int icon_im_guard = 0x7f0e00e3;

  public static final int icon_indicator = 0x7f0e00e4;

  /**
   * icon_intimacy_1 to icon_intimacy_5 are consecutive, 0x00e6 to 0x00ea (decimal 2131624166 to
   * 2131624170), and icon_intimacy_lock follows at 0x00eb. Code that picks a level image should
   * map each level to its field and keep the lock image as a separate case.
   */
  public static final int icon_intimacy_1 = 0x7f0e00e6;

  public static final int icon_intimacy_2 = 0x7f0e00e7;

  public static final int icon_intimacy_3 = 0x7f0e00e8;

  public static final int icon_intimacy_4 = 0x7f0e00e9;

  public static final int icon_intimacy_5 = 0x7f0e00ea;

  public static final int icon_intimacy_lock = 0x7f0e00eb;

  public static final int icon_lack_money_1 = 0x7f0e00ec;

  public static final int icon_lack_money_2 = 0x7f0e00ed;

  public static final int icon_litre = 0x7f0e00ee;

  public static final int icon_loading_white = 0x7f0e00ef;

  public static final int icon_location_gray = 0x7f0e00f0;

  public static final int icon_login_code_hert = 0x7f0e00f1;

  public static final int icon_login_number = 0x7f0e00f2;

  public static final int icon_login_phone = 0x7f0e00f3;

  public static final int icon_login_wei_chat = 0x7f0e00f4;

  public static final int icon_login_weixin = 0x7f0e00f5;

  /**
   * Each main tab has a select and an unselect id, and each pair is adjacent with select first:
   * home 0x00f6/0x00f7, im 0x00f8/0x00f9, me 0x00fa/0x00fb, moments 0x00fc/0x00fd. A tab's two
   * states are still two constants and must both be named where the tab swaps its image.
   */
  public static final int icon_main_tab_home_select = 0x7f0e00f6;

  public static final int icon_main_tab_home_unselect = 0x7f0e00f7;

  public static final int icon_main_tab_im_select = 0x7f0e00f8;

  public static final int icon_main_tab_im_unselect = 0x7f0e00f9;

  public static final int icon_main_tab_me_select = 0x7f0e00fa;

  public static final int icon_main_tab_me_unselect = 0x7f0e00fb;

  public static final int icon_main_tab_moments_select = 0x7f0e00fc;

  public static final int icon_main_tab_moments_unselect = 0x7f0e00fd;

  public static final int icon_male_avatar = 0x7f0e00fe;

  /**
   * icon_male_select (0x00ff), icon_male_select_ (0x0100) and icon_male_select_normal (0x0101) are
   * three distinct ids. The first two differ only by a trailing underscore.
   */
  public static final int icon_male_select = 0x7f0e00ff;

  public static final int icon_male_select_ = 0x7f0e0100;

  public static final int icon_male_select_normal = 0x7f0e0101;

  public static final int icon_male_take_photo = 0x7f0e0102;

  public static final int icon_male_unselect = 0x7f0e0103;

  public static final int icon_me_authentication = 0x7f0e0104;

  public static final int icon_me_auto = 0x7f0e0105;

  public static final int icon_me_help = 0x7f0e0106;

  public static final int icon_me_invite = 0x7f0e0107;

  public static final int icon_me_mission = 0x7f0e0108;

  public static final int icon_me_setting = 0x7f0e0109;

  public static final int icon_me_visitor = 0x7f0e010a;

  public static final int icon_me_visitor_lock = 0x7f0e010b;

  public static final int icon_message_hi = 0x7f0e010c;

  public static final int icon_message_top_sign = 0x7f0e010f;

  public static final int icon_moment_comment = 0x7f0e0110;

  public static final int icon_moment_share = 0x7f0e0111;

  public static final int icon_moment_thumb = 0x7f0e0112;

  public static final int icon_msg_white = 0x7f0e0113;

  public static final int icon_must_perfect = 0x7f0e0114;

  public static final int icon_new_svip = 0x7f0e0115;

  public static final int icon_new_vip = 0x7f0e0116;

  public static final int icon_no_network_view = 0x7f0e0117;

  public static final int icon_ok = 0x7f0e0118;

  public static final int icon_pay_deal_select = 0x7f0e0119;

  public static final int icon_pay_deal_unselect = 0x7f0e011a;

  public static final int icon_per_drawable_add = 0x7f0e011b;

  public static final int icon_per_moment_add = 0x7f0e011c;

  public static final int icon_personal_achievement_charm = 0x7f0e011d;

  public static final int icon_personal_achievement_gift_wall = 0x7f0e011e;

  public static final int icon_personal_achievement_guardian = 0x7f0e011f;

  public static final int icon_personal_achievement_tuhao = 0x7f0e0120;

  public static final int icon_photo = 0x7f0e0121;

  public static final int icon_photo_add = 0x7f0e0122;

  public static final int icon_privilege_setting = 0x7f0e0123;

  public static final int icon_real_idcard = 0x7f0e0124;

  public static final int icon_real_name = 0x7f0e0125;

  public static final int icon_real_name_1 = 0x7f0e0126;

  public static final int icon_real_people = 0x7f0e0127;

  /**
   * The icon_rechare_ prefix is spelled differently from the icon_recharge_ fields further down. A
   * text search or a getIdentifier name built with one prefix never finds the other group.
   */
  public static final int icon_rechare_guide_item_agreement_normal = 0x7f0e0128;

  public static final int icon_rechare_guide_item_agreement_selected = 0x7f0e0129;

  public static final int icon_rechare_guide_right_item_normal = 0x7f0e012a;

  public static final int icon_rechare_guide_right_item_selected = 0x7f0e012b;

  public static final int icon_rechare_guide_way_alipay = 0x7f0e012c;

  /**
   * Each payment way comes as a bare name plus _1, _2, _3 and _c. The alipay group runs 0x012c to
   * 0x0130 and the weixin group 0x0131 to 0x0135, five fields in each.
   */
  public static final int icon_rechare_guide_way_alipay_1 = 0x7f0e012d;

  public static final int icon_rechare_guide_way_alipay_2 = 0x7f0e012e;

  public static final int icon_rechare_guide_way_alipay_3 = 0x7f0e012f;

  public static final int icon_rechare_guide_way_alipay_c = 0x7f0e0130;

  public static final int icon_rechare_guide_way_weixin = 0x7f0e0131;

  public static final int icon_rechare_guide_way_weixin_1 = 0x7f0e0132;

  public static final int icon_rechare_guide_way_weixin_2 = 0x7f0e0133;

  public static final int icon_rechare_guide_way_weixin_3 = 0x7f0e0134;

  public static final int icon_rechare_guide_way_weixin_c = 0x7f0e0135;

  public static final int icon_recharge_big_top = 0x7f0e0136;

  public static final int icon_recharge_guide = 0x7f0e0137;

  public static final int icon_recharge_guide_2 = 0x7f0e0138;

  public static final int icon_recharge_guide_3 = 0x7f0e0139;

  public static final int icon_recharge_guide_way = 0x7f0e013a;

  public static final int icon_recharge_guide_way_1 = 0x7f0e013b;

  public static final int icon_recharge_guide_way_2 = 0x7f0e013c;

  public static final int icon_recharge_guide_way_3 = 0x7f0e013d;

  public static final int icon_recharge_guide_way_c = 0x7f0e013e;

  public static final int icon_recharge_item_1 = 0x7f0e013f;

  public static final int icon_recharge_item_selected_1 = 0x7f0e0140;

  public static final int icon_recharge_item_unselect_1 = 0x7f0e0141;

  /**
   * icon_recharge_normal has numbered variants _1 and _2, while icon_recharge_selected has _1, _2
   * and _3. Pairing normal and selected images by suffix leaves selected_3 with no normal partner.
   */
  public static final int icon_recharge_normal = 0x7f0e0142;

  public static final int icon_recharge_normal_1 = 0x7f0e0143;

  public static final int icon_recharge_normal_2 = 0x7f0e0144;

  public static final int icon_recharge_selected = 0x7f0e0145;

  public static final int icon_recharge_selected_1 = 0x7f0e0146;

  public static final int icon_recharge_selected_2 = 0x7f0e0147;

  public static final int icon_recharge_selected_3 = 0x7f0e0148;

  public static final int icon_recommand_close = 0x7f0e0149;

  public static final int icon_recommand_selected = 0x7f0e014a;

  public static final int icon_recommand_unselected = 0x7f0e014b;

  public static final int icon_record = 0x7f0e014c;

  public static final int icon_record_commit = 0x7f0e014d;

  public static final int icon_record_hi = 0x7f0e014e;

  public static final int icon_record_restart = 0x7f0e014f;

  public static final int icon_record_stop = 0x7f0e0150;

  public static final int icon_remove_edit_multi = 0x7f0e0151;

  public static final int icon_rich_45 = 0x7f0e0152;

  public static final int icon_round_1 = 0x7f0e0153;

  public static final int icon_salable_card = 0x7f0e0154;

  public static final int icon_salable_card_alipay = 0x7f0e0155;

  public static final int icon_salable_card_normal = 0x7f0e0156;

  public static final int icon_salable_card_pay_recommend = 0x7f0e0157;

  public static final int icon_salable_card_selected = 0x7f0e0158;

  public static final int icon_salable_card_wei = 0x7f0e0159;

  public static final int icon_say_hi = 0x7f0e015a;

  public static final int icon_sayhi_check = 0x7f0e015b;

  public static final int icon_sayhi_check_fail = 0x7f0e015c;

  public static final int icon_script_random = 0x7f0e015d;

  public static final int icon_send_gift_with_chat = 0x7f0e015e;

  public static final int icon_setting = 0x7f0e015f;

  public static final int icon_sign_in = 0x7f0e0160;

  public static final int icon_sign_in_already = 0x7f0e0161;

  public static final int icon_sign_in_day = 0x7f0e0162;

  public static final int icon_sign_in_day_num = 0x7f0e0163;

  public static final int icon_sign_in_gift = 0x7f0e0164;

  public static final int icon_sign_in_gift_coin = 0x7f0e0165;

  public static final int icon_sign_in_ok = 0x7f0e0166;

  public static final int icon_sign_in_photo = 0x7f0e0167;

  public static final int icon_sign_in_photo_coin = 0x7f0e0168;

  public static final int icon_sign_in_successful = 0x7f0e0169;

  public static final int icon_slide_like = 0x7f0e016a;

  public static final int icon_slide_unlike = 0x7f0e016b;

  public static final int icon_state_error = 0x7f0e016c;

  public static final int icon_state_ok = 0x7f0e016d;

  public static final int icon_state_refresh = 0x7f0e016e;

  public static final int icon_task_303 = 0x7f0e0170;

  public static final int icon_thumb_selected = 0x7f0e0171;

  public static final int icon_thumb_un_selected = 0x7f0e0172;

  public static final int icon_tick_1 = 0x7f0e0173;

  public static final int icon_title_edit_black = 0x7f0e0174;

  public static final int icon_title_edit_white = 0x7f0e0175;

  public static final int icon_transparent_1_1 = 0x7f0e0176;

  /**
   * Only four icon_tuhao_ suffixes exist: 15, 30, 45 and 50. Resources.getIdentifier returns 0 for
   * a name that doesn't exist, so a name formatted from another number resolves to 0 rather than
   * to an image. A caller building names that way must check for 0 before use.
   */
  public static final int icon_tuhao_15 = 0x7f0e0177;

  public static final int icon_tuhao_30 = 0x7f0e0178;

  public static final int icon_tuhao_45 = 0x7f0e0179;

  public static final int icon_tuhao_50 = 0x7f0e017a;

  public static final int icon_unselect = 0x7f0e017b;

  /**
   * The index jumps from 0x017b to 0x0182 between icon_unselect and this field.
   */
  public static final int icon_user_relation_line = 0x7f0e0182;

  /**
   * This field is spelled icon_vedio_callout, while the field after it is icon_video_callin. A
   * search for "video" misses this constant.
   */
  public static final int icon_vedio_callout = 0x7f0e0184;

  public static final int icon_video_callin = 0x7f0e0185;

  public static final int icon_video_description = 0x7f0e0186;

  public static final int icon_video_list_1 = 0x7f0e0187;

  public static final int icon_video_list_2 = 0x7f0e0188;

  public static final int icon_video_list_item = 0x7f0e0189;

  /**
   * Plain and _1 voice ids interleave in id order, 1 then 1_1, 2 then 2_1, 3 then 3_1 (0x018b to
   * 0x0190). Frame-by-frame code that steps through them by adding one would mix the two sets.
   */
  public static final int icon_voice_1 = 0x7f0e018b;

  public static final int icon_voice_1_1 = 0x7f0e018c;

  public static final int icon_voice_2 = 0x7f0e018d;

  public static final int icon_voice_2_1 = 0x7f0e018e;

  public static final int icon_voice_3 = 0x7f0e018f;

  public static final int icon_voice_3_1 = 0x7f0e0190;

  public static final int icon_voice_play = 0x7f0e0191;

  public static final int icon_voice_sign_pause = 0x7f0e0192;

  public static final int icon_voice_sign_play = 0x7f0e0193;

  public static final int icon_we_chat_pay = 0x7f0e0194;

  public static final int icon_wechat = 0x7f0e0197;

  public static final int icon_wechat_moment_round_share = 0x7f0e0198;

  public static final int icon_wechat_round_share = 0x7f0e0199;

  public static final int icon_white_close = 0x7f0e019a;

  public static final int icon_withdraw_selected = 0x7f0e019b;

  public static final int icon_withdraw_un_selected = 0x7f0e019c;

  public static final int icon_write = 0x7f0e019d;

  public static final int icon_wx_pay = 0x7f0e019e;

  public static final int icon_x_del = 0x7f0e019f;

  /**
   * img1126 has no underscore after img, so it sorts before every img_ field and takes the first
   * img id, 0x01a0.
   */
  public static final int img1126 = 0x7f0e01a0;

  public static final int img_10191134 = 0x7f0e01a1;

  public static final int img_2409_online = 0x7f0e01a2;

  public static final int img_2409_online_face = 0x7f0e01a3;

  public static final int img_2409_online_gray = 0x7f0e01a4;

  /**
   * The index jumps from 0x01a4 to 0x01af before img_904001.
   */
  public static final int img_904001 = 0x7f0e01af;

  public static final int img_907 = 0x7f0e01b0;

  public static final int img_90701 = 0x7f0e01b1;

  public static final int img_90702 = 0x7f0e01b2;

  public static final int img_90703 = 0x7f0e01b3;

  public static final int img_91002 = 0x7f0e01b4;

  public static final int img_914003 = 0x7f0e01b5;

  public static final int img_916001 = 0x7f0e01b6;

  public static final int img_917004 = 0x7f0e01b7;

  public static final int img_922001 = 0x7f0e01b8;

  public static final int img_922002 = 0x7f0e01b9;

  public static final int img_922003 = 0x7f0e01ba;

  public static final int img_922004 = 0x7f0e01bb;

  public static final int img_922007 = 0x7f0e01bc;

  public static final int img_923001 = 0x7f0e01bd;

  public static final int img_924001 = 0x7f0e01be;

  public static final int img_call_accept_floating = 0x7f0e01bf;

  public static final int img_call_hunge_floating = 0x7f0e01c0;

  public static final int img_close_1 = 0x7f0e01c1;

  public static final int img_close_1207 = 0x7f0e01c2;

  public static final int img_coin = 0x7f0e01c3;

  public static final int img_coin_2 = 0x7f0e01c4;

  public static final int img_empty_common = 0x7f0e01c6;

  /**
   * The svip description images number 1 to 7 (0x01c7 to 0x01cd), while the vip ones below stop at
   * 6 (0x01ce to 0x01d3). A shared page index needs a separate bound for each list.
   */
  public static final int img_exc_svip_des_1 = 0x7f0e01c7;

  public static final int img_exc_svip_des_2 = 0x7f0e01c8;

  public static final int img_exc_svip_des_3 = 0x7f0e01c9;

  public static final int img_exc_svip_des_4 = 0x7f0e01ca;

  public static final int img_exc_svip_des_5 = 0x7f0e01cb;

  public static final int img_exc_svip_des_6 = 0x7f0e01cc;

  public static final int img_exc_svip_des_7 = 0x7f0e01cd;

  public static final int img_exc_vip_des_1 = 0x7f0e01ce;

  public static final int img_exc_vip_des_2 = 0x7f0e01cf;

  public static final int img_exc_vip_des_3 = 0x7f0e01d0;

  public static final int img_exc_vip_des_4 = 0x7f0e01d1;

  public static final int img_exc_vip_des_5 = 0x7f0e01d2;

  public static final int img_exc_vip_des_6 = 0x7f0e01d3;

  public static final int img_face_failed = 0x7f0e01d4;

  public static final int img_fail = 0x7f0e01d5;

  public static final int img_gift_qm_cur = 0x7f0e01d7;

  public static final int img_home_1 = 0x7f0e01d8;

  public static final int img_idcard_negative = 0x7f0e01da;

  public static final int img_idcard_positive = 0x7f0e01db;

  public static final int img_im_wechat = 0x7f0e01e7;

  public static final int img_im_wechat_999 = 0x7f0e01e8;

  public static final int img_me_coin = 0x7f0e01e9;

  public static final int img_me_vip = 0x7f0e01ea;

  public static final int img_me_wallet = 0x7f0e01eb;

  public static final int img_meiyan_91201 = 0x7f0e01ec;

  public static final int img_months_card_1 = 0x7f0e01ed;

  public static final int img_months_card_2 = 0x7f0e01ee;

  public static final int img_months_card_3 = 0x7f0e01ef;

  public static final int img_months_card_give = 0x7f0e01f0;

  /**
   * The give variants are ordered 00, 1, 11, 2, 22, 3, 33 by name, and the ids follow that order
   * (0x01f1 to 0x01f7). So img_months_card_give_1 and img_months_card_give_11 are neighbours while
   * _1 and _2 are not.
   */
  public static final int img_months_card_give_00 = 0x7f0e01f1;

  public static final int img_months_card_give_1 = 0x7f0e01f2;

  public static final int img_months_card_give_11 = 0x7f0e01f3;

  public static final int img_months_card_give_2 = 0x7f0e01f4;

  public static final int img_months_card_give_22 = 0x7f0e01f5;

  public static final int img_months_card_give_3 = 0x7f0e01f6;

  public static final int img_months_card_give_33 = 0x7f0e01f7;

  public static final int img_months_card_give_bg = 0x7f0e01f8;

  public static final int img_msg = 0x7f0e01f9;

  public static final int img_msg_2 = 0x7f0e01fa;

  public static final int img_msg_gift = 0x7f0e01fb;

  public static final int img_msg_live = 0x7f0e01fc;

  public static final int img_ok = 0x7f0e01fd;

  public static final int img_per_authenticate = 0x7f0e01fe;

  public static final int img_per_authenticate_name = 0x7f0e01ff;

  public static final int img_quick_audio = 0x7f0e0201;

  public static final int img_quick_video = 0x7f0e0202;

  public static final int img_quickmating10_anim_bg = 0x7f0e0203;

  public static final int img_quickmating10_anim_bg_cursor = 0x7f0e0204;

  public static final int img_quickmating10_bg_top_star = 0x7f0e0205;

  public static final int img_real_name = 0x7f0e020e;

  public static final int img_real_person = 0x7f0e020f;

  public static final int img_select_blue_select_216 = 0x7f0e0210;

  public static final int img_select_blue_unselect_216 = 0x7f0e0211;

  /**
   * The three img_speed_ fields sit four entries apart, at 0x0217, 0x021b and 0x021f.
   */
  public static final int img_speed_030704 = 0x7f0e0217;

  public static final int img_speed_audio_060801 = 0x7f0e021b;

  public static final int img_speed_video_060801 = 0x7f0e021f;

  public static final int img_user_info_bottom_action = 0x7f0e0221;

  public static final int img_video_floating = 0x7f0e0222;

  public static final int img_vip_12 = 0x7f0e0223;

  public static final int img_vip_2 = 0x7f0e0224;

  public static final int img_vip_btn_se = 0x7f0e0225;

  public static final int img_vip_btn_unse = 0x7f0e0226;

  public static final int img_vip_girl = 0x7f0e0227;

  public static final int img_vip_girl_bg = 0x7f0e0228;

  public static final int img_voice_pause = 0x7f0e0229;

  public static final int img_voice_play = 0x7f0e022a;

  public static final int lib_player_cha2x = 0x7f0e022b;

  public static final int loading_data_loading = 0x7f0e022c;

  public static final int message_like_me_icon = 0x7f0e022d;

  public static final int my_credit_off = 0x7f0e022f;

  public static final int my_credit_on = 0x7f0e0230;

  /**
   * Like every field here this is an image id, not a method. Its int is only meaningful when
   * passed to a resource API.
   */
  public static final int popcount = 0x7f0e0231;

  public static final int shanchu = 0x7f0e0233;

  public static final int slide_card_love_each_other = 0x7f0e0234;

  public static final int text_indicator = 0x7f0e0235;

  public static final int update_bg = 0x7f0e0236;

  /**
   * The index jumps from 0x0236 to 0x0243 before the yf_ arrow group, which is consecutive from
   * 0x0243 to 0x0245.
   */
  public static final int yf_arrow_down = 0x7f0e0243;

  public static final int yf_arrow_left = 0x7f0e0244;

  public static final int yf_arrow_right = 0x7f0e0245;

  /**
   * yffs_ic_launcher and yffs_ic_launcher_round are separate ids, 0x0246 and 0x0248. Setting one
   * in code leaves the other's image unchanged.
   */
  public static final int yffs_ic_launcher = 0x7f0e0246;

  /**
   * This is the highest id in the class: 0x7f0e0248, decimal 2131623936 + 584 = 2131624520. None
   * of these ids is 0, the value Android uses for no resource (Resources.ID_NULL).
   */
  public static final int yffs_ic_launcher_round = 0x7f0e0248;

  /**
   * The private constructor, together with the final class, blocks both instances and subclasses.
   * The class serves only as a namespace for its static constants, and an instance would carry no
   * data.
   */
  private R$mipmap() {
  }
}
