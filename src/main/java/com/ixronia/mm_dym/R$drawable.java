/*
 * Holds 1475 named int constants and nothing else: no methods, no instances, no mutable state, so
 * any thread can read any field at any time without setup. The values run without a gap from
 * 0x7f080007 to 0x7f0805c9 and rise by one per field in the order the names sort. Every value is
 * therefore unique, and subtracting 0x7f080007 from a value gives that field's position in the
 * list.
 */
package com.ixronia.mm_dym;

/**
 * Declared final, with a private constructor as its only constructor, so it can be neither
 * subclassed nor instantiated and serves only as a namespace for the constants below. The dollar
 * sign is an ordinary identifier character in Java, so other code names this class exactly as
 * R$drawable.
 */
public final class R$drawable {
  /**
   * Each field has a constant initializer, which makes it a constant variable: Java inlines the
   * number into every class that reads it. Editing a value here therefore has no effect on already
   * compiled readers until they are rebuilt. Every value is below 0x80000000, so all are positive
   * ints that compare numerically as written. As constant expressions they can also serve as
   * switch case labels, and since all are distinct no two such labels collide. This field opens
   * the 79 names starting abc_, which end at abc_vector_test with 0x7f080055.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Suffixes such as _000 and _015 compare character by character, so zero-padded numbers keep
   * numeric order here: _000 (0x7f08000c) comes one before _015 (0x7f08000d).
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * app_logo follows the whole abc_ group because 'p' sorts after 'b'. Its value 0x7f080056 minus
   * the first value 0x7f080007 is 0x4f, which is 79, matching the 79 abc_ names ahead of it.
   */
  public static final int app_logo = 0x7f080056;

  /**
   * The nine appwidget_ names span 0x7f080057 to 0x7f08005f. The appwidget_default_ names come
   * after appwidget_bk6 because 'd' sorts after 'b'. Among them the digits go 1, 2, 4 while the
   * values go 0x5d, 0x5e, 0x5f, so a digit in a name never predicts its value.
   */
  public static final int appwidget_bk1 = 0x7f080057;

  public static final int appwidget_bk2 = 0x7f080058;

  public static final int appwidget_bk3 = 0x7f080059;

  public static final int appwidget_bk4 = 0x7f08005a;

  public static final int appwidget_bk5 = 0x7f08005b;

  public static final int appwidget_bk6 = 0x7f08005c;

  public static final int appwidget_default_bk1 = 0x7f08005d;

  public static final int appwidget_default_bk2 = 0x7f08005e;

  public static final int appwidget_default_bk4 = 0x7f08005f;

  public static final int arrow_down_black = 0x7f080060;

  public static final int arrow_sign_left = 0x7f080061;

  public static final int arrow_sign_right = 0x7f080062;

  public static final int arrow_white_down = 0x7f080063;

  public static final int avd_hide_password = 0x7f080064;

  public static final int avd_show_password = 0x7f080065;

  public static final int back_black = 0x7f080066;

  public static final int banner_sel1 = 0x7f080067;

  public static final int banner_sel2 = 0x7f080068;

  public static final int banner_shop = 0x7f080069;

  public static final int banner_shop_title = 0x7f08006a;

  /**
   * With single-digit suffixes, name order and numeric order agree: bg_circle_calendar1 through
   * bg_circle_calendar5 take the five consecutive values 0x7f08006b to 0x7f08006f.
   */
  public static final int bg_circle_calendar1 = 0x7f08006b;

  public static final int bg_circle_calendar2 = 0x7f08006c;

  public static final int bg_circle_calendar3 = 0x7f08006d;

  public static final int bg_circle_calendar4 = 0x7f08006e;

  public static final int bg_circle_calendar5 = 0x7f08006f;

  /**
   * A name comes before any longer name that starts with it. Within those longer names, a digit
   * sorts before an underscore ('1' is 0x31, '_' is 0x5F). So bg_diary_calendar (0x70) is followed
   * by bg_diary_calendar1 (0x71), then bg_diary_calendar_checked (0x72) and bg_diary_calendar_sel
   * (0x73).
   */
  public static final int bg_diary_calendar = 0x7f080070;

  public static final int bg_diary_calendar1 = 0x7f080071;

  public static final int bg_diary_calendar_checked = 0x7f080072;

  public static final int bg_diary_calendar_sel = 0x7f080073;

  public static final int bill_asset_item_sel_bk = 0x7f080074;

  /**
   * The bk_ group holds 127 constants, from bk_appwidget4 at 0x7f080075 to bk_yesterday at
   * 0x7f0800f3 (0xf3 - 0x75 + 1 = 0x7f).
   */
  public static final int bk_appwidget4 = 0x7f080075;

  public static final int bk_appwidget4_text = 0x7f080076;

  public static final int bk_biao = 0x7f080077;

  public static final int bk_biao_left = 0x7f080078;

  public static final int bk_biao_right = 0x7f080079;

  public static final int bk_biao_right1 = 0x7f08007a;

  public static final int bk_biao_right2 = 0x7f08007b;

  public static final int bk_biao_tab = 0x7f08007c;

  public static final int bk_bill_left = 0x7f08007d;

  public static final int bk_bill_left2 = 0x7f08007e;

  public static final int bk_bill_right = 0x7f08007f;

  public static final int bk_bill_right2 = 0x7f080080;

  public static final int bk_book_keep1 = 0x7f080081;

  public static final int bk_book_keep2 = 0x7f080082;

  public static final int bk_btn_login_mine = 0x7f080083;

  public static final int bk_btn_main = 0x7f080084;

  public static final int bk_btn_main_rad11 = 0x7f080085;

  public static final int bk_btn_problem = 0x7f080086;

  public static final int bk_btn_water = 0x7f080087;

  public static final int bk_btn_widget = 0x7f080088;

  public static final int bk_calculator1 = 0x7f080089;

  public static final int bk_calculator2 = 0x7f08008a;

  public static final int bk_calendar1 = 0x7f08008b;

  public static final int bk_calendar2 = 0x7f08008c;

  public static final int bk_calendar3 = 0x7f08008d;

  public static final int bk_calendar4 = 0x7f08008e;

  public static final int bk_calendar5 = 0x7f08008f;

  public static final int bk_calendar6 = 0x7f080090;

  public static final int bk_dateset_btn = 0x7f080091;

  public static final int bk_dateset_btn1 = 0x7f080092;

  public static final int bk_dateset_btn2 = 0x7f080093;

  public static final int bk_dateset_left = 0x7f080094;

  public static final int bk_dateset_left1 = 0x7f080095;

  public static final int bk_dateset_left2 = 0x7f080096;

  public static final int bk_dateset_right = 0x7f080097;

  public static final int bk_dateset_right1 = 0x7f080098;

  public static final int bk_dateset_right2 = 0x7f080099;

  public static final int bk_default_btn = 0x7f08009a;

  public static final int bk_desktop = 0x7f08009b;

  public static final int bk_dialog_wish = 0x7f08009c;

  /**
   * Numbers in names are compared digit by digit, not by size, so bk_diary_img10 through
   * bk_diary_img16 come before bk_diary_img7. For example, bk_diary_img10 is 0x7f08009d while
   * bk_diary_img7 is 0x7f0800a4, seven places later.
   */
  public static final int bk_diary_img10 = 0x7f08009d;

  public static final int bk_diary_img11 = 0x7f08009e;

  public static final int bk_diary_img12 = 0x7f08009f;

  public static final int bk_diary_img13 = 0x7f0800a0;

  public static final int bk_diary_img14 = 0x7f0800a1;

  public static final int bk_diary_img15 = 0x7f0800a2;

  public static final int bk_diary_img16 = 0x7f0800a3;

  public static final int bk_diary_img7 = 0x7f0800a4;

  public static final int bk_diary_img8 = 0x7f0800a5;

  public static final int bk_diary_img9 = 0x7f0800a6;

  public static final int bk_diary_meng = 0x7f0800a7;

  public static final int bk_diary_meng1 = 0x7f0800a8;

  public static final int bk_diary_text1 = 0x7f0800a9;

  public static final int bk_diary_text2 = 0x7f0800aa;

  public static final int bk_diary_thumb0 = 0x7f0800ab;

  public static final int bk_diary_thumb1 = 0x7f0800ac;

  public static final int bk_diary_thumb2 = 0x7f0800ad;

  public static final int bk_diary_thumb3 = 0x7f0800ae;

  public static final int bk_diary_thumb4 = 0x7f0800af;

  public static final int bk_edit_month = 0x7f0800b0;

  public static final int bk_edit_normal = 0x7f0800b1;

  public static final int bk_edit_password = 0x7f0800b2;

  public static final int bk_flower_1 = 0x7f0800b3;

  public static final int bk_get_coin = 0x7f0800b4;

  public static final int bk_group = 0x7f0800b5;

  public static final int bk_group1 = 0x7f0800b6;

  public static final int bk_group_diary = 0x7f0800b7;

  public static final int bk_home_bottom = 0x7f0800b8;

  public static final int bk_home_button1 = 0x7f0800b9;

  public static final int bk_home_button2 = 0x7f0800ba;

  public static final int bk_home_day = 0x7f0800bb;

  public static final int bk_home_diary = 0x7f0800bc;

  public static final int bk_home_empty_text = 0x7f0800bd;

  public static final int bk_home_group = 0x7f0800be;

  public static final int bk_home_nowday = 0x7f0800bf;

  public static final int bk_home_text = 0x7f0800c0;

  public static final int bk_item_class = 0x7f0800c1;

  public static final int bk_item_diary = 0x7f0800c2;

  public static final int bk_item_diary_state = 0x7f0800c3;

  public static final int bk_item_msg = 0x7f0800c4;

  public static final int bk_item_predict1 = 0x7f0800c5;

  public static final int bk_item_predict2 = 0x7f0800c6;

  public static final int bk_item_product1 = 0x7f0800c7;

  public static final int bk_item_product2 = 0x7f0800c8;

  public static final int bk_item_record = 0x7f0800c9;

  public static final int bk_item_support = 0x7f0800ca;

  public static final int bk_jinqi_chart1 = 0x7f0800cb;

  public static final int bk_jinqi_chart2 = 0x7f0800cc;

  public static final int bk_jinqi_day_title = 0x7f0800cd;

  public static final int bk_jinqi_mode1 = 0x7f0800ce;

  public static final int bk_jinqi_mode2 = 0x7f0800cf;

  public static final int bk_jinqi_mode3 = 0x7f0800d0;

  public static final int bk_joke = 0x7f0800d1;

  public static final int bk_joke1 = 0x7f0800d2;

  public static final int bk_login_btn = 0x7f0800d3;

  public static final int bk_main_color = 0x7f0800d4;

  public static final int bk_month_view_btn = 0x7f0800d5;

  public static final int bk_nowday = 0x7f0800d6;

  public static final int bk_periodset = 0x7f0800d7;

  public static final int bk_rbtn_diary = 0x7f0800d8;

  public static final int bk_record1 = 0x7f0800d9;

  public static final int bk_shop1 = 0x7f0800da;

  public static final int bk_shop2 = 0x7f0800db;

  public static final int bk_shop3 = 0x7f0800dc;

  public static final int bk_start_password = 0x7f0800dd;

  public static final int bk_state = 0x7f0800de;

  public static final int bk_state_2 = 0x7f0800df;

  /**
   * bk_stmptoms_sel and its two numbered variants are used exactly as spelled. They sort before
   * bk_sym1 because the third letter 't' comes before 'y'.
   */
  public static final int bk_stmptoms_sel = 0x7f0800e0;

  public static final int bk_stmptoms_sel1 = 0x7f0800e1;

  public static final int bk_stmptoms_sel2 = 0x7f0800e2;

  public static final int bk_sym1 = 0x7f0800e3;

  public static final int bk_sym2 = 0x7f0800e4;

  public static final int bk_sym_right = 0x7f0800e5;

  public static final int bk_sym_text = 0x7f0800e6;

  public static final int bk_sym_title = 0x7f0800e7;

  public static final int bk_sym_tiwen = 0x7f0800e8;

  public static final int bk_text_biao1 = 0x7f0800e9;

  public static final int bk_text_biao2 = 0x7f0800ea;

  public static final int bk_time_dailog = 0x7f0800eb;

  public static final int bk_toast = 0x7f0800ec;

  public static final int bk_widget_hint2 = 0x7f0800ed;

  public static final int bk_widget_sanitary1 = 0x7f0800ee;

  public static final int bk_widget_sanitary2 = 0x7f0800ef;

  public static final int bk_widget_sel_text = 0x7f0800f0;

  public static final int bk_wish_edit = 0x7f0800f1;

  public static final int bk_wish_text = 0x7f0800f2;

  public static final int bk_yesterday = 0x7f0800f3;

  /**
   * The two brvah_ names are followed by the btn_ group of 14 constants, from btn_cancel at
   * 0x7f0800f6 to btn_wish_type at 0x7f080103.
   */
  public static final int brvah_sample_footer_loading = 0x7f0800f4;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800f5;

  public static final int btn_cancel = 0x7f0800f6;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800f7;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f8;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800f9;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800fa;

  public static final int btn_main = 0x7f0800fb;

  public static final int btn_main_trans = 0x7f0800fc;

  public static final int btn_radio_off_mtrl = 0x7f0800fd;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800fe;

  public static final int btn_radio_on_mtrl = 0x7f0800ff;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080100;

  public static final int btn_wish = 0x7f080101;

  public static final int btn_wish_sign = 0x7f080102;

  public static final int btn_wish_type = 0x7f080103;

  public static final int calculator_bk_color = 0x7f080104;

  public static final int calculator_bk_color1 = 0x7f080105;

  /**
   * The circle_ group holds 19 constants, from 0x7f080106 to circle_stroke_main at 0x7f080118.
   */
  public static final int circle_diary = 0x7f080106;

  public static final int circle_diary_page1 = 0x7f080107;

  public static final int circle_diary_page2 = 0x7f080108;

  public static final int circle_gray = 0x7f080109;

  public static final int circle_gray_bk = 0x7f08010a;

  public static final int circle_jinqi1 = 0x7f08010b;

  public static final int circle_jinqi2 = 0x7f08010c;

  public static final int circle_jinqi3 = 0x7f08010d;

  public static final int circle_jinqi4 = 0x7f08010e;

  public static final int circle_jinqi5 = 0x7f08010f;

  public static final int circle_jinqi6 = 0x7f080110;

  public static final int circle_jinqi7 = 0x7f080111;

  public static final int circle_plr1 = 0x7f080112;

  public static final int circle_plr2 = 0x7f080113;

  public static final int circle_plr3 = 0x7f080114;

  public static final int circle_red = 0x7f080115;

  public static final int circle_strategy = 0x7f080116;

  public static final int circle_stroke_gray = 0x7f080117;

  public static final int circle_stroke_main = 0x7f080118;

  public static final int conner_loading_progress = 0x7f080119;

  public static final int design_fab_background = 0x7f08011a;

  public static final int design_ic_visibility = 0x7f08011b;

  public static final int design_ic_visibility_off = 0x7f08011c;

  public static final int design_password_eye = 0x7f08011d;

  public static final int design_snackbar_background = 0x7f08011e;

  public static final int dialog_flower_bar = 0x7f08011f;

  public static final int dian_jinqi1 = 0x7f080120;

  public static final int dian_jinqi2 = 0x7f080121;

  public static final int dian_month_mark = 0x7f080122;

  public static final int dian_page_hint = 0x7f080123;

  public static final int diary_color_kuan = 0x7f080124;

  public static final int diary_mark = 0x7f080125;

  public static final int diary_mark1 = 0x7f080126;

  public static final int diary_mark2 = 0x7f080127;

  public static final int diary_size_bar = 0x7f080128;

  /**
   * dot_gray (0x7f08012a) and dot_grey (0x7f08012b) are two separate constants with adjacent but
   * different values. Referencing one in place of the other selects a different entry.
   */
  public static final int dot_blue = 0x7f080129;

  public static final int dot_gray = 0x7f08012a;

  public static final int dot_grey = 0x7f08012b;

  public static final int dot_red_6 = 0x7f08012c;

  public static final int dot_white = 0x7f08012d;

  public static final int dot_zise_6 = 0x7f08012e;

  /**
   * The exo_ group holds 81 constants, from 0x7f08012f to exo_styled_controls_vr at 0x7f08017f.
   * Every exo_ic_ name precedes every exo_icon_ name because at the seventh character '_' (0x5F)
   * sorts before 'o' (0x6F).
   */
  public static final int exo_edit_mode_logo = 0x7f08012f;

  public static final int exo_ic_audiotrack = 0x7f080130;

  public static final int exo_ic_check = 0x7f080131;

  public static final int exo_ic_chevron_left = 0x7f080132;

  public static final int exo_ic_chevron_right = 0x7f080133;

  public static final int exo_ic_default_album_image = 0x7f080134;

  public static final int exo_ic_forward = 0x7f080135;

  public static final int exo_ic_fullscreen_enter = 0x7f080136;

  public static final int exo_ic_fullscreen_exit = 0x7f080137;

  public static final int exo_ic_pause_circle_filled = 0x7f080138;

  public static final int exo_ic_play_circle_filled = 0x7f080139;

  public static final int exo_ic_rewind = 0x7f08013a;

  public static final int exo_ic_settings = 0x7f08013b;

  public static final int exo_ic_skip_next = 0x7f08013c;

  public static final int exo_ic_skip_previous = 0x7f08013d;

  public static final int exo_ic_speed = 0x7f08013e;

  public static final int exo_ic_subtitle_off = 0x7f08013f;

  public static final int exo_ic_subtitle_on = 0x7f080140;

  public static final int exo_icon_circular_play = 0x7f080141;

  public static final int exo_icon_fastforward = 0x7f080142;

  public static final int exo_icon_fullscreen_enter = 0x7f080143;

  public static final int exo_icon_fullscreen_exit = 0x7f080144;

  public static final int exo_icon_next = 0x7f080145;

  public static final int exo_icon_pause = 0x7f080146;

  public static final int exo_icon_play = 0x7f080147;

  public static final int exo_icon_previous = 0x7f080148;

  public static final int exo_icon_repeat_all = 0x7f080149;

  public static final int exo_icon_repeat_off = 0x7f08014a;

  public static final int exo_icon_repeat_one = 0x7f08014b;

  public static final int exo_icon_rewind = 0x7f08014c;

  public static final int exo_icon_shuffle_off = 0x7f08014d;

  public static final int exo_icon_shuffle_on = 0x7f08014e;

  public static final int exo_icon_stop = 0x7f08014f;

  public static final int exo_icon_vr = 0x7f080150;

  public static final int exo_legacy_controls_fastforward = 0x7f080151;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f080152;

  public static final int exo_legacy_controls_fullscreen_exit = 0x7f080153;

  public static final int exo_legacy_controls_next = 0x7f080154;

  public static final int exo_legacy_controls_pause = 0x7f080155;

  public static final int exo_legacy_controls_play = 0x7f080156;

  public static final int exo_legacy_controls_previous = 0x7f080157;

  public static final int exo_legacy_controls_repeat_all = 0x7f080158;

  public static final int exo_legacy_controls_repeat_off = 0x7f080159;

  public static final int exo_legacy_controls_repeat_one = 0x7f08015a;

  public static final int exo_legacy_controls_rewind = 0x7f08015b;

  public static final int exo_legacy_controls_shuffle_off = 0x7f08015c;

  public static final int exo_legacy_controls_shuffle_on = 0x7f08015d;

  public static final int exo_legacy_controls_vr = 0x7f08015e;

  public static final int exo_notification_fastforward = 0x7f08015f;

  public static final int exo_notification_next = 0x7f080160;

  public static final int exo_notification_pause = 0x7f080161;

  public static final int exo_notification_play = 0x7f080162;

  public static final int exo_notification_previous = 0x7f080163;

  public static final int exo_notification_rewind = 0x7f080164;

  public static final int exo_notification_small_icon = 0x7f080165;

  public static final int exo_notification_stop = 0x7f080166;

  public static final int exo_rounded_rectangle = 0x7f080167;

  public static final int exo_styled_controls_audiotrack = 0x7f080168;

  public static final int exo_styled_controls_check = 0x7f080169;

  public static final int exo_styled_controls_fastforward = 0x7f08016a;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f08016b;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f08016c;

  public static final int exo_styled_controls_next = 0x7f08016d;

  public static final int exo_styled_controls_overflow_hide = 0x7f08016e;

  public static final int exo_styled_controls_overflow_show = 0x7f08016f;

  public static final int exo_styled_controls_pause = 0x7f080170;

  public static final int exo_styled_controls_play = 0x7f080171;

  public static final int exo_styled_controls_previous = 0x7f080172;

  public static final int exo_styled_controls_repeat_all = 0x7f080173;

  public static final int exo_styled_controls_repeat_off = 0x7f080174;

  public static final int exo_styled_controls_repeat_one = 0x7f080175;

  public static final int exo_styled_controls_rewind = 0x7f080176;

  public static final int exo_styled_controls_settings = 0x7f080177;

  public static final int exo_styled_controls_shuffle_off = 0x7f080178;

  public static final int exo_styled_controls_shuffle_on = 0x7f080179;

  public static final int exo_styled_controls_simple_fastforward = 0x7f08017a;

  public static final int exo_styled_controls_simple_rewind = 0x7f08017b;

  public static final int exo_styled_controls_speed = 0x7f08017c;

  public static final int exo_styled_controls_subtitle_off = 0x7f08017d;

  public static final int exo_styled_controls_subtitle_on = 0x7f08017e;

  public static final int exo_styled_controls_vr = 0x7f08017f;

  public static final int fingerprint_dialog_error = 0x7f080180;

  public static final int fingerprint_dialog_fp_icon = 0x7f080181;

  /**
   * The ic_ group holds 16 constants, from ic_back_black at 0x7f080182 to
   * ic_notifications_black_24dp at 0x7f080191. It sorts ahead of icon1 because "ic_" has '_' at
   * the third character while "icon" has 'o', and '_' sorts lower.
   */
  public static final int ic_back_black = 0x7f080182;

  public static final int ic_clock_black_24dp = 0x7f080183;

  public static final int ic_dashboard_black_24dp = 0x7f080184;

  public static final int ic_home_black_24dp = 0x7f080185;

  public static final int ic_item_cash_sel = 0x7f080186;

  public static final int ic_keyboard_black_24dp = 0x7f080187;

  public static final int ic_launcher_background = 0x7f080188;

  public static final int ic_launcher_foreground = 0x7f080189;

  public static final int ic_m3_chip_check = 0x7f08018a;

  public static final int ic_m3_chip_checked_circle = 0x7f08018b;

  public static final int ic_m3_chip_close = 0x7f08018c;

  public static final int ic_mtrl_checked_circle = 0x7f08018d;

  public static final int ic_mtrl_chip_checked_black = 0x7f08018e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08018f;

  public static final int ic_mtrl_chip_close_circle = 0x7f080190;

  public static final int ic_notifications_black_24dp = 0x7f080191;

  /**
   * icon1 through icon18 are 18 constants from 0x7f080192 to 0x7f0801a3, in character order:
   * icon1, then icon10 to icon18, then icon2 to icon9. icon2 is 0x7f08019c, ten places after
   * icon1, because the nine two-digit names sit between them. The whole set precedes the icon_
   * names since every digit sorts before '_'.
   */
  public static final int icon1 = 0x7f080192;

  public static final int icon10 = 0x7f080193;

  public static final int icon11 = 0x7f080194;

  public static final int icon12 = 0x7f080195;

  public static final int icon13 = 0x7f080196;

  public static final int icon14 = 0x7f080197;

  public static final int icon15 = 0x7f080198;

  public static final int icon16 = 0x7f080199;

  public static final int icon17 = 0x7f08019a;

  public static final int icon18 = 0x7f08019b;

  public static final int icon2 = 0x7f08019c;

  public static final int icon3 = 0x7f08019d;

  public static final int icon4 = 0x7f08019e;

  public static final int icon5 = 0x7f08019f;

  public static final int icon6 = 0x7f0801a0;

  public static final int icon7 = 0x7f0801a1;

  public static final int icon8 = 0x7f0801a2;

  public static final int icon9 = 0x7f0801a3;

  /**
   * From here to icon_zujian the icon_ names span 0x7f0801a4 to 0x7f080392. That is 495 constants,
   * the largest group in the list.
   */
  public static final int icon_add = 0x7f0801a4;

  public static final int icon_add_book = 0x7f0801a5;

  public static final int icon_add_class = 0x7f0801a6;

  public static final int icon_add_day = 0x7f0801a7;

  public static final int icon_add_diary = 0x7f0801a8;

  public static final int icon_add_img = 0x7f0801a9;

  public static final int icon_add_problem = 0x7f0801aa;

  /**
   * icon_addclass comes after icon_add_problem, not next to icon_add_class. Comparing "icon_add_"
   * with "icon_addc" puts '_' (0x5F) against 'c' (0x63), so all icon_add_ names come first.
   */
  public static final int icon_addclass = 0x7f0801ab;

  public static final int icon_alipay = 0x7f0801ac;

  public static final int icon_analysis1 = 0x7f0801ad;

  public static final int icon_arrow_biao = 0x7f0801ae;

  public static final int icon_arrow_biao1 = 0x7f0801af;

  public static final int icon_arrow_biao2 = 0x7f0801b0;

  public static final int icon_arrow_down1 = 0x7f0801b1;

  public static final int icon_arrow_down2 = 0x7f0801b2;

  public static final int icon_arrow_his = 0x7f0801b3;

  public static final int icon_arrow_home = 0x7f0801b4;

  public static final int icon_arrow_kedu = 0x7f0801b5;

  public static final int icon_arrow_mine = 0x7f0801b6;

  public static final int icon_arrow_mode = 0x7f0801b7;

  public static final int icon_arrow_period = 0x7f0801b8;

  public static final int icon_arrow_right1 = 0x7f0801b9;

  public static final int icon_arrow_right2 = 0x7f0801ba;

  public static final int icon_arrow_right3 = 0x7f0801bb;

  public static final int icon_arrow_right_home = 0x7f0801bc;

  public static final int icon_asset_default = 0x7f0801bd;

  public static final int icon_badge_heart = 0x7f0801be;

  public static final int icon_baike = 0x7f0801bf;

  public static final int icon_bankcard = 0x7f0801c0;

  public static final int icon_biao_mark1 = 0x7f0801c1;

  public static final int icon_biao_mark2 = 0x7f0801c2;

  public static final int icon_biao_mark_state = 0x7f0801c3;

  public static final int icon_biao_mood1 = 0x7f0801c4;

  public static final int icon_biao_mood2 = 0x7f0801c5;

  public static final int icon_biao_mood3 = 0x7f0801c6;

  public static final int icon_biao_mood4 = 0x7f0801c7;

  public static final int icon_biao_mood5 = 0x7f0801c8;

  public static final int icon_biao_xuxian = 0x7f0801c9;

  public static final int icon_cal_change1 = 0x7f0801ca;

  public static final int icon_cal_change2 = 0x7f0801cb;

  public static final int icon_calendar_diary = 0x7f0801cc;

  public static final int icon_calendar_diary1 = 0x7f0801cd;

  public static final int icon_calendar_mark = 0x7f0801ce;

  public static final int icon_calendar_plr = 0x7f0801cf;

  public static final int icon_cash = 0x7f0801d0;

  public static final int icon_cha = 0x7f0801d1;

  public static final int icon_cha1 = 0x7f0801d2;

  public static final int icon_cha_hua = 0x7f0801d3;

  public static final int icon_cha_notice = 0x7f0801d4;

  public static final int icon_chart = 0x7f0801d5;

  /**
   * The icon_class_ group holds 36 constants, from 0x7f0801d6 to 0x7f0801f9. The four-digit
   * suffixes 2164 to 2195 come before 23 to 26 because their second digit '1' sorts before '3'. So
   * icon_class_23 (0x7f0801f6) directly follows icon_class_2195 (0x7f0801f5).
   */
  public static final int icon_class_2164 = 0x7f0801d6;

  public static final int icon_class_2165 = 0x7f0801d7;

  public static final int icon_class_2166 = 0x7f0801d8;

  public static final int icon_class_2167 = 0x7f0801d9;

  public static final int icon_class_2168 = 0x7f0801da;

  public static final int icon_class_2169 = 0x7f0801db;

  public static final int icon_class_2170 = 0x7f0801dc;

  public static final int icon_class_2171 = 0x7f0801dd;

  public static final int icon_class_2172 = 0x7f0801de;

  public static final int icon_class_2173 = 0x7f0801df;

  public static final int icon_class_2174 = 0x7f0801e0;

  public static final int icon_class_2175 = 0x7f0801e1;

  public static final int icon_class_2176 = 0x7f0801e2;

  public static final int icon_class_2177 = 0x7f0801e3;

  public static final int icon_class_2178 = 0x7f0801e4;

  public static final int icon_class_2179 = 0x7f0801e5;

  public static final int icon_class_2180 = 0x7f0801e6;

  public static final int icon_class_2181 = 0x7f0801e7;

  public static final int icon_class_2182 = 0x7f0801e8;

  public static final int icon_class_2183 = 0x7f0801e9;

  public static final int icon_class_2184 = 0x7f0801ea;

  public static final int icon_class_2185 = 0x7f0801eb;

  public static final int icon_class_2186 = 0x7f0801ec;

  public static final int icon_class_2187 = 0x7f0801ed;

  public static final int icon_class_2188 = 0x7f0801ee;

  public static final int icon_class_2189 = 0x7f0801ef;

  public static final int icon_class_2190 = 0x7f0801f0;

  public static final int icon_class_2191 = 0x7f0801f1;

  public static final int icon_class_2192 = 0x7f0801f2;

  public static final int icon_class_2193 = 0x7f0801f3;

  public static final int icon_class_2194 = 0x7f0801f4;

  public static final int icon_class_2195 = 0x7f0801f5;

  public static final int icon_class_23 = 0x7f0801f6;

  public static final int icon_class_24 = 0x7f0801f7;

  public static final int icon_class_25 = 0x7f0801f8;

  public static final int icon_class_26 = 0x7f0801f9;

  public static final int icon_clock = 0x7f0801fa;

  public static final int icon_close = 0x7f0801fb;

  public static final int icon_creditcard = 0x7f0801fc;

  public static final int icon_crown = 0x7f0801fd;

  public static final int icon_custom_scrubber = 0x7f0801fe;

  /**
   * icon_date_end is 0x7f0801ff and icon_date_end1 is 0x7f080200. The carry into the next byte is
   * still a plain +1 in the int, so numeric order keeps matching list order.
   */
  public static final int icon_date_end = 0x7f0801ff;

  public static final int icon_date_end1 = 0x7f080200;

  public static final int icon_date_love1 = 0x7f080201;

  public static final int icon_date_love2 = 0x7f080202;

  public static final int icon_date_love3 = 0x7f080203;

  public static final int icon_date_love4 = 0x7f080204;

  public static final int icon_date_star = 0x7f080205;

  public static final int icon_date_star1 = 0x7f080206;

  public static final int icon_date_start = 0x7f080207;

  public static final int icon_date_start1 = 0x7f080208;

  public static final int icon_date_yiyuan = 0x7f080209;

  public static final int icon_dateset1 = 0x7f08020a;

  public static final int icon_dateset2 = 0x7f08020b;

  public static final int icon_dateset3 = 0x7f08020c;

  public static final int icon_dateset4 = 0x7f08020d;

  public static final int icon_dateset5 = 0x7f08020e;

  public static final int icon_dateset6 = 0x7f08020f;

  public static final int icon_dateset7 = 0x7f080210;

  public static final int icon_default = 0x7f080211;

  public static final int icon_default1 = 0x7f080212;

  public static final int icon_del = 0x7f080213;

  public static final int icon_del1 = 0x7f080214;

  public static final int icon_del2 = 0x7f080215;

  public static final int icon_del_class = 0x7f080216;

  public static final int icon_del_keyboard = 0x7f080217;

  public static final int icon_desktop_yinhao = 0x7f080218;

  public static final int icon_dialog_diary = 0x7f080219;

  public static final int icon_dialog_record = 0x7f08021a;

  public static final int icon_diary = 0x7f08021b;

  public static final int icon_diary_add = 0x7f08021c;

  public static final int icon_diary_add_img1 = 0x7f08021d;

  public static final int icon_diary_add_img2 = 0x7f08021e;

  public static final int icon_diary_del = 0x7f08021f;

  public static final int icon_diary_edit = 0x7f080220;

  public static final int icon_diary_flow1 = 0x7f080221;

  public static final int icon_diary_flow2 = 0x7f080222;

  public static final int icon_diary_flow3 = 0x7f080223;

  public static final int icon_diary_flow4 = 0x7f080224;

  public static final int icon_diary_flow5 = 0x7f080225;

  public static final int icon_diary_img_del = 0x7f080226;

  public static final int icon_diary_menalgia1 = 0x7f080227;

  public static final int icon_diary_menalgia2 = 0x7f080228;

  public static final int icon_diary_menalgia3 = 0x7f080229;

  public static final int icon_diary_menalgia4 = 0x7f08022a;

  public static final int icon_diary_menalgia5 = 0x7f08022b;

  /**
   * Each icon_diary_menuN is immediately followed by icon_diary_menuN_1, one value higher. For
   * example, icon_diary_menu1 is 0x7f08022c and icon_diary_menu1_1 is 0x7f08022d.
   */
  public static final int icon_diary_menu1 = 0x7f08022c;

  public static final int icon_diary_menu1_1 = 0x7f08022d;

  public static final int icon_diary_menu2 = 0x7f08022e;

  public static final int icon_diary_menu2_1 = 0x7f08022f;

  public static final int icon_diary_menu3 = 0x7f080230;

  public static final int icon_diary_menu3_1 = 0x7f080231;

  public static final int icon_diary_menu4 = 0x7f080232;

  public static final int icon_diary_menu4_1 = 0x7f080233;

  public static final int icon_diary_menu5 = 0x7f080234;

  public static final int icon_diary_menu5_1 = 0x7f080235;

  public static final int icon_diary_more = 0x7f080236;

  public static final int icon_diary_more1 = 0x7f080237;

  public static final int icon_diary_state1 = 0x7f080238;

  public static final int icon_diary_state2 = 0x7f080239;

  public static final int icon_diary_state3 = 0x7f08023a;

  public static final int icon_diary_state4 = 0x7f08023b;

  public static final int icon_diary_state5 = 0x7f08023c;

  public static final int icon_diary_state6 = 0x7f08023d;

  public static final int icon_diary_state7 = 0x7f08023e;

  public static final int icon_diary_state8 = 0x7f08023f;

  public static final int icon_diary_thumb1 = 0x7f080240;

  public static final int icon_diary_thumb2 = 0x7f080241;

  public static final int icon_diary_thumb_vip = 0x7f080242;

  public static final int icon_diary_zhen = 0x7f080243;

  public static final int icon_download = 0x7f080244;

  public static final int icon_edit = 0x7f080245;

  public static final int icon_edit1 = 0x7f080246;

  public static final int icon_edit2 = 0x7f080247;

  public static final int icon_edit3 = 0x7f080248;

  public static final int icon_edit_book = 0x7f080249;

  public static final int icon_edit_diary = 0x7f08024a;

  public static final int icon_edit_home = 0x7f08024b;

  public static final int icon_edit_jinqi = 0x7f08024c;

  public static final int icon_edit_problem = 0x7f08024d;

  public static final int icon_email = 0x7f08024e;

  public static final int icon_email_success = 0x7f08024f;

  /**
   * icon_emoji1 through icon_emoji28 are 28 constants from 0x7f080250 to 0x7f08026b. icon_emoji2
   * is 0x7f08025b, eleven above icon_emoji1, because icon_emoji10 to icon_emoji19 come between.
   * icon_emoji_lock and the icon_emoji_mood names follow icon_emoji9, since '_' sorts after
   * digits.
   */
  public static final int icon_emoji1 = 0x7f080250;

  public static final int icon_emoji10 = 0x7f080251;

  public static final int icon_emoji11 = 0x7f080252;

  public static final int icon_emoji12 = 0x7f080253;

  public static final int icon_emoji13 = 0x7f080254;

  public static final int icon_emoji14 = 0x7f080255;

  public static final int icon_emoji15 = 0x7f080256;

  public static final int icon_emoji16 = 0x7f080257;

  public static final int icon_emoji17 = 0x7f080258;

  public static final int icon_emoji18 = 0x7f080259;

  public static final int icon_emoji19 = 0x7f08025a;

  public static final int icon_emoji2 = 0x7f08025b;

  public static final int icon_emoji20 = 0x7f08025c;

  public static final int icon_emoji21 = 0x7f08025d;

  public static final int icon_emoji22 = 0x7f08025e;

  public static final int icon_emoji23 = 0x7f08025f;

  public static final int icon_emoji24 = 0x7f080260;

  public static final int icon_emoji25 = 0x7f080261;

  public static final int icon_emoji26 = 0x7f080262;

  public static final int icon_emoji27 = 0x7f080263;

  public static final int icon_emoji28 = 0x7f080264;

  public static final int icon_emoji3 = 0x7f080265;

  public static final int icon_emoji4 = 0x7f080266;

  public static final int icon_emoji5 = 0x7f080267;

  public static final int icon_emoji6 = 0x7f080268;

  public static final int icon_emoji7 = 0x7f080269;

  public static final int icon_emoji8 = 0x7f08026a;

  public static final int icon_emoji9 = 0x7f08026b;

  public static final int icon_emoji_lock = 0x7f08026c;

  public static final int icon_emoji_mood1 = 0x7f08026d;

  public static final int icon_emoji_mood2 = 0x7f08026e;

  public static final int icon_emoji_mood3 = 0x7f08026f;

  public static final int icon_emoji_mood4 = 0x7f080270;

  public static final int icon_emoji_mood5 = 0x7f080271;

  public static final int icon_emoji_mood6 = 0x7f080272;

  public static final int icon_emoji_mood7 = 0x7f080273;

  public static final int icon_flow1 = 0x7f080274;

  public static final int icon_flow2 = 0x7f080275;

  public static final int icon_flow3 = 0x7f080276;

  public static final int icon_flow4 = 0x7f080277;

  public static final int icon_flow5 = 0x7f080278;

  public static final int icon_flower = 0x7f080279;

  public static final int icon_food = 0x7f08027a;

  public static final int icon_gou = 0x7f08027b;

  /**
   * icon_habit1 (0x7f08027c) is followed by icon_habit10 to icon_habit13 before icon_habit1_gray
   * (0x7f080281), because digits sort before '_'. From icon_habit2 to icon_habit5, each plain name
   * is immediately followed by its _gray name, one value higher.
   */
  public static final int icon_habit1 = 0x7f08027c;

  public static final int icon_habit10 = 0x7f08027d;

  public static final int icon_habit11 = 0x7f08027e;

  public static final int icon_habit12 = 0x7f08027f;

  public static final int icon_habit13 = 0x7f080280;

  public static final int icon_habit1_gray = 0x7f080281;

  public static final int icon_habit2 = 0x7f080282;

  public static final int icon_habit2_gray = 0x7f080283;

  public static final int icon_habit3 = 0x7f080284;

  public static final int icon_habit3_gray = 0x7f080285;

  public static final int icon_habit4 = 0x7f080286;

  public static final int icon_habit4_gray = 0x7f080287;

  public static final int icon_habit5 = 0x7f080288;

  public static final int icon_habit5_gray = 0x7f080289;

  public static final int icon_habit6 = 0x7f08028a;

  public static final int icon_habit7 = 0x7f08028b;

  public static final int icon_habit8 = 0x7f08028c;

  public static final int icon_habit9 = 0x7f08028d;

  public static final int icon_head_img1 = 0x7f08028e;

  public static final int icon_head_img2 = 0x7f08028f;

  public static final int icon_help = 0x7f080290;

  public static final int icon_hint = 0x7f080291;

  public static final int icon_his_mark = 0x7f080292;

  public static final int icon_his_mark1 = 0x7f080293;

  public static final int icon_his_mark2 = 0x7f080294;

  public static final int icon_home = 0x7f080295;

  public static final int icon_home_add = 0x7f080296;

  public static final int icon_home_add1 = 0x7f080297;

  public static final int icon_home_biao = 0x7f080298;

  public static final int icon_home_btn = 0x7f080299;

  public static final int icon_home_btn2 = 0x7f08029a;

  public static final int icon_home_btn3 = 0x7f08029b;

  public static final int icon_home_btn4 = 0x7f08029c;

  public static final int icon_home_calendar1 = 0x7f08029d;

  public static final int icon_home_calendar2 = 0x7f08029e;

  public static final int icon_home_cha = 0x7f08029f;

  public static final int icon_home_day1 = 0x7f0802a0;

  public static final int icon_home_day2 = 0x7f0802a1;

  public static final int icon_home_del = 0x7f0802a2;

  public static final int icon_home_edit = 0x7f0802a3;

  public static final int icon_home_record = 0x7f0802a4;

  public static final int icon_home_sel = 0x7f0802a5;

  public static final int icon_home_tuzi = 0x7f0802a6;

  public static final int icon_home_view1 = 0x7f0802a7;

  public static final int icon_home_view2 = 0x7f0802a8;

  public static final int icon_home_wish_sign = 0x7f0802a9;

  public static final int icon_hygiene1 = 0x7f0802aa;

  public static final int icon_hygiene2 = 0x7f0802ab;

  public static final int icon_hygiene3 = 0x7f0802ac;

  public static final int icon_hygiene4 = 0x7f0802ad;

  public static final int icon_hygiene5 = 0x7f0802ae;

  public static final int icon_hygiene6 = 0x7f0802af;

  public static final int icon_hygiene7 = 0x7f0802b0;

  public static final int icon_index1 = 0x7f0802b1;

  public static final int icon_index2 = 0x7f0802b2;

  public static final int icon_index3 = 0x7f0802b3;

  public static final int icon_index4 = 0x7f0802b4;

  public static final int icon_index5 = 0x7f0802b5;

  public static final int icon_index6 = 0x7f0802b6;

  public static final int icon_index7 = 0x7f0802b7;

  public static final int icon_index8 = 0x7f0802b8;

  public static final int icon_item_jinqi = 0x7f0802b9;

  public static final int icon_item_jinqi1 = 0x7f0802ba;

  public static final int icon_item_jinqi2 = 0x7f0802bb;

  public static final int icon_item_mark1 = 0x7f0802bc;

  public static final int icon_item_mark2 = 0x7f0802bd;

  public static final int icon_item_mark3 = 0x7f0802be;

  public static final int icon_item_mark4 = 0x7f0802bf;

  public static final int icon_jinqi_mark = 0x7f0802c0;

  public static final int icon_jinqi_mark1 = 0x7f0802c1;

  public static final int icon_jinqi_sel1 = 0x7f0802c2;

  public static final int icon_jinqi_sel2 = 0x7f0802c3;

  public static final int icon_jinqi_sel3 = 0x7f0802c4;

  public static final int icon_jinqi_xin1 = 0x7f0802c5;

  public static final int icon_jinqi_xin2 = 0x7f0802c6;

  public static final int icon_lock = 0x7f0802c7;

  public static final int icon_lock1 = 0x7f0802c8;

  public static final int icon_login_wx = 0x7f0802c9;

  public static final int icon_login_wx1 = 0x7f0802ca;

  public static final int icon_love1 = 0x7f0802cb;

  public static final int icon_love2 = 0x7f0802cc;

  public static final int icon_love3 = 0x7f0802cd;

  public static final int icon_love4 = 0x7f0802ce;

  public static final int icon_love5 = 0x7f0802cf;

  /**
   * icon_mark4 is followed by icon_mark4_1 to icon_mark4_3. Likewise icon_mark5 is followed by
   * icon_mark5_1, icon_mark5_2 and then icon_mark5_big, since 'b' sorts after '2' but before 'n'
   * in icon_mark5_normal1.
   */
  public static final int icon_mark1 = 0x7f0802d0;

  public static final int icon_mark2 = 0x7f0802d1;

  public static final int icon_mark3 = 0x7f0802d2;

  public static final int icon_mark4 = 0x7f0802d3;

  public static final int icon_mark4_1 = 0x7f0802d4;

  public static final int icon_mark4_2 = 0x7f0802d5;

  public static final int icon_mark4_3 = 0x7f0802d6;

  public static final int icon_mark5 = 0x7f0802d7;

  public static final int icon_mark5_1 = 0x7f0802d8;

  public static final int icon_mark5_2 = 0x7f0802d9;

  public static final int icon_mark5_big = 0x7f0802da;

  public static final int icon_mark5_normal1 = 0x7f0802db;

  public static final int icon_mark5_normal2 = 0x7f0802dc;

  public static final int icon_mark5_normal3 = 0x7f0802dd;

  public static final int icon_mark6 = 0x7f0802de;

  public static final int icon_mark7 = 0x7f0802df;

  /**
   * icon_medicine1 to icon_medicine13 are 13 constants from 0x7f0802e0 to 0x7f0802ec, in the order
   * 1, 10 to 13, then 2 to 9. For example, icon_medicine2 is 0x7f0802e5.
   */
  public static final int icon_medicine1 = 0x7f0802e0;

  public static final int icon_medicine10 = 0x7f0802e1;

  public static final int icon_medicine11 = 0x7f0802e2;

  public static final int icon_medicine12 = 0x7f0802e3;

  public static final int icon_medicine13 = 0x7f0802e4;

  public static final int icon_medicine2 = 0x7f0802e5;

  public static final int icon_medicine3 = 0x7f0802e6;

  public static final int icon_medicine4 = 0x7f0802e7;

  public static final int icon_medicine5 = 0x7f0802e8;

  public static final int icon_medicine6 = 0x7f0802e9;

  public static final int icon_medicine7 = 0x7f0802ea;

  public static final int icon_medicine8 = 0x7f0802eb;

  public static final int icon_medicine9 = 0x7f0802ec;

  public static final int icon_mine_shop_bk = 0x7f0802ed;

  public static final int icon_mine_zhouqi = 0x7f0802ee;

  public static final int icon_mine_zhuantai = 0x7f0802ef;

  /**
   * The icon_moodN and icon_moodN_gray names alternate, and each pair has adjacent values. For
   * example, icon_mood1 is 0x7f0802f0 and icon_mood1_gray is 0x7f0802f1.
   */
  public static final int icon_mood1 = 0x7f0802f0;

  public static final int icon_mood1_gray = 0x7f0802f1;

  public static final int icon_mood2 = 0x7f0802f2;

  public static final int icon_mood2_gray = 0x7f0802f3;

  public static final int icon_mood3 = 0x7f0802f4;

  public static final int icon_mood3_gray = 0x7f0802f5;

  public static final int icon_mood4 = 0x7f0802f6;

  public static final int icon_mood4_gray = 0x7f0802f7;

  public static final int icon_mood5 = 0x7f0802f8;

  public static final int icon_mood5_gray = 0x7f0802f9;

  public static final int icon_no_bk = 0x7f0802fa;

  public static final int icon_nv = 0x7f0802fb;

  public static final int icon_pair_big = 0x7f0802fc;

  public static final int icon_pay_wx1 = 0x7f0802fd;

  public static final int icon_pay_zhifubao = 0x7f0802fe;

  public static final int icon_period1 = 0x7f0802ff;

  public static final int icon_period2 = 0x7f080300;

  public static final int icon_period3 = 0x7f080301;

  public static final int icon_period_birthday = 0x7f080302;

  public static final int icon_period_cycle = 0x7f080303;

  public static final int icon_period_day = 0x7f080304;

  public static final int icon_period_day1 = 0x7f080305;

  public static final int icon_period_day2 = 0x7f080306;

  public static final int icon_period_time = 0x7f080307;

  public static final int icon_record_del = 0x7f080308;

  public static final int icon_search = 0x7f080309;

  public static final int icon_search1 = 0x7f08030a;

  public static final int icon_sel1 = 0x7f08030b;

  public static final int icon_sel_head = 0x7f08030c;

  public static final int icon_sel_login = 0x7f08030d;

  public static final int icon_sel_login1 = 0x7f08030e;

  public static final int icon_sel_mode = 0x7f08030f;

  public static final int icon_sel_password1 = 0x7f080310;

  public static final int icon_sel_password2 = 0x7f080311;

  public static final int icon_sel_top_img = 0x7f080312;

  public static final int icon_send_email = 0x7f080313;

  public static final int icon_set1 = 0x7f080314;

  public static final int icon_set2 = 0x7f080315;

  public static final int icon_set3 = 0x7f080316;

  public static final int icon_set4 = 0x7f080317;

  public static final int icon_set5 = 0x7f080318;

  public static final int icon_set6 = 0x7f080319;

  public static final int icon_set7 = 0x7f08031a;

  public static final int icon_set8 = 0x7f08031b;

  public static final int icon_set9 = 0x7f08031c;

  public static final int icon_settop = 0x7f08031d;

  public static final int icon_shop_arrow = 0x7f08031e;

  public static final int icon_shop_menu1 = 0x7f08031f;

  public static final int icon_shop_menu2 = 0x7f080320;

  public static final int icon_shop_menu3 = 0x7f080321;

  public static final int icon_shop_menu4 = 0x7f080322;

  public static final int icon_state1 = 0x7f080323;

  public static final int icon_state2 = 0x7f080324;

  public static final int icon_state3 = 0x7f080325;

  public static final int icon_state_mark = 0x7f080326;

  /**
   * The icon_sticker group holds 24 constants, from 0x7f080327 to 0x7f08033e, ordered by
   * characters, so icon_sticker10 (0x7f080328) follows icon_sticker1.
   */
  public static final int icon_sticker1 = 0x7f080327;

  public static final int icon_sticker10 = 0x7f080328;

  public static final int icon_sticker11 = 0x7f080329;

  public static final int icon_sticker12 = 0x7f08032a;

  public static final int icon_sticker13 = 0x7f08032b;

  public static final int icon_sticker14 = 0x7f08032c;

  public static final int icon_sticker15 = 0x7f08032d;

  public static final int icon_sticker16 = 0x7f08032e;

  public static final int icon_sticker17 = 0x7f08032f;

  public static final int icon_sticker18 = 0x7f080330;

  public static final int icon_sticker19 = 0x7f080331;

  public static final int icon_sticker2 = 0x7f080332;

  public static final int icon_sticker20 = 0x7f080333;

  public static final int icon_sticker21 = 0x7f080334;

  public static final int icon_sticker22 = 0x7f080335;

  public static final int icon_sticker23 = 0x7f080336;

  public static final int icon_sticker24 = 0x7f080337;

  public static final int icon_sticker3 = 0x7f080338;

  public static final int icon_sticker4 = 0x7f080339;

  public static final int icon_sticker5 = 0x7f08033a;

  public static final int icon_sticker6 = 0x7f08033b;

  public static final int icon_sticker7 = 0x7f08033c;

  public static final int icon_sticker8 = 0x7f08033d;

  public static final int icon_sticker9 = 0x7f08033e;

  public static final int icon_success = 0x7f08033f;

  public static final int icon_support_jiayou = 0x7f080340;

  public static final int icon_support_sel = 0x7f080341;

  public static final int icon_sym_del = 0x7f080342;

  public static final int icon_sym_sel = 0x7f080343;

  /**
   * icon_symptoms1 to icon_symptoms18 span 0x7f080344 to 0x7f080355. The named icon_symptoms_
   * variants follow them because '_' sorts after every digit.
   */
  public static final int icon_symptoms1 = 0x7f080344;

  public static final int icon_symptoms10 = 0x7f080345;

  public static final int icon_symptoms11 = 0x7f080346;

  public static final int icon_symptoms12 = 0x7f080347;

  public static final int icon_symptoms13 = 0x7f080348;

  public static final int icon_symptoms14 = 0x7f080349;

  public static final int icon_symptoms15 = 0x7f08034a;

  public static final int icon_symptoms16 = 0x7f08034b;

  public static final int icon_symptoms17 = 0x7f08034c;

  public static final int icon_symptoms18 = 0x7f08034d;

  public static final int icon_symptoms2 = 0x7f08034e;

  public static final int icon_symptoms3 = 0x7f08034f;

  public static final int icon_symptoms4 = 0x7f080350;

  public static final int icon_symptoms5 = 0x7f080351;

  public static final int icon_symptoms6 = 0x7f080352;

  public static final int icon_symptoms7 = 0x7f080353;

  public static final int icon_symptoms8 = 0x7f080354;

  public static final int icon_symptoms9 = 0x7f080355;

  public static final int icon_symptoms_default = 0x7f080356;

  public static final int icon_symptoms_riji = 0x7f080357;

  public static final int icon_symptoms_tiwen = 0x7f080358;

  public static final int icon_symptoms_tizhong = 0x7f080359;

  public static final int icon_symptoms_zdy = 0x7f08035a;

  public static final int icon_three_dian = 0x7f08035b;

  /**
   * The icon_title_ names sort alphabetically by their words, four, one, three, two, so
   * icon_title_four1 (0x7f08035c) comes first and icon_title_two2 (0x7f080363) last.
   */
  public static final int icon_title_four1 = 0x7f08035c;

  public static final int icon_title_four2 = 0x7f08035d;

  public static final int icon_title_one1 = 0x7f08035e;

  public static final int icon_title_one2 = 0x7f08035f;

  public static final int icon_title_three1 = 0x7f080360;

  public static final int icon_title_three2 = 0x7f080361;

  public static final int icon_title_two1 = 0x7f080362;

  public static final int icon_title_two2 = 0x7f080363;

  public static final int icon_toast_widget = 0x7f080364;

  public static final int icon_tongjing1 = 0x7f080365;

  public static final int icon_tongjing2 = 0x7f080366;

  public static final int icon_tongjing3 = 0x7f080367;

  public static final int icon_tongjing4 = 0x7f080368;

  public static final int icon_tongjing5 = 0x7f080369;

  public static final int icon_tongjing_day = 0x7f08036a;

  public static final int icon_tongjing_decide = 0x7f08036b;

  public static final int icon_tongjing_joke = 0x7f08036c;

  public static final int icon_tongjing_star = 0x7f08036d;

  public static final int icon_tongjing_test = 0x7f08036e;

  public static final int icon_tonow = 0x7f08036f;

  public static final int icon_tree_mine = 0x7f080370;

  public static final int icon_treeup1 = 0x7f080371;

  public static final int icon_treeup2 = 0x7f080372;

  public static final int icon_tuzi_biao1 = 0x7f080373;

  public static final int icon_tuzi_biao2 = 0x7f080374;

  public static final int icon_video_full = 0x7f080375;

  public static final int icon_video_paly = 0x7f080376;

  public static final int icon_video_pause = 0x7f080377;

  public static final int icon_warning = 0x7f080378;

  public static final int icon_weixin = 0x7f080379;

  public static final int icon_widget1 = 0x7f08037a;

  public static final int icon_widget2 = 0x7f08037b;

  public static final int icon_widget3 = 0x7f08037c;

  public static final int icon_widget4 = 0x7f08037d;

  public static final int icon_widget5 = 0x7f08037e;

  public static final int icon_widget6 = 0x7f08037f;

  public static final int icon_wish_close = 0x7f080380;

  public static final int icon_wish_close1 = 0x7f080381;

  public static final int icon_wish_coin = 0x7f080382;

  public static final int icon_wish_coin_dialog = 0x7f080383;

  public static final int icon_wish_coin_get = 0x7f080384;

  public static final int icon_wish_coin_item = 0x7f080385;

  public static final int icon_wish_coin_mine = 0x7f080386;

  public static final int icon_wish_level_water = 0x7f080387;

  public static final int icon_write = 0x7f080388;

  public static final int icon_wx = 0x7f080389;

  public static final int icon_wxquan = 0x7f08038a;

  public static final int icon_yinhao = 0x7f08038b;

  public static final int icon_yuejing_color1 = 0x7f08038c;

  public static final int icon_yuejing_color2 = 0x7f08038d;

  public static final int icon_yuejing_color3 = 0x7f08038e;

  public static final int icon_yuejing_color4 = 0x7f08038f;

  public static final int icon_yuejing_color5 = 0x7f080390;

  public static final int icon_yuejing_color6 = 0x7f080391;

  public static final int icon_zujian = 0x7f080392;

  /**
   * The img_ group holds 352 constants, from img_about_logo at 0x7f080393 to img_write_diary at
   * 0x7f0804f2 (0x4f2 - 0x393 + 1 = 0x160).
   */
  public static final int img_about_logo = 0x7f080393;

  public static final int img_analysis1 = 0x7f080394;

  public static final int img_analysis10 = 0x7f080395;

  public static final int img_analysis11 = 0x7f080396;

  public static final int img_analysis12 = 0x7f080397;

  public static final int img_analysis13 = 0x7f080398;

  public static final int img_analysis14 = 0x7f080399;

  public static final int img_analysis15 = 0x7f08039a;

  public static final int img_analysis2 = 0x7f08039b;

  public static final int img_analysis3 = 0x7f08039c;

  public static final int img_analysis4 = 0x7f08039d;

  public static final int img_analysis5 = 0x7f08039e;

  public static final int img_analysis6 = 0x7f08039f;

  public static final int img_analysis7 = 0x7f0803a0;

  public static final int img_analysis8 = 0x7f0803a1;

  public static final int img_analysis9 = 0x7f0803a2;

  public static final int img_backup1 = 0x7f0803a3;

  public static final int img_backup2 = 0x7f0803a4;

  public static final int img_backup3 = 0x7f0803a5;

  public static final int img_banner_line = 0x7f0803a6;

  public static final int img_biao_xian = 0x7f0803a7;

  public static final int img_billsuccess = 0x7f0803a8;

  public static final int img_birthday1 = 0x7f0803a9;

  public static final int img_birthday2 = 0x7f0803aa;

  public static final int img_bk_mine = 0x7f0803ab;

  public static final int img_bk_mine1 = 0x7f0803ac;

  public static final int img_bk_mine2 = 0x7f0803ad;

  public static final int img_bk_mine3 = 0x7f0803ae;

  public static final int img_bk_mine4 = 0x7f0803af;

  public static final int img_bk_mine5 = 0x7f0803b0;

  public static final int img_bk_mine6 = 0x7f0803b1;

  public static final int img_bk_mine7 = 0x7f0803b2;

  public static final int img_day_water1 = 0x7f0803b3;

  public static final int img_day_water2 = 0x7f0803b4;

  public static final int img_desktop1 = 0x7f0803b5;

  public static final int img_desktop2 = 0x7f0803b6;

  public static final int img_desktop3 = 0x7f0803b7;

  public static final int img_desktop4 = 0x7f0803b8;

  public static final int img_desktop5 = 0x7f0803b9;

  public static final int img_desktop6 = 0x7f0803ba;

  public static final int img_desktop_hin1 = 0x7f0803bb;

  public static final int img_desktop_hin2 = 0x7f0803bc;

  public static final int img_desktop_hin3 = 0x7f0803bd;

  public static final int img_desktop_hin4 = 0x7f0803be;

  public static final int img_desktop_hin5 = 0x7f0803bf;

  public static final int img_dialog_wish = 0x7f0803c0;

  public static final int img_dialog_wish_ta = 0x7f0803c1;

  public static final int img_diary1 = 0x7f0803c2;

  public static final int img_diary2 = 0x7f0803c3;

  public static final int img_diary3 = 0x7f0803c4;

  public static final int img_diary4 = 0x7f0803c5;

  public static final int img_diary5 = 0x7f0803c6;

  public static final int img_diary6 = 0x7f0803c7;

  public static final int img_diary7 = 0x7f0803c8;

  public static final int img_diary_bk1 = 0x7f0803c9;

  public static final int img_diary_bk2 = 0x7f0803ca;

  public static final int img_diary_bk3 = 0x7f0803cb;

  public static final int img_diary_bk4 = 0x7f0803cc;

  public static final int img_diary_item = 0x7f0803cd;

  public static final int img_diary_meng = 0x7f0803ce;

  public static final int img_empty_bill = 0x7f0803cf;

  public static final int img_empty_chart = 0x7f0803d0;

  public static final int img_empty_his = 0x7f0803d1;

  public static final int img_empty_home = 0x7f0803d2;

  public static final int img_empty_invitation = 0x7f0803d3;

  public static final int img_empty_msg = 0x7f0803d4;

  public static final int img_empty_period_record = 0x7f0803d5;

  public static final int img_empty_problem1 = 0x7f0803d6;

  public static final int img_empty_problem2 = 0x7f0803d7;

  public static final int img_empty_record = 0x7f0803d8;

  public static final int img_empty_search = 0x7f0803d9;

  public static final int img_empty_shop_his = 0x7f0803da;

  /**
   * The img_explain names are 44 constants, from 0x7f0803db to img_explain_bk at 0x7f080406. Each
   * longer name follows the name it extends: img_explain3_2 (0x7f0803e4) is followed by
   * img_explain3_2_1 (0x7f0803e5), then img_explain3_3.
   */
  public static final int img_explain1 = 0x7f0803db;

  public static final int img_explain2 = 0x7f0803dc;

  public static final int img_explain2_1 = 0x7f0803dd;

  public static final int img_explain2_2 = 0x7f0803de;

  public static final int img_explain2_3 = 0x7f0803df;

  public static final int img_explain2_4 = 0x7f0803e0;

  public static final int img_explain2_5 = 0x7f0803e1;

  public static final int img_explain3 = 0x7f0803e2;

  public static final int img_explain3_1 = 0x7f0803e3;

  public static final int img_explain3_2 = 0x7f0803e4;

  public static final int img_explain3_2_1 = 0x7f0803e5;

  public static final int img_explain3_3 = 0x7f0803e6;

  public static final int img_explain3_3_1 = 0x7f0803e7;

  public static final int img_explain3_4 = 0x7f0803e8;

  public static final int img_explain3_4_1 = 0x7f0803e9;

  public static final int img_explain3_5 = 0x7f0803ea;

  public static final int img_explain4 = 0x7f0803eb;

  public static final int img_explain4_1 = 0x7f0803ec;

  public static final int img_explain4_2 = 0x7f0803ed;

  public static final int img_explain4_2_1 = 0x7f0803ee;

  public static final int img_explain4_3 = 0x7f0803ef;

  public static final int img_explain4_3_1 = 0x7f0803f0;

  public static final int img_explain4_4 = 0x7f0803f1;

  public static final int img_explain4_4_1 = 0x7f0803f2;

  public static final int img_explain4_5 = 0x7f0803f3;

  public static final int img_explain4_5_1 = 0x7f0803f4;

  public static final int img_explain5 = 0x7f0803f5;

  public static final int img_explain5_1 = 0x7f0803f6;

  public static final int img_explain5_2 = 0x7f0803f7;

  public static final int img_explain5_2_1 = 0x7f0803f8;

  public static final int img_explain5_3_1 = 0x7f0803f9;

  public static final int img_explain5_4 = 0x7f0803fa;

  public static final int img_explain5_4_1 = 0x7f0803fb;

  public static final int img_explain6 = 0x7f0803fc;

  public static final int img_explain6_1 = 0x7f0803fd;

  public static final int img_explain6_2 = 0x7f0803fe;

  public static final int img_explain6_2_1 = 0x7f0803ff;

  public static final int img_explain6_3 = 0x7f080400;

  public static final int img_explain6_3_1 = 0x7f080401;

  public static final int img_explain6_4 = 0x7f080402;

  public static final int img_explain6_4_1 = 0x7f080403;

  public static final int img_explain6_5 = 0x7f080404;

  public static final int img_explain6_5_1 = 0x7f080405;

  public static final int img_explain_bk = 0x7f080406;

  public static final int img_find1 = 0x7f080407;

  public static final int img_find2 = 0x7f080408;

  public static final int img_find3 = 0x7f080409;

  public static final int img_find4 = 0x7f08040a;

  public static final int img_find5 = 0x7f08040b;

  public static final int img_find6 = 0x7f08040c;

  public static final int img_find7 = 0x7f08040d;

  public static final int img_find8 = 0x7f08040e;

  public static final int img_find9 = 0x7f08040f;

  public static final int img_flower1 = 0x7f080410;

  public static final int img_flower10 = 0x7f080411;

  public static final int img_flower11 = 0x7f080412;

  public static final int img_flower2 = 0x7f080413;

  public static final int img_flower3 = 0x7f080414;

  public static final int img_flower4 = 0x7f080415;

  public static final int img_flower5 = 0x7f080416;

  public static final int img_flower6 = 0x7f080417;

  public static final int img_flower7 = 0x7f080418;

  public static final int img_flower8 = 0x7f080419;

  public static final int img_flower9 = 0x7f08041a;

  public static final int img_flower_close = 0x7f08041b;

  public static final int img_flower_dialog = 0x7f08041c;

  public static final int img_get_blessing1 = 0x7f08041d;

  public static final int img_get_blessing2 = 0x7f08041e;

  public static final int img_get_blessing3 = 0x7f08041f;

  public static final int img_get_coin = 0x7f080420;

  /**
   * img_his_record1 to img_his_record16 span 0x7f080421 to 0x7f080430. img_his_record2 is
   * 0x7f080429, eight places after img_his_record1 because seven two-digit names come between.
   */
  public static final int img_his_record1 = 0x7f080421;

  public static final int img_his_record10 = 0x7f080422;

  public static final int img_his_record11 = 0x7f080423;

  public static final int img_his_record12 = 0x7f080424;

  public static final int img_his_record13 = 0x7f080425;

  public static final int img_his_record14 = 0x7f080426;

  public static final int img_his_record15 = 0x7f080427;

  public static final int img_his_record16 = 0x7f080428;

  public static final int img_his_record2 = 0x7f080429;

  public static final int img_his_record3 = 0x7f08042a;

  public static final int img_his_record4 = 0x7f08042b;

  public static final int img_his_record5 = 0x7f08042c;

  public static final int img_his_record6 = 0x7f08042d;

  public static final int img_his_record7 = 0x7f08042e;

  public static final int img_his_record8 = 0x7f08042f;

  public static final int img_his_record9 = 0x7f080430;

  public static final int img_home1 = 0x7f080431;

  public static final int img_home2 = 0x7f080432;

  public static final int img_home3 = 0x7f080433;

  public static final int img_home4 = 0x7f080434;

  public static final int img_home5 = 0x7f080435;

  public static final int img_home6 = 0x7f080436;

  public static final int img_home7 = 0x7f080437;

  public static final int img_home_bottom_bk = 0x7f080438;

  public static final int img_home_title = 0x7f080439;

  public static final int img_hygiene1 = 0x7f08043a;

  public static final int img_hygiene2 = 0x7f08043b;

  public static final int img_hygiene3 = 0x7f08043c;

  public static final int img_hygiene4 = 0x7f08043d;

  public static final int img_hygiene5 = 0x7f08043e;

  public static final int img_hygiene6 = 0x7f08043f;

  public static final int img_hygiene7 = 0x7f080440;

  public static final int img_hygiene8 = 0x7f080441;

  /**
   * img_jingqi_hint names come before img_jinqi_banner names even though the two share most
   * letters. At the fifth letter 'g' sorts before 'q'.
   */
  public static final int img_jingqi_hint1 = 0x7f080442;

  public static final int img_jingqi_hint10 = 0x7f080443;

  public static final int img_jingqi_hint11 = 0x7f080444;

  public static final int img_jingqi_hint2 = 0x7f080445;

  public static final int img_jingqi_hint3 = 0x7f080446;

  public static final int img_jingqi_hint4 = 0x7f080447;

  public static final int img_jingqi_hint5 = 0x7f080448;

  public static final int img_jingqi_hint6 = 0x7f080449;

  public static final int img_jingqi_hint7 = 0x7f08044a;

  public static final int img_jingqi_hint8 = 0x7f08044b;

  public static final int img_jingqi_hint9 = 0x7f08044c;

  public static final int img_jinqi_banner1 = 0x7f08044d;

  public static final int img_jinqi_banner2 = 0x7f08044e;

  public static final int img_jinqi_banner3 = 0x7f08044f;

  public static final int img_jinqi_banner4 = 0x7f080450;

  public static final int img_jinqi_banner5 = 0x7f080451;

  public static final int img_jinqi_banner6 = 0x7f080452;

  public static final int img_jinqi_banner7 = 0x7f080453;

  public static final int img_jinqi_banner8 = 0x7f080454;

  /**
   * img_jinqi_day1 to img_jinqi_day14 are 14 constants from 0x7f080455 to 0x7f080462.
   * img_jinqi_day2 lands at 0x7f08045b, after the five two-digit names.
   */
  public static final int img_jinqi_day1 = 0x7f080455;

  public static final int img_jinqi_day10 = 0x7f080456;

  public static final int img_jinqi_day11 = 0x7f080457;

  public static final int img_jinqi_day12 = 0x7f080458;

  public static final int img_jinqi_day13 = 0x7f080459;

  public static final int img_jinqi_day14 = 0x7f08045a;

  public static final int img_jinqi_day2 = 0x7f08045b;

  public static final int img_jinqi_day3 = 0x7f08045c;

  public static final int img_jinqi_day4 = 0x7f08045d;

  public static final int img_jinqi_day5 = 0x7f08045e;

  public static final int img_jinqi_day6 = 0x7f08045f;

  public static final int img_jinqi_day7 = 0x7f080460;

  public static final int img_jinqi_day8 = 0x7f080461;

  public static final int img_jinqi_day9 = 0x7f080462;

  public static final int img_jinqi_mode1 = 0x7f080463;

  public static final int img_jinqi_mode2 = 0x7f080464;

  public static final int img_jinqi_mode3 = 0x7f080465;

  public static final int img_joke1 = 0x7f080466;

  public static final int img_joke2 = 0x7f080467;

  public static final int img_joke3 = 0x7f080468;

  public static final int img_joke4 = 0x7f080469;

  public static final int img_joke5 = 0x7f08046a;

  public static final int img_joke6 = 0x7f08046b;

  public static final int img_joke_bk = 0x7f08046c;

  public static final int img_medals_share1 = 0x7f08046d;

  public static final int img_mine_wish = 0x7f08046e;

  public static final int img_my_wish_bk = 0x7f08046f;

  public static final int img_noblessing = 0x7f080470;

  public static final int img_notice1 = 0x7f080471;

  public static final int img_notice2 = 0x7f080472;

  public static final int img_periodset = 0x7f080473;

  public static final int img_praise_bk = 0x7f080474;

  public static final int img_record1 = 0x7f080475;

  public static final int img_record2 = 0x7f080476;

  public static final int img_record3 = 0x7f080477;

  public static final int img_record4 = 0x7f080478;

  public static final int img_record5 = 0x7f080479;

  public static final int img_save = 0x7f08047a;

  public static final int img_share_line = 0x7f08047b;

  public static final int img_share_wish = 0x7f08047c;

  public static final int img_shortcut_bk = 0x7f08047d;

  public static final int img_shortcut_per1 = 0x7f08047e;

  public static final int img_shortcut_per2 = 0x7f08047f;

  public static final int img_sponsor = 0x7f080480;

  /**
   * img_star1 to img_star12 span 0x7f080481 to 0x7f08048c. img_starbk follows at 0x7f08048d
   * because 'b' sorts after every digit.
   */
  public static final int img_star1 = 0x7f080481;

  public static final int img_star10 = 0x7f080482;

  public static final int img_star11 = 0x7f080483;

  public static final int img_star12 = 0x7f080484;

  public static final int img_star2 = 0x7f080485;

  public static final int img_star3 = 0x7f080486;

  public static final int img_star4 = 0x7f080487;

  public static final int img_star5 = 0x7f080488;

  public static final int img_star6 = 0x7f080489;

  public static final int img_star7 = 0x7f08048a;

  public static final int img_star8 = 0x7f08048b;

  public static final int img_star9 = 0x7f08048c;

  public static final int img_starbk = 0x7f08048d;

  public static final int img_strategy = 0x7f08048e;

  public static final int img_sym1 = 0x7f08048f;

  public static final int img_sym2 = 0x7f080490;

  public static final int img_sym_title_bk = 0x7f080491;

  public static final int img_tongjing1 = 0x7f080492;

  public static final int img_tongjing2 = 0x7f080493;

  public static final int img_video_bottom = 0x7f080494;

  public static final int img_view_center = 0x7f080495;

  public static final int img_watering = 0x7f080496;

  public static final int img_weather1 = 0x7f080497;

  public static final int img_weather2 = 0x7f080498;

  public static final int img_weather3 = 0x7f080499;

  public static final int img_weather4 = 0x7f08049a;

  public static final int img_weather5 = 0x7f08049b;

  public static final int img_weather6 = 0x7f08049c;

  public static final int img_weather7 = 0x7f08049d;

  public static final int img_weather8 = 0x7f08049e;

  public static final int img_weather9 = 0x7f08049f;

  public static final int img_wel_menu1 = 0x7f0804a0;

  public static final int img_wel_menu2 = 0x7f0804a1;

  public static final int img_wel_menu3 = 0x7f0804a2;

  public static final int img_wel_menu4 = 0x7f0804a3;

  public static final int img_wel_menu5 = 0x7f0804a4;

  public static final int img_wel_menu6 = 0x7f0804a5;

  public static final int img_wel_menu7 = 0x7f0804a6;

  /**
   * img_widget_2x2 and img_widget_4x2 come before the img_widget_hint names because digits sort
   * before lowercase letters.
   */
  public static final int img_widget_2x2 = 0x7f0804a7;

  public static final int img_widget_4x2 = 0x7f0804a8;

  public static final int img_widget_hint1 = 0x7f0804a9;

  public static final int img_widget_hint2 = 0x7f0804aa;

  public static final int img_widget_hint3 = 0x7f0804ab;

  public static final int img_widget_hint4 = 0x7f0804ac;

  public static final int img_widget_hint5 = 0x7f0804ad;

  public static final int img_widget_hint6 = 0x7f0804ae;

  public static final int img_widget_hint7 = 0x7f0804af;

  /**
   * The img_wish_ names are 66 constants from 0x7f0804b0 to 0x7f0804f1. Within them, names such as
   * img_wish_sign_bk1 precede img_wish_sign_empty because 'b' sorts before 'e'.
   */
  public static final int img_wish_complete1 = 0x7f0804b0;

  public static final int img_wish_complete2 = 0x7f0804b1;

  public static final int img_wish_complete3 = 0x7f0804b2;

  public static final int img_wish_edit1 = 0x7f0804b3;

  public static final int img_wish_edit2 = 0x7f0804b4;

  public static final int img_wish_enter_bk = 0x7f0804b5;

  public static final int img_wish_enter_level1 = 0x7f0804b6;

  public static final int img_wish_enter_level2 = 0x7f0804b7;

  public static final int img_wish_enter_level3 = 0x7f0804b8;

  public static final int img_wish_enter_level4 = 0x7f0804b9;

  public static final int img_wish_enter_level5 = 0x7f0804ba;

  public static final int img_wish_enter_level6 = 0x7f0804bb;

  public static final int img_wish_level2 = 0x7f0804bc;

  public static final int img_wish_level3 = 0x7f0804bd;

  public static final int img_wish_level4 = 0x7f0804be;

  public static final int img_wish_level5 = 0x7f0804bf;

  public static final int img_wish_level6 = 0x7f0804c0;

  public static final int img_wish_level_up = 0x7f0804c1;

  public static final int img_wish_lock1 = 0x7f0804c2;

  public static final int img_wish_lock2 = 0x7f0804c3;

  public static final int img_wish_lot1 = 0x7f0804c4;

  public static final int img_wish_lot2 = 0x7f0804c5;

  public static final int img_wish_lot3 = 0x7f0804c6;

  public static final int img_wish_lot4 = 0x7f0804c7;

  public static final int img_wish_msg = 0x7f0804c8;

  public static final int img_wish_rule1 = 0x7f0804c9;

  public static final int img_wish_rule2 = 0x7f0804ca;

  public static final int img_wish_share = 0x7f0804cb;

  public static final int img_wish_share_bk1 = 0x7f0804cc;

  public static final int img_wish_share_bk2 = 0x7f0804cd;

  public static final int img_wish_share_bk3 = 0x7f0804ce;

  public static final int img_wish_share_bk4 = 0x7f0804cf;

  public static final int img_wish_share_bk5 = 0x7f0804d0;

  public static final int img_wish_shop1 = 0x7f0804d1;

  public static final int img_wish_sign1 = 0x7f0804d2;

  public static final int img_wish_sign2 = 0x7f0804d3;

  public static final int img_wish_sign3 = 0x7f0804d4;

  public static final int img_wish_sign4 = 0x7f0804d5;

  public static final int img_wish_sign_bk1 = 0x7f0804d6;

  public static final int img_wish_sign_bk2 = 0x7f0804d7;

  public static final int img_wish_sign_bk3 = 0x7f0804d8;

  public static final int img_wish_sign_bk4 = 0x7f0804d9;

  public static final int img_wish_sign_bk5 = 0x7f0804da;

  public static final int img_wish_sign_empty = 0x7f0804db;

  public static final int img_wish_sign_title1 = 0x7f0804dc;

  public static final int img_wish_sign_title2 = 0x7f0804dd;

  public static final int img_wish_sign_title3 = 0x7f0804de;

  public static final int img_wish_sign_title4 = 0x7f0804df;

  public static final int img_wish_sign_title5 = 0x7f0804e0;

  public static final int img_wish_sign_title6 = 0x7f0804e1;

  public static final int img_wish_sign_title7 = 0x7f0804e2;

  public static final int img_wish_sign_title8 = 0x7f0804e3;

  public static final int img_wish_sign_title9 = 0x7f0804e4;

  public static final int img_wish_sign_type1 = 0x7f0804e5;

  public static final int img_wish_sign_type2 = 0x7f0804e6;

  public static final int img_wish_sign_type3 = 0x7f0804e7;

  public static final int img_wish_sign_type4 = 0x7f0804e8;

  public static final int img_wish_sign_type5 = 0x7f0804e9;

  public static final int img_wish_sign_type6 = 0x7f0804ea;

  public static final int img_wish_sign_type7 = 0x7f0804eb;

  public static final int img_wish_sign_type8 = 0x7f0804ec;

  public static final int img_wish_sign_type9 = 0x7f0804ed;

  public static final int img_wish_sign_type_bk = 0x7f0804ee;

  public static final int img_wish_water1 = 0x7f0804ef;

  public static final int img_wish_water2 = 0x7f0804f0;

  public static final int img_wish_water3 = 0x7f0804f1;

  public static final int img_write_diary = 0x7f0804f2;

  /**
   * incon_fortune1 follows img_write_diary because 'n' sorts after 'm', and the iocn_jinqi_color
   * names follow because 'o' sorts after 'n'. Both prefixes are used exactly as spelled. The
   * iocn_jinqi_color series starts at 0 (0x7f0804f7), so its digit is one below its position
   * within the series.
   */
  public static final int incon_fortune1 = 0x7f0804f3;

  public static final int incon_fortune2 = 0x7f0804f4;

  public static final int incon_fortune3 = 0x7f0804f5;

  public static final int incon_fortune4 = 0x7f0804f6;

  public static final int iocn_jinqi_color0 = 0x7f0804f7;

  public static final int iocn_jinqi_color1 = 0x7f0804f8;

  public static final int iocn_jinqi_color2 = 0x7f0804f9;

  public static final int iocn_jinqi_color3 = 0x7f0804fa;

  public static final int iocn_jinqi_color4 = 0x7f0804fb;

  public static final int iocn_jinqi_color5 = 0x7f0804fc;

  public static final int iocn_jinqi_color6 = 0x7f0804fd;

  /**
   * The jpush_ group holds 9 constants, from 0x7f0804fe to 0x7f080506.
   */
  public static final int jpush_btn_blue_bg = 0x7f0804fe;

  public static final int jpush_btn_grey_bg = 0x7f0804ff;

  public static final int jpush_cancel_btn_bg = 0x7f080500;

  public static final int jpush_close = 0x7f080501;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f080502;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f080503;

  public static final int jpush_interstitial_bg = 0x7f080504;

  public static final int jpush_richpush_btn_selector = 0x7f080505;

  public static final int jpush_richpush_progressbar = 0x7f080506;

  public static final int kedu_over = 0x7f080507;

  public static final int line_flower = 0x7f080508;

  public static final int line_jingqi_biao1 = 0x7f080509;

  public static final int line_jingqi_biao2 = 0x7f08050a;

  public static final int line_login_left = 0x7f08050b;

  public static final int line_login_right = 0x7f08050c;

  public static final int live_loading_anim = 0x7f08050d;

  public static final int live_loading_background = 0x7f08050e;

  public static final int loading_progress_grey = 0x7f08050f;

  public static final int login_logo = 0x7f080510;

  public static final int logo1 = 0x7f080511;

  public static final int logo_share = 0x7f080512;

  /**
   * The m3_ group holds 8 constants, from 0x7f080513 to 0x7f08051a. It sorts before mark_ because
   * '3' (0x33) is lower than 'a'.
   */
  public static final int m3_appbar_background = 0x7f080513;

  public static final int m3_popupmenu_background_overlay = 0x7f080514;

  public static final int m3_radiobutton_ripple = 0x7f080515;

  public static final int m3_selection_control_ripple = 0x7f080516;

  public static final int m3_tabs_background = 0x7f080517;

  public static final int m3_tabs_line_indicator = 0x7f080518;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080519;

  public static final int m3_tabs_transparent_background = 0x7f08051a;

  public static final int mark_biao1 = 0x7f08051b;

  public static final int mark_biao2 = 0x7f08051c;

  public static final int mark_dian1 = 0x7f08051d;

  public static final int mark_dian2 = 0x7f08051e;

  /**
   * The material_ group spans 0x7f08051f to 0x7f080528, ten constants. The mtrl_ group follows
   * from 0x7f08052a to 0x7f080533, after mine_btn_bk.
   */
  public static final int material_cursor_drawable = 0x7f08051f;

  public static final int material_ic_calendar_black_24dp = 0x7f080520;

  public static final int material_ic_clear_black_24dp = 0x7f080521;

  public static final int material_ic_edit_black_24dp = 0x7f080522;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080523;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080524;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080525;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080526;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080527;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080528;

  public static final int mine_btn_bk = 0x7f080529;

  public static final int mtrl_dialog_background = 0x7f08052a;

  public static final int mtrl_dropdown_arrow = 0x7f08052b;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08052c;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08052d;

  public static final int mtrl_ic_cancel = 0x7f08052e;

  public static final int mtrl_ic_error = 0x7f08052f;

  public static final int mtrl_navigation_bar_item_background = 0x7f080530;

  public static final int mtrl_popupmenu_background = 0x7f080531;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080532;

  public static final int mtrl_tabs_default_indicator = 0x7f080533;

  /**
   * my_bg_calendar1 to my_bg_calendar16 span 0x7f080534 to 0x7f080543, with my_bg_calendar2 at
   * 0x7f08053c. my_bg_calendar_checked comes last at 0x7f080544.
   */
  public static final int my_bg_calendar1 = 0x7f080534;

  public static final int my_bg_calendar10 = 0x7f080535;

  public static final int my_bg_calendar11 = 0x7f080536;

  public static final int my_bg_calendar12 = 0x7f080537;

  public static final int my_bg_calendar13 = 0x7f080538;

  public static final int my_bg_calendar14 = 0x7f080539;

  public static final int my_bg_calendar15 = 0x7f08053a;

  public static final int my_bg_calendar16 = 0x7f08053b;

  public static final int my_bg_calendar2 = 0x7f08053c;

  public static final int my_bg_calendar3 = 0x7f08053d;

  public static final int my_bg_calendar4 = 0x7f08053e;

  public static final int my_bg_calendar5 = 0x7f08053f;

  public static final int my_bg_calendar6 = 0x7f080540;

  public static final int my_bg_calendar7 = 0x7f080541;

  public static final int my_bg_calendar8 = 0x7f080542;

  public static final int my_bg_calendar9 = 0x7f080543;

  public static final int my_bg_calendar_checked = 0x7f080544;

  /**
   * The six n_ names come before navigation_empty_icon because at the second character '_' sorts
   * before 'a'.
   */
  public static final int n_bg_checked_default = 0x7f080545;

  public static final int n_bg_checked_today = 0x7f080546;

  public static final int n_point_checked_default = 0x7f080547;

  public static final int n_point_checked_today = 0x7f080548;

  public static final int n_point_unchecked_default = 0x7f080549;

  public static final int n_point_unchecked_today = 0x7f08054a;

  public static final int navigation_empty_icon = 0x7f08054b;

  /**
   * The notification_ group holds 11 constants, from 0x7f08054c to 0x7f080556.
   * notify_panel_notification_icon_bg follows because at the sixth character 'i' sorts before 'y'.
   */
  public static final int notification_action_background = 0x7f08054c;

  public static final int notification_bg = 0x7f08054d;

  public static final int notification_bg_low = 0x7f08054e;

  public static final int notification_bg_low_normal = 0x7f08054f;

  public static final int notification_bg_low_pressed = 0x7f080550;

  public static final int notification_bg_normal = 0x7f080551;

  public static final int notification_bg_normal_pressed = 0x7f080552;

  public static final int notification_icon_background = 0x7f080553;

  public static final int notification_template_icon_bg = 0x7f080554;

  public static final int notification_template_icon_low_bg = 0x7f080555;

  public static final int notification_tile_bg = 0x7f080556;

  public static final int notify_panel_notification_icon_bg = 0x7f080557;

  public static final int origin_gray = 0x7f080558;

  public static final int origin_yellow = 0x7f080559;

  public static final int paragraph_space = 0x7f08055a;

  public static final int pro_bar_video = 0x7f08055b;

  public static final int pro_bar_widget = 0x7f08055c;

  public static final int pro_mark_widget = 0x7f08055d;

  public static final int probar_his = 0x7f08055e;

  public static final int probar_his1 = 0x7f08055f;

  public static final int probar_water = 0x7f080560;

  /**
   * progress_bk1_adapter sits between progress_bk1 and progress_bk2 as the longer name that
   * extends progress_bk1, at 0x7f080562.
   */
  public static final int progress_bk1 = 0x7f080561;

  public static final int progress_bk1_adapter = 0x7f080562;

  public static final int progress_bk2 = 0x7f080563;

  public static final int progress_bk3 = 0x7f080564;

  public static final int progress_bk4 = 0x7f080565;

  public static final int progress_bk5 = 0x7f080566;

  public static final int progress_bk6 = 0x7f080567;

  public static final int rgroup_bar = 0x7f080568;

  public static final int scrollbar_msg = 0x7f080569;

  public static final int sel_bk_diary_text = 0x7f08056a;

  public static final int sel_button = 0x7f08056b;

  public static final int sel_button1 = 0x7f08056c;

  public static final int sel_diary_bk = 0x7f08056d;

  public static final int sel_diary_menu1 = 0x7f08056e;

  public static final int sel_diary_menu2 = 0x7f08056f;

  public static final int sel_diary_menu3 = 0x7f080570;

  public static final int sel_diary_menu4 = 0x7f080571;

  public static final int sel_diary_menu5 = 0x7f080572;

  public static final int sel_diary_thumb = 0x7f080573;

  public static final int sel_home_calendar = 0x7f080574;

  public static final int sel_home_view = 0x7f080575;

  public static final int sel_keyboard_btn = 0x7f080576;

  public static final int sel_main_bk = 0x7f080577;

  public static final int sel_password = 0x7f080578;

  public static final int set_bk = 0x7f080579;

  public static final int shape_linechart_bg = 0x7f08057a;

  public static final int shape_linechart_bg1 = 0x7f08057b;

  public static final int shape_linechart_bg2 = 0x7f08057c;

  public static final int share_img = 0x7f08057d;

  /**
   * The solid_ group holds 21 constants, from 0x7f08057e to 0x7f080592. Radius suffixes sort by
   * characters, so solid_gray_rad10, rad12 and rad20 all come before rad3 and rad7.
   */
  public static final int solid_gray1_rad3 = 0x7f08057e;

  public static final int solid_gray1_rad7 = 0x7f08057f;

  public static final int solid_gray_rad10 = 0x7f080580;

  public static final int solid_gray_rad12 = 0x7f080581;

  public static final int solid_gray_rad20 = 0x7f080582;

  public static final int solid_gray_rad3 = 0x7f080583;

  public static final int solid_gray_rad7 = 0x7f080584;

  public static final int solid_half_tra_rad5 = 0x7f080585;

  public static final int solid_lightred_rad_20 = 0x7f080586;

  public static final int solid_main_rad1 = 0x7f080587;

  public static final int solid_main_rad3 = 0x7f080588;

  public static final int solid_maincolor_rad20 = 0x7f080589;

  public static final int solid_maincolor_rad3 = 0x7f08058a;

  public static final int solid_white_rad13 = 0x7f08058b;

  public static final int solid_white_rad17 = 0x7f08058c;

  public static final int solid_white_rad3 = 0x7f08058d;

  public static final int solid_white_rad8 = 0x7f08058e;

  public static final int solid_white_stroke_red_rad_3 = 0x7f08058f;

  public static final int solid_white_toprad_27 = 0x7f080590;

  public static final int solid_yellow_rad10 = 0x7f080591;

  public static final int solid_yellow_rad3 = 0x7f080592;

  public static final int splash_bk = 0x7f080593;

  public static final int step_mark = 0x7f080594;

  /**
   * stoke_lightred_rad_20, storke_main_rad3 and stroke_main_rad3 are three separate constants.
   * stoke_ precedes storke_ ('k' before 'r'), and storke_ precedes stroke_ ('o' before 'r'), so
   * the two rad3 names sit four values apart.
   */
  public static final int stoke_lightred_rad_20 = 0x7f080595;

  public static final int storke_main_rad3 = 0x7f080596;

  public static final int stroke_gray1_rad7 = 0x7f080597;

  public static final int stroke_gray_rad20 = 0x7f080598;

  public static final int stroke_gray_rad7 = 0x7f080599;

  public static final int stroke_main_rad3 = 0x7f08059a;

  public static final int stroke_main_rad7 = 0x7f08059b;

  public static final int stroke_white_rad14 = 0x7f08059c;

  public static final int stroke_yellow_rad10 = 0x7f08059d;

  /**
   * The ten svg_ names form five pairs. Each base name is followed by its _vector name one value
   * higher, for example svg_arrow_back_black at 0x7f08059e and svg_arrow_back_black_vector at
   * 0x7f08059f.
   */
  public static final int svg_arrow_back_black = 0x7f08059e;

  public static final int svg_arrow_back_black_vector = 0x7f08059f;

  public static final int svg_arrow_back_white = 0x7f0805a0;

  public static final int svg_arrow_back_white_vector = 0x7f0805a1;

  public static final int svg_arrow_black_down = 0x7f0805a2;

  public static final int svg_arrow_black_down_vector = 0x7f0805a3;

  public static final int svg_arrow_gray_right = 0x7f0805a4;

  public static final int svg_arrow_gray_right_vector = 0x7f0805a5;

  public static final int svg_arrow_white_right = 0x7f0805a6;

  public static final int svg_arrow_white_right_vector = 0x7f0805a7;

  public static final int swith_thumb = 0x7f0805a8;

  public static final int swith_track1 = 0x7f0805a9;

  public static final int swith_track2 = 0x7f0805aa;

  public static final int swith_track_diary = 0x7f0805ab;

  public static final int swith_track_diary1 = 0x7f0805ac;

  public static final int swith_track_sel = 0x7f0805ad;

  public static final int test_custom_background = 0x7f0805ae;

  public static final int test_level_drawable = 0x7f0805af;

  public static final int tooltip_frame_dark = 0x7f0805b0;

  public static final int tooltip_frame_light = 0x7f0805b1;

  public static final int top_rad_17 = 0x7f0805b2;

  public static final int top_rad_27 = 0x7f0805b3;

  public static final int translucent_background = 0x7f0805b4;

  /**
   * The tt_ group holds 6 constants, from 0x7f0805b5 to tt_ugen_rating_star at 0x7f0805ba.
   */
  public static final int tt_adl_action_bg = 0x7f0805b5;

  public static final int tt_adl_action_new_bg = 0x7f0805b6;

  public static final int tt_adl_download_progress_bar_horizontal = 0x7f0805b7;

  public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f0805b8;

  public static final int tt_adl_install_action_bg = 0x7f0805b9;

  public static final int tt_ugen_rating_star = 0x7f0805ba;

  public static final int underline_num = 0x7f0805bb;

  public static final int utils_toast_bg = 0x7f0805bc;

  public static final int vertical_bar_biao = 0x7f0805bd;

  public static final int vertical_bar_main = 0x7f0805be;

  public static final int vertical_bar_notice = 0x7f0805bf;

  public static final int vertical_bar_record = 0x7f0805c0;

  public static final int vertical_bar_star = 0x7f0805c1;

  public static final int web_progress_bar_states = 0x7f0805c2;

  /**
   * The xuxian_ group holds the last 7 constants and ends at 0x7f0805c9. That value minus
   * 0x7f080007 is 0x5c2, or 1474, the position of the final field, which confirms 1475 constants
   * in all.
   */
  public static final int xuxian_biao1 = 0x7f0805c3;

  public static final int xuxian_biao2 = 0x7f0805c4;

  public static final int xuxian_gray = 0x7f0805c5;

  public static final int xuxian_his = 0x7f0805c6;

  public static final int xuxian_shu = 0x7f0805c7;

  public static final int xuxian_shu_chart1 = 0x7f0805c8;

  public static final int xuxian_shu_chart2 = 0x7f0805c9;

  /**
   * Because this is the only constructor and it is private, no code outside the class can create
   * an instance. Every constant is read through the class name alone.
   */
  private R$drawable() {}
}
