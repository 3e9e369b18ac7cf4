/*
 * Holds integer resource identifiers, grouped into one nested class per resource kind: attributes,
 * colors, drawables, fonts, view ids, layouts, raw files, strings, styles and styleables. A value
 * is reached through its nested class, for example AppResources.layout.activity_b098_splash, and
 * the class has no methods or behaviour of its own. Every field is a public static int or int
 * array that is not final, so a value can be reassigned at run time and every reader sees the
 * change. The styleable class repeats the eight attr values in one array, with index constants
 * that point into it, so attr and styleable have to be kept in step.
 */
package com.lorlerix.b098;

/**
 * Declared final, so it cannot be subclassed. It keeps no instance state, and its members live
 * only in the static nested classes.
 */
public final class AppResources {
    /**
     * Eight attribute IDs, one step apart from 2130968660 to 2130968667 and listed in alphabetical
     * order of name. The same eight values, in the same order, make up
     * styleable.b098_IndicatorView, so adding, removing or renumbering an entry here means
     * changing that array and its index constants as well.
     */
    public static final class attr {
        public static int b098_active_color = 2130968660;
        public static int b098_active_color_end = 2130968661;
        public static int b098_active_count = 2130968662;
        public static int b098_default_color = 2130968663;
        public static int b098_max_count = 2130968664;
        public static int b098_radius = 2130968665;
        public static int b098_scale_value = 2130968666;
        public static int b098_spacing = 2130968667;
    }

    /**
     * Twenty-eight color IDs, one step apart from 2131099677 to 2131099704, with values rising in
     * the alphabetical order of the names. Java forbids two fields with the same name in one
     * class, so each color name here is unique, and no two of these values are equal.
     */
    public static final class color {
        public static int b098_background = 2131099677;
        public static int b098_bg_item_language = 2131099678;
        public static int b098_black = 2131099679;
        public static int b098_black_12 = 2131099680;
        public static int b098_color_111827 = 2131099681;
        public static int b098_color_165DFF = 2131099682;
        public static int b098_color_1D2129 = 2131099683;
        public static int b098_color_222222_80 = 2131099684;
        public static int b098_color_7CCAF8 = 2131099685;
        public static int b098_color_86909C = 2131099686;
        public static int b098_color_9A63A9 = 2131099687;
        public static int b098_color_A9AEB8 = 2131099688;
        public static int b098_color_B393FE = 2131099689;
        public static int b098_color_C6C6C8 = 2131099690;
        public static int b098_color_E5E6EB = 2131099691;
        public static int b098_color_E5E7EB = 2131099692;
        public static int b098_color_btn_done = 2131099693;
        public static int b098_color_chip_text_feature = 2131099694;
        public static int b098_color_indicator_active = 2131099695;
        public static int b098_color_indicator_default = 2131099696;
        public static int b098_color_text_primary = 2131099697;
        public static int b098_primary = 2131099698;
        public static int b098_primary_20 = 2131099699;
        public static int b098_progress_splash = 2131099700;
        public static int b098_text_splash = 2131099701;
        public static int b098_text_splash_ads = 2131099702;
        public static int b098_transparent = 2131099703;
        public static int b098_white = 2131099704;
    }

    /**
     * Seventy-one drawable IDs, one step apart from 2131230849 to 2131230919, sorted by name like
     * the other groups. The block holds backgrounds, icons, flags, images and selectors, and they
     * are told apart only by their name prefixes.
     */
    public static final class drawable {
        public static int b098_az_iv_apply_language = 2131230849;
        public static int b098_bg_btn_done = 2131230850;
        public static int b098_bg_button_app = 2131230851;
        public static int b098_bg_button_border = 2131230852;
        public static int b098_bg_button_color_main_app = 2131230853;
        public static int b098_bg_button_continue = 2131230854;
        public static int b098_bg_button_cta_ads = 2131230855;
        public static int b098_bg_chip_feature = 2131230856;
        public static int b098_bg_indicator_gradient = 2131230857;
        public static int b098_bg_item_feature = 2131230858;
        public static int b098_bg_item_language = 2131230859;
        public static int b098_bg_item_language_selected = 2131230860;
        public static int b098_bg_item_language_unselected = 2131230861;
        public static int b098_bg_native_ads = 2131230862;
        public static int b098_bg_radius_100 = 2131230863;
        public static int b098_bg_radius_16_top = 2131230864;
        public static int b098_bg_radius_2 = 2131230865;
        public static int b098_bg_radius_4_br = 2131230866;
        public static int b098_bg_radius_8 = 2131230867;
        public static int b098_bg_splash = 2131230868;
        public static int b098_ic_checkbox_feature_selected = 2131230869;
        public static int b098_ic_checkbox_feature_unselected = 2131230870;
        public static int b098_ic_close = 2131230871;
        /**
         * The thirty-seven ic_flag entries from here through b098_ic_flag_vietnam are contiguous
         * in value, from 2131230872 to 2131230908. Any mapping from a language to one of these
         * flags has to be written by whatever code reads them.
         */
        public static int b098_ic_flag_arab = 2131230872;
        public static int b098_ic_flag_brazil = 2131230873;
        public static int b098_ic_flag_bulgary = 2131230874;
        public static int b098_ic_flag_china = 2131230875;
        public static int b098_ic_flag_czech = 2131230876;
        public static int b098_ic_flag_denmark = 2131230877;
        public static int b098_ic_flag_filipino = 2131230878;
        public static int b098_ic_flag_finland = 2131230879;
        public static int b098_ic_flag_france = 2131230880;
        public static int b098_ic_flag_germany = 2131230881;
        public static int b098_ic_flag_greek = 2131230882;
        public static int b098_ic_flag_hungary = 2131230883;
        public static int b098_ic_flag_india = 2131230884;
        public static int b098_ic_flag_indonesia = 2131230885;
        public static int b098_ic_flag_iran = 2131230886;
        public static int b098_ic_flag_israel = 2131230887;
        public static int b098_ic_flag_italy = 2131230888;
        public static int b098_ic_flag_japan = 2131230889;
        public static int b098_ic_flag_malaysia = 2131230890;
        public static int b098_ic_flag_mexico = 2131230891;
        public static int b098_ic_flag_netherlands = 2131230892;
        public static int b098_ic_flag_pakistan = 2131230893;
        public static int b098_ic_flag_poland = 2131230894;
        public static int b098_ic_flag_portugal = 2131230895;
        public static int b098_ic_flag_romania = 2131230896;
        public static int b098_ic_flag_russia = 2131230897;
        public static int b098_ic_flag_serbia = 2131230898;
        public static int b098_ic_flag_south_korea = 2131230899;
        public static int b098_ic_flag_spain = 2131230900;
        public static int b098_ic_flag_sweden = 2131230901;
        public static int b098_ic_flag_taiwan = 2131230902;
        public static int b098_ic_flag_thailand = 2131230903;
        public static int b098_ic_flag_turkey = 2131230904;
        public static int b098_ic_flag_uae = 2131230905;
        public static int b098_ic_flag_uk = 2131230906;
        public static int b098_ic_flag_ukraine = 2131230907;
        public static int b098_ic_flag_vietnam = 2131230908;
        public static int b098_ic_language_selected = 2131230909;
        public static int b098_ic_language_unselected = 2131230910;
        public static int b098_ic_loading = 2131230911;
        public static int b098_ic_splash = 2131230912;
        public static int b098_ic_tick_lfo = 2131230913;
        /**
         * Four image entries with a number from 1 to 4 in the name, at consecutive values
         * 2131230914 to 2131230917. The string class has four b098_title_onboarding entries
         * numbered the same way, but no code in this class ties the two sets together.
         */
        public static int b098_img_ob_1 = 2131230914;
        public static int b098_img_ob_2 = 2131230915;
        public static int b098_img_ob_3 = 2131230916;
        public static int b098_img_ob_4 = 2131230917;
        public static int b098_selected_item_language = 2131230918;
        public static int b098_selector_checkbox_feature = 2131230919;
    }

    /**
     * Four font IDs, 2131296256 to 2131296259, whose name suffixes run from 400 to 700 in steps of
     * 100. The style class has four b098_Text entries with the same suffixes.
     */
    public static final class font {
        public static int b098_inter_400 = 2131296256;
        public static int b098_inter_500 = 2131296257;
        public static int b098_inter_600 = 2131296258;
        public static int b098_inter_700 = 2131296259;
    }

    /**
     * Fifty-four view ids, sorted by name, uppercase letters included, so animLoading comes after
     * ad_media and before appBar. The values skip numbers: ad_call_to_action is 2131361884 and
     * ad_headline is 2131361887, which leaves two unused between them. A value therefore cannot be
     * worked out from its neighbour and has to be read by name.
     */
    public static final class id {
        /**
         * These five ad_ ids follow a plain naming scheme without the b098 prefix that most other
         * entries carry.
         */
        public static int ad_app_icon = 2131361882;
        public static int ad_body = 2131361883;
        public static int ad_call_to_action = 2131361884;
        public static int ad_headline = 2131361887;
        public static int ad_media = 2131361888;
        public static int animLoading = 2131361907;
        public static int appBar = 2131361912;
        public static int btnDone = 2131361949;
        public static int btnNext = 2131361950;
        public static int ctlContent = 2131362002;
        public static int ctlRoot = 2131362003;
        public static int flNativeAd = 2131362071;
        public static int icDone = 2131362106;
        public static int imgCheckbox = 2131362116;
        public static int imgIconApp = 2131362117;
        public static int imgItemFlag = 2131362118;
        public static int imgItemSelect = 2131362119;
        public static int imgOnbBackground = 2131362120;
        public static int imgTick = 2131362121;
        public static int indicatorView = 2131362125;
        public static int lavClick = 2131362137;
        public static int lavSwipe = 2131362138;
        public static int llAppBar = 2131362153;
        public static int llBottomContainer = 2131362154;
        public static int llItemFeature = 2131362155;
        public static int llItemLanguage = 2131362156;
        public static int llProgress = 2131362157;
        public static int llTabLayout = 2131362158;
        public static int lnLanguage = 2131362160;
        public static int lottieAnimationView = 2131362163;
        public static int main = 2131362167;
        public static int progressIndicator = 2131362490;
        public static int rcvLanguage = 2131362498;
        public static int rlLoading = 2131362513;
        public static int root = 2131362514;
        public static int rvFeatures = 2131362519;
        public static int shimmerAd = 2131362548;
        public static int shimmerContainerNative = 2131362549;
        public static int shimmerNativeAd = 2131362550;
        public static int tvAd = 2131362656;
        public static int tvAppName = 2131362657;
        public static int tvApply = 2131362658;
        public static int tvDescription = 2131362659;
        public static int tvEmoji = 2131362660;
        public static int tvItemName = 2131362661;
        public static int tvLoading = 2131362662;
        public static int tvNext = 2131362663;
        public static int tvSkip = 2131362664;
        public static int tvSponsored = 2131362665;
        public static int tvSubtitle = 2131362666;
        public static int tvSwipe = 2131362667;
        public static int tvTitle = 2131362668;
        public static int txtAds = 2131362669;
        public static int viewPager = 2131362684;
    }

    /**
     * Thirty-seven layout IDs in name order, with gaps in their values. activity_b098_splash is
     * 2131558433 and the next, b098_item_lfo_language, is 2131558435. The fragment and item
     * layouts then jump to 2131558498 and above.
     */
    public static final class layout {
        public static int activity_b098_feature = 2131558428;
        public static int activity_b098_language = 2131558429;
        public static int activity_b098_language_apply = 2131558430;
        public static int activity_b098_native_splash = 2131558431;
        public static int activity_b098_onboarding = 2131558432;
        public static int activity_b098_splash = 2131558433;
        public static int b098_item_lfo_language = 2131558435;
        /**
         * Twenty-four native-ad layouts follow: three full screen, fourteen medium and seven
         * small. They differ only in their name parts, such as meta_high or meta_low, left and the
         * cta position. This class has no logic, so which layout gets inflated is decided by the
         * code that reads these fields.
         */
        public static int b098_layout_native_full_screen_meta_high = 2131558436;
        public static int b098_layout_native_full_screen_meta_low = 2131558437;
        public static int b098_layout_native_full_screen_onb = 2131558438;
        public static int b098_layout_native_medium_cta_bottom = 2131558439;
        public static int b098_layout_native_medium_cta_right_bottom = 2131558440;
        public static int b098_layout_native_medium_cta_right_top = 2131558441;
        public static int b098_layout_native_medium_cta_top = 2131558442;
        public static int b098_layout_native_medium_left_cta_bottom = 2131558443;
        public static int b098_layout_native_medium_left_cta_right = 2131558444;
        public static int b098_layout_native_medium_meta_high_cta_bottom = 2131558445;
        public static int b098_layout_native_medium_meta_high_cta_top = 2131558446;
        public static int b098_layout_native_medium_meta_high_left_cta_bottom = 2131558447;
        public static int b098_layout_native_medium_meta_high_left_cta_right = 2131558448;
        public static int b098_layout_native_medium_meta_low_cta_bottom = 2131558449;
        public static int b098_layout_native_medium_meta_low_cta_top = 2131558450;
        public static int b098_layout_native_medium_meta_low_left_cta_bottom = 2131558451;
        public static int b098_layout_native_medium_meta_low_left_cta_right = 2131558452;
        public static int b098_layout_native_small_cta_bottom = 2131558453;
        public static int b098_layout_native_small_cta_right = 2131558454;
        public static int b098_layout_native_small_cta_top = 2131558455;
        public static int b098_layout_native_small_meta_high_cta_bottom = 2131558456;
        public static int b098_layout_native_small_meta_high_cta_top = 2131558457;
        public static int b098_layout_native_small_meta_low_cta_bottom = 2131558458;
        public static int b098_layout_native_small_meta_low_cta_top = 2131558459;
        /**
         * Three shimmer layouts. Two of them share name parts with the small and the
         * full_screen_onb ad layouts above, and the third is marked common.
         */
        public static int b098_shimmer_native_common = 2131558460;
        public static int b098_shimmer_native_full_screen_onb = 2131558461;
        public static int b098_shimmer_native_small = 2131558462;
        public static int fragment_b098_onboarding = 2131558498;
        public static int fragment_b098_onboarding_full = 2131558499;
        public static int item_b098_feature = 2131558507;
    }

    /**
     * Three raw resource IDs, consecutive from 2131820544 to 2131820546. The first uses the az_
     * prefix, like two of the strings, rather than b098_.
     */
    public static final class raw {
        public static int az_loading_apply_language = 2131820544;
        public static int b098_click_white_hand = 2131820545;
        public static int b098_swipe_orange = 2131820546;
    }

    /**
     * Thirty-one string IDs in name order. The values are not contiguous: they run 2131886107,
     * then 2131886111 and 2131886112, then 2131886116 through 2131886141, and end with 2131886246
     * and 2131886248.
     */
    public static final class string {
        public static int ad_app_id = 2131886107;
        public static int app_name = 2131886111;
        public static int app_name_splash = 2131886112;
        public static int az_applying_language_text = 2131886116;
        public static int az_changes_applied_text = 2131886117;
        public static int b098_feature_birthday_videos = 2131886118;
        public static int b098_feature_create_ai_videos = 2131886119;
        public static int b098_feature_make_slideshows = 2131886120;
        public static int b098_feature_memory_videos = 2131886121;
        public static int b098_feature_turn_photos_into_videos = 2131886122;
        public static int b098_feature_videos_for_tiktok = 2131886123;
        public static int b098_language = 2131886124;
        public static int b098_loading_language_data = 2131886125;
        public static int b098_next = 2131886126;
        public static int b098_please_select_items_text = 2131886127;
        /**
         * Two similar entries, one ending in features and one in options. The number 3 appears
         * only in the names, and nothing in this class checks any count.
         */
        public static int b098_select_at_least_3_features = 2131886128;
        public static int b098_select_at_least_3_options = 2131886129;
        public static int b098_select_language = 2131886130;
        public static int b098_skip = 2131886131;
        public static int b098_start = 2131886132;
        public static int b098_swipe_to_next = 2131886133;
        public static int b098_this_action_may_contain_advertising = 2131886134;
        public static int b098_title_onboarding_1 = 2131886135;
        public static int b098_title_onboarding_2 = 2131886136;
        public static int b098_title_onboarding_3 = 2131886137;
        public static int b098_title_onboarding_4 = 2131886138;
        public static int b098_txt_continue = 2131886139;
        public static int b098_txt_done = 2131886140;
        public static int b098_what_do_you_want_to_create = 2131886141;
        /**
         * Like every field here, these two hold only the int identifier of a string resource, not
         * the text of the string itself.
         */
        public static int fb_app_id = 2131886246;
        public static int fb_client_token = 2131886248;
    }

    /**
     * Six style IDs, one step apart from 2131952955 to 2131952960. The four b098_Text entries
     * carry the same suffixes as the four fonts.
     */
    public static final class style {
        public static int b098_AdFullScreen = 2131952955;
        public static int b098_FullscreenReminderTheme = 2131952956;
        public static int b098_Text_400 = 2131952957;
        public static int b098_Text_500 = 2131952958;
        public static int b098_Text_600 = 2131952959;
        public static int b098_Text_700 = 2131952960;
    }

    /**
     * Pairs one int array with one index constant per attribute. An index constant is a position
     * in the array, not a resource ID, which is why these values start at 0 while the attr values
     * are large.
     */
    public static final class styleable {
        /**
         * Worked example: b098_IndicatorView_b098_radius is 5, element 5 of the b098_IndicatorView
         * array is 2130968665, and that matches attr.b098_radius. Every one of the eight constants
         * lines up with its own attr value in the same way, so the constants must follow the array
         * order exactly.
         */
        public static int b098_IndicatorView_b098_active_color = 0;
        public static int b098_IndicatorView_b098_active_color_end = 1;
        public static int b098_IndicatorView_b098_active_count = 2;
        public static int b098_IndicatorView_b098_default_color = 3;
        public static int b098_IndicatorView_b098_max_count = 4;
        public static int b098_IndicatorView_b098_radius = 5;
        public static int b098_IndicatorView_b098_scale_value = 6;
        public static int b098_IndicatorView_b098_spacing = 7;
        /**
         * Lists the attr values by literal in the same order as the attr class, so if a value
         * changes in one place it must change in the other too. The array has length 8, so the
         * valid indices are 0 through 7, and any other index used on it directly throws
         * ArrayIndexOutOfBoundsException. The field is not final and array elements can be
         * written, so a change to either one is seen by every reader.
         */
        public static int[] b098_IndicatorView = {2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667};
    }
}
