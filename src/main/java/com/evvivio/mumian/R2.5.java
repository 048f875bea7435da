package com.evvivio.mumian;

/**
 * Holds only compile-time int constants. Java copies their values into every class that reads
 * them, so a changed value takes effect only where the reading code is recompiled. Being
 * constants, they can also serve as switch case labels and annotation arguments. The class is
 * final, and neither it nor its nested classes declare fields beyond these constants.
 */
public final class R2 {
    /**
     * String constants. Their values run without a break from 5498 to 5545, one per line in
     * declaration order. That range does not overlap the style values below, which start at 6846,
     * so no int in this class stands for both a string and a style.
     */
    public static final class string {
        /**
         * Names are declared in character-code order. Uppercase letters sort before lowercase, so
         * Year (5501) comes before abc_action_bar_home_description (5502).
         */
        public static final int Day = 5498;
        public static final int Month = 5499;
        public static final int Playback_failed = 5500;
        public static final int Year = 5501;
        public static final int abc_action_bar_home_description = 5502;
        public static final int abc_action_bar_up_description = 5503;
        public static final int abc_action_menu_overflow_description = 5504;
        public static final int abc_action_mode_done = 5505;
        public static final int abc_activity_chooser_view_see_all = 5506;
        public static final int abc_activitychooserview_choose_application = 5507;
        public static final int abc_capital_off = 5508;
        public static final int abc_capital_on = 5509;
        public static final int abc_menu_alt_shortcut_label = 5510;
        public static final int abc_menu_ctrl_shortcut_label = 5511;
        public static final int abc_menu_delete_shortcut_label = 5512;
        public static final int abc_menu_enter_shortcut_label = 5513;
        public static final int abc_menu_function_shortcut_label = 5514;
        public static final int abc_menu_meta_shortcut_label = 5515;
        public static final int abc_menu_shift_shortcut_label = 5516;
        public static final int abc_menu_space_shortcut_label = 5517;
        public static final int abc_menu_sym_shortcut_label = 5518;
        public static final int abc_prepend_shortcut_label = 5519;
        public static final int abc_search_hint = 5520;
        public static final int abc_searchview_description_clear = 5521;
        public static final int abc_searchview_description_query = 5522;
        public static final int abc_searchview_description_search = 5523;
        public static final int abc_searchview_description_submit = 5524;
        public static final int abc_searchview_description_voice = 5525;
        public static final int abc_shareactionprovider_share_with = 5526;
        public static final int abc_shareactionprovider_share_with_application = 5527;
        public static final int abc_toolbar_collapse_description = 5528;
        public static final int accept = 5529;
        public static final int accept_call = 5530;
        public static final int accepted = 5531;
        public static final int action_settings = 5532;
        public static final int add_group_member = 5533;
        /**
         * The long hexadecimal suffix belongs to the identifier itself. Any code referring to
         * these entries has to spell it exactly, and renaming one breaks every such reference.
         */
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 5534;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 5535;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 5536;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 5537;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 5538;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 5539;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 5540;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 5541;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 5542;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 5543;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 5544;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 5545;
    }
    /**
     * Style constants, spanning 6846 to 7133. Declaration order and value order are not the same
     * here. The declarations sort '_' (0x5F) after uppercase letters, while the values were
     * assigned in an order where '_' comes before any letter. Neighbouring lines therefore do not
     * always hold neighbouring values.
     */
    public static final class style {
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 6846;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 6847;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 6848;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 6849;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 6850;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 6851;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 6852;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 6854;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 6855;
        public static final int Theme_MaterialComponents_Dialog = 6856;
        /**
         * DialogWhenLarge is declared before Dialog_Alert because 'W' sorts before '_'. Its value
         * is 6864, which comes after Dialog_MinWidth_Bridge (6863) rather than between Dialog
         * (6856) and Dialog_Alert (6857).
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 6864;
        public static final int Theme_MaterialComponents_Dialog_Alert = 6857;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 6858;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 6859;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 6860;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 6861;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 6862;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 6863;
        public static final int Theme_MaterialComponents_Light = 6865;
        public static final int Theme_MaterialComponents_Light_BarSize = 6866;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 6867;
        public static final int Theme_MaterialComponents_Light_Bridge = 6868;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 6869;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6870;
        public static final int Theme_MaterialComponents_Light_Dialog = 6871;
        /**
         * The same ordering rule applies here. Light_DialogWhenLarge is 6879 and sits after
         * Light_Dialog_MinWidth_Bridge (6878) by value, while its declaration comes before
         * Light_Dialog_Alert (6872).
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 6879;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 6872;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 6873;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 6874;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 6875;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 6876;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 6877;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 6878;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 6880;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 6881;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 6882;
        public static final int Theme_MaterialComponents_NoActionBar = 6883;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 6884;
        public static final int UpdateProgressBarStyle = 6930;
        public static final int Widget_AppCompat_ActionBar = 6931;
        public static final int Widget_AppCompat_ActionBar_Solid = 6932;
        public static final int Widget_AppCompat_ActionBar_TabBar = 6933;
        public static final int Widget_AppCompat_ActionBar_TabText = 6934;
        public static final int Widget_AppCompat_ActionBar_TabView = 6935;
        public static final int Widget_AppCompat_ActionButton = 6936;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 6937;
        public static final int Widget_AppCompat_ActionButton_Overflow = 6938;
        public static final int Widget_AppCompat_ActionMode = 6939;
        public static final int Widget_AppCompat_ActivityChooserView = 6940;
        public static final int Widget_AppCompat_AutoCompleteTextView = 6941;
        public static final int Widget_AppCompat_Button = 6942;
        /**
         * ButtonBar (6948) and ButtonBar_AlertDialog (6949) are declared before Button_Borderless,
         * because 'B' sorts before '_'. By value, though, they follow Button_Small (6947).
         */
        public static final int Widget_AppCompat_ButtonBar = 6948;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 6949;
        public static final int Widget_AppCompat_Button_Borderless = 6943;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 6944;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 6945;
        public static final int Widget_AppCompat_Button_Colored = 6946;
        public static final int Widget_AppCompat_Button_Small = 6947;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 6950;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 6951;
        public static final int Widget_AppCompat_CompoundButton_Switch = 6952;
        public static final int Widget_AppCompat_DrawerArrowToggle = 6953;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 6954;
        public static final int Widget_AppCompat_EditText = 6955;
        public static final int Widget_AppCompat_ImageButton = 6956;
        public static final int Widget_AppCompat_Light_ActionBar = 6957;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 6958;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 6959;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 6960;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 6961;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 6962;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6963;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 6964;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 6965;
        public static final int Widget_AppCompat_Light_ActionButton = 6966;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 6967;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 6968;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 6969;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 6970;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 6971;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 6972;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 6973;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 6974;
        public static final int Widget_AppCompat_Light_PopupMenu = 6975;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 6976;
        public static final int Widget_AppCompat_Light_SearchView = 6977;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 6978;
        public static final int Widget_AppCompat_ListMenuView = 6979;
        public static final int Widget_AppCompat_ListPopupWindow = 6980;
        public static final int Widget_AppCompat_ListView = 6981;
        public static final int Widget_AppCompat_ListView_DropDown = 6982;
        public static final int Widget_AppCompat_ListView_Menu = 6983;
        public static final int Widget_AppCompat_PopupMenu = 6984;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 6985;
        public static final int Widget_AppCompat_PopupWindow = 6986;
        public static final int Widget_AppCompat_ProgressBar = 6987;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 6988;
        public static final int Widget_AppCompat_RatingBar = 6989;
        public static final int Widget_AppCompat_RatingBar_Indicator = 6990;
        public static final int Widget_AppCompat_RatingBar_Small = 6991;
        public static final int Widget_AppCompat_SearchView = 6992;
        public static final int Widget_AppCompat_SearchView_ActionBar = 6993;
        public static final int Widget_AppCompat_SeekBar = 6994;
        public static final int Widget_AppCompat_SeekBar_Discrete = 6995;
        public static final int Widget_AppCompat_Spinner = 6996;
        public static final int Widget_AppCompat_Spinner_DropDown = 6997;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 6998;
        public static final int Widget_AppCompat_Spinner_Underlined = 6999;
        public static final int Widget_AppCompat_TextView = 7000;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 7001;
        public static final int Widget_AppCompat_Toolbar = 7002;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 7003;
        public static final int Widget_Compat_NotificationActionContainer = 7004;
        public static final int Widget_Compat_NotificationActionText = 7005;
        public static final int Widget_Design_AppBarLayout = 7006;
        public static final int Widget_Design_BottomNavigationView = 7007;
        public static final int Widget_Design_BottomSheet_Modal = 7008;
        public static final int Widget_Design_CollapsingToolbar = 7009;
        public static final int Widget_Design_FloatingActionButton = 7010;
        public static final int Widget_Design_NavigationView = 7011;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 7012;
        public static final int Widget_Design_Snackbar = 7013;
        public static final int Widget_Design_TabLayout = 7014;
        public static final int Widget_Design_TextInputLayout = 7015;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 7016;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 7017;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 7018;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 7019;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 7020;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 7021;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 7022;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 7023;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 7024;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 7025;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 7026;
        public static final int Widget_MaterialComponents_Badge = 7027;
        public static final int Widget_MaterialComponents_BottomAppBar = 7028;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 7029;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 7030;
        public static final int Widget_MaterialComponents_BottomNavigationView = 7031;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 7032;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 7033;
        public static final int Widget_MaterialComponents_BottomSheet = 7034;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 7035;
        public static final int Widget_MaterialComponents_Button = 7036;
        public static final int Widget_MaterialComponents_Button_Icon = 7037;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 7038;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 7039;
        public static final int Widget_MaterialComponents_Button_TextButton = 7040;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 7041;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 7042;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 7043;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 7044;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 7045;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 7046;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 7047;
        public static final int Widget_MaterialComponents_CardView = 7048;
        public static final int Widget_MaterialComponents_CheckedTextView = 7049;
        /**
         * ChipGroup is 7054. It is declared ahead of Chip_Action (7050) through Chip_Filter
         * (7053), yet numerically it follows all four.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 7054;
        public static final int Widget_MaterialComponents_Chip_Action = 7050;
        public static final int Widget_MaterialComponents_Chip_Choice = 7051;
        public static final int Widget_MaterialComponents_Chip_Entry = 7052;
        public static final int Widget_MaterialComponents_Chip_Filter = 7053;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 7055;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 7056;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 7057;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 7058;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 7059;
        public static final int Widget_MaterialComponents_FloatingActionButton = 7060;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 7061;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 7062;
        public static final int Widget_MaterialComponents_MaterialCalendar = 7063;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 7064;
        /**
         * DayTextView is 7068. It is declared before Day_Invalid (7065), Day_Selected (7066) and
         * Day_Today (7067), but by value it comes after them.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 7068;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 7065;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 7066;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 7067;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 7069;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 7070;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 7071;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 7072;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 7073;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 7074;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 7075;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 7076;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 7077;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 7078;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 7079;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 7080;
        public static final int Widget_MaterialComponents_NavigationView = 7081;
        public static final int Widget_MaterialComponents_PopupMenu = 7082;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 7083;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 7084;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 7085;
        public static final int Widget_MaterialComponents_Snackbar = 7086;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 7087;
        public static final int Widget_MaterialComponents_TabLayout = 7088;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 7089;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 7090;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 7091;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 7092;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 7093;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7094;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 7095;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 7096;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 7097;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 7098;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 7099;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 7100;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 7101;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 7102;
        public static final int Widget_MaterialComponents_TextView = 7103;
        public static final int Widget_MaterialComponents_Toolbar = 7104;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 7105;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 7106;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 7107;
        public static final int Widget_Support_CoordinatorLayout = 7108;
        /**
         * After the last capitalised name, the lowercase names begin at 7110 with bottom_dialog.
         * From there to view_line (7133) the values rise by one per line, because no name in this
         * run shares a prefix ending in '_' with another name where the two orderings would
         * differ.
         */
        public static final int YMTNoActionBar = 7109;
        public static final int bottom_dialog = 7110;
        public static final int custom_dialog2 = 7111;
        public static final int dialogStyle = 7112;
        public static final int dialogWindowAnimButtomToTop = 7113;
        public static final int live_gift_action_sheet_theme = 7114;
        public static final int mobcommon_DialogStyle = 7115;
        public static final int mobcommon_TranslucentTheme = 7116;
        public static final int order_detail_gray = 7117;
        public static final int order_detail_red = 7118;
        public static final int order_gray = 7119;
        public static final int order_red = 7120;
        public static final int permission_PermissionActivity = 7121;
        public static final int picker_view_scale_anim = 7122;
        public static final int picker_view_slide_anim = 7123;
        public static final int picture_default_style = 7124;
        public static final int tab = 7125;
        public static final int ucrop_ImageViewWidgetIcon = 7126;
        public static final int ucrop_TextViewCropAspectRatio = 7127;
        public static final int ucrop_TextViewWidget = 7128;
        public static final int ucrop_TextViewWidgetText = 7129;
        public static final int ucrop_WrapperIconState = 7130;
        public static final int ucrop_WrapperRotateButton = 7131;
        public static final int upsdkDlDialog = 7132;
        public static final int view_line = 7133;
    }
}
