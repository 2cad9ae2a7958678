/*
 * Maps each layout resource name to the fixed int id that Android uses to find that layout, so
 * callers can pass a named constant such as main wherever a layout id is expected instead of a raw
 * number. The class keeps no state and has no methods. All 195 values fall in one block starting
 * at 2130903040 (0x7F030000), and each entry number from 0 to 194 is used exactly once.
 */
package com.sms.bjss;

/**
 * Each field is a static final int with a constant initializer, so the Java compiler copies the
 * number into every class that reads it, and the field can serve as a switch case label. A class
 * compiled against an older value keeps that old id until it is itself recompiled.
 */
public final class R$layout {
    /**
     * aboutus comes first by name but is not entry 0. 2130903064 minus the base 2130903040 leaves
     * 24, or 0x7F030018, which places it between the last abc_ entry (23) and bjgjj (25), so the
     * order of the fields here is not the order of the numbers.
     */
    public static final int aboutus = 2130903064;
    /**
     * This is entry 0 of the block, 2130903040 or 0x7F030000. In Android's id format the top byte
     * 0x7F marks the app package, the next byte 0x03 marks the resource type, and the low 16 bits
     * count entries from zero, so each later id here is 0x7F030000 plus its entry number.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_material = 2130903049;
    public static final int abc_dialog_title_material = 2130903050;
    public static final int abc_expanded_menu_layout = 2130903051;
    public static final int abc_list_menu_item_checkbox = 2130903052;
    public static final int abc_list_menu_item_icon = 2130903053;
    public static final int abc_list_menu_item_layout = 2130903054;
    public static final int abc_list_menu_item_radio = 2130903055;
    public static final int abc_popup_menu_item_layout = 2130903056;
    public static final int abc_screen_content_include = 2130903057;
    public static final int abc_screen_simple = 2130903058;
    public static final int abc_screen_simple_overlay_action_mode = 2130903059;
    public static final int abc_screen_toolbar = 2130903060;
    public static final int abc_search_dropdown_item_icons_2line = 2130903061;
    public static final int abc_search_view = 2130903062;
    /**
     * Entry 23 (2130903063, 0x7F030017) ends the run of 24 abc_ names that began at entry 0, with
     * no gap between their ids.
     */
    public static final int abc_select_dialog_material = 2130903063;
    /**
     * bjgjj is entry 25 (0x7F030019). From this field to the end, each name takes the next number
     * in field order, so each entry is the previous one plus one.
     */
    public static final int bjgjj = 2130903065;
    public static final int comm_question = 2130903066;
    /**
     * The design_ names hold entries 27 to 35 (0x7F03001B to 0x7F030023). Android finds a layout
     * only by this number, so giving any field here a value that another field already has would
     * make both names inflate the same layout.
     */
    public static final int design_layout_snackbar = 2130903067;
    public static final int design_layout_snackbar_include = 2130903068;
    public static final int design_layout_tab_icon = 2130903069;
    public static final int design_layout_tab_text = 2130903070;
    public static final int design_navigation_item = 2130903071;
    public static final int design_navigation_item_header = 2130903072;
    public static final int design_navigation_item_separator = 2130903073;
    public static final int design_navigation_item_subheader = 2130903074;
    public static final int design_navigation_menu = 2130903075;
    /**
     * donation is entry 36 (2130903076, 0x7F030024), the single id between the design_ run and the
     * next prefix group.
     */
    public static final int donation = 2130903076;
    /**
     * The 49 names from here through the voice recorder widget hold entries 37 to 85 (0x7F030025
     * to 0x7F030055). Received and sent chat rows are separate layouts with nine ids each:
     * received rows take 56 to 64 and sent rows take 65 to 73.
     */
    public static final int ease_activity_baidumap = 2130903077;
    public static final int ease_activity_show_big_image = 2130903078;
    public static final int ease_activity_show_file = 2130903079;
    public static final int ease_alert_dialog = 2130903080;
    public static final int ease_chat_menu_item = 2130903081;
    public static final int ease_chat_message_list = 2130903082;
    public static final int ease_commom_back_btn = 2130903083;
    public static final int ease_conversation_item = 2130903084;
    public static final int ease_emojicon = 2130903085;
    public static final int ease_expression_gridview = 2130903086;
    public static final int ease_fragment_chat = 2130903087;
    public static final int ease_fragment_contact_list = 2130903088;
    public static final int ease_fragment_conversation_list = 2130903089;
    public static final int ease_layout_chat_primary_menu = 2130903090;
    public static final int ease_layout_emojicon_menu = 2130903091;
    public static final int ease_row_big_expression = 2130903092;
    public static final int ease_row_chat_history = 2130903093;
    public static final int ease_row_contact = 2130903094;
    public static final int ease_row_expression = 2130903095;
    public static final int ease_row_received_bigexpression = 2130903096;
    public static final int ease_row_received_file = 2130903097;
    public static final int ease_row_received_location = 2130903098;
    public static final int ease_row_received_message = 2130903099;
    public static final int ease_row_received_picture = 2130903100;
    public static final int ease_row_received_video = 2130903101;
    public static final int ease_row_received_video_call = 2130903102;
    public static final int ease_row_received_voice = 2130903103;
    public static final int ease_row_received_voice_call = 2130903104;
    public static final int ease_row_sent_bigexpression = 2130903105;
    public static final int ease_row_sent_file = 2130903106;
    public static final int ease_row_sent_location = 2130903107;
    public static final int ease_row_sent_message = 2130903108;
    public static final int ease_row_sent_picture = 2130903109;
    public static final int ease_row_sent_video = 2130903110;
    public static final int ease_row_sent_video_call = 2130903111;
    public static final int ease_row_sent_voice = 2130903112;
    public static final int ease_row_sent_voice_call = 2130903113;
    public static final int ease_scroll_tab_item = 2130903114;
    public static final int ease_search_bar = 2130903115;
    public static final int ease_search_bar_with_padding = 2130903116;
    public static final int ease_showvideo_activity = 2130903117;
    public static final int ease_widget_chat_input_menu = 2130903118;
    public static final int ease_widget_chat_primary_menu = 2130903119;
    public static final int ease_widget_contact_list = 2130903120;
    public static final int ease_widget_emojicon = 2130903121;
    public static final int ease_widget_emojicon_tab_bar = 2130903122;
    public static final int ease_widget_switch_button = 2130903123;
    public static final int ease_widget_title_bar = 2130903124;
    public static final int ease_widget_voice_recorder = 2130903125;
    /**
     * This prefix group holds 53 ids, entries 86 to 138 (0x7F030056 to 0x7F03008A), and it follows
     * the previous group with no gap.
     */
    public static final int em_activity_add_contact = 2130903126;
    public static final int em_activity_black_list = 2130903127;
    public static final int em_activity_chat = 2130903128;
    public static final int em_activity_choosevideoactivity = 2130903129;
    public static final int em_activity_diagnose = 2130903130;
    public static final int em_activity_edit = 2130903131;
    public static final int em_activity_group_blacklist = 2130903132;
    public static final int em_activity_group_details = 2130903133;
    public static final int em_activity_group_pick_contacts = 2130903134;
    public static final int em_activity_group_simle_details = 2130903135;
    public static final int em_activity_login = 2130903136;
    public static final int em_activity_main = 2130903137;
    public static final int em_activity_new_friends_msg = 2130903138;
    public static final int em_activity_new_group = 2130903139;
    public static final int em_activity_offline_push = 2130903140;
    public static final int em_activity_pick_contact_no_checkbox = 2130903141;
    public static final int em_activity_public_groups = 2130903142;
    public static final int em_activity_public_groups_search = 2130903143;
    public static final int em_activity_register = 2130903144;
    public static final int em_activity_show_file = 2130903145;
    public static final int em_activity_splash = 2130903146;
    public static final int em_activity_user_profile = 2130903147;
    public static final int em_activity_video_call = 2130903148;
    public static final int em_activity_voice_call = 2130903149;
    public static final int em_chat_neterror_item = 2130903150;
    public static final int em_choose_griditem = 2130903151;
    public static final int em_contacts_header = 2130903152;
    public static final int em_context_menu_for_image = 2130903153;
    public static final int em_context_menu_for_location = 2130903154;
    public static final int em_context_menu_for_text = 2130903155;
    public static final int em_context_menu_for_video = 2130903156;
    public static final int em_context_menu_for_voice = 2130903157;
    public static final int em_conversation_settings = 2130903158;
    public static final int em_fragment_chat = 2130903159;
    public static final int em_fragment_chatroom = 2130903160;
    public static final int em_fragment_conversation_settings = 2130903161;
    public static final int em_fragment_groups = 2130903162;
    public static final int em_fragment_robots = 2130903163;
    public static final int em_grid = 2130903164;
    public static final int em_image_grid_fragment = 2130903165;
    public static final int em_layout_loading_data = 2130903166;
    public static final int em_listview_footer_view = 2130903167;
    public static final int em_logout_actionsheet = 2130903168;
    public static final int em_main_botton_tab = 2130903169;
    public static final int em_main_init_view = 2130903170;
    public static final int em_recorder_activity = 2130903171;
    public static final int em_row_add_group = 2130903172;
    public static final int em_row_contact_with_checkbox = 2130903173;
    public static final int em_row_group = 2130903174;
    public static final int em_row_invite_msg = 2130903175;
    public static final int em_row_robots = 2130903176;
    public static final int em_search_bar_with_padding = 2130903177;
    public static final int em_widget_contact_item = 2130903178;
    /**
     * exit is entry 139 (2130903179, 0x7F03008B). From here on, unprefixed names and a few small
     * prefix groups still follow one another with consecutive numbers.
     */
    public static final int exit = 2130903179;
    public static final int fagui = 2130903180;
    public static final int fagui_item = 2130903181;
    public static final int fourinsurpayment = 2130903182;
    public static final int guide_view = 2130903183;
    public static final int help = 2130903184;
    /**
     * item01 to item06 are entries 145 to 150 (0x7F030091 to 0x7F030096), so item0k equals
     * 2130903184 plus k. For example, item03 is 2130903184 + 3 = 2130903187.
     */
    public static final int item01 = 2130903185;
    public static final int item02 = 2130903186;
    public static final int item03 = 2130903187;
    public static final int item04 = 2130903188;
    public static final int item05 = 2130903189;
    public static final int item06 = 2130903190;
    public static final int item_header = 2130903191;
    public static final int loading_empty_view = 2130903192;
    public static final int loding_dialog = 2130903193;
    public static final int login = 2130903194;
    /**
     * main is entry 155, since 2130903195 - 2130903040 = 155 (0x9B), so its full id is 0x7F03009B.
     */
    public static final int main = 2130903195;
    public static final int main_bottombar = 2130903196;
    public static final int medicalinsur = 2130903197;
    public static final int modifypw = 2130903198;
    public static final int moremain = 2130903199;
    public static final int notice = 2130903200;
    public static final int notice_detail = 2130903201;
    public static final int notice_list_item = 2130903202;
    /**
     * The eight notification_ names take entries 163 to 170 (0x7F0300A3 to 0x7F0300AA).
     */
    public static final int notification_media_action = 2130903203;
    public static final int notification_media_cancel_action = 2130903204;
    public static final int notification_template_big_media = 2130903205;
    public static final int notification_template_big_media_narrow = 2130903206;
    public static final int notification_template_lines = 2130903207;
    public static final int notification_template_media = 2130903208;
    public static final int notification_template_part_chronometer = 2130903209;
    public static final int notification_template_part_time = 2130903210;
    public static final int page = 2130903211;
    public static final int person_info = 2130903212;
    public static final int pull_to_refresh_header = 2130903213;
    public static final int regist = 2130903214;
    public static final int rule_webview = 2130903215;
    public static final int ruleoflaw = 2130903216;
    /**
     * The three select_dialog names take entries 177 to 179 (0x7F0300B1 to 0x7F0300B3).
     */
    public static final int select_dialog_item_material = 2130903217;
    public static final int select_dialog_multichoice_material = 2130903218;
    public static final int select_dialog_singlechoice_material = 2130903219;
    public static final int shebao = 2130903220;
    public static final int shebao_page_item = 2130903221;
    public static final int statements = 2130903222;
    public static final int statements_pic = 2130903223;
    public static final int support_simple_spinner_dropdown_item = 2130903224;
    public static final int tb_munion_aditem = 2130903225;
    public static final int tb_munion_adview = 2130903226;
    /**
     * The seven names from here through the update dialog take entries 187 to 193 (0x7F0300BB to
     * 0x7F0300C1).
     */
    public static final int umeng_common_download_notification = 2130903227;
    public static final int umeng_fb_activity_contact = 2130903228;
    public static final int umeng_fb_activity_conversation = 2130903229;
    public static final int umeng_fb_list_header = 2130903230;
    public static final int umeng_fb_list_item = 2130903231;
    public static final int umeng_fb_new_reply_alert_dialog = 2130903232;
    public static final int umeng_update_dialog = 2130903233;
    /**
     * welcome is the last and highest entry, 194 (2130903234, 0x7F0300C2), so the block holds 195
     * ids, one per field, with no value repeated.
     */
    public static final int welcome = 2130903234;
}
