package com.evvivio.mumian;

/**
 * Every field in this file is a static final int set from a literal, which makes it a compile-time
 * constant. Java copies such values into each class that reads them, so changing a number here has
 * no effect on a caller until that caller is recompiled as well. Because they are constants, they
 * can also appear as switch case labels and as annotation element values.
 */
public final class R2 {
    /**
     * Holds only int constants and no instance state, so nothing ever needs to create an instance
     * of it. The lowercase name is part of how callers refer to it, as R2.style.X, so renaming it
     * breaks every qualified reference.
     */
    public static final class style {
        /**
         * The numbers start at 6607, not at zero or one. Callers must compare against a named
         * field and never rebuild an id from an index or an offset.
         */
        public static final int Base_Widget_AppCompat_SeekBar = 6607;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6608;
        public static final int Base_Widget_AppCompat_Spinner = 6609;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 6610;
        public static final int Base_Widget_AppCompat_TextView = 6611;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6612;
        public static final int Base_Widget_AppCompat_Toolbar = 6613;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6614;
        public static final int Base_Widget_Design_TabLayout = 6615;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 6616;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 6617;
        public static final int Base_Widget_MaterialComponents_Chip = 6618;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 6619;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 6620;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 6621;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 6622;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 6623;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 6624;
        public static final int Base_Widget_MaterialComponents_TextView = 6625;
        public static final int BeautyLoadingDialog = 6626;
        public static final int BridgeWebTheme = 6627;
        public static final int CardView = 6628;
        public static final int CardView_Dark = 6629;
        public static final int CardView_Light = 6630;
        public static final int CustomDialog = 6631;
        public static final int DialogBgTran = 6632;
        public static final int DialogBgTranDim = 6633;
        public static final int EmptyTheme = 6634;
        public static final int LiveActionSheetDialogStyle = 6635;
        public static final int LiveInputDialog = 6636;
        public static final int MaterialAlertDialog_MaterialComponents = 6637;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 6638;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 6639;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 6640;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 6641;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 6642;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 6643;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 6644;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 6645;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 6646;
        public static final int NoTitleFullScreen = 6647;
        public static final int Picture_Theme_AlertDialog = 6648;
        public static final int Picture_Theme_Dialog = 6649;
        public static final int Picture_Theme_Dialog_AudioStyle = 6650;
        public static final int Picture_Theme_Translucent = 6651;
        public static final int PictureThemeDialogFragmentAnim = 6652;
        public static final int PictureThemeDialogWindowStyle = 6653;
        public static final int PictureThemeWindowStyle = 6654;
        public static final int Platform_AppCompat = 6655;
        public static final int Platform_AppCompat_Light = 6656;
        public static final int Platform_MaterialComponents = 6657;
        public static final int Platform_MaterialComponents_Dialog = 6658;
        public static final int Platform_MaterialComponents_Light = 6659;
        public static final int Platform_MaterialComponents_Light_Dialog = 6660;
        public static final int Platform_ThemeOverlay_AppCompat = 6661;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 6662;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 6663;
        public static final int Platform_V21_AppCompat = 6664;
        public static final int Platform_V21_AppCompat_Light = 6665;
        public static final int Platform_V25_AppCompat = 6666;
        public static final int Platform_V25_AppCompat_Light = 6667;
        public static final int Platform_Widget_AppCompat_Spinner = 6668;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 6669;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 6670;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 6671;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 6672;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 6673;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 6674;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 6675;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 6676;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 6677;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 6678;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 6679;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 6680;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 6681;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 6682;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 6683;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 6684;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 6685;
        public static final int ShapeAppearance_MaterialComponents = 6686;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 6687;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 6688;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 6689;
        public static final int ShapeAppearance_MaterialComponents_Test = 6690;
        public static final int ShapeAppearanceOverlay = 6691;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 6692;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 6693;
        public static final int ShapeAppearanceOverlay_Cut = 6694;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 6695;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 6696;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 6697;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 6698;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 6699;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 6700;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 6701;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 6702;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 6703;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 6704;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 6705;
        public static final int SmartRefreshStyle = 6706;
        public static final int SplashTheme = 6707;
        public static final int TUIKit_AlertDialogStyle = 6708;
        public static final int TUIKit_Theme_Transparent = 6709;
        public static final int TUILiveDialogFragment = 6710;
        public static final int TUILiveDialogTheme = 6711;
        public static final int TUILiveRoomLinkMic = 6712;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 6713;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 6714;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 6715;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 6716;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 6717;
        public static final int TestStyleWithLineHeight = 6718;
        public static final int TestStyleWithLineHeightAppearance = 6719;
        public static final int TestStyleWithThemeLineHeightAttribute = 6720;
        public static final int TestStyleWithoutLineHeight = 6721;
        public static final int TestThemeWithLineHeight = 6722;
        public static final int TestThemeWithLineHeightDisabled = 6723;
        public static final int TextAppearance_AppCompat = 6724;
        public static final int TextAppearance_AppCompat_Body1 = 6725;
        public static final int TextAppearance_AppCompat_Body2 = 6726;
        public static final int TextAppearance_AppCompat_Button = 6727;
        public static final int TextAppearance_AppCompat_Caption = 6728;
        public static final int TextAppearance_AppCompat_Display1 = 6729;
        public static final int TextAppearance_AppCompat_Display2 = 6730;
        public static final int TextAppearance_AppCompat_Display3 = 6731;
        public static final int TextAppearance_AppCompat_Display4 = 6732;
        public static final int TextAppearance_AppCompat_Headline = 6733;
        public static final int TextAppearance_AppCompat_Inverse = 6734;
        public static final int TextAppearance_AppCompat_Large = 6735;
        public static final int TextAppearance_AppCompat_Large_Inverse = 6736;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 6737;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 6738;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6739;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6740;
        public static final int TextAppearance_AppCompat_Medium = 6741;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 6742;
        public static final int TextAppearance_AppCompat_Menu = 6743;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 6744;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 6745;
        public static final int TextAppearance_AppCompat_Small = 6746;
        public static final int TextAppearance_AppCompat_Small_Inverse = 6747;
        public static final int TextAppearance_AppCompat_Subhead = 6748;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 6749;
        public static final int TextAppearance_AppCompat_Title = 6750;
        public static final int TextAppearance_AppCompat_Title_Inverse = 6751;
        public static final int TextAppearance_AppCompat_Tooltip = 6752;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 6753;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6754;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6755;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 6756;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6757;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6758;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 6759;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 6760;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 6761;
        public static final int TextAppearance_AppCompat_Widget_Button = 6762;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6763;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 6764;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 6765;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 6766;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 6767;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 6768;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 6769;
        public static final int TextAppearance_AppCompat_Widget_Switch = 6770;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6771;
        public static final int TextAppearance_Compat_Notification = 6772;
        public static final int TextAppearance_Compat_Notification_Info = 6773;
        public static final int TextAppearance_Compat_Notification_Info_Media = 6774;
        public static final int TextAppearance_Compat_Notification_Line2 = 6775;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 6776;
        public static final int TextAppearance_Compat_Notification_Media = 6777;
        public static final int TextAppearance_Compat_Notification_Time = 6778;
        public static final int TextAppearance_Compat_Notification_Time_Media = 6779;
        public static final int TextAppearance_Compat_Notification_Title = 6780;
        public static final int TextAppearance_Compat_Notification_Title_Media = 6781;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 6782;
        public static final int TextAppearance_Design_Counter = 6783;
        public static final int TextAppearance_Design_Counter_Overflow = 6784;
        public static final int TextAppearance_Design_Error = 6785;
        public static final int TextAppearance_Design_HelperText = 6786;
        public static final int TextAppearance_Design_Hint = 6787;
        public static final int TextAppearance_Design_Snackbar_Message = 6788;
        public static final int TextAppearance_Design_Tab = 6789;
        public static final int TextAppearance_MaterialComponents_Badge = 6790;
        public static final int TextAppearance_MaterialComponents_Body1 = 6791;
        public static final int TextAppearance_MaterialComponents_Body2 = 6792;
        public static final int TextAppearance_MaterialComponents_Button = 6793;
        public static final int TextAppearance_MaterialComponents_Caption = 6794;
        public static final int TextAppearance_MaterialComponents_Chip = 6795;
        public static final int TextAppearance_MaterialComponents_Headline1 = 6796;
        public static final int TextAppearance_MaterialComponents_Headline2 = 6797;
        public static final int TextAppearance_MaterialComponents_Headline3 = 6798;
        public static final int TextAppearance_MaterialComponents_Headline4 = 6799;
        public static final int TextAppearance_MaterialComponents_Headline5 = 6800;
        public static final int TextAppearance_MaterialComponents_Headline6 = 6801;
        public static final int TextAppearance_MaterialComponents_Overline = 6802;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 6803;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 6804;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6805;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6806;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6807;
        public static final int Theme_AppCompat = 6808;
        public static final int Theme_AppCompat_CompactMenu = 6809;
        public static final int Theme_AppCompat_DayNight = 6810;
        /**
         * Declaration order and numeric order split here. This field holds 6812, while the
         * DarkActionBar field declared four lines below holds 6811. Code that walks these fields
         * by reflection must not assume the values come back sorted.
         */
        public static final int Theme_AppCompat_DayNight_Dialog = 6812;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6813;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6814;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6815;
        /**
         * Its value, 6811, is lower than the four fields above it. Inserting or moving lines in
         * this block therefore does not keep the values ordered, and no rule in this file ties a
         * field's position to its number.
         */
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 6811;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 6816;
        public static final int Theme_AppCompat_Dialog = 6817;
        public static final int Theme_AppCompat_Dialog_Alert = 6818;
        public static final int Theme_AppCompat_Dialog_MinWidth = 6819;
        public static final int Theme_AppCompat_DialogWhenLarge = 6820;
        public static final int Theme_AppCompat_Empty = 6821;
        public static final int Theme_AppCompat_Light = 6822;
        public static final int Theme_AppCompat_Light_DarkActionBar = 6823;
        public static final int Theme_AppCompat_Light_Dialog = 6824;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 6825;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6826;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 6827;
        public static final int Theme_AppCompat_Light_NoActionBar = 6828;
        public static final int Theme_AppCompat_NoActionBar = 6829;
        public static final int Theme_Design = 6830;
        public static final int Theme_Design_BottomSheetDialog = 6831;
        public static final int Theme_Design_Light = 6832;
        public static final int Theme_Design_Light_BottomSheetDialog = 6833;
        public static final int Theme_Design_Light_NoActionBar = 6834;
        public static final int Theme_Design_NoActionBar = 6835;
        public static final int Theme_MaterialComponents = 6836;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 6837;
        public static final int Theme_MaterialComponents_Bridge = 6838;
        public static final int Theme_MaterialComponents_CompactMenu = 6839;
        public static final int Theme_MaterialComponents_DayNight = 6840;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 6841;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 6842;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 6843;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 6844;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 6845;
        /**
         * The sequence jumps from 6845 to 6853. The values are not contiguous, so a range check
         * such as "between DayNight and DayNight_DialogWhenLarge" would wrongly accept numbers
         * that no field here holds.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 6853;
        /**
         * Another jump, from 6853 to 6885. Every value in this class is still distinct, so switch
         * statements over these constants cannot hit duplicate case labels. A new field must keep
         * that property, or such a switch stops compiling.
         */
        public static final int ThemeOverlay_AppCompat = 6885;
        public static final int ThemeOverlay_AppCompat_ActionBar = 6886;
        public static final int ThemeOverlay_AppCompat_Dark = 6887;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 6888;
        public static final int ThemeOverlay_AppCompat_DayNight = 6889;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 6890;
        public static final int ThemeOverlay_AppCompat_Dialog = 6891;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 6892;
        public static final int ThemeOverlay_AppCompat_Light = 6893;
        public static final int ThemeOverlay_Design_TextInputEditText = 6894;
        public static final int ThemeOverlay_MaterialComponents = 6895;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 6896;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 6897;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 6898;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 6899;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 6900;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 6901;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 6902;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 6903;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 6904;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 6905;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 6906;
        public static final int ThemeOverlay_MaterialComponents_Dark = 6907;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 6908;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 6909;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 6910;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 6911;
        public static final int ThemeOverlay_MaterialComponents_Light = 6912;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 6913;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6914;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 6915;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 6916;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 6917;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 6918;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 6919;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 6920;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 6921;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 6922;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 6923;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 6924;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 6925;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 6926;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 6927;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 6928;
        /**
         * The highest value in this class. Adding a field with a larger number changes no existing
         * value. Renumbering any existing field silently changes compiled callers only after they
         * are rebuilt.
         */
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 6929;
    }
}
