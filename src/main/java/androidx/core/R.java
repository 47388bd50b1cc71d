package androidx.core;

public final class R {

    public static final class attr {
        public static final int alpha = 0x7f030027;
        public static final int font = 0x7f030080;
        public static final int fontProviderAuthority = 0x7f030082;
        public static final int fontProviderCerts = 0x7f030083;
        public static final int fontProviderFetchStrategy = 0x7f030084;
        public static final int fontProviderFetchTimeout = 0x7f030085;
        public static final int fontProviderPackage = 0x7f030086;
        public static final int fontProviderQuery = 0x7f030087;
        public static final int fontStyle = 0x7f030088;
        public static final int fontVariationSettings = 0x7f030089;
        public static final int fontWeight = 0x7f03008a;
        public static final int ttcIndex = 0x7f03014d;

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f05003f;
        public static final int notification_icon_bg_color = 0x7f050040;
        public static final int ripple_material_light = 0x7f05004a;
        public static final int secondary_text_default_material_light = 0x7f05004c;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f06004b;
        public static final int compat_button_inset_vertical_material = 0x7f06004c;
        public static final int compat_button_padding_horizontal_material = 0x7f06004d;
        public static final int compat_button_padding_vertical_material = 0x7f06004e;
        public static final int compat_control_corner_material = 0x7f06004f;
        public static final int compat_notification_large_icon_max_height = 0x7f060050;
        public static final int compat_notification_large_icon_max_width = 0x7f060051;
        public static final int notification_action_icon_size = 0x7f06005b;
        public static final int notification_action_text_size = 0x7f06005c;
        public static final int notification_big_circle_margin = 0x7f06005d;
        public static final int notification_content_margin_start = 0x7f06005e;
        public static final int notification_large_icon_height = 0x7f06005f;
        public static final int notification_large_icon_width = 0x7f060060;
        public static final int notification_main_column_padding_top = 0x7f060061;
        public static final int notification_media_narrow_margin = 0x7f060062;
        public static final int notification_right_icon_size = 0x7f060063;
        public static final int notification_right_side_padding_top = 0x7f060064;
        public static final int notification_small_icon_background_padding = 0x7f060065;
        public static final int notification_small_icon_size_as_large = 0x7f060066;
        public static final int notification_subtext_size = 0x7f060067;
        public static final int notification_top_pad = 0x7f060068;
        public static final int notification_top_pad_large_text = 0x7f060069;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f070059;
        public static final int notification_bg = 0x7f07005a;
        public static final int notification_bg_low = 0x7f07005b;
        public static final int notification_bg_low_normal = 0x7f07005c;
        public static final int notification_bg_low_pressed = 0x7f07005d;
        public static final int notification_bg_normal = 0x7f07005e;
        public static final int notification_bg_normal_pressed = 0x7f07005f;
        public static final int notification_icon_background = 0x7f070060;
        public static final int notification_template_icon_bg = 0x7f070061;
        public static final int notification_template_icon_low_bg = 0x7f070062;
        public static final int notification_tile_bg = 0x7f070063;
        public static final int notify_panel_notification_icon_bg = 0x7f070064;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 0x7f09000d;
        public static final int action_divider = 0x7f09000f;
        public static final int action_image = 0x7f090010;
        public static final int action_text = 0x7f090017;
        public static final int actions = 0x7f090018;
        public static final int async = 0x7f09001e;
        public static final int blocking = 0x7f090021;
        public static final int chronometer = 0x7f09002a;
        public static final int forever = 0x7f090042;
        public static final int icon = 0x7f090048;
        public static final int icon_group = 0x7f090049;
        public static final int info = 0x7f09004d;
        public static final int italic = 0x7f09004f;
        public static final int line1 = 0x7f090051;
        public static final int line3 = 0x7f090052;
        public static final int normal = 0x7f09005f;
        public static final int notification_background = 0x7f090060;
        public static final int notification_main_column = 0x7f090061;
        public static final int notification_main_column_container = 0x7f090062;
        public static final int right_icon = 0x7f09006c;
        public static final int right_side = 0x7f09006d;
        public static final int tag_transition_group = 0x7f090090;
        public static final int tag_unhandled_key_event_manager = 0x7f090091;
        public static final int tag_unhandled_key_listeners = 0x7f090092;
        public static final int text = 0x7f090093;
        public static final int text2 = 0x7f090094;
        public static final int time = 0x7f090097;
        public static final int title = 0x7f090098;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a0004;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 0x7f0b0020;
        public static final int notification_action_tombstone = 0x7f0b0021;
        public static final int notification_template_custom_big = 0x7f0b0022;
        public static final int notification_template_icon_group = 0x7f0b0023;
        public static final int notification_template_part_chronometer = 0x7f0b0024;
        public static final int notification_template_part_time = 0x7f0b0025;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0e0029;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0f00ec;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0f00ed;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f00ee;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0f00ef;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0f00f0;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0f0158;
        public static final int Widget_Compat_NotificationActionText = 0x7f0f0159;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorStateListItem;
        public static final int ColorStateListItem_alpha = 0x00000002;
        public static final int ColorStateListItem_android_alpha = 0x00000001;
        public static final int ColorStateListItem_android_color = 0x00000000;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int GradientColorItem_android_color = 0x00000000;
        public static final int GradientColorItem_android_offset = 0x00000001;
        public static final int GradientColor_android_centerColor = 0x00000007;
        public static final int GradientColor_android_centerX = 0x00000003;
        public static final int GradientColor_android_centerY = 0x00000004;
        public static final int GradientColor_android_endColor = 0x00000001;
        public static final int GradientColor_android_endX = 0x0000000a;
        public static final int GradientColor_android_endY = 0x0000000b;
        public static final int GradientColor_android_gradientRadius = 0x00000005;
        public static final int GradientColor_android_startColor = 0x00000000;
        public static final int GradientColor_android_startX = 0x00000008;
        public static final int GradientColor_android_startY = 0x00000009;
        public static final int GradientColor_android_tileMode = 0x00000006;
        public static final int GradientColor_android_type = 0x00000002;

        static {
            int[] colorStateListItem = new int[3];
            colorStateListItem[0] = 0x010101a5;
            colorStateListItem[1] = 0x0101031f;
            colorStateListItem[2] = 0x7f030027;
            ColorStateListItem = colorStateListItem;
            int[] fontFamily = new int[6];
            fontFamily[0] = 0x7f030082;
            fontFamily[1] = 0x7f030083;
            fontFamily[2] = 0x7f030084;
            fontFamily[3] = 0x7f030085;
            fontFamily[4] = 0x7f030086;
            fontFamily[5] = 0x7f030087;
            FontFamily = fontFamily;
            int[] fontFamilyFont = new int[10];
            fontFamilyFont[0] = 0x01010532;
            fontFamilyFont[1] = 0x01010533;
            fontFamilyFont[2] = 0x0101053f;
            fontFamilyFont[3] = 0x0101056f;
            fontFamilyFont[4] = 0x01010570;
            fontFamilyFont[5] = 0x7f030080;
            fontFamilyFont[6] = 0x7f030088;
            fontFamilyFont[7] = 0x7f030089;
            fontFamilyFont[8] = 0x7f03008a;
            fontFamilyFont[9] = 0x7f03014d;
            FontFamilyFont = fontFamilyFont;
            int[] gradientColor = new int[12];
            gradientColor[0] = 0x0101019d;
            gradientColor[1] = 0x0101019e;
            gradientColor[2] = 0x010101a1;
            gradientColor[3] = 0x010101a2;
            gradientColor[4] = 0x010101a3;
            gradientColor[5] = 0x010101a4;
            gradientColor[6] = 0x01010201;
            gradientColor[7] = 0x0101020b;
            gradientColor[8] = 0x01010510;
            gradientColor[9] = 0x01010511;
            gradientColor[10] = 0x01010512;
            gradientColor[11] = 0x01010513;
            GradientColor = gradientColor;
            int[] gradientColorItem = new int[2];
            gradientColorItem[0] = 0x010101a5;
            gradientColorItem[1] = 0x01010514;
            GradientColorItem = gradientColorItem;
        }

        private styleable() {}
    }

    private R() {}
}
