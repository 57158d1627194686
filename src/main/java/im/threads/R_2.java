/*
 * Maps resource names to integer identifiers, with one nested static holder class per resource
 * kind: animators, arrays, attributes, booleans, colours, dimensions, drawables, view ids,
 * integers, layouts, menus, plurals, strings, styles, styleables and XML files. Other code names a
 * resource by a field such as string.ecc_cancel instead of writing its number. The kinds occupy
 * disjoint numeric ranges that rise in declaration order, from 2130837507 in animator to
 * 2132213762 in xml, so each value here belongs to exactly one holder. Only styleable computes
 * anything when loaded: it builds its arrays from attr values, and its index fields point into
 * those arrays.
 */
package im.threads;

/**
 * No field in any holder is final, so none is a compile-time constant. A switch statement cannot
 * use them as case labels, and each use reads the field at run time rather than a number copied in
 * when the caller was compiled. Every holder, like this outer class, has only static members and a
 * private constructor, so it serves purely as a namespace.
 */
public final class R_2 {
    /**
     * Blocking construction leaves R_2 with no instance state. A lookup such as
     * R_2.color.ecc_white reads the static field, 2131099891, directly through the class name.
     */
    private R_2() {
    }

    /**
     * Two animator identifiers, one apart: ecc_basket_path is 2130837507 and
     * ecc_delete_mic_animation is 2130837508. Like every field in these holders, each is an int
     * key for a resource, not the resource's content, so reading the field loads nothing.
     */
    public static final class animator {
        public static int ecc_basket_path = 2130837507;
        public static int ecc_delete_mic_animation = 2130837508;

        private animator() {
        }
    }

    /**
     * Holds one array identifier, 2130903048. The field is only a key, so the elements of the
     * named array cannot be read from this class.
     */
    public static final class array {
        public static int ecc_swipe_refresh_colors = 2130903048;

        private array() {
        }
    }

    /**
     * Attribute identifiers, ascending in declaration order but with gaps. cancel_text through
     * cancel_text_margin_right run from 2130968753 to 2130968755, then circle_color jumps to
     * 2130968817. All fields here except shimmerLayoutStyle are copied into a styleable array when
     * that holder is first initialized, so a value later assigned to an attr field is not seen
     * through the arrays. Adding or removing an attr used by a view means updating the matching
     * array and its index fields together.
     */
    public static final class attr {
        public static int cancel_text = 2130968753;
        public static int cancel_text_color = 2130968754;
        public static int cancel_text_margin_right = 2130968755;
        public static int circle_color = 2130968817;
        public static int circle_locked_color = 2130968818;
        public static int completed_drawable = 2130968915;
        public static int counter_time_color = 2130968961;
        public static int in_progress_label = 2130969261;
        /**
         * last_line_extra_padding_symbols (2130969320) and
         * dimen.ecc_last_line_extra_padding_symbols (2131165362) are separate entries despite the
         * similar names. Only the first is placed in styleable.BubbleMessageTextView.
         */
        public static int last_line_extra_padding_symbols = 2130969320;
        public static int lock_color = 2130969427;
        public static int mic_icon = 2130969525;
        public static int scale_up_to = 2130969724;
        public static int send_icon = 2130969750;
        /**
         * shimmerLayoutStyle (2130969763) sits one below shimmer_angle (2130969764). Unlike the
         * five shimmer_ fields, it appears in no styleable array, so no styleable index refers to
         * it.
         */
        public static int shimmerLayoutStyle = 2130969763;
        public static int shimmer_angle = 2130969764;
        public static int shimmer_center_width = 2130969768;
        public static int shimmer_color = 2130969770;
        public static int shimmer_duration = 2130969774;
        public static int shimmer_width = 2130969786;
        /**
         * The five slide_to_cancel_ fields are consecutive, 2130969825 to 2130969829, and they
         * fill positions 4 to 8 of styleable.VoiceRecordView in the same order.
         */
        public static int slide_to_cancel_arrow = 2130969825;
        public static int slide_to_cancel_arrow_color = 2130969826;
        public static int slide_to_cancel_bounds = 2130969827;
        public static int slide_to_cancel_margin_right = 2130969828;
        public static int slide_to_cancel_text = 2130969829;
        public static int start_download_label = 2130969872;

        private attr() {
        }
    }

    /**
     * Six boolean-resource identifiers in one unbroken run, 2131034117 to 2131034122. Each is an
     * int key; the true or false value it names is not stored in this class, so the field cannot
     * be tested as a condition by itself.
     */
    public static final class bool {
        public static int ecc_chat_fixed_chat_subtitle = 2131034117;
        public static int ecc_chat_fixed_chat_title = 2131034118;
        public static int ecc_chat_is_light_status_bar = 2131034119;

        public static int ecc_chat_search_enabled = 2131034120;
        public static int ecc_chat_subtitle_is_visible = 2131034121;
        public static int ecc_chat_title_shadow_is_visible = 2131034122;

        private bool() {
        }
    }

    /**
     * 101 colour identifiers forming one unbroken run, one step per field in declaration order:
     * disabled_icons_color is 2131099792 and ecc_white_dark is 2131099892. Each field is a key for
     * a colour, not the colour's value, so arithmetic on these ints yields nothing meaningful
     * about colours.
     */
    public static final class color {
        public static int disabled_icons_color = 2131099792;
        public static int ecc_attachments_author_text_color = 2131099793;
        public static int ecc_attachments_background = 2131099794;
        public static int ecc_attachments_date_text_color = 2131099795;
        public static int ecc_attachments_toolbar_background = 2131099796;
        public static int ecc_attachments_toolbar_text = 2131099797;
        public static int ecc_black = 2131099798;
        public static int ecc_black_transparent = 2131099799;
        public static int ecc_blue = 2131099800;
        public static int ecc_blue_0f87ff = 2131099801;
        public static int ecc_blue_3598dc = 2131099802;
        public static int ecc_blue_eff3f8 = 2131099803;
        public static int ecc_blue_grey_607d8b = 2131099804;
        public static int ecc_blue_transparent = 2131099805;
        public static int ecc_blue_transparent_700f87ff = 2131099806;
        public static int ecc_button_normal = 2131099807;
        public static int ecc_button_pressed = 2131099808;
        public static int ecc_chat_background = 2131099809;
        public static int ecc_chat_connection_message = 2131099810;
        public static int ecc_chat_highlighting = 2131099811;
        public static int ecc_chat_icons_tint = 2131099812;
        public static int ecc_chat_incoming_message_bubble = 2131099813;
        public static int ecc_chat_new_system_message = 2131099814;
        public static int ecc_chat_outgoing_message_bubble = 2131099815;
        public static int ecc_chat_status_bar = 2131099816;
        public static int ecc_chat_system_message = 2131099817;
        public static int ecc_chat_toolbar = 2131099818;
        public static int ecc_chat_toolbar_context_menu = 2131099819;
        public static int ecc_chat_toolbar_hint = 2131099820;
        public static int ecc_chat_toolbar_menu_item = 2131099821;
        public static int ecc_chat_toolbar_text = 2131099822;
        public static int ecc_chat_unread_msg_count_text = 2131099823;
        public static int ecc_chat_unread_msg_sticker_background = 2131099824;
        public static int ecc_cian_b2dfdb = 2131099825;
        public static int ecc_consult_searching_progress_color = 2131099826;
        public static int ecc_default_foreground_color = 2131099827;
        public static int ecc_disabled_text_color = 2131099828;
        public static int ecc_empty_state_background = 2131099829;
        public static int ecc_empty_state_hint = 2131099830;
        public static int ecc_empty_state_progress = 2131099831;
        public static int ecc_error_red_df0000 = 2131099832;
        public static int ecc_files_list = 2131099833;
        public static int ecc_files_medias_screen_background = 2131099834;
        public static int ecc_gray_text = 2131099835;
        public static int ecc_green_83b144 = 2131099836;
        public static int ecc_green_dark = 2131099837;
        public static int ecc_grey_aaa = 2131099838;
        public static int ecc_icon_and_separators_color = 2131099839;

        /**
         * The blank line above marks no gap in the numbering. ecc_icon_and_separators_color is
         * 2131099839, and ecc_incoming_message_link follows at 2131099840; the same holds for
         * every blank line in this holder.
         */
        public static int ecc_incoming_message_link = 2131099840;
        public static int ecc_incoming_message_text = 2131099841;
        public static int ecc_incoming_message_time = 2131099842;
        public static int ecc_incoming_play_pause_button = 2131099843;
        public static int ecc_incoming_time_underlay = 2131099844;
        public static int ecc_input_background = 2131099845;
        public static int ecc_input_hint = 2131099846;
        public static int ecc_input_text = 2131099847;
        public static int ecc_notification_quick_reply_message_background = 2131099848;

        public static int ecc_notification_quick_reply_message_text_color = 2131099849;
        public static int ecc_nougat_push_accent = 2131099850;
        public static int ecc_operator_message_timestamp = 2131099851;
        public static int ecc_outgoing_message_image_failed_icon = 2131099852;
        public static int ecc_outgoing_message_image_received_icon = 2131099853;
        public static int ecc_outgoing_message_image_sent_icon = 2131099854;
        public static int ecc_outgoing_message_link = 2131099855;
        public static int ecc_outgoing_message_not_send_icon = 2131099856;
        public static int ecc_outgoing_message_received_icon = 2131099857;
        public static int ecc_outgoing_message_sending_icon = 2131099858;
        public static int ecc_outgoing_message_sent_icon = 2131099859;
        public static int ecc_outgoing_message_text = 2131099860;

        public static int ecc_outgoing_message_time = 2131099861;
        public static int ecc_outgoing_play_pause_button = 2131099862;
        public static int ecc_outgoing_time_underlay = 2131099863;
        public static int ecc_preview_play_pause_button = 2131099864;
        public static int ecc_push_background = 2131099865;

        public static int ecc_quick_reply_text_color = 2131099866;
        public static int ecc_quote_author_color_text = 2131099867;
        public static int ecc_quote_bg_color = 2131099868;
        public static int ecc_quote_color_text = 2131099869;
        public static int ecc_quote_delimiter_color = 2131099870;

        /**
         * color.ecc_record_button_background (2131099871) and
         * drawable.ecc_record_button_background (2131231042) share a name but not a value, so the
         * enclosing holder must always be written out to pick one. The same holds for
         * ecc_record_button_icon: 2131099872 here against 2131231043 in drawable.
         */
        public static int ecc_record_button_background = 2131099871;
        public static int ecc_record_button_icon = 2131099872;
        public static int ecc_record_button_small_mic = 2131099873;
        public static int ecc_red_f44336 = 2131099874;

        public static int ecc_schedule_text = 2131099875;
        public static int ecc_search_divider_color = 2131099876;
        public static int ecc_search_results_item_secondary = 2131099877;
        public static int ecc_search_results_message_color = 2131099878;
        public static int ecc_slider_thumb_color = 2131099879;

        public static int ecc_survey_choices_text = 2131099880;
        public static int ecc_survey_selected_icon_tint = 2131099881;
        public static int ecc_survey_unselected_icon_tint = 2131099882;
        public static int ecc_system_message_link = 2131099883;
        public static int ecc_teal_004d40 = 2131099884;
        public static int ecc_teal_009688 = 2131099885;
        public static int ecc_toolbar_gray = 2131099886;
        public static int ecc_transparent = 2131099887;

        public static int ecc_user_message_timestamp = 2131099888;
        /**
         * ecc_welcome_screen_subtitle and ecc_welcome_screen_title also exist in dimen, with
         * values 2131165416 and 2131165417 against 2131099889 and 2131099890 here. A lookup
         * through the wrong holder returns a key of another kind.
         */
        public static int ecc_welcome_screen_subtitle = 2131099889;
        public static int ecc_welcome_screen_title = 2131099890;
        public static int ecc_white = 2131099891;
        public static int ecc_white_dark = 2131099892;

        private color() {
        }
    }

    /**
     * 84 dimension identifiers in one unbroken run, from 2131165334 for
     * ecc_activity_horizontal_margin to 2131165417 for ecc_welcome_screen_title. Each value is a
     * key for a size, not a size in any unit.
     */
    public static final class dimen {
        public static int ecc_activity_horizontal_margin = 2131165334;
        public static int ecc_activity_vertical_margin = 2131165335;
        public static int ecc_attachments_author_text_size = 2131165336;
        public static int ecc_attachments_date_text_size = 2131165337;
        public static int ecc_bubbleIncomingPaddingBottom = 2131165338;

        /**
         * Each bubble padding set takes four consecutive values that follow the names
         * alphabetically. For the incoming set, Bottom is 2131165338, Left 2131165339, Right
         * 2131165340 and Top 2131165341. A side therefore cannot be found from another by assuming
         * a top, right, bottom, left order.
         */
        public static int ecc_bubbleIncomingPaddingLeft = 2131165339;
        public static int ecc_bubbleIncomingPaddingRight = 2131165340;
        public static int ecc_bubbleIncomingPaddingTop = 2131165341;
        public static int ecc_bubbleOutgoingPaddingBottom = 2131165342;
        public static int ecc_bubbleOutgoingPaddingLeft = 2131165343;
        public static int ecc_bubbleOutgoingPaddingRight = 2131165344;
        public static int ecc_bubbleOutgoingPaddingTop = 2131165345;
        public static int ecc_consultant_height_error_bubble_item_layout = 2131165346;
        public static int ecc_consultant_height_error_item_layout = 2131165347;
        public static int ecc_consultant_margin_left = 2131165348;
        public static int ecc_consultant_margin_right = 2131165349;

        public static int ecc_default_chat_row_height = 2131165350;
        public static int ecc_dropdown_horizontal_offset = 2131165351;
        public static int ecc_error_text_size = 2131165352;
        public static int ecc_file_icon_size = 2131165353;
        public static int ecc_halo_radius = 2131165354;
        public static int ecc_icon_small_size = 2131165355;
        public static int ecc_imageBubbleSize = 2131165356;

        public static int ecc_incomingImageBottomBorderSize = 2131165357;
        public static int ecc_incomingImageLeftBorderSize = 2131165358;
        public static int ecc_incomingImageRightBorderSize = 2131165359;
        public static int ecc_incomingImageTopBorderSize = 2131165360;
        public static int ecc_input_height = 2131165361;
        public static int ecc_last_line_extra_padding_symbols = 2131165362;

        public static int ecc_margin_big = 2131165363;
        public static int ecc_margin_eight = 2131165364;
        public static int ecc_margin_half = 2131165365;
        public static int ecc_margin_large = 2131165366;
        public static int ecc_margin_material = 2131165367;
        public static int ecc_margin_quarter = 2131165368;
        public static int ecc_margin_three_fourth = 2131165369;
        public static int ecc_margin_three_fourth_minus = 2131165370;
        /**
         * ecc_margin_zero holds 2131165371, not 0. Using the field itself as a margin would apply
         * that identifier as a size, so it has to be resolved to the dimension it names first.
         */
        public static int ecc_margin_zero = 2131165371;
        public static int ecc_message_image_size = 2131165372;
        public static int ecc_offset_size = 2131165373;
        public static int ecc_operator_photo_size = 2131165374;

        public static int ecc_outgoingImageBottomBorderSize = 2131165375;
        public static int ecc_outgoingImageLeftBorderSize = 2131165376;
        public static int ecc_outgoingImageRightBorderSize = 2131165377;
        public static int ecc_outgoingImageTopBorderSize = 2131165378;
        public static int ecc_padding_half = 2131165379;

        public static int ecc_padding_material = 2131165380;
        public static int ecc_padding_quarter = 2131165381;
        public static int ecc_photo_offset_size = 2131165382;
        public static int ecc_scroll_down_button_elevation = 2131165383;
        public static int ecc_scroll_down_button_height = 2131165384;
        public static int ecc_scroll_down_button_margin = 2131165385;
        public static int ecc_scroll_down_button_width = 2131165386;
        public static int ecc_scroll_up_button_elevation = 2131165387;
        public static int ecc_scroll_up_button_height = 2131165388;
        public static int ecc_scroll_up_button_right_margin = 2131165389;
        public static int ecc_scroll_up_button_top_margin = 2131165390;
        public static int ecc_scroll_up_button_width = 2131165391;
        public static int ecc_search_bar_side_margins = 2131165392;
        /**
         * ecc_shimmer_width_center_default (2131165393) and ecc_shimmer_width_default (2131165394)
         * are dimension keys. They are separate from the attr keys shimmer_center_width and
         * shimmer_width that styleable.ShimmerLayout indexes.
         */
        public static int ecc_shimmer_width_center_default = 2131165393;
        public static int ecc_shimmer_width_default = 2131165394;
        public static int ecc_stroke_width_small = 2131165395;
        public static int ecc_survey_button_text_size = 2131165396;
        public static int ecc_survey_question_text_size = 2131165397;
        public static int ecc_system_message_left_right_padding = 2131165398;
        public static int ecc_system_message_text_size = 2131165399;
        public static int ecc_system_operator_photo_size = 2131165400;

        public static int ecc_text_big = 2131165401;
        public static int ecc_text_medium = 2131165402;
        public static int ecc_text_regular = 2131165403;
        public static int ecc_text_small = 2131165404;
        public static int ecc_threads_radius_big = 2131165405;
        public static int ecc_thumb_size = 2131165406;

        public static int ecc_timeLabelMarginBottom = 2131165407;
        public static int ecc_timeLabelMarginRight = 2131165408;
        public static int ecc_timeLabelOutgoingExtraMarginRight = 2131165409;

        public static int ecc_toolbar_button_width = 2131165410;
        public static int ecc_toolbar_height = 2131165411;
        public static int ecc_user_margin_left = 2131165412;
        public static int ecc_user_margin_right = 2131165413;
        public static int ecc_welcome_logo_height = 2131165414;
        public static int ecc_welcome_logo_width = 2131165415;
        public static int ecc_welcome_screen_subtitle = 2131165416;
        public static int ecc_welcome_screen_title = 2131165417;

        private dimen() {
        }
    }

    /**
     * Drawable identifiers in four ascending runs. The two alt_ entries sit at 2131230847 and
     * 2131230848, and circle_aqua_outline stands alone at 2131230940. The 83 ecc_ entries run
     * without a break from 2131230975 to 2131231057, and the recv_ entries plus right_arrow run
     * from 2131231503 to 2131231512.
     */
    public static final class drawable {
        /**
         * alt_ecc__voice_message_pause has a double underscore while alt_ecc_voice_message_play
         * has one, so both names must be copied exactly. A single-underscore pause name does not
         * exist in this holder.
         */
        public static int alt_ecc__voice_message_pause = 2131230847;
        public static int alt_ecc_voice_message_play = 2131230848;
        public static int circle_aqua_outline = 2131230940;
        public static int ecc_aqua_ring = 2131230975;
        public static int ecc_attach_file_grey_48x48 = 2131230976;
        public static int ecc_background_gradient_black_bottom_top = 2131230977;

        public static int ecc_background_gradient_black_top_bottom = 2131230978;
        public static int ecc_background_snackbar = 2131230979;
        public static int ecc_binary_survey_dislike_selected = 2131230980;
        public static int ecc_binary_survey_dislike_unselected = 2131230981;
        public static int ecc_binary_survey_like_selected = 2131230982;

        public static int ecc_binary_survey_like_unselected = 2131230983;
        public static int ecc_chat_input_background = 2131230984;
        public static int ecc_circle_gray_48dp = 2131230985;
        public static int ecc_circle_red = 2131230986;
        public static int ecc_circle_white = 2131230987;
        public static int ecc_circle_with_circle = 2131230988;

        public static int ecc_default_push_icon = 2131230989;
        public static int ecc_empty_space_24dp = 2131230990;
        public static int ecc_ic_arrow_back_24dp = 2131230991;
        public static int ecc_ic_arrow_back_white_24dp = 2131230992;
        public static int ecc_ic_attachment_button = 2131230993;
        public static int ecc_ic_camera_42dp = 2131230994;

        public static int ecc_ic_circle_40dp = 2131230995;
        public static int ecc_ic_circle_done_36dp = 2131230996;
        public static int ecc_ic_clear_36dp = 2131230997;
        public static int ecc_ic_content_copy_24dp = 2131230998;
        public static int ecc_ic_expand_less_white_24dp = 2131230999;
        public static int ecc_ic_expand_more_white_24dp = 2131231000;
        public static int ecc_ic_file_download_white_24dp = 2131231001;

        public static int ecc_ic_file_fill_36dp = 2131231002;
        public static int ecc_ic_file_fill_42dp = 2131231003;
        public static int ecc_ic_file_outline_24dp = 2131231004;
        public static int ecc_ic_keyboard_arrow_down_blue_42dp = 2131231005;
        public static int ecc_ic_mic_24dp = 2131231006;

        public static int ecc_ic_more_vert_24dp = 2131231007;
        public static int ecc_ic_panorama_fish_eye_white_36dp = 2131231008;
        public static int ecc_ic_photo_42dp = 2131231009;
        public static int ecc_ic_reply_24dp = 2131231010;
        public static int ecc_ic_reply_gray_24dp = 2131231011;

        public static int ecc_ic_search_white_24dp = 2131231012;
        public static int ecc_ic_send_42dp = 2131231013;
        public static int ecc_ic_send_button = 2131231014;
        public static int ecc_ic_vertical_align_bottom_18dp = 2131231015;
        public static int ecc_im_loading = 2131231016;
        public static int ecc_im_loading_consult = 2131231017;

        public static int ecc_im_loading_themed = 2131231018;
        public static int ecc_im_unexpected = 2131231019;
        public static int ecc_im_wrong_file = 2131231020;
        public static int ecc_image_message_read = 2131231021;
        public static int ecc_image_placeholder = 2131231022;

        public static int ecc_incoming_bubble = 2131231023;
        public static int ecc_incoming_image_mask = 2131231024;
        public static int ecc_insert_photo_grey_48x48 = 2131231025;
        public static int ecc_message_failed = 2131231026;
        public static int ecc_message_image_delivered = 2131231027;

        public static int ecc_message_image_edited = 2131231028;
        public static int ecc_message_image_failed = 2131231029;
        public static int ecc_message_image_sending = 2131231030;
        public static int ecc_message_received = 2131231031;

        public static int ecc_message_sent = 2131231032;
        public static int ecc_operator_avatar_placeholder = 2131231033;
        public static int ecc_options_survey_selected = 2131231034;
        public static int ecc_options_survey_unselected = 2131231035;
        public static int ecc_outgoing_bubble = 2131231036;
        public static int ecc_outgoing_image_mask = 2131231037;

        public static int ecc_quick_replies_background = 2131231038;
        public static int ecc_quick_reply_button_background = 2131231039;
        public static int ecc_quote_background = 2131231040;
        public static int ecc_quote_image_mask = 2131231041;
        public static int ecc_record_button_background = 2131231042;
        public static int ecc_record_button_icon = 2131231043;

        public static int ecc_ring_orange = 2131231044;
        public static int ecc_schedule_icon = 2131231045;
        public static int ecc_scroll_down_background = 2131231046;
        public static int ecc_scroll_down_icon = 2131231047;
        public static int ecc_scroll_up_icon = 2131231048;
        public static int ecc_search_not_found = 2131231049;

        public static int ecc_serious_worker = 2131231050;
        public static int ecc_survey_button_backround = 2131231051;
        public static int ecc_timestamp_incoming_underlayer = 2131231052;
        public static int ecc_timestamp_outgoing_underlayer = 2131231053;
        public static int ecc_toolbar_shadow = 2131231054;

        /**
         * ecc_voice_message_pause (2131231055) and ecc_voice_message_play (2131231056) are
         * distinct from the alt_ pair at 2131230847 and 2131230848. Swapping the prefix selects a
         * different drawable.
         */
        public static int ecc_voice_message_pause = 2131231055;
        public static int ecc_voice_message_play = 2131231056;

        public static int ecc_welcome_logo = 2131231057;
        public static int recv_basket_animated = 2131231503;
        public static int recv_bg_mic = 2131231504;
        public static int recv_ic_arrow = 2131231505;
        public static int recv_ic_delete = 2131231506;
        public static int recv_ic_mic = 2131231507;
        public static int recv_ic_mic_white = 2131231508;

        public static int recv_ic_send = 2131231509;
        public static int recv_lock_bottom = 2131231510;
        public static int recv_lock_top = 2131231511;
        public static int right_arrow = 2131231512;

        private drawable() {
        }
    }

    /**
     * View identifiers, ascending in declaration order with frequent gaps; activity_root is
     * 2131361911 and add_attachment is 2131361921. Names that differ only by case or underscores
     * are separate entries with separate values. Examples are consultAvatar (2131362289) and
     * consult_avatar (2131362292), and timeStamp (2131363753) and timestamp (2131363758), so one
     * cannot stand in for the other.
     */
    public static final class id_2 {
        public static int activity_root = 2131361911;

        public static int add_attachment = 2131361921;
        public static int answer = 2131361949;
        public static int answer_layout = 2131361950;
        public static int approve_request = 2131361968;
        public static int arrow = 2131361970;
        public static int attach_image = 2131361979;
        public static int avatarImage = 2131361991;
        public static int back_button = 2131361994;
        public static int background = 2131361995;
        public static int basket_img = 2131362009;
        public static int bgImage = 2131362014;
        public static int bottom_layout = 2131362027;
        public static int bottom_separator = 2131362028;
        public static int bubble = 2131362047;

        public static int buttonDownload = 2131362058;
        public static int buttonsGroup = 2131362061;
        public static int buttonsLayout = 2131362062;
        public static int buttonsStartGuideline = 2131362063;
        public static int camera = 2131362097;
        public static int cancelTextView = 2131362100;

        public static int chatErrorLayout = 2131362152;
        public static int chatItemsRecycler = 2131362154;
        public static int chat_back_button = 2131362156;
        public static int chat_content = 2131362157;

        public static int chat_root = 2131362158;
        public static int chip = 2131362166;
        public static int chipGroup = 2131362167;
        public static int circular_progress = 2131362174;
        public static int clickableView = 2131362181;
        public static int close_button = 2131362191;

        public static int consultAvatar = 2131362289;
        public static int consultImage = 2131362290;
        public static int consultTitle = 2131362291;
        public static int consult_avatar = 2131362292;
        public static int consult_image = 2131362293;
        public static int consult_name = 2131362294;
        public static int consult_status = 2131362295;
        public static int consult_title = 2131362296;
        public static int content_copy = 2131362314;
        public static int copy_controls = 2131362323;
        public static int counterTime = 2131362327;
        public static int date = 2131362343;
        public static int dateTextView = 2131362348;
        public static int delete = 2131362371;
        /**
         * delimeter (2131362376) and delimiter (2131362377) are two separate identifiers, one
         * apart. The spelling alone decides which one is read.
         */
        public static int delimeter = 2131362376;
        public static int delimiter = 2131362377;
        public static int delimiterImage = 2131362378;
        public static int deny_request = 2131362380;
        public static int dialog_layout = 2131362397;
        public static int dividerView = 2131362421;
        public static int download = 2131362437;

        public static int errorFileImage = 2131362526;
        public static int errorImage = 2131362528;
        public static int errorLayout = 2131362530;
        public static int errorMessage = 2131362531;
        public static int errorText = 2131362532;
        public static int file = 2131362642;

        public static int fileImage = 2131362643;
        public static int fileImagesContainer = 2131362644;
        public static int fileName = 2131362645;
        public static int fileRootLayout = 2131362646;
        public static int fileSize = 2131362647;
        public static int fileSpecs = 2131362648;
        public static int file_input_sheet = 2131362649;
        public static int fl_empty = 2131362684;
        public static int folder_list = 2131362689;

        public static int frame = 2131362704;
        public static int from = 2131362715;
        public static int gallery = 2131362724;

        public static int header = 2131362756;

        public static int icon_large = 2131362803;

        public static int icon_large_bg = 2131362804;
        public static int icon_small_corner = 2131362806;

        public static int image = 2131362811;
        public static int imageBackground = 2131362812;
        public static int imageLayout = 2131362814;
        public static int imageLayoutWithSpace = 2131362815;
        public static int imageRoot = 2131362816;
        public static int image_layout = 2131362818;
        public static int input_edit_view = 2131362847;
        public static int input_layout = 2131362848;

        public static int label_image = 2131362866;
        public static int layout_root = 2131362873;
        public static int line = 2131362883;
        public static int loader = 2131362894;
        public static int loaderAndErrorImagesLayout = 2131362895;
        public static int loaderImage = 2131362896;
        public static int loaderLayout = 2131362897;
        public static int loaderLayoutRoot = 2131362898;
        public static int mark = 2131362936;

        public static int message = 2131362987;
        public static int messageTextView = 2131362989;
        public static int nameTextView = 2131363042;
        public static int negative_button = 2131363056;
        public static int noResultsImage = 2131363068;
        public static int noResultsTextView = 2131363069;

        public static int noResultsView = 2131363070;
        public static int ogContent = 2131363124;
        public static int ogDataLayout = 2131363125;
        public static int ogDivider = 2131363126;
        public static int ogTimeStamp = 2131363127;
        public static int og_description = 2131363128;
        public static int og_image = 2131363129;

        public static int og_title = 2131363130;
        public static int og_url = 2131363131;
        public static int pager = 2131363179;
        public static int parent_layout = 2131363189;
        public static int phraseFrame = 2131363253;
        public static int popup_menu_button = 2131363263;
        public static int positive_button = 2131363265;

        public static int preview = 2131363273;
        public static int progress = 2131363299;
        public static int progress_bar = 2131363302;
        public static int question = 2131363331;
        public static int questionText = 2131363332;

        public static int quickRepliesRootLayout = 2131363333;
        public static int quoteAuthor = 2131363334;
        public static int quoteImage = 2131363335;
        public static int quoteMessage = 2131363336;
        public static int quoteView = 2131363337;
        public static int quote_button_play_pause = 2131363338;

        public static int quote_clear = 2131363339;
        public static int quote_duration = 2131363340;
        public static int quote_header = 2131363341;
        public static int quote_image = 2131363342;
        public static int quote_layout = 2131363343;
        public static int quote_past = 2131363344;

        public static int quote_slider = 2131363345;
        public static int quote_text = 2131363346;
        public static int rate_stars_count = 2131363350;
        public static int recordLayout = 2131363357;
        public static int record_button = 2131363358;
        public static int record_view = 2131363359;

        public static int reply = 2131363377;
        public static int request_to_resolve_thread = 2131363379;
        public static int resend = 2131363383;
        public static int retryInitChatBtn = 2131363391;
        public static int rightArrowImageView = 2131363399;

        public static int rightTextRow = 2131363400;
        public static int root = 2131363405;
        public static int rootLayout = 2131363406;
        public static int schedule_icon = 2131363442;
        public static int schedule_text = 2131363443;

        public static int scroll_down_button = 2131363451;
        public static int scroll_down_button_container = 2131363452;
        public static int scroll_up_button = 2131363453;
        public static int scroll_up_button_container = 2131363454;
        public static int searchBar = 2131363456;
        public static int searchClearButton = 2131363457;
        public static int searchInput = 2131363459;

        public static int searchListView = 2131363460;
        public static int searchProgressBar = 2131363461;
        public static int searchResultsListView = 2131363462;
        public static int search_more = 2131363472;

        public static int send = 2131363496;
        public static int sendAt = 2131363497;

        public static int send_message = 2131363501;
        public static int slideToCancelLayout = 2131363574;
        public static int slide_to_cancel = 2131363575;

        public static int smallBlinkingMic = 2131363578;
        public static int star = 2131363622;

        public static int statusBarBackground = 2131363640;

        public static int subtitle = 2131363674;
        public static int surveyButton = 2131363690;
        public static int surveyButtonsRootLayout = 2131363691;
        public static int swipe_refresh = 2131363693;

        public static int text = 2131363725;
        public static int thanks_for_rate = 2131363742;
        public static int thumb = 2131363744;

        public static int thumb_down = 2131363745;
        public static int thumb_up = 2131363746;
        public static int timeStamp = 2131363753;
        public static int timeStampLoader = 2131363754;
        public static int timeStampLoading = 2131363755;

        /**
         * id_2.timestamp (2131363758) and style.timestamp (2132084007) share only the name. The
         * holder prefix decides whether a view id or a style key is obtained.
         */
        public static int timestamp = 2131363758;
        public static int title = 2131363778;
        public static int to = 2131363785;

        public static int toolbar = 2131363920;
        public static int toolbar_shadow = 2131363927;
        public static int top_separator = 2131363930;
        public static int total_stars_count = 2131363932;
        public static int tv_empty_state_hint = 2131364032;
        public static int tv_system_message = 2131364033;
        public static int unread_msg_count = 2131364045;
        public static int unread_msg_sticker = 2131364046;

        public static int unread_msg_up_button_count = 2131364047;
        public static int unread_msg_up_button_sticker = 2131364048;

        public static int voiceMessage = 2131364112;
        public static int voiceMessageConsultAudioStatus = 2131364113;
        public static int voiceMessageConsultButtonPlayPause = 2131364114;

        public static int voiceMessageConsultSlider = 2131364115;
        public static int voiceMessageConsultText = 2131364116;
        public static int voiceMessageUserButtonPlayPause = 2131364117;

        public static int voiceMessageUserSlider = 2131364118;
        public static int voiceTimeStamp = 2131364119;
        public static int welcome = 2131364142;
        public static int welcome_logo = 2131364143;

        public static int welcome_subtitle = 2131364144;
        public static int welcome_title = 2131364145;

        private id_2() {
        }
    }

    /**
     * Two integer-resource identifiers, 2131427340 and 2131427341. They are keys, not the limits
     * themselves: reading ecc_max_count_attached_images gives 2131427340, not an image count.
     */
    public static final class integer {
        public static int ecc_max_count_attached_images = 2131427340;

        public static int ecc_max_count_attached_images_final = 2131427341;

        private integer() {
        }
    }

    /**
     * 50 layout identifiers in one unbroken run, from 2131558485 for ecc_activity_chat_activity to
     * 2131558534 for ecc_voice_record_view_layout.
     */
    public static final class layout {
        public static int ecc_activity_chat_activity = 2131558485;

        public static int ecc_activity_consult_page = 2131558486;

        public static int ecc_activity_images = 2131558487;
        public static int ecc_activity_permissions = 2131558488;
        public static int ecc_bottom_sheet_dialog_attachment = 2131558489;
        public static int ecc_chat_error_layout = 2131558490;
        public static int ecc_consult_file_layout = 2131558491;
        public static int ecc_dialog_fast_answer = 2131558492;

        public static int ecc_fragment_chat = 2131558493;
        public static int ecc_fragment_dialog_permission_description = 2131558494;
        public static int ecc_fragment_directory_picker = 2131558495;
        public static int ecc_fragment_image = 2131558496;
        public static int ecc_item_buttons_survey = 2131558497;
        public static int ecc_item_consult_chat_file = 2131558498;
        public static int ecc_item_consult_voice_message = 2131558499;
        public static int ecc_item_consultant_text_with_file = 2131558500;
        public static int ecc_item_date = 2131558501;
        public static int ecc_item_empty = 2131558502;
        public static int ecc_item_filepicker = 2131558503;
        public static int ecc_item_files_date_mark = 2131558504;
        public static int ecc_item_free_space = 2131558505;
        public static int ecc_item_image_from_consult = 2131558506;
        public static int ecc_item_quick_replies = 2131558507;
        public static int ecc_item_rate_stars = 2131558508;
        public static int ecc_item_rate_stars_sent = 2131558509;
        public static int ecc_item_rate_thumbs = 2131558510;
        public static int ecc_item_rate_thumbs_sent = 2131558511;
        public static int ecc_item_request_resolve_thread = 2131558512;
        public static int ecc_item_schedule_info = 2131558513;
        public static int ecc_item_search_result = 2131558514;
        public static int ecc_item_searching_consult = 2131558515;
        public static int ecc_item_system_message = 2131558516;
        public static int ecc_item_unread_counter = 2131558517;
        public static int ecc_item_user_chat_file = 2131558518;
        public static int ecc_item_user_image_from = 2131558519;
        public static int ecc_item_user_text_with_file = 2131558520;

        public static int ecc_layout_chip = 2131558521;
        public static int ecc_layout_survey_button = 2131558522;
        public static int ecc_open_graph_layout = 2131558523;
        public static int ecc_quote_holder_view = 2131558524;
        public static int ecc_rating_star = 2131558525;
        public static int ecc_remote_push_expanded = 2131558526;
        public static int ecc_remote_push_small = 2131558527;
        public static int ecc_snackbar = 2131558528;
        public static int ecc_view_bottom_attachment_sheet = 2131558529;
        public static int ecc_view_progress_button = 2131558530;
        public static int ecc_view_search_list = 2131558531;
        public static int ecc_view_searchbar = 2131558532;
        public static int ecc_view_welcome = 2131558533;
        public static int ecc_voice_record_view_layout = 2131558534;

        private layout() {
        }
    }

    /**
     * Two menu identifiers, consecutive at 2131689472 and 2131689473.
     */
    public static final class menu {
        public static int ecc_menu_gallery = 2131689472;
        public static int ecc_menu_user_phrase_sent_error = 2131689473;

        private menu() {
        }
    }

    /**
     * Four plurals identifiers, consecutive from 2131886085 to 2131886088. Each field is a single
     * key; the count used to choose a form is supplied wherever the key is used, not here.
     */
    public static final class plurals {
        public static int ecc_files = 2131886085;
        public static int ecc_images = 2131886086;
        public static int ecc_new_messages = 2131886087;
        public static int ecc_unread_messages = 2131886088;

        private plurals() {
        }
    }

    /**
     * String identifiers. ecc_allow through ecc_you form one unbroken run of 132 values,
     * 2132017496 to 2132017627, while error_image and threads_user_agent stand apart. Gendered
     * variants are distinct entries: ecc_send, ecc_send_female and ecc_send_male are 2132017601,
     * 2132017602 and 2132017603.
     */
    public static final class string {
        public static int ecc_allow = 2132017496;

        public static int ecc_answer = 2132017497;
        public static int ecc_ask_to_rate = 2132017498;
        public static int ecc_attachment_settings_not_loaded = 2132017499;
        public static int ecc_back_camera_could_not_start_error = 2132017500;
        public static int ecc_bot = 2132017501;
        /**
         * The byte-unit strings are spread through the run by name: ecc_bytes 2132017502,
         * ecc_gbytes 2132017533, ecc_kbytes 2132017542, ecc_mbytes 2132017547 and ecc_tbytes
         * 2132017609. No one of them can be reached from another by a fixed offset.
         */
        public static int ecc_bytes = 2132017502;
        public static int ecc_camera = 2132017503;
        public static int ecc_camera_could_not_start_error = 2132017504;
        public static int ecc_cancel = 2132017505;
        public static int ecc_channel_name = 2132017506;

        public static int ecc_chat_not_available = 2132017507;
        public static int ecc_check_connection = 2132017508;
        public static int ecc_choose_file = 2132017509;
        public static int ecc_close = 2132017510;
        public static int ecc_connected = 2132017511;
        public static int ecc_connected_female = 2132017512;
        public static int ecc_consult = 2132017513;
        public static int ecc_consult_portrait = 2132017514;
        public static int ecc_contact_center = 2132017515;
        public static int ecc_delete = 2132017516;
        public static int ecc_disabled_input_message = 2132017517;

        public static int ecc_disallowed_error_during_load_file = 2132017518;
        public static int ecc_download = 2132017519;
        public static int ecc_eft_dialog = 2132017520;
        public static int ecc_empty_state_hint = 2132017521;
        public static int ecc_error_no_file = 2132017522;
        public static int ecc_error_when_chat_init = 2132017523;

        public static int ecc_failed_to_open_file = 2132017524;
        public static int ecc_file = 2132017525;
        public static int ecc_file_not_found_error_during_load_file = 2132017526;
        public static int ecc_file_not_supported = 2132017527;
        public static int ecc_file_restricted_size_error_during_load_file = 2132017528;
        public static int ecc_file_restricted_type_error_during_load_file = 2132017529;

        public static int ecc_folder_up = 2132017530;
        public static int ecc_from = 2132017531;
        public static int ecc_gallery = 2132017532;
        public static int ecc_gbytes = 2132017533;
        public static int ecc_hide = 2132017534;
        public static int ecc_history_loading_message = 2132017535;
        public static int ecc_hold_button_to_record_audio = 2132017536;

        public static int ecc_image = 2132017537;
        public static int ecc_in = 2132017538;
        public static int ecc_input_hint = 2132017539;
        public static int ecc_item_user_rate_header = 2132017540;
        public static int ecc_item_user_rate_text = 2132017541;

        public static int ecc_kbytes = 2132017542;
        public static int ecc_left_female = 2132017543;
        public static int ecc_library_not_init = 2132017544;

        public static int ecc_loading = 2132017545;
        public static int ecc_loading_animation = 2132017546;

        public static int ecc_mbytes = 2132017547;
        public static int ecc_media_description = 2132017548;
        public static int ecc_message_deleted = 2132017549;
        public static int ecc_message_not_delivered = 2132017550;

        public static int ecc_message_not_sent = 2132017551;
        public static int ecc_message_sending_is_unavailable = 2132017552;
        public static int ecc_message_text_copied = 2132017553;
        public static int ecc_message_were_unsent = 2132017554;
        public static int ecc_no_cameras_detected = 2132017555;

        public static int ecc_no_media_and_files_description = 2132017556;
        public static int ecc_no_results_found = 2132017557;
        public static int ecc_no_user_id = 2132017558;
        public static int ecc_not_allowed_file_extension = 2132017559;
        public static int ecc_not_allowed_file_size = 2132017560;
        public static int ecc_not_enough_space = 2132017561;
        public static int ecc_now_you_are_in_directory = 2132017562;

        public static int ecc_operator = 2132017563;
        public static int ecc_operator_avatar = 2132017564;
        public static int ecc_operator_subtitle = 2132017565;
        public static int ecc_permission_description_access_to_audio_recording_message = 2132017566;
        public static int ecc_permission_description_access_to_audio_recording_title = 2132017567;

        public static int ecc_permission_description_access_to_camera_message = 2132017568;
        public static int ecc_permission_description_access_to_camera_title = 2132017569;
        public static int ecc_permission_description_access_to_files_message = 2132017570;
        public static int ecc_permission_description_access_to_files_title = 2132017571;
        public static int ecc_permissions_camera_and_write_external_storage_help_text = 2132017572;

        public static int ecc_permissions_help = 2132017573;
        public static int ecc_permissions_read_external_storage_help_text = 2132017574;
        public static int ecc_permissions_record_audio_help_text = 2132017575;
        public static int ecc_permissions_settings = 2132017576;
        public static int ecc_permissions_string_help_text = 2132017577;

        public static int ecc_permissions_write_external_storage_help_text = 2132017578;
        public static int ecc_photo_message = 2132017579;
        public static int ecc_play_button = 2132017580;
        public static int ecc_push_connected = 2132017581;

        public static int ecc_push_connected_female = 2132017582;
        public static int ecc_push_left = 2132017583;
        public static int ecc_push_left_female = 2132017584;
        public static int ecc_push_title = 2132017585;
        public static int ecc_quote = 2132017586;

        public static int ecc_recently = 2132017587;
        public static int ecc_repeat = 2132017588;
        public static int ecc_repeat_sending = 2132017589;
        public static int ecc_reply = 2132017590;
        public static int ecc_request_failed = 2132017591;

        public static int ecc_request_to_resolve_thread = 2132017592;
        public static int ecc_request_to_resolve_thread_close = 2132017593;
        public static int ecc_request_to_resolve_thread_open = 2132017594;
        public static int ecc_saved_to_downloads = 2132017595;
        public static int ecc_saving_logs = 2132017596;
        public static int ecc_search_files = 2132017597;
        public static int ecc_search_messages = 2132017598;
        public static int ecc_search_more = 2132017599;

        public static int ecc_searching_operator = 2132017600;
        public static int ecc_send = 2132017601;

        public static int ecc_send_female = 2132017602;
        public static int ecc_send_male = 2132017603;
        public static int ecc_sending_files_not_allowed = 2132017604;
        public static int ecc_sent_at = 2132017605;

        public static int ecc_settings_not_loaded = 2132017606;
        public static int ecc_some_error_during_load_file = 2132017607;
        public static int ecc_talkback_search_icon = 2132017608;
        public static int ecc_tbytes = 2132017609;

        public static int ecc_thanks_for_buttons_survey = 2132017610;
        public static int ecc_thanks_for_rate = 2132017611;
        public static int ecc_timeout_error_during_load_file = 2132017612;
        public static int ecc_timeout_message = 2132017613;
        public static int ecc_touch_to_download = 2132017614;
        public static int ecc_touch_to_look = 2132017615;
        public static int ecc_typing = 2132017616;

        public static int ecc_unable_to_save = 2132017617;
        public static int ecc_unexpected_error_during_load_file = 2132017618;
        public static int ecc_unknown_operator = 2132017619;
        public static int ecc_voice_message = 2132017620;
        public static int ecc_voice_message_error = 2132017621;

        public static int ecc_voice_message_is_processing = 2132017622;
        public static int ecc_voice_message_slide_to_cancel = 2132017623;
        public static int ecc_welcome_screen_subtitle_text = 2132017624;
        public static int ecc_welcome_screen_title_text = 2132017625;
        public static int ecc_yesterday = 2132017626;
        public static int ecc_you = 2132017627;
        /**
         * error_image (2132017654) lies 27 above ecc_you, outside the ecc_ run. Code that walks
         * the run by number would not reach it.
         */
        public static int error_image = 2132017654;
        /**
         * threads_user_agent (2132018530) is the highest string identifier here, far beyond the
         * rest of the holder.
         */
        public static int threads_user_agent = 2132018530;

        private string() {
        }
    }

    /**
     * Style identifiers, ascending in declaration order with gaps, from 2132082907 to 2132084008.
     * The last six, bottomButtonTransparent to userBubble, are consecutive from 2132084003, while
     * Translucent (2132083619) follows ThreadsStyleConsultPage (2132083617) with one value
     * skipped.
     */
    public static final class style {
        public static int Base_Widget_AppCompat_Button_Borderless_BottomSheetButtonsStyle = 2132082907;
        public static int CircularProgressButtonStyle = 2132083029;
        public static int FileDialogStyleTransparent = 2132083064;
        public static int InputEditTextStyle = 2132083066;
        public static int PopupMenu = 2132083107;
        /**
         * The three slider overlays, Consult, Preview and User, are consecutive (2132083507 to
         * 2132083509). They are separate entries, and nothing in this class links one to another.
         */
        public static int ThemeOverlay_ChatCenter_Slider_Consult = 2132083507;
        public static int ThemeOverlay_ChatCenter_Slider_Preview = 2132083508;
        public static int ThemeOverlay_ChatCenter_Slider_User = 2132083509;
        public static int ThreadsGalleryStyle = 2132083615;
        public static int ThreadsStyle = 2132083616;
        public static int ThreadsStyleConsultPage = 2132083617;
        public static int Translucent = 2132083619;
        public static int Transparent = 2132083620;
        public static int bottomButtonTransparent = 2132084003;
        public static int consultBubble = 2132084004;
        public static int menuItemTheme = 2132084005;
        public static int menuItemThemeDark = 2132084006;
        public static int timestamp = 2132084007;
        public static int userBubble = 2132084008;

        private style() {
        }
    }

    /**
     * Index fields paired with the arrays they index. An array such as VoiceRecordView lists attr
     * values, and each Group_attr field gives that attr's position in its array. For example,
     * VoiceRecordView_counter_time_color = 3 selects element 3, attr.counter_time_color
     * (2130968961). Each array is in ascending value order, so the index fields must be renumbered
     * whenever an attr is added to, removed from or moved within its array.
     */
    public static final class styleable {
        /**
         * Fields with no initializer take Java's default of 0, which is the position of the first
         * element. BubbleMessageTextView_last_line_extra_padding_symbols thus selects
         * attr.last_line_extra_padding_symbols (2130969320), the only element of the
         * BubbleMessageTextView array.
         */
        public static int BubbleMessageTextView_last_line_extra_padding_symbols;
        public static int CircularProgressButton_completed_drawable;
        public static int CircularProgressButton_in_progress_label = 1;
        public static int CircularProgressButton_start_download_label = 2;
        /**
         * ShimmerLayout indices run 0 to 4 across five fields, one per element of the five-element
         * ShimmerLayout array. shimmer_angle is at 0 by default and shimmer_width is at 4.
         */
        public static int ShimmerLayout_shimmer_angle;
        public static int ShimmerLayout_shimmer_center_width = 1;
        public static int ShimmerLayout_shimmer_color = 2;
        public static int ShimmerLayout_shimmer_duration = 3;
        public static int ShimmerLayout_shimmer_width = 4;
        /**
         * VoiceRecordButton indices run 0 to 2 and match the three-element VoiceRecordButton
         * array. mic_icon takes the default 0.
         */
        public static int VoiceRecordButton_mic_icon;
        public static int VoiceRecordButton_scale_up_to = 1;
        public static int VoiceRecordButton_send_icon = 2;
        /**
         * VoiceRecordLockView indices run 0 to 2. circle_color takes the default 0, and lock_color
         * at 2 picks 2130969427.
         */
        public static int VoiceRecordLockView_circle_color;
        public static int VoiceRecordLockView_circle_locked_color = 1;
        public static int VoiceRecordLockView_lock_color = 2;
        /**
         * VoiceRecordView indices run 0 to 8 for its nine-element array. The highest index is
         * always the array length minus one, so an index of 9 here would throw
         * ArrayIndexOutOfBoundsException.
         */
        public static int VoiceRecordView_cancel_text;
        public static int VoiceRecordView_cancel_text_color = 1;
        public static int VoiceRecordView_cancel_text_margin_right = 2;
        public static int VoiceRecordView_counter_time_color = 3;
        public static int VoiceRecordView_slide_to_cancel_arrow = 4;
        public static int VoiceRecordView_slide_to_cancel_arrow_color = 5;
        public static int VoiceRecordView_slide_to_cancel_bounds = 6;
        public static int VoiceRecordView_slide_to_cancel_margin_right = 7;
        public static int VoiceRecordView_slide_to_cancel_text = 8;

        /**
         * These initializers run once, when styleable is first initialized. That step also
         * initializes attr and copies each attr field's current value into a new array.
         * ShimmerLayout[ShimmerLayout_shimmer_width] is therefore ShimmerLayout[4], which holds
         * attr.shimmer_width, 2130969786.
         */
        public static int[] BubbleMessageTextView = {attr.last_line_extra_padding_symbols};
        /**
         * Three elements in ascending order: completed_drawable 2130968915, in_progress_label
         * 2130969261 and start_download_label 2130969872. CircularProgressButton_in_progress_label
         * = 1 picks the middle one.
         */
        public static int[] CircularProgressButton = {attr.completed_drawable, attr.in_progress_label, attr.start_download_label};
        /**
         * Five ascending values, 2130969764, 2130969768, 2130969770, 2130969774 and 2130969786.
         * They are not contiguous, so an element cannot be derived from shimmer_angle plus its
         * index.
         */
        public static int[] ShimmerLayout = {attr.shimmer_angle, attr.shimmer_center_width, attr.shimmer_color, attr.shimmer_duration, attr.shimmer_width};
        /**
         * mic_icon 2130969525, scale_up_to 2130969724 and send_icon 2130969750.
         * VoiceRecordButton_scale_up_to = 1 resolves to 2130969724.
         */
        public static int[] VoiceRecordButton = {attr.mic_icon, attr.scale_up_to, attr.send_icon};
        /**
         * circle_color 2130968817 and circle_locked_color 2130968818 are adjacent, but lock_color
         * 2130969427 is far above them. Only the index fields, not numeric closeness, tie these
         * three together.
         */
        public static int[] VoiceRecordLockView = {attr.circle_color, attr.circle_locked_color, attr.lock_color};
        /**
         * Nine ascending values: the three cancel_text entries at 2130968753 to 2130968755,
         * counter_time_color at 2130968961 and the five slide_to_cancel entries at 2130969825 to
         * 2130969829. VoiceRecordView_slide_to_cancel_text = 8 therefore yields 2130969829.
         */
        public static int[] VoiceRecordView = {attr.cancel_text, attr.cancel_text_color, attr.cancel_text_margin_right, attr.counter_time_color, attr.slide_to_cancel_arrow, attr.slide_to_cancel_arrow_color, attr.slide_to_cancel_bounds, attr.slide_to_cancel_margin_right, attr.slide_to_cancel_text};

        private styleable() {
        }
    }

    /**
     * Two XML-resource identifiers, consecutive at 2132213761 and 2132213762, the highest values
     * in the class.
     */
    public static final class xml {
        public static int ecc_backup_rules = 2132213761;
        public static int ecc_provider_paths = 2132213762;

        private xml() {
        }
    }
}
