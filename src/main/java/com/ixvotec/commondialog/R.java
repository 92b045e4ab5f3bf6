package com.ixvotec.commondialog;

public final class R {
    public static final class attr {
        public static final int buttonSize = 2130968672;
        public static final int circleCrop = 2130968709;
        public static final int colorScheme = 2130968732;
        public static final int imageAspectRatio = 2130968866;
        public static final int imageAspectRatioAdjust = 2130968867;
        public static final int scopeUris = 2130969027;
    }

    public static final class color {
        public static final int black = 2131099683;
        public static final int common_google_signin_btn_text_dark = 2131099725;
        public static final int common_google_signin_btn_text_dark_default = 2131099726;
        public static final int common_google_signin_btn_text_dark_disabled = 2131099727;
        public static final int common_google_signin_btn_text_dark_focused = 2131099728;
        public static final int common_google_signin_btn_text_dark_pressed = 2131099729;
        public static final int common_google_signin_btn_text_light = 2131099730;
        public static final int common_google_signin_btn_text_light_default = 2131099731;
        public static final int common_google_signin_btn_text_light_disabled = 2131099732;
        public static final int common_google_signin_btn_text_light_focused = 2131099733;
        public static final int common_google_signin_btn_text_light_pressed = 2131099734;
        public static final int common_google_signin_btn_tint = 2131099735;
        public static final int font_blue = 2131099757;
        public static final int gdpr_dialog_click_text = 2131099760;
        public static final int light_gray = 2131099783;
        public static final int light_white = 2131099784;
        public static final int white = 2131099848;
    }

    public static final class drawable {
        public static final int ixvotec_bg_gdpr_dialog = 2131230827;
        public static final int ixvotec_bg_gdpr_dialog_circle_normal = 2131230828;
        public static final int ixvotec_bg_gdpr_dialog_circle_selected = 2131230829;
        public static final int ixvotec_boost_tag_ic_closed = 2131230830;
        public static final int ixvotec_common_dialog_enable_dialog_left_btn_bkg = 2131230831;
        public static final int ixvotec_common_dialog_enable_dialog_right_btn_bkg = 2131230832;
        public static final int ixvotec_common_dialog_left_btn_bkg = 2131230833;
        public static final int ixvotec_common_dialog_right_btn_bkg = 2131230834;
        public static final int ixvotec_dialog_left_button_bkg_pressed = 2131230835;
        public static final int ixvotec_dialog_right_button_bkg_pressed = 2131230836;
        public static final int ixvotec_gdpr_dialog_scrollbar = 2131230837;
        public static final int ixvotec__gdpr_pic_game = 2131230826;
        public static final int common_full_open_on_phone = 2131230885;
        public static final int common_google_signin_btn_icon_dark = 2131230886;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230887;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230888;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230889;
        public static final int common_google_signin_btn_icon_disabled = 2131230890;
        public static final int common_google_signin_btn_icon_light = 2131230891;
        public static final int common_google_signin_btn_icon_light_focused = 2131230892;
        public static final int common_google_signin_btn_icon_light_normal = 2131230893;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230894;
        public static final int common_google_signin_btn_text_dark = 2131230895;
        public static final int common_google_signin_btn_text_dark_focused = 2131230896;
        public static final int common_google_signin_btn_text_dark_normal = 2131230897;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230898;
        public static final int common_google_signin_btn_text_disabled = 2131230899;
        public static final int common_google_signin_btn_text_light = 2131230900;
        public static final int common_google_signin_btn_text_light_focused = 2131230901;
        public static final int common_google_signin_btn_text_light_normal = 2131230902;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230903;
        public static final int googleg_disabled_color_18 = 2131230971;
        public static final int googleg_standard_color_18 = 2131230972;
    }

    public static final class id {
        public static final int adjust_height = 2131296286;
        public static final int adjust_width = 2131296287;
        public static final int auto = 2131296292;
        public static final int bottom_desc = 2131296301;
        public static final int close_btn = 2131296325;
        public static final int content = 2131296341;
        public static final int dark = 2131296346;
        public static final int dot_layout = 2131296358;
        public static final int exit_btn = 2131296369;
        public static final int icon_only = 2131296441;
        public static final int light = 2131296462;
        public static final int main_content = 2131296472;
        public static final int main_pager = 2131296473;
        public static final int next_btn = 2131296488;
        public static final int none = 2131296491;
        public static final int pager_content = 2131296502;
        public static final int pager_image = 2131296503;
        public static final int pager_scrollview = 2131296504;
        public static final int pager_title = 2131296505;
        public static final int root = 2131296520;
        public static final int standard = 2131296567;
        public static final int wide = 2131296630;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361800;
    }

    public static final class layout {
        public static final int ixvotec_dialog_gdpr_cancel_main_layout = 2131492904;
        public static final int ixvotec_dialog_gdpr_policy_main_layout = 2131492905;
        public static final int ixvotec_pager_gdpr_dialog_layout = 2131492906;
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131689559;
        public static final int common_google_play_services_enable_text = 2131689560;
        public static final int common_google_play_services_enable_title = 2131689561;
        public static final int common_google_play_services_install_button = 2131689562;
        public static final int common_google_play_services_install_text = 2131689563;
        public static final int common_google_play_services_install_title = 2131689564;
        public static final int common_google_play_services_notification_ticker = 2131689566;
        public static final int common_google_play_services_unknown_issue = 2131689567;
        public static final int common_google_play_services_unsupported_text = 2131689568;
        public static final int common_google_play_services_update_button = 2131689569;
        public static final int common_google_play_services_update_text = 2131689570;
        public static final int common_google_play_services_update_title = 2131689571;
        public static final int common_google_play_services_updating_text = 2131689572;
        public static final int common_google_play_services_wear_update_text = 2131689573;
        public static final int common_open_on_phone = 2131689574;
        public static final int common_signin_button_text = 2131689575;
        public static final int common_signin_button_text_long = 2131689576;
        public static final int gdpr_cancel_dialog_button = 2131689626;
        public static final int gdpr_cancel_dialog_button_exit = 2131689627;
        public static final int gdpr_cancel_dialog_desc = 2131689628;
        public static final int gdpr_custom_content = 2131689629;
        public static final int gdpr_custom_title = 2131689630;
        public static final int gdpr_policy_content = 2131689631;
        public static final int gdpr_policy_dialog_button = 2131689632;
        public static final int gdpr_policy_dialog_out_desc = 2131689633;
        public static final int gdpr_policy_title = 2131689634;
    }

    public static final class style {
        public static final int dialog = 2131755550;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {R.attr.circleCrop, R.attr.imageAspectRatio, R.attr.imageAspectRatioAdjust};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
