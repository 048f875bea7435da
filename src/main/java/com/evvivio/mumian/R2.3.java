package com.evvivio.mumian;

/**
 * Holds integer constants grouped by name prefix. Each value is a compile-time constant, so every
 * class that reads one gets the number built in. Changing a value here has no effect on those
 * classes until they are rebuilt too.
 */
public final class R2 {
    /**
     * The fields are listed in name order by character code, so an underscore sorts after every
     * letter. The numbers follow a different order, so a field's position in the listing says
     * nothing about its value. Across this class the values run from 7776 to 8122, each used once
     * by the 347 fields.
     */
    public static final class styleable {
    /**
     * These are constant expressions, so they can be used as switch case labels and annotation
     * values. A value that is not a literal constant would stop compiling in those places.
     */
    public static final int DrawerArrowToggle_spinBars = 7776;
    public static final int DrawerArrowToggle_thickness = 7777;
    public static final int ExpandableTextView_trimLength = 7778;
    /**
     * The Behavior_Layout entries are listed first but numbered last in their prefix. The other
     * ExtendedFloatingActionButton entries take 7779 to 7783, and these two follow at 7784 and
     * 7785.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7784;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7785;
    /**
     * This is not interchangeable with FloatingActionButton_elevation (7811) or
     * MaterialButton_elevation (7974). Each prefix has its own number even when the suffix is the
     * same.
     */
    public static final int ExtendedFloatingActionButton_elevation = 7779;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 7780;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 7781;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 7782;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7783;
    /**
     * FlexboxLayout's own entries (listed below) take 7786 to 7797, which is 12 numbers. These 10
     * Layout entries then continue at 7798 to 7807, although they are listed first.
     */
    public static final int FlexboxLayout_Layout_layout_alignSelf = 7798;
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 7799;
    public static final int FlexboxLayout_Layout_layout_flexGrow = 7800;
    public static final int FlexboxLayout_Layout_layout_flexShrink = 7801;
    public static final int FlexboxLayout_Layout_layout_maxHeight = 7802;
    public static final int FlexboxLayout_Layout_layout_maxWidth = 7803;
    public static final int FlexboxLayout_Layout_layout_minHeight = 7804;
    public static final int FlexboxLayout_Layout_layout_minWidth = 7805;
    public static final int FlexboxLayout_Layout_layout_order = 7806;
    public static final int FlexboxLayout_Layout_layout_wrapBefore = 7807;
    /**
     * The numbering restarts alphabetical order within this group: alignContent 7786 through
     * showDividerVertical 7797.
     */
    public static final int FlexboxLayout_alignContent = 7786;
    public static final int FlexboxLayout_alignItems = 7787;
    public static final int FlexboxLayout_dividerDrawable = 7788;
    public static final int FlexboxLayout_dividerDrawableHorizontal = 7789;
    public static final int FlexboxLayout_dividerDrawableVertical = 7790;
    public static final int FlexboxLayout_flexDirection = 7791;
    public static final int FlexboxLayout_flexWrap = 7792;
    public static final int FlexboxLayout_justifyContent = 7793;
    public static final int FlexboxLayout_maxLine = 7794;
    public static final int FlexboxLayout_showDivider = 7795;
    public static final int FlexboxLayout_showDividerHorizontal = 7796;
    public static final int FlexboxLayout_showDividerVertical = 7797;
    /**
     * This is the highest number in the FloatingActionButton prefix, 7824. It comes after
     * useCompatPadding at 7823, even though it sorts first by name.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 7824;
    public static final int FloatingActionButton_backgroundTint = 7808;
    public static final int FloatingActionButton_backgroundTintMode = 7809;
    public static final int FloatingActionButton_borderWidth = 7810;
    public static final int FloatingActionButton_elevation = 7811;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 7812;
    public static final int FloatingActionButton_fabCustomSize = 7813;
    public static final int FloatingActionButton_fabSize = 7814;
    public static final int FloatingActionButton_hideMotionSpec = 7815;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 7816;
    public static final int FloatingActionButton_maxImageSize = 7817;
    public static final int FloatingActionButton_pressedTranslationZ = 7818;
    public static final int FloatingActionButton_rippleColor = 7819;
    public static final int FloatingActionButton_shapeAppearance = 7820;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 7821;
    public static final int FloatingActionButton_showMotionSpec = 7822;
    public static final int FloatingActionButton_useCompatPadding = 7823;
    /**
     * Inside a group, the android_ entries take the lowest numbers and the rest follow in name
     * order. Here android_gravity is 7825 and flChildSpacing starts the rest at 7826.
     */
    public static final int FlowLayout_android_gravity = 7825;
    public static final int FlowLayout_flChildSpacing = 7826;
    public static final int FlowLayout_flChildSpacingForLastRow = 7827;
    public static final int FlowLayout_flFlow = 7828;
    public static final int FlowLayout_flMaxRows = 7829;
    public static final int FlowLayout_flMinChildSpacing = 7830;
    public static final int FlowLayout_flRowSpacing = 7831;
    public static final int FlowLayout_flRowVerticalGravity = 7832;
    public static final int FlowLayout_flRtl = 7833;
    public static final int FlowLayout_itemSpacing = 7834;
    public static final int FlowLayout_lineSpacing = 7835;
    /**
     * The android_ entries here are not numbered in name order. font is 7842, fontWeight 7843,
     * fontStyle 7844, ttcIndex 7845 and fontVariationSettings 7846.
     */
    public static final int FontFamilyFont_android_font = 7842;
    public static final int FontFamilyFont_android_fontStyle = 7844;
    public static final int FontFamilyFont_android_fontVariationSettings = 7846;
    public static final int FontFamilyFont_android_fontWeight = 7843;
    public static final int FontFamilyFont_android_ttcIndex = 7845;
    /**
     * The unprefixed twins of the android_ entries above have their own numbers. For example, font
     * is 7847 while android_font is 7842, so a lookup must pick the one it means.
     */
    public static final int FontFamilyFont_font = 7847;
    public static final int FontFamilyFont_fontStyle = 7848;
    public static final int FontFamilyFont_fontVariationSettings = 7849;
    public static final int FontFamilyFont_fontWeight = 7850;
    public static final int FontFamilyFont_ttcIndex = 7851;
    /**
     * FontFamily takes 7836 to 7841 and FontFamilyFont continues at 7842 to 7851. The shorter
     * prefix is numbered first even though it is listed second.
     */
    public static final int FontFamily_fontProviderAuthority = 7836;
    public static final int FontFamily_fontProviderCerts = 7837;
    public static final int FontFamily_fontProviderFetchStrategy = 7838;
    public static final int FontFamily_fontProviderFetchTimeout = 7839;
    public static final int FontFamily_fontProviderPackage = 7840;
    public static final int FontFamily_fontProviderQuery = 7841;
    public static final int ForegroundLinearLayout_android_foreground = 7852;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 7853;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7854;
    /**
     * android_name has the lowest number here (7855), ahead of android_id (7856) and android_tag
     * (7857). This does not match the listing order.
     */
    public static final int Fragment_android_id = 7856;
    public static final int Fragment_android_name = 7855;
    public static final int Fragment_android_tag = 7857;
    public static final int FragmentContainerView_android_name = 7858;
    public static final int FragmentContainerView_android_tag = 7859;
    public static final int FtTab_tab_anim_type = 7860;
    public static final int FtTab_tab_img2text_space = 7861;
    public static final int FtTab_tab_img_height = 7862;
    public static final int FtTab_tab_img_src = 7863;
    public static final int FtTab_tab_img_width = 7864;
    public static final int FtTab_tab_name = 7865;
    public static final int FtTab_tab_text_color = 7866;
    public static final int FtTab_tab_text_size = 7867;
    /**
     * GradientColorItem continues after GradientColor. GradientColor covers 7868 to 7879 and the
     * item entries take 7880 and 7881.
     */
    public static final int GradientColorItem_android_color = 7880;
    public static final int GradientColorItem_android_offset = 7881;
    public static final int GradientColor_android_centerColor = 7875;
    public static final int GradientColor_android_centerX = 7871;
    public static final int GradientColor_android_centerY = 7872;
    public static final int GradientColor_android_endColor = 7869;
    public static final int GradientColor_android_endX = 7878;
    public static final int GradientColor_android_endY = 7879;
    public static final int GradientColor_android_gradientRadius = 7873;
    public static final int GradientColor_android_startColor = 7868;
    public static final int GradientColor_android_startX = 7876;
    public static final int GradientColor_android_startY = 7877;
    public static final int GradientColor_android_tileMode = 7874;
    public static final int GradientColor_android_type = 7870;
    public static final int ImgTxtView_itv_img = 7882;
    public static final int ImgTxtView_itv_name = 7883;
    public static final int IndexBar_indexBarPressBackground = 7884;
    public static final int IndexBar_indexBarTextSize = 7885;
    public static final int JCameraView_duration_max = 7886;
    public static final int JCameraView_iconLeft = 7887;
    public static final int JCameraView_iconMargin = 7888;
    public static final int JCameraView_iconRight = 7889;
    public static final int JCameraView_iconSize = 7890;
    public static final int JCameraView_iconSrc = 7891;
    public static final int KeyValueView_kv_canEdit = 7892;
    public static final int KeyValueView_kv_hint = 7893;
    public static final int KeyValueView_kv_hint_color = 7894;
    public static final int KeyValueView_kv_isBold = 7895;
    public static final int KeyValueView_kv_isShowArrow = 7896;
    public static final int KeyValueView_kv_key = 7897;
    public static final int KeyValueView_kv_keySize = 7898;
    public static final int KeyValueView_kv_key_color = 7899;
    public static final int KeyValueView_kv_key_isBold = 7900;
    public static final int KeyValueView_kv_value = 7901;
    public static final int KeyValueView_kv_valueSize = 7902;
    public static final int KeyValueView_kv_value_color = 7903;
    public static final int LineControllerView_canNav = 7904;
    public static final int LineControllerView_isBottom = 7905;
    public static final int LineControllerView_isSwitch = 7906;
    public static final int LineControllerView_name = 7907;
    public static final int LineControllerView_subject = 7908;
    public static final int LinearConstraintLayout_android_orientation = 7909;
    /**
     * These four Layout entries come after the rest of LinearLayoutCompat, at 7919 to 7922. Within
     * them, width (7920) is numbered before height (7921).
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7919;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 7921;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7922;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 7920;
    /**
     * The android_ entries of LinearLayoutCompat start with gravity at 7910 and orientation at
     * 7911. The unprefixed divider entries begin at 7915.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 7912;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7913;
    public static final int LinearLayoutCompat_android_gravity = 7910;
    public static final int LinearLayoutCompat_android_orientation = 7911;
    public static final int LinearLayoutCompat_android_weightSum = 7914;
    public static final int LinearLayoutCompat_divider = 7915;
    public static final int LinearLayoutCompat_dividerPadding = 7916;
    public static final int LinearLayoutCompat_measureWithLargestChild = 7917;
    public static final int LinearLayoutCompat_showDividers = 7918;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7923;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 7924;
    public static final int LottieAnimationView_lottie_autoPlay = 7925;
    public static final int LottieAnimationView_lottie_cacheComposition = 7926;
    public static final int LottieAnimationView_lottie_colorFilter = 7927;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 7928;
    public static final int LottieAnimationView_lottie_fallbackRes = 7929;
    public static final int LottieAnimationView_lottie_fileName = 7930;
    public static final int LottieAnimationView_lottie_imageAssetsFolder = 7931;
    public static final int LottieAnimationView_lottie_loop = 7932;
    public static final int LottieAnimationView_lottie_progress = 7933;
    public static final int LottieAnimationView_lottie_rawRes = 7934;
    public static final int LottieAnimationView_lottie_renderMode = 7935;
    public static final int LottieAnimationView_lottie_repeatCount = 7936;
    public static final int LottieAnimationView_lottie_repeatMode = 7937;
    public static final int LottieAnimationView_lottie_scale = 7938;
    public static final int LottieAnimationView_lottie_speed = 7939;
    public static final int LottieAnimationView_lottie_url = 7940;
    public static final int MainConversationTab_mc_tab_anim_type = 7941;
    public static final int MainConversationTab_mc_tab_img2text_space = 7942;
    public static final int MainConversationTab_mc_tab_img_height = 7943;
    public static final int MainConversationTab_mc_tab_img_src = 7944;
    public static final int MainConversationTab_mc_tab_img_width = 7945;
    public static final int MainConversationTab_mc_tab_name = 7946;
    public static final int MainConversationTab_mc_tab_text_color = 7947;
    public static final int MainConversationTab_mc_tab_text_size = 7948;
    public static final int MarqueeView_marqueeview_is_resetLocation = 7949;
    public static final int MarqueeView_marqueeview_isclickalbe_stop = 7950;
    public static final int MarqueeView_marqueeview_repet_type = 7951;
    public static final int MarqueeView_marqueeview_text_color = 7952;
    public static final int MarqueeView_marqueeview_text_distance = 7953;
    public static final int MarqueeView_marqueeview_text_size = 7954;
    public static final int MarqueeView_marqueeview_text_speed = 7955;
    public static final int MarqueeView_marqueeview_text_startlocationdistance = 7956;
    /**
     * The Theme group is listed first but numbered after MaterialAlertDialog. MaterialAlertDialog
     * takes 7957 to 7960 and this group takes 7961 to 7965.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 7961;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 7962;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 7963;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 7964;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 7965;
    public static final int MaterialAlertDialog_backgroundInsetBottom = 7957;
    public static final int MaterialAlertDialog_backgroundInsetEnd = 7958;
    public static final int MaterialAlertDialog_backgroundInsetStart = 7959;
    public static final int MaterialAlertDialog_backgroundInsetTop = 7960;
    /**
     * ToggleGroup follows MaterialButton's 20 entries (7966 to 7985), at 7986 and 7987.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 7986;
    public static final int MaterialButtonToggleGroup_singleSelection = 7987;
    /**
     * android_checkable is 7970, after the four inset entries at 7966 to 7969. The unprefixed
     * entries start at backgroundTint, 7971.
     */
    public static final int MaterialButton_android_checkable = 7970;
    public static final int MaterialButton_android_insetBottom = 7969;
    public static final int MaterialButton_android_insetLeft = 7966;
    public static final int MaterialButton_android_insetRight = 7967;
    public static final int MaterialButton_android_insetTop = 7968;
    public static final int MaterialButton_backgroundTint = 7971;
    public static final int MaterialButton_backgroundTintMode = 7972;
    public static final int MaterialButton_cornerRadius = 7973;
    public static final int MaterialButton_elevation = 7974;
    public static final int MaterialButton_icon = 7975;
    public static final int MaterialButton_iconGravity = 7976;
    public static final int MaterialButton_iconPadding = 7977;
    public static final int MaterialButton_iconSize = 7978;
    public static final int MaterialButton_iconTint = 7979;
    public static final int MaterialButton_iconTintMode = 7980;
    public static final int MaterialButton_rippleColor = 7981;
    public static final int MaterialButton_shapeAppearance = 7982;
    public static final int MaterialButton_shapeAppearanceOverlay = 7983;
    public static final int MaterialButton_strokeColor = 7984;
    public static final int MaterialButton_strokeWidth = 7985;
    /**
     * MaterialCalendarItem follows MaterialCalendar's 7988 to 7996. Its android_ insets take 7997
     * to 8000, with insetBottom last at 8000, and the item entries run from 8001 to 8006.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 8000;
    public static final int MaterialCalendarItem_android_insetLeft = 7997;
    public static final int MaterialCalendarItem_android_insetRight = 7998;
    public static final int MaterialCalendarItem_android_insetTop = 7999;
    public static final int MaterialCalendarItem_itemFillColor = 8001;
    public static final int MaterialCalendarItem_itemShapeAppearance = 8002;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 8003;
    public static final int MaterialCalendarItem_itemStrokeColor = 8004;
    public static final int MaterialCalendarItem_itemStrokeWidth = 8005;
    public static final int MaterialCalendarItem_itemTextColor = 8006;
    public static final int MaterialCalendar_android_windowFullscreen = 7988;
    public static final int MaterialCalendar_dayInvalidStyle = 7989;
    public static final int MaterialCalendar_daySelectedStyle = 7990;
    public static final int MaterialCalendar_dayStyle = 7991;
    public static final int MaterialCalendar_dayTodayStyle = 7992;
    public static final int MaterialCalendar_rangeFillColor = 7993;
    public static final int MaterialCalendar_yearSelectedStyle = 7994;
    public static final int MaterialCalendar_yearStyle = 7995;
    public static final int MaterialCalendar_yearTodayStyle = 7996;
    public static final int MaterialCardView_android_checkable = 8007;
    public static final int MaterialCardView_cardForegroundColor = 8008;
    public static final int MaterialCardView_checkedIcon = 8009;
    public static final int MaterialCardView_checkedIconTint = 8010;
    public static final int MaterialCardView_rippleColor = 8011;
    public static final int MaterialCardView_shapeAppearance = 8012;
    public static final int MaterialCardView_shapeAppearanceOverlay = 8013;
    public static final int MaterialCardView_state_dragged = 8014;
    public static final int MaterialCardView_strokeColor = 8015;
    public static final int MaterialCardView_strokeWidth = 8016;
    public static final int MaterialCheckBox_buttonTint = 8017;
    public static final int MaterialCheckBox_useMaterialThemeColors = 8018;
    public static final int MaterialRadioButton_useMaterialThemeColors = 8019;
    public static final int MaterialShape_shapeAppearance = 8020;
    public static final int MaterialShape_shapeAppearanceOverlay = 8021;
    /**
     * android_lineHeight and lineHeight have different numbers (8022 and 8023). The same split
     * repeats in MaterialTextView at 8025 and 8026.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 8022;
    public static final int MaterialTextAppearance_lineHeight = 8023;
    public static final int MaterialTextView_android_lineHeight = 8025;
    /**
     * android_textAppearance is numbered before android_lineHeight here: 8024 against 8025.
     */
    public static final int MaterialTextView_android_textAppearance = 8024;
    public static final int MaterialTextView_lineHeight = 8026;
    public static final int MaxHeightScrollView_mhsv_max_height = 8027;
    public static final int MenuGroup_android_checkableBehavior = 8033;
    public static final int MenuGroup_android_enabled = 8028;
    public static final int MenuGroup_android_id = 8029;
    public static final int MenuGroup_android_menuCategory = 8031;
    public static final int MenuGroup_android_orderInCategory = 8032;
    public static final int MenuGroup_android_visible = 8030;
    /**
     * The unprefixed MenuItem entries (8047 to 8056) come after all thirteen android_ entries.
     * Those android_ entries run from android_icon at 8034 to android_onClick at 8046.
     */
    public static final int MenuItem_actionLayout = 8047;
    public static final int MenuItem_actionProviderClass = 8048;
    public static final int MenuItem_actionViewClass = 8049;
    public static final int MenuItem_alphabeticModifiers = 8050;
    public static final int MenuItem_android_alphabeticShortcut = 8043;
    public static final int MenuItem_android_checkable = 8045;
    public static final int MenuItem_android_checked = 8037;
    public static final int MenuItem_android_enabled = 8035;
    public static final int MenuItem_android_icon = 8034;
    public static final int MenuItem_android_id = 8036;
    public static final int MenuItem_android_menuCategory = 8039;
    public static final int MenuItem_android_numericShortcut = 8044;
    public static final int MenuItem_android_onClick = 8046;
    public static final int MenuItem_android_orderInCategory = 8040;
    public static final int MenuItem_android_title = 8041;
    public static final int MenuItem_android_titleCondensed = 8042;
    public static final int MenuItem_android_visible = 8038;
    public static final int MenuItem_contentDescription = 8051;
    public static final int MenuItem_iconTint = 8052;
    public static final int MenuItem_iconTintMode = 8053;
    public static final int MenuItem_numericModifiers = 8054;
    public static final int MenuItem_showAsAction = 8055;
    public static final int MenuItem_tooltipText = 8056;
    /**
     * The MenuView android_ entries start at android_windowAnimationStyle (8057), not at the first
     * name listed. preserveIconSpacing (8064) and subMenuArrow (8065) follow them.
     */
    public static final int MenuView_android_headerBackground = 8061;
    public static final int MenuView_android_horizontalDivider = 8059;
    public static final int MenuView_android_itemBackground = 8062;
    public static final int MenuView_android_itemIconDisabledAlpha = 8063;
    public static final int MenuView_android_itemTextAppearance = 8058;
    public static final int MenuView_android_verticalDivider = 8060;
    public static final int MenuView_android_windowAnimationStyle = 8057;
    public static final int MenuView_preserveIconSpacing = 8064;
    public static final int MenuView_subMenuArrow = 8065;
    public static final int MessageTab_mt_tab_name = 8066;
    public static final int MessageTab_mt_tab_size = 8067;
    public static final int NavigationView_android_background = 8068;
    public static final int NavigationView_android_fitsSystemWindows = 8069;
    public static final int NavigationView_android_maxWidth = 8070;
    public static final int NavigationView_elevation = 8071;
    public static final int NavigationView_headerLayout = 8072;
    public static final int NavigationView_itemBackground = 8073;
    public static final int NavigationView_itemHorizontalPadding = 8074;
    public static final int NavigationView_itemIconPadding = 8075;
    public static final int NavigationView_itemIconSize = 8076;
    public static final int NavigationView_itemIconTint = 8077;
    public static final int NavigationView_itemMaxLines = 8078;
    public static final int NavigationView_itemShapeAppearance = 8079;
    public static final int NavigationView_itemShapeAppearanceOverlay = 8080;
    public static final int NavigationView_itemShapeFillColor = 8081;
    public static final int NavigationView_itemShapeInsetBottom = 8082;
    public static final int NavigationView_itemShapeInsetEnd = 8083;
    public static final int NavigationView_itemShapeInsetStart = 8084;
    public static final int NavigationView_itemShapeInsetTop = 8085;
    public static final int NavigationView_itemTextAppearance = 8086;
    public static final int NavigationView_itemTextColor = 8087;
    public static final int NavigationView_menu = 8088;
    public static final int PictureLongScaleImageView_assetName = 8089;
    public static final int PictureLongScaleImageView_panEnabled = 8090;
    public static final int PictureLongScaleImageView_quickScaleEnabled = 8091;
    public static final int PictureLongScaleImageView_src = 8092;
    public static final int PictureLongScaleImageView_tileBackgroundColor = 8093;
    public static final int PictureLongScaleImageView_zoomEnabled = 8094;
    /**
     * PopupWindowBackgroundState comes after PopupWindow's 8095 to 8097, at 8098, even though it
     * is listed first.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 8098;
    public static final int PopupWindow_android_popupAnimationStyle = 8096;
    public static final int PopupWindow_android_popupBackground = 8095;
    public static final int PopupWindow_overlapAnchor = 8097;
    public static final int PreviewView_implementationMode = 8099;
    public static final int PreviewView_scaleType = 8100;
    public static final int PwdEditText_pet_hintColor = 8101;
    public static final int PwdEditText_pet_hintText = 8102;
    public static final int PwdEditText_pet_imeOptions = 8103;
    public static final int PwdEditText_pet_paddingBottom = 8104;
    public static final int PwdEditText_pet_paddingLeft = 8105;
    public static final int PwdEditText_pet_paddingRight = 8106;
    public static final int PwdEditText_pet_paddingTop = 8107;
    public static final int PwdEditText_pet_textColor = 8108;
    public static final int PwdEditText_pet_textSize = 8109;
    public static final int QRCodeView_qrcv_animTime = 8110;
    public static final int QRCodeView_qrcv_barCodeTipText = 8111;
    public static final int QRCodeView_qrcv_barcodeRectHeight = 8112;
    public static final int QRCodeView_qrcv_borderColor = 8113;
    public static final int QRCodeView_qrcv_borderSize = 8114;
    public static final int QRCodeView_qrcv_cornerColor = 8115;
    public static final int QRCodeView_qrcv_cornerDisplayType = 8116;
    public static final int QRCodeView_qrcv_cornerLength = 8117;
    public static final int QRCodeView_qrcv_cornerSize = 8118;
    public static final int QRCodeView_qrcv_customGridScanLineDrawable = 8119;
    public static final int QRCodeView_qrcv_customScanLineDrawable = 8120;
    public static final int QRCodeView_qrcv_isAutoZoom = 8121;
    public static final int QRCodeView_qrcv_isBarcode = 8122;
    }
}
