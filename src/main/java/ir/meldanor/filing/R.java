package ir.meldanor.filing;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int fontName = 2130903511;
        public static int typefaceAsset = 2130904174;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034145;
        public static int black800 = 2131034146;
        public static int black900 = 2131034147;
        public static int blackInDay = 2131034148;
        public static int blackText = 2131034149;
        public static int containerBackground = 2131034176;
        public static int divider = 2131034219;
        public static int greenColor = 2131034225;
        public static int has = 2131034226;
        public static int mainBackground = 2131034544;
        public static int mainCardDivider = 2131034545;
        public static int not_has = 2131034697;
        public static int purple_200 = 2131034709;
        public static int purple_500 = 2131034710;
        public static int purple_700 = 2131034711;
        public static int subContainerColor = 2131034719;
        public static int teal = 2131034726;
        public static int teal_200 = 2131034727;
        public static int teal_700 = 2131034728;
        public static int text_green = 2131034732;
        public static int white = 2131034737;
        public static int whiteInDayHolder = 2131034738;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int bottom_navigation_icon_size = 2131099731;
        public static int bottom_navigation_padding = 2131099732;
        public static int button_font_size_xLarge = 2131099733;
        public static int button_font_size_xxLarge = 2131099734;
        public static int chipSpacingHorizontal = 2131099738;
        public static int chipSpacingHorizontalHalf = 2131099739;
        public static int font_normal_size = 2131099803;
        public static int font_semiBig_size = 2131099804;
        public static int large_font_size = 2131099815;
        public static int mediumPlus_font_size = 2131100009;
        public static int medium_font_size = 2131100010;
        public static int myProfile_cards_height = 2131100206;
        public static int myProfile_cards_height2 = 2131100207;
        public static int myProfile_cards_height_half = 2131100208;
        public static int negative_spacing_halfSNormal_margin = 2131100209;
        public static int negative_spacing_halfSmall_margin = 2131100210;
        public static int normal_icon_size = 2131100211;
        public static int sLarge_font_size = 2131100227;
        public static int sMedium_font_size = 2131100228;
        public static int sSLarge_font_size = 2131100229;
        public static int small_font_size = 2131100230;
        public static int spacing_halfNormal_margin = 2131100231;
        public static int spacing_halfSLarge_margin = 2131100232;
        public static int spacing_halfSNormal_margin = 2131100233;
        public static int spacing_halfSmall_margin = 2131100234;
        public static int spacing_large = 2131100235;
        public static int spacing_large_margin = 2131100236;
        public static int spacing_mLarge = 2131100237;
        public static int spacing_medium = 2131100238;
        public static int spacing_middle = 2131100239;
        public static int spacing_mxLarge = 2131100240;
        public static int spacing_normal_margin = 2131100241;
        public static int spacing_sLarge_margin = 2131100242;
        public static int spacing_sNormal_margin = 2131100243;
        public static int spacing_sSmall = 2131100244;
        public static int spacing_smLarge = 2131100245;
        public static int spacing_small = 2131100246;
        public static int spacing_small_margin = 2131100247;
        public static int spacing_smxLarge = 2131100248;
        public static int spacing_xMedium = 2131100249;
        public static int spacing_xSmall = 2131100250;
        public static int spacing_xlarge = 2131100251;
        public static int spacing_xmLarge = 2131100252;
        public static int spacing_xxLarge = 2131100253;
        public static int spacing_xxSmall = 2131100254;
        public static int spacing_xxxLarge = 2131100255;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int archive = 2131165433;
        public static int bg_chip_state_list = 2131165436;
        public static int bottom_corner = 2131165437;
        public static int default_dot = 2131165465;
        public static int edit_text_background = 2131165472;
        public static int home_sample = 2131165477;
        public static int ic_baseline_add_box_24 = 2131165478;
        public static int ic_baseline_add_box_64 = 2131165479;
        public static int ic_baseline_arrow_back_24 = 2131165480;
        public static int ic_baseline_balcony_24 = 2131165481;
        public static int ic_baseline_close_gray_24 = 2131165482;
        public static int ic_baseline_content_copy_24 = 2131165483;
        public static int ic_baseline_delete_forever_24 = 2131165484;
        public static int ic_baseline_edit_white = 2131165485;
        public static int ic_baseline_folder_24 = 2131165486;
        public static int ic_baseline_local_parking_24 = 2131165487;
        public static int ic_baseline_person_black = 2131165488;
        public static int ic_baseline_person_green = 2131165489;
        public static int ic_baseline_phone_black_24 = 2131165490;
        public static int ic_baseline_search_24 = 2131165491;
        public static int ic_baseline_search_off_24 = 2131165492;
        public static int ic_baseline_star_24 = 2131165493;
        public static int ic_bookmark_border_black = 2131165494;
        public static int ic_bookmark_filled_24 = 2131165495;
        public static int ic_home_black = 2131165503;
        public static int ic_home_green = 2131165504;
        public static int ic_launcher_background = 2131165506;
        public static int ic_launcher_foreground = 2131165507;
        public static int ic_logout = 2131165508;
        public static int ic_logout_black = 2131165509;
        public static int ic_no_photography_48 = 2131165517;
        public static int ic_outline_elevator_24 = 2131165518;
        public static int ic_outline_phone_24 = 2131165519;
        public static int ic_outline_seen_24 = 2131165520;
        public static int ic_settings_black_24 = 2131165521;
        public static int ic_stat_name = 2131165522;
        public static int ic_support_agent_black_24 = 2131165523;
        public static int ic_time_black = 2131165524;
        public static int ic_zoonkan_black = 2131165525;
        public static int icon_medal = 2131165526;
        public static int illustration_agent = 2131165528;
        public static int meldanor_icon = 2131165558;
        public static int notif = 2131165559;
        public static int outline_door_back_24 = 2131165572;
        public static int ripple_for_slider = 2131165573;
        public static int save_button = 2131165574;
        public static int selected_dot = 2131165575;
        public static int tab_selector = 2131165578;
        public static int texview_opal_background = 2131165581;
        public static int zoonkan = 2131165587;
    }

    public static final class font {
        private font() {
        }

        public static int iransans = 2131230720;
        public static int sub_text = 2131230721;
        public static int vazir_bold = 2131230722;
        public static int vazir_light = 2131230723;
        public static int vazir_medium = 2131230724;
        public static int vazir_medium_en = 2131230725;
        public static int vazir_medium_ui = 2131230726;
        public static int vazir_regular = 2131230727;
        public static int vazir_regular_fd = 2131230728;
        public static int vazir_regular_fd_ui = 2131230729;
        public static int vazir_regular_ui = 2131230730;
    }

    public static final class id {
        private id() {
        }

        public static int CategoryFilterDialog_close_iv = 2131296260;
        public static int CategoryFilterDialog_header_tv = 2131296261;
        public static int CategoryFilterDialog_list_rv = 2131296262;
        public static int action_checkout = 2131296318;
        public static int action_deleteButton = 2131296321;
        public static int action_homeFragment_to_detailFragment = 2131296323;
        public static int action_loginFragment_to_passwordRecoveryFragment = 2131296325;
        public static int action_loginFragment_to_registerFragment = 2131296326;
        public static int action_passwordRecoveryFragment_to_loginFragment = 2131296332;
        public static int action_registerFragment_to_verifyFragment = 2131296333;
        public static int action_renameButton = 2131296334;
        public static int action_saveButton = 2131296335;
        public static int action_verifyFragment_to_registerFragment = 2131296337;
        public static int action_zoonkanFragment_to_detailFragment = 2131296338;
        public static int action_zoonkanFragment_to_zoonkanItemFragment = 2131296339;
        public static int action_zoonkanItemFragment_to_detailFragment = 2131296340;
        public static int authorizationNavHostFragment = 2131296359;
        public static int bottomNavigationView = 2131296371;
        public static int checkBoxGroup_LL = 2131296386;
        public static int confirmation_ignore_tv = 2131296407;
        public static int confirmation_message_tv = 2131296408;
        public static int confirmation_yes_tv = 2131296409;
        public static int createZoonkan_bottomSheet_dividerTop_v = 2131296420;
        public static int createZoonkan_bottomSheet_label_tv = 2131296421;
        public static int createZoonkan_et = 2131296422;
        public static int createZoonkan_iv = 2131296423;
        public static int detailAttributes_key_tv = 2131296446;
        public static int detailAttributes_value_tv = 2131296447;
        public static int detailFragment = 2131296448;
        public static int detail_Balcony_iv = 2131296449;
        public static int detail_Balcony_ll = 2131296450;
        public static int detail_Balcony_tv = 2131296451;
        public static int detail_attributes_rv = 2131296452;
        public static int detail_coordinatorLayout = 2131296453;
        public static int detail_copy_iv = 2131296454;
        public static int detail_description_tv = 2131296455;
        public static int detail_dial_iv = 2131296456;
        public static int detail_elevator_iv = 2131296457;
        public static int detail_elevator_ll = 2131296458;
        public static int detail_elevator_tv = 2131296459;
        public static int detail_imageSlider_cl = 2131296460;
        public static int detail_imageSlider_container_ll = 2131296461;
        public static int detail_imageSlider_vp = 2131296462;
        public static int detail_locationTitle_tv = 2131296463;
        public static int detail_openInDivar_tv = 2131296464;
        public static int detail_parking_iv = 2131296465;
        public static int detail_parking_ll = 2131296466;
        public static int detail_parking_tv = 2131296467;
        public static int detail_phoneNumber_tv = 2131296468;
        public static int detail_phone_cv = 2131296469;
        public static int detail_primaryOptions_ll = 2131296470;
        public static int detail_slider_gl = 2131296471;
        public static int detail_storeroom_iv = 2131296472;
        public static int detail_storeroom_ll = 2131296473;
        public static int detail_storeroom_tv = 2131296474;
        public static int detail_tab_layout = 2131296475;
        public static int detail_title_tv = 2131296476;
        public static int dialogNotification_cancel_tv = 2131296477;
        public static int dialogNotification_close_iv = 2131296478;
        public static int dialogNotification_confirm_tv = 2131296479;
        public static int dialogNotification_header_tv = 2131296480;
        public static int districtsFilterDialog_close_iv = 2131296489;
        public static int districtsFilterDialog_header_ll = 2131296490;
        public static int districtsFilterDialog_header_tv = 2131296491;
        public static int districtsFilterDialog_list_rv = 2131296492;
        public static int districtsFilterDialog_ok_tv = 2131296493;
        public static int editNameBottomSheet_cancel_btn = 2131296508;
        public static int editNameBottomSheet_confirm_btn = 2131296509;
        public static int editNameBottomSheet_et = 2131296510;
        public static int editNameBottomSheet_iv = 2131296511;
        public static int editNameBottomSheet_textSample_tv = 2131296512;
        public static int error_msg = 2131296520;
        public static int filterDistricts_checkbox = 2131296529;
        public static int filterDistricts_title = 2131296530;
        public static int filterListItem_from_et = 2131296531;
        public static int filterListItem_from_word_tv = 2131296532;
        public static int filterListItem_label_tv = 2131296533;
        public static int filterListItem_multiSelect_cg = 2131296534;
        public static int filterListItem_multiSelect_label_tv = 2131296535;
        public static int filterListItem_to_et = 2131296536;
        public static int filterListItem_to_word_tv = 2131296537;
        public static int filter_categoryContainer_cl = 2131296538;
        public static int filter_districtContainer_cl = 2131296539;
        public static int filter_from_date = 2131296540;
        public static int filter_list_RV = 2131296541;
        public static int filter_range_date = 2131296542;
        public static int filter_range_ll = 2131296543;
        public static int filter_submitButton_ll = 2131296544;
        public static int filter_to_date = 2131296545;
        public static int guideline = 2131296563;
        public static int homeFragment = 2131296569;
        public static int homeItem_cv = 2131296570;
        public static int homeItem_iv = 2131296571;
        public static int homeItem_timeIcon_iv = 2131296572;
        public static int homeItem_time_tv = 2131296573;
        public static int homeItem_title_tv = 2131296574;
        public static int homeItem_topSection_cl = 2131296575;
        public static int homeItem_tv = 2131296576;
        public static int homeListItem_area_tv = 2131296577;
        public static int homeListItem_devider = 2131296578;
        public static int homeListItem_image_gl = 2131296579;
        public static int homeListItem_price_tv = 2131296580;
        public static int homeListItem_seen_iv = 2131296581;
        public static int homeListItem_sublist_ll = 2131296582;
        public static int homeRecyclerView = 2131296583;
        public static int homeSpecialItem_cv = 2131296584;
        public static int homeSpecialItem_iv = 2131296585;
        public static int homeSpecialItem_timeIcon_iv = 2131296586;
        public static int homeSpecialItem_time_tv = 2131296587;
        public static int homeSpecialItem_title_tv = 2131296588;
        public static int homeSpecialItem_topSection_cl = 2131296589;
        public static int home_clearSearch_fab = 2131296590;
        public static int home_listItem_sub_dynamicElement = 2131296591;
        public static int home_search_fab = 2131296592;
        public static int home_tabLayout = 2131296593;
        public static int linearL = 2131296623;
        public static int listItem_checkBox_cb = 2131296624;
        public static int loadingDialog_tv = 2131296627;
        public static int loginFragment = 2131296628;
        public static int login_guideLineBottom = 2131296629;
        public static int login_guideLineTop = 2131296630;
        public static int login_passwordRestore_tv = 2131296631;
        public static int login_password_et = 2131296632;
        public static int login_phone_et = 2131296633;
        public static int login_register_tv = 2131296634;
        public static int login_submit_btn = 2131296635;
        public static int mainFragment = 2131296636;
        public static int main_nav = 2131296637;
        public static int myMeldanorFragment = 2131296696;
        public static int myMeldanor_active_account = 2131296697;
        public static int myMeldanor_changeSetup_ll = 2131296698;
        public static int myMeldanor_contactSupport_ll = 2131296699;
        public static int myMeldanor_fullName_tv = 2131296700;
        public static int myMeldanor_header_image = 2131296701;
        public static int myMeldanor_logout_ll = 2131296702;
        public static int myMeldanor_notificationLabel_tv = 2131296703;
        public static int myMeldanor_notification_rg = 2131296704;
        public static int myMeldanor_phoneNumber_iv = 2131296705;
        public static int myMeldanor_phoneNumber_tv = 2131296706;
        public static int myMeldanor_rootLayout_cl = 2131296707;
        public static int myMeldanor_separator2_v = 2131296708;
        public static int myMeldanor_separator3_v = 2131296709;
        public static int myMeldanor_separator_v = 2131296710;
        public static int myMeldanor_services_info = 2131296711;
        public static int myMeldanor_upgradeService = 2131296712;
        public static int networkError_tryAgain_btn = 2131296723;
        public static int passt = 2131296749;
        public static int passwordRecoveryFragment = 2131296750;
        public static int passwordRecovery_guide_tv = 2131296751;
        public static int passwordRecovery_resend_btn = 2131296752;
        public static int passwordRecovery_verifyCode_et = 2131296753;
        public static int progressBar = 2131296764;
        public static int progress_bar = 2131296765;
        public static int rangeFilter_wordPrice_ll = 2131296769;
        public static int registerFragment = 2131296772;
        public static int register_fullName_et = 2131296773;
        public static int register_guideLineBottom = 2131296774;
        public static int register_guideLineTop = 2131296775;
        public static int register_nav = 2131296776;
        public static int register_password_et = 2131296777;
        public static int register_phone_et = 2131296778;
        public static int register_submit_btn = 2131296779;
        public static int retry_button = 2131296781;
        public static int selectZoonkan_item_container = 2131296811;
        public static int selectZoonkan_item_icon = 2131296812;
        public static int selectZoonkan_item_title = 2131296813;
        public static int setup_setup_btn = 2131296817;
        public static int setup_tryAgain_btn = 2131296818;
        public static int sliderItem_iv = 2131296829;
        public static int slider_close_iv = 2131296830;
        public static int slider_iv = 2131296831;
        public static int slider_tab_layout = 2131296832;
        public static int specialItem_iv = 2131296842;
        public static int textSelection_cl = 2131296889;
        public static int textSelection_text_cb = 2131296890;
        public static int textSelection_text_tv = 2131296891;
        public static int verifiedNeedService_topTV = 2131296929;
        public static int verifyFragment = 2131296930;
        public static int verify_changeNumber_tv = 2131296931;
        public static int verify_counter_tv = 2131296932;
        public static int verify_guide_tv = 2131296933;
        public static int verify_resend_btn = 2131296934;
        public static int verify_submitButton_btn = 2131296935;
        public static int zoonkanFragment = 2131296960;
        public static int zoonkanFragmentItem_error_msg = 2131296961;
        public static int zoonkanFragmentItem_filesList_rv = 2131296962;
        public static int zoonkanFragmentItem_files_loading_ll = 2131296963;
        public static int zoonkanFragmentItem_progress_bar = 2131296964;
        public static int zoonkanFragmentItem_retry_button = 2131296965;
        public static int zoonkanFragment_error_msg = 2131296966;
        public static int zoonkanFragment_files_loading_ll = 2131296967;
        public static int zoonkanFragment_files_rv = 2131296968;
        public static int zoonkanFragment_progress_bar = 2131296969;
        public static int zoonkanFragment_retry_button = 2131296970;
        public static int zoonkanFragment_zoonkansGrid_rv = 2131296971;
        public static int zoonkanItemFragment = 2131296972;
        public static int zoonkan_bottomSheet_backButton_iv = 2131296973;
        public static int zoonkan_bottomSheet_cancelButton_tv = 2131296974;
        public static int zoonkan_bottomSheet_dividerBottom_v = 2131296975;
        public static int zoonkan_bottomSheet_dividerTop_v = 2131296976;
        public static int zoonkan_bottomSheet_label_tv = 2131296977;
        public static int zoonkan_bottomSheet_list_rv = 2131296978;
        public static int zoonkan_grid_imageHolder_ll = 2131296979;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_filter = 2131492892;
        public static int activity_image_slider = 2131492893;
        public static int activity_login = 2131492894;
        public static int activity_main = 2131492895;
        public static int add_zoonkan_viewholder = 2131492896;
        public static int bottom_sheet_create_zoonkan = 2131492897;
        public static int bottom_sheet_edit_zoonkan = 2131492898;
        public static int bottom_sheet_select_zooncan = 2131492899;
        public static int confirmation_dialog_fragment = 2131492900;
        public static int dialog_filter = 2131492917;
        public static int dialog_filter2 = 2131492918;
        public static int dialog_loading = 2131492919;
        public static int dialog_notification = 2131492920;
        public static int files_load_state_footer_view_item = 2131492923;
        public static int filter_list_item_checkbox_group = 2131492924;
        public static int fragment_detail = 2131492925;
        public static int fragment_detail2 = 2131492926;
        public static int fragment_home = 2131492927;
        public static int fragment_home_special_item = 2131492928;
        public static int fragment_login = 2131492929;
        public static int fragment_my_meldanor = 2131492930;
        public static int fragment_password_recovery = 2131492931;
        public static int fragment_register = 2131492932;
        public static int fragment_verify = 2131492933;
        public static int fragment_zoonkan = 2131492934;
        public static int fragment_zoonkan_item = 2131492935;
        public static int home_list_item_container = 2131492936;
        public static int home_list_item_sub_element = 2131492937;
        public static int home_list_verified_need_service = 2131492938;
        public static int list_item_apartment_options = 2131492939;
        public static int list_item_checkbox = 2131492940;
        public static int list_item_datail_attributes = 2131492941;
        public static int list_item_filter_district = 2131492942;
        public static int list_item_filter_multiselect = 2131492943;
        public static int list_item_filter_range_number = 2131492944;
        public static int list_item_filter_range_price = 2131492945;
        public static int list_item_setup_not_performed = 2131492946;
        public static int list_item_text_multiselect = 2131492947;
        public static int list_item_text_selection = 2131492948;
        public static int list_item_village_options = 2131492949;
        public static int lists_item_loading = 2131492950;
        public static int network_error = 2131492997;
        public static int select_zooncan_bottom_sheet = 2131493016;
        public static int select_zoonkan_viewholer = 2131493017;
        public static int slider_item = 2131493019;
        public static int slider_no_fullscreen_item = 2131493020;
        public static int zooncan_folder_section_container = 2131493039;
        public static int zoonkan_grid_item = 2131493040;
    }

    public static final class menu {
        private menu() {
        }

        public static int bottom_menu = 2131558400;
        public static int detail_menu = 2131558401;
        public static int empty_menu = 2131558402;
        public static int home_menu = 2131558403;
        public static int zoonksn_item_menu = 2131558404;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
        public static int meldanor_icon = 2131623938;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int main_nav = 2131689472;
        public static int register_nav = 2131689473;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131886108;
        public static int cancel = 2131886123;
        public static int com_crashlytics_android_build_id = 2131886132;
        public static int confirm = 2131886151;
        public static int current_service = 2131886152;
        public static int default_url = 2131886186;
        public static int default_web_client_id = 2131886187;
        public static int dont_want = 2131886189;
        public static int expire_date = 2131886193;
        public static int gcm_defaultSenderId = 2131886200;
        public static int google_api_key = 2131886201;
        public static int google_app_id = 2131886202;
        public static int google_crash_reporting_api_key = 2131886203;
        public static int google_storage_bucket = 2131886204;
        public static int hello_blank_fragment = 2131886205;
        public static int nav_files = 2131886295;
        public static int nav_my_meldanor = 2131886296;
        public static int nav_zoonkan = 2131886297;
        public static int no = 2131886299;
        public static int ok = 2131886302;
        public static int project_id = 2131886309;
        public static int reserved_service = 2131886312;
        public static int selectCategoryTitle = 2131886315;
        public static int selectDistrictsTitle = 2131886316;
        public static int selectNotificationDescription = 2131886317;
        public static int update = 2131886339;
        public static int yes = 2131886343;
    }

    public static final class style {
        private style() {
        }

        public static int AlertDialogCustom = 2131951618;
        public static int DialogStyle = 2131951893;
        public static int MyCardView = 2131951917;
        public static int ShapeAppearanceOverlay_MaterialCardView_Cut = 2131951971;
        public static int Theme_Filing = 2131952128;
        public static int customNumberPicker = 2131952647;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] CustomTextView = {2130903511};
        public static int CustomTextView_fontName = 0;
        public static int[] FontText = {2130904174};
        public static int FontText_typefaceAsset = 0;
    }
}
