/*
 * Defines numeric resource identifiers as plain integer constants, one nested class per resource
 * kind: anim, array, attr, bool, dimen, drawable, id, integer, layout, string, style and
 * styleable. There are no methods, no mutable state and no required call order; other code only
 * reads the fields by qualified name, such as R2.layout.activity_main. Every field is a public
 * static final int initialised with a literal, so each is a compile-time constant that javac
 * copies into any class that reads it, which is why a changed value only takes effect once the
 * readers are recompiled. The same property makes these fields legal as switch case labels and as
 * annotation arguments. Listed in alphabetical order of class name, the value ranges do not
 * overlap: anim 1–69, array 70–99, attr 100–1260, bool 1261–1264, dimen 1661–1747, drawable
 * 2833–3172, id 3173–3674, integer 4910–4935, layout 4989–5495, string 5498–5545, style 6607–7133
 * and styleable 7134–8122.
 */
package com.evvivio.mumian;

/**
 * The class is final and holds only static nested classes, so it is never subclassed and needs no
 * instance. Callers reach a value through two levels of qualification, outer class then resource
 * kind, without creating any object.
 */
public final class R2 {
  /**
   * Styleable constants take the highest range in the file, 7134 through 8122. The entries are
   * written partly in decimal and partly in eight-digit hexadecimal, but the numbering runs
   * straight across each change of notation.
   */
  public static final class styleable {
    /**
     * AVLoadingIndicatorView entries are consecutive from 7134 to 7139 (six constants), and each
     * value is one more than the line above.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 7134;
    public static final int AVLoadingIndicatorView_indicatorName = 7135;
    public static final int AVLoadingIndicatorView_maxHeight = 7136;
    public static final int AVLoadingIndicatorView_maxWidth = 7137;
    public static final int AVLoadingIndicatorView_minHeight = 7138;
    public static final int AVLoadingIndicatorView_minWidth = 7139;
    /**
     * AZSideBarView entries run 7140 through 7153, fourteen constants in listed order with no
     * skipped number.
     */
    public static final int AZSideBarView_backgroundColor = 7140;
    public static final int AZSideBarView_barPadding = 7141;
    public static final int AZSideBarView_barWidth = 7142;
    public static final int AZSideBarView_contentPadding = 7143;
    public static final int AZSideBarView_hintCircleColor = 7144;
    public static final int AZSideBarView_hintCircleRadius = 7145;
    public static final int AZSideBarView_hintShape = 7146;
    public static final int AZSideBarView_hintTextColor = 7147;
    public static final int AZSideBarView_hintTextSize = 7148;
    public static final int AZSideBarView_selectTextColor = 7149;
    public static final int AZSideBarView_selectTextSize = 7150;
    public static final int AZSideBarView_strokeColor = 7151;
    public static final int AZSideBarView_textColor = 7152;
    public static final int AZSideBarView_textSize = 7153;
    /**
     * ActionBar entries occupy 7154 through 7182: twenty-nine lines matching twenty-nine
     * consecutive values, so position in this block and value rise together.
     */
    public static final int ActionBar_background = 7154;
    public static final int ActionBar_backgroundSplit = 7155;
    public static final int ActionBar_backgroundStacked = 7156;
    public static final int ActionBar_contentInsetEnd = 7157;
    public static final int ActionBar_contentInsetEndWithActions = 7158;
    public static final int ActionBar_contentInsetLeft = 7159;
    public static final int ActionBar_contentInsetRight = 7160;
    public static final int ActionBar_contentInsetStart = 7161;
    public static final int ActionBar_contentInsetStartWithNavigation = 7162;
    public static final int ActionBar_customNavigationLayout = 7163;
    public static final int ActionBar_displayOptions = 7164;
    public static final int ActionBar_divider = 7165;
    public static final int ActionBar_elevation = 7166;
    public static final int ActionBar_height = 7167;
    public static final int ActionBar_hideOnContentScroll = 7168;
    public static final int ActionBar_homeAsUpIndicator = 7169;
    public static final int ActionBar_homeLayout = 7170;
    public static final int ActionBar_icon = 7171;
    public static final int ActionBar_indeterminateProgressStyle = 7172;
    public static final int ActionBar_itemPadding = 7173;
    public static final int ActionBar_logo = 7174;
    public static final int ActionBar_navigationMode = 7175;
    public static final int ActionBar_popupTheme = 7176;
    public static final int ActionBar_progressBarPadding = 7177;
    public static final int ActionBar_progressBarStyle = 7178;
    public static final int ActionBar_subtitle = 7179;
    public static final int ActionBar_subtitleTextStyle = 7180;
    public static final int ActionBar_title = 7181;
    public static final int ActionBar_titleTextStyle = 7182;
    /**
     * ActionBarLayout and ActionMenuItemView each have one entry, 7183 and 7184, and the values go
     * straight on from the ActionBar block above.
     */
    public static final int ActionBarLayout_android_layout_gravity = 7183;
    public static final int ActionMenuItemView_android_minWidth = 7184;
    /**
     * ActionMode entries run 7185 through 7190, then ActivityChooserView takes 7191 and 7192.
     */
    public static final int ActionMode_background = 7185;
    public static final int ActionMode_backgroundSplit = 7186;
    public static final int ActionMode_closeItemLayout = 7187;
    public static final int ActionMode_height = 7188;
    public static final int ActionMode_subtitleTextStyle = 7189;
    public static final int ActionMode_titleTextStyle = 7190;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7191;
    public static final int ActivityChooserView_initialActivityCount = 7192;
    /**
     * AlertDialog takes eight consecutive values, 7193 through 7200; android_layout comes first at
     * 7193, ahead of the names that lack the android_ prefix.
     */
    public static final int AlertDialog_android_layout = 7193;
    public static final int AlertDialog_buttonIconDimen = 7194;
    public static final int AlertDialog_buttonPanelSideLayout = 7195;
    public static final int AlertDialog_listItemLayout = 7196;
    public static final int AlertDialog_listLayout = 7197;
    public static final int AlertDialog_multiChoiceItemLayout = 7198;
    public static final int AlertDialog_showTitle = 7199;
    public static final int AlertDialog_singleChoiceItemLayout = 7200;
    /**
     * The three AnimatedStateListDrawable prefixes (Compat, Item, Transition) together fill 7201
     * through 7212. Within each prefix the values follow the line order, not the alphabetical
     * order of the suffixes.
     */
    public static final int AnimatedStateListDrawableCompat_android_dither = 7201;
    public static final int AnimatedStateListDrawableCompat_android_visible = 7202;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7203;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 7204;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7205;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7206;
    public static final int AnimatedStateListDrawableItem_android_id = 7207;
    public static final int AnimatedStateListDrawableItem_android_drawable = 7208;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 7209;
    public static final int AnimatedStateListDrawableTransition_android_toId = 7210;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 7211;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 7212;
    /**
     * AppBarLayout takes 7213 through 7220, AppBarLayoutStates goes on with 7221 through 7224, and
     * AppBarLayout_Layout ends the family at 7225 and 7226.
     */
    public static final int AppBarLayout_android_background = 7213;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 7214;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 7215;
    public static final int AppBarLayout_elevation = 7216;
    public static final int AppBarLayout_expanded = 7217;
    public static final int AppBarLayout_liftOnScroll = 7218;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 7219;
    public static final int AppBarLayout_statusBarForeground = 7220;
    public static final int AppBarLayoutStates_state_collapsed = 7221;
    public static final int AppBarLayoutStates_state_collapsible = 7222;
    public static final int AppBarLayoutStates_state_liftable = 7223;
    public static final int AppBarLayoutStates_state_lifted = 7224;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 7225;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7226;
    /**
     * AppCompatImageView takes 7227 through 7230 and AppCompatSeekBar takes 7231 through 7234,
     * each block of four in line order.
     */
    public static final int AppCompatImageView_android_src = 7227;
    public static final int AppCompatImageView_srcCompat = 7228;
    public static final int AppCompatImageView_tint = 7229;
    public static final int AppCompatImageView_tintMode = 7230;
    public static final int AppCompatSeekBar_android_thumb = 7231;
    public static final int AppCompatSeekBar_tickMark = 7232;
    public static final int AppCompatSeekBar_tickMarkTint = 7233;
    public static final int AppCompatSeekBar_tickMarkTintMode = 7234;
    /**
     * AppCompatTextHelper takes 7235 through 7241. AppCompatTextView follows at 7242 through 7262,
     * opening with its android_textAppearance entry.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 7235;
    public static final int AppCompatTextHelper_android_drawableTop = 7236;
    public static final int AppCompatTextHelper_android_drawableBottom = 7237;
    public static final int AppCompatTextHelper_android_drawableLeft = 7238;
    public static final int AppCompatTextHelper_android_drawableRight = 7239;
    public static final int AppCompatTextHelper_android_drawableStart = 7240;
    public static final int AppCompatTextHelper_android_drawableEnd = 7241;
    public static final int AppCompatTextView_android_textAppearance = 7242;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 7243;
    public static final int AppCompatTextView_autoSizeMinTextSize = 7244;
    public static final int AppCompatTextView_autoSizePresetSizes = 7245;
    public static final int AppCompatTextView_autoSizeStepGranularity = 7246;
    public static final int AppCompatTextView_autoSizeTextType = 7247;
    public static final int AppCompatTextView_drawableBottomCompat = 7248;
    public static final int AppCompatTextView_drawableEndCompat = 7249;
    public static final int AppCompatTextView_drawableLeftCompat = 7250;
    public static final int AppCompatTextView_drawableRightCompat = 7251;
    public static final int AppCompatTextView_drawableStartCompat = 7252;
    public static final int AppCompatTextView_drawableTint = 7253;
    public static final int AppCompatTextView_drawableTintMode = 7254;
    public static final int AppCompatTextView_drawableTopCompat = 7255;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 7256;
    public static final int AppCompatTextView_fontFamily = 7257;
    public static final int AppCompatTextView_fontVariationSettings = 7258;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 7259;
    public static final int AppCompatTextView_lineHeight = 7260;
    public static final int AppCompatTextView_textAllCaps = 7261;
    public static final int AppCompatTextView_textLocale = 7262;
    /**
     * AppCompatTheme is the largest group in this class, 7263 through 7387: 125 lines holding 125
     * consecutive values, with the two android_ entries placed first.
     */
    public static final int AppCompatTheme_android_windowIsFloating = 7263;
    public static final int AppCompatTheme_android_windowAnimationStyle = 7264;
    public static final int AppCompatTheme_actionBarDivider = 7265;
    public static final int AppCompatTheme_actionBarItemBackground = 7266;
    public static final int AppCompatTheme_actionBarPopupTheme = 7267;
    public static final int AppCompatTheme_actionBarSize = 7268;
    public static final int AppCompatTheme_actionBarSplitStyle = 7269;
    public static final int AppCompatTheme_actionBarStyle = 7270;
    public static final int AppCompatTheme_actionBarTabBarStyle = 7271;
    public static final int AppCompatTheme_actionBarTabStyle = 7272;
    public static final int AppCompatTheme_actionBarTabTextStyle = 7273;
    public static final int AppCompatTheme_actionBarTheme = 7274;
    public static final int AppCompatTheme_actionBarWidgetTheme = 7275;
    public static final int AppCompatTheme_actionButtonStyle = 7276;
    public static final int AppCompatTheme_actionDropDownStyle = 7277;
    public static final int AppCompatTheme_actionMenuTextAppearance = 7278;
    public static final int AppCompatTheme_actionMenuTextColor = 7279;
    public static final int AppCompatTheme_actionModeBackground = 7280;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 7281;
    public static final int AppCompatTheme_actionModeCloseDrawable = 7282;
    public static final int AppCompatTheme_actionModeCopyDrawable = 7283;
    public static final int AppCompatTheme_actionModeCutDrawable = 7284;
    public static final int AppCompatTheme_actionModeFindDrawable = 7285;
    public static final int AppCompatTheme_actionModePasteDrawable = 7286;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 7287;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 7288;
    public static final int AppCompatTheme_actionModeShareDrawable = 7289;
    public static final int AppCompatTheme_actionModeSplitBackground = 7290;
    public static final int AppCompatTheme_actionModeStyle = 7291;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 7292;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 7293;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 7294;
    public static final int AppCompatTheme_activityChooserViewStyle = 7295;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7296;
    public static final int AppCompatTheme_alertDialogCenterButtons = 7297;
    public static final int AppCompatTheme_alertDialogStyle = 7298;
    public static final int AppCompatTheme_alertDialogTheme = 7299;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 7300;
    public static final int AppCompatTheme_borderlessButtonStyle = 7301;
    public static final int AppCompatTheme_buttonBarButtonStyle = 7302;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7303;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7304;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7305;
    public static final int AppCompatTheme_buttonBarStyle = 7306;
    public static final int AppCompatTheme_buttonStyle = 7307;
    public static final int AppCompatTheme_buttonStyleSmall = 7308;
    public static final int AppCompatTheme_checkboxStyle = 7309;
    public static final int AppCompatTheme_checkedTextViewStyle = 7310;
    public static final int AppCompatTheme_colorAccent = 7311;
    public static final int AppCompatTheme_colorBackgroundFloating = 7312;
    public static final int AppCompatTheme_colorButtonNormal = 7313;
    public static final int AppCompatTheme_colorControlActivated = 7314;
    public static final int AppCompatTheme_colorControlHighlight = 7315;
    public static final int AppCompatTheme_colorControlNormal = 7316;
    public static final int AppCompatTheme_colorError = 7317;
    public static final int AppCompatTheme_colorPrimary = 7318;
    public static final int AppCompatTheme_colorPrimaryDark = 7319;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 7320;
    public static final int AppCompatTheme_controlBackground = 7321;
    public static final int AppCompatTheme_dialogCornerRadius = 7322;
    public static final int AppCompatTheme_dialogPreferredPadding = 7323;
    public static final int AppCompatTheme_dialogTheme = 7324;
    public static final int AppCompatTheme_dividerHorizontal = 7325;
    public static final int AppCompatTheme_dividerVertical = 7326;
    public static final int AppCompatTheme_dropDownListViewStyle = 7327;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7328;
    public static final int AppCompatTheme_editTextBackground = 7329;
    public static final int AppCompatTheme_editTextColor = 7330;
    public static final int AppCompatTheme_editTextStyle = 7331;
    public static final int AppCompatTheme_homeAsUpIndicator = 7332;
    public static final int AppCompatTheme_imageButtonStyle = 7333;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7334;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7335;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7336;
    public static final int AppCompatTheme_listDividerAlertDialog = 7337;
    public static final int AppCompatTheme_listMenuViewStyle = 7338;
    public static final int AppCompatTheme_listPopupWindowStyle = 7339;
    public static final int AppCompatTheme_listPreferredItemHeight = 7340;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 7341;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 7342;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7343;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7344;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 7345;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 7346;
    public static final int AppCompatTheme_panelBackground = 7347;
    public static final int AppCompatTheme_panelMenuListTheme = 7348;
    public static final int AppCompatTheme_panelMenuListWidth = 7349;
    public static final int AppCompatTheme_popupMenuStyle = 7350;
    public static final int AppCompatTheme_popupWindowStyle = 7351;
    public static final int AppCompatTheme_radioButtonStyle = 7352;
    public static final int AppCompatTheme_ratingBarStyle = 7353;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 7354;
    public static final int AppCompatTheme_ratingBarStyleSmall = 7355;
    public static final int AppCompatTheme_searchViewStyle = 7356;
    public static final int AppCompatTheme_seekBarStyle = 7357;
    public static final int AppCompatTheme_selectableItemBackground = 7358;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7359;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 7360;
    public static final int AppCompatTheme_spinnerStyle = 7361;
    public static final int AppCompatTheme_switchStyle = 7362;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7363;
    public static final int AppCompatTheme_textAppearanceListItem = 7364;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 7365;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 7366;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7367;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7368;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7369;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7370;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 7371;
    public static final int AppCompatTheme_textColorSearchUrl = 7372;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7373;
    public static final int AppCompatTheme_toolbarStyle = 7374;
    public static final int AppCompatTheme_tooltipForegroundColor = 7375;
    public static final int AppCompatTheme_tooltipFrameBackground = 7376;
    public static final int AppCompatTheme_viewInflaterClass = 7377;
    public static final int AppCompatTheme_windowActionBar = 7378;
    public static final int AppCompatTheme_windowActionBarOverlay = 7379;
    public static final int AppCompatTheme_windowActionModeOverlay = 7380;
    public static final int AppCompatTheme_windowFixedHeightMajor = 7381;
    public static final int AppCompatTheme_windowFixedHeightMinor = 7382;
    public static final int AppCompatTheme_windowFixedWidthMajor = 7383;
    public static final int AppCompatTheme_windowFixedWidthMinor = 7384;
    public static final int AppCompatTheme_windowMinWidthMajor = 7385;
    public static final int AppCompatTheme_windowMinWidthMinor = 7386;
    public static final int AppCompatTheme_windowNoTitle = 7387;
    /**
     * ArcView takes 7388 through 7390, and AudioCircleImageView follows at 7391 through 7394.
     */
    public static final int ArcView_arcHeight = 7388;
    public static final int ArcView_bgColor = 7389;
    public static final int ArcView_lgColor = 7390;
    public static final int AudioCircleImageView_civ_border_color = 7391;
    public static final int AudioCircleImageView_civ_border_overlay = 7392;
    public static final int AudioCircleImageView_civ_border_width = 7393;
    public static final int AudioCircleImageView_civ_circle_background_color = 7394;
    /**
     * Badge takes 7395 through 7399. Banner follows at 7400 through 7415, sixteen entries in line
     * order.
     */
    public static final int Badge_backgroundColor = 7395;
    public static final int Badge_badgeGravity = 7396;
    public static final int Badge_badgeTextColor = 7397;
    public static final int Badge_maxCharacterCount = 7398;
    public static final int Badge_number = 7399;
    public static final int Banner_banner_default_image = 7400;
    public static final int Banner_banner_layout = 7401;
    public static final int Banner_delay_time = 7402;
    public static final int Banner_image_scale_type = 7403;
    public static final int Banner_indicator_drawable_selected = 7404;
    public static final int Banner_indicator_drawable_unselected = 7405;
    public static final int Banner_indicator_height = 7406;
    public static final int Banner_indicator_margin = 7407;
    public static final int Banner_indicator_mode = 7408;
    public static final int Banner_indicator_width = 7409;
    public static final int Banner_is_auto_play = 7410;
    public static final int Banner_scroll_time = 7411;
    public static final int Banner_title_background = 7412;
    public static final int Banner_title_height = 7413;
    public static final int Banner_title_textcolor = 7414;
    public static final int Banner_title_textsize = 7415;
    /**
     * BeautyPanelStyle entries fill 7416 through 7440, twenty-five consecutive values matching the
     * twenty-five lines of this block.
     */
    public static final int BeautyPanelStyle_beautyPanelBigeyeIcon = 7416;
    public static final int BeautyPanelStyle_beautyPanelChinIcon = 7417;
    public static final int BeautyPanelStyle_beautyPanelColorPrimary = 7418;
    public static final int BeautyPanelStyle_beautyPanelEyeAngleIcon = 7419;
    public static final int BeautyPanelStyle_beautyPanelEyeDistanceIcon = 7420;
    public static final int BeautyPanelStyle_beautyPanelEyeLightenIcon = 7421;
    public static final int BeautyPanelStyle_beautyPanelFaceShapeIcon = 7422;
    public static final int BeautyPanelStyle_beautyPanelFaceshortIcon = 7423;
    public static final int BeautyPanelStyle_beautyPanelFaceslimIcon = 7424;
    public static final int BeautyPanelStyle_beautyPanelFacevIcon = 7425;
    public static final int BeautyPanelStyle_beautyPanelForeheadIcon = 7426;
    public static final int BeautyPanelStyle_beautyPanelMouseWidthIcon = 7427;
    public static final int BeautyPanelStyle_beautyPanelMouthShapeIcon = 7428;
    public static final int BeautyPanelStyle_beautyPanelNaturalIcon = 7429;
    public static final int BeautyPanelStyle_beautyPanelNosePositionIcon = 7430;
    public static final int BeautyPanelStyle_beautyPanelNoseWingIcon = 7431;
    public static final int BeautyPanelStyle_beautyPanelNoseslimIcon = 7432;
    public static final int BeautyPanelStyle_beautyPanelPituIcon = 7433;
    public static final int BeautyPanelStyle_beautyPanelPouchRemoveIcon = 7434;
    public static final int BeautyPanelStyle_beautyPanelRuddyIcon = 7435;
    public static final int BeautyPanelStyle_beautyPanelSmileLinesRemoveIcon = 7436;
    public static final int BeautyPanelStyle_beautyPanelSmoothIcon = 7437;
    public static final int BeautyPanelStyle_beautyPanelToothWhiteIcon = 7438;
    public static final int BeautyPanelStyle_beautyPanelWhiteIcon = 7439;
    public static final int BeautyPanelStyle_beautyPanelWrinkleIcon = 7440;
    /**
     * BezierBannerView takes 7441 through 7445. The Raduis spellings are the field names, and any
     * code that reads these fields must use them exactly as written here.
     */
    public static final int BezierBannerView_selectedColor = 7441;
    public static final int BezierBannerView_selectedRaduis = 7442;
    public static final int BezierBannerView_spacing = 7443;
    public static final int BezierBannerView_unSelectedColor = 7444;
    public static final int BezierBannerView_unSelectedRaduis = 7445;
    /**
     * BottomAppBar takes 7446 through 7453. BottomNavigationView starts at 7454 and runs to 7460
     * in decimal before the block goes on below in hexadecimal.
     */
    public static final int BottomAppBar_backgroundTint = 7446;
    public static final int BottomAppBar_elevation = 7447;
    public static final int BottomAppBar_fabAlignmentMode = 7448;
    public static final int BottomAppBar_fabAnimationMode = 7449;
    public static final int BottomAppBar_fabCradleMargin = 7450;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7451;
    public static final int BottomAppBar_fabCradleVerticalOffset = 7452;
    public static final int BottomAppBar_hideOnScroll = 7453;
    public static final int BottomNavigationView_backgroundTint = 7454;
    public static final int BottomNavigationView_elevation = 7455;
    public static final int BottomNavigationView_itemBackground = 7456;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7457;
    public static final int BottomNavigationView_itemIconSize = 7458;
    public static final int BottomNavigationView_itemIconTint = 7459;
    public static final int BottomNavigationView_itemRippleColor = 7460;

        /**
         * The hexadecimal values go on from the decimal ones above: 0x1d25 is 7424 plus 37, which
         * gives 7461, one past itemRippleColor's 7460. The BottomNavigationView entries end at
         * menu, 0x1d29 = 7465.
         */
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x00001d25;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x00001d26;
        public static final int BottomNavigationView_itemTextColor = 0x00001d27;
        public static final int BottomNavigationView_labelVisibilityMode = 0x00001d28;
        public static final int BottomNavigationView_menu = 0x00001d29;
        /**
         * BottomSheetBehavior_Layout entries take 0x1d2a through 0x1d34, that is 7466 through
         * 7476.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x00001d2a;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x00001d2b;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x00001d2c;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x00001d2d;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x00001d2e;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x00001d2f;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x00001d30;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x00001d31;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x00001d32;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x00001d33;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x00001d34;
        /**
         * ButtonBarLayout has a single entry, 0x1d35 = 7477. CameraView follows at 0x1d36 through
         * 0x1d3a, that is 7478 through 7482.
         */
        public static final int ButtonBarLayout_allowStacking = 0x00001d35;
        public static final int CameraView_captureMode = 0x00001d36;
        public static final int CameraView_flash = 0x00001d37;
        public static final int CameraView_lensFacing = 0x00001d38;
        public static final int CameraView_pinchToZoomEnabled = 0x00001d39;
        public static final int CameraView_scaleType = 0x00001d3a;
        /**
         * CardView_android_minHeight (0x1d3c = 7484) is listed before minWidth (0x1d3b = 7483).
         * The lines follow name order while the values follow a different order, and because
         * readers use the field name either order works.
         */
        public static final int CardView_android_minHeight = 0x00001d3c;
        public static final int CardView_android_minWidth = 0x00001d3b;
        /**
         * The remaining CardView entries go on in order from 0x1d3d = 7485 to 0x1d47 = 7495.
         */
        public static final int CardView_cardBackgroundColor = 0x00001d3d;
        public static final int CardView_cardCornerRadius = 0x00001d3e;
        public static final int CardView_cardElevation = 0x00001d3f;
        public static final int CardView_cardMaxElevation = 0x00001d40;
        public static final int CardView_cardPreventCornerOverlap = 0x00001d41;
        public static final int CardView_cardUseCompatPadding = 0x00001d42;
        public static final int CardView_contentPadding = 0x00001d43;
        public static final int CardView_contentPaddingBottom = 0x00001d44;
        public static final int CardView_contentPaddingLeft = 0x00001d45;
        public static final int CardView_contentPaddingRight = 0x00001d46;
        public static final int CardView_contentPaddingTop = 0x00001d47;
        /**
         * ChipGroup (0x1d70–0x1d75, that is 7536–7541) is written before Chip, yet its values come
         * after all of Chip's, which span 0x1d48–0x1d6f, that is 7496–7535.
         */
        public static final int ChipGroup_checkedChip = 0x00001d70;
        public static final int ChipGroup_chipSpacing = 0x00001d71;
        public static final int ChipGroup_chipSpacingHorizontal = 0x00001d72;
        public static final int ChipGroup_chipSpacingVertical = 0x00001d73;
        public static final int ChipGroup_singleLine = 0x00001d74;
        public static final int ChipGroup_singleSelection = 0x00001d75;
        /**
         * Chip has forty entries, 0x1d48 through 0x1d6f. The six android_ entries are out of line
         * order: android_textAppearance holds the lowest, 0x1d48, although it is listed fifth.
         */
        public static final int Chip_android_checkable = 0x00001d4d;
        public static final int Chip_android_ellipsize = 0x00001d4a;
        public static final int Chip_android_maxWidth = 0x00001d4b;
        public static final int Chip_android_text = 0x00001d4c;
        public static final int Chip_android_textAppearance = 0x00001d48;
        public static final int Chip_android_textColor = 0x00001d49;
        /**
         * From checkedIcon onward the Chip values climb by one per line, from 0x1d4e = 7502 up to
         * textStartPadding at 0x1d6f = 7535.
         */
        public static final int Chip_checkedIcon = 0x00001d4e;
        public static final int Chip_checkedIconEnabled = 0x00001d4f;
        public static final int Chip_checkedIconVisible = 0x00001d50;
        public static final int Chip_chipBackgroundColor = 0x00001d51;
        public static final int Chip_chipCornerRadius = 0x00001d52;
        public static final int Chip_chipEndPadding = 0x00001d53;
        public static final int Chip_chipIcon = 0x00001d54;
        public static final int Chip_chipIconEnabled = 0x00001d55;
        public static final int Chip_chipIconSize = 0x00001d56;
        public static final int Chip_chipIconTint = 0x00001d57;
        public static final int Chip_chipIconVisible = 0x00001d58;
        public static final int Chip_chipMinHeight = 0x00001d59;
        public static final int Chip_chipMinTouchTargetSize = 0x00001d5a;
        public static final int Chip_chipStartPadding = 0x00001d5b;
        public static final int Chip_chipStrokeColor = 0x00001d5c;
        public static final int Chip_chipStrokeWidth = 0x00001d5d;
        public static final int Chip_chipSurfaceColor = 0x00001d5e;
        public static final int Chip_closeIcon = 0x00001d5f;
        public static final int Chip_closeIconEnabled = 0x00001d60;
        public static final int Chip_closeIconEndPadding = 0x00001d61;
        public static final int Chip_closeIconSize = 0x00001d62;
        public static final int Chip_closeIconStartPadding = 0x00001d63;
        public static final int Chip_closeIconTint = 0x00001d64;
        public static final int Chip_closeIconVisible = 0x00001d65;
        public static final int Chip_ensureMinTouchTargetSize = 0x00001d66;
        public static final int Chip_hideMotionSpec = 0x00001d67;
        public static final int Chip_iconEndPadding = 0x00001d68;
        public static final int Chip_iconStartPadding = 0x00001d69;
        public static final int Chip_rippleColor = 0x00001d6a;
        public static final int Chip_shapeAppearance = 0x00001d6b;
        public static final int Chip_shapeAppearanceOverlay = 0x00001d6c;
        public static final int Chip_showMotionSpec = 0x00001d6d;
        public static final int Chip_textEndPadding = 0x00001d6e;
        public static final int Chip_textStartPadding = 0x00001d6f;
        /**
         * CircleImageView takes 0x1d76 through 0x1d7b, that is 7542 through 7547. Its civ_
         * suffixes overlap with AudioCircleImageView's, but the two groups hold different numbers.
         */
        public static final int CircleImageView_civ_border_color = 0x00001d76;
        public static final int CircleImageView_civ_border_overlay = 0x00001d77;
        public static final int CircleImageView_civ_border_width = 0x00001d78;
        public static final int CircleImageView_civ_fill_color = 0x00001d79;
        public static final int CircleImageView_civ_round_radius = 0x00001d7a;
        public static final int CircleImageView_civ_type = 0x00001d7b;
        /**
         * ClassicsFooter takes 0x1d7c through 0x1d8d, eighteen values from 7548 to 7565.
         */
        public static final int ClassicsFooter_srlAccentColor = 0x00001d7c;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x00001d7d;
        public static final int ClassicsFooter_srlDrawableArrow = 0x00001d7e;
        public static final int ClassicsFooter_srlDrawableArrowSize = 0x00001d7f;
        public static final int ClassicsFooter_srlDrawableMarginRight = 0x00001d80;
        public static final int ClassicsFooter_srlDrawableProgress = 0x00001d81;
        public static final int ClassicsFooter_srlDrawableProgressSize = 0x00001d82;
        public static final int ClassicsFooter_srlDrawableSize = 0x00001d83;
        public static final int ClassicsFooter_srlFinishDuration = 0x00001d84;
        public static final int ClassicsFooter_srlPrimaryColor = 0x00001d85;
        public static final int ClassicsFooter_srlTextFailed = 0x00001d86;
        public static final int ClassicsFooter_srlTextFinish = 0x00001d87;
        public static final int ClassicsFooter_srlTextLoading = 0x00001d88;
        public static final int ClassicsFooter_srlTextNothing = 0x00001d89;
        public static final int ClassicsFooter_srlTextPulling = 0x00001d8a;
        public static final int ClassicsFooter_srlTextRefreshing = 0x00001d8b;
        public static final int ClassicsFooter_srlTextRelease = 0x00001d8c;
        public static final int ClassicsFooter_srlTextSizeTitle = 0x00001d8d;
        /**
         * ClassicsHeader takes 0x1d8e through 0x1da3 (7566–7587). Suffixes that also appear under
         * ClassicsFooter carry different values here: srlAccentColor is 0x1d7c in the footer and
         * 0x1d8e in the header, so code must not swap the prefixes.
         */
        public static final int ClassicsHeader_srlAccentColor = 0x00001d8e;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x00001d8f;
        public static final int ClassicsHeader_srlDrawableArrow = 0x00001d90;
        public static final int ClassicsHeader_srlDrawableArrowSize = 0x00001d91;
        public static final int ClassicsHeader_srlDrawableMarginRight = 0x00001d92;
        public static final int ClassicsHeader_srlDrawableProgress = 0x00001d93;
        public static final int ClassicsHeader_srlDrawableProgressSize = 0x00001d94;
        public static final int ClassicsHeader_srlDrawableSize = 0x00001d95;
        public static final int ClassicsHeader_srlEnableLastTime = 0x00001d96;
        public static final int ClassicsHeader_srlFinishDuration = 0x00001d97;
        public static final int ClassicsHeader_srlPrimaryColor = 0x00001d98;
        public static final int ClassicsHeader_srlTextFailed = 0x00001d99;
        public static final int ClassicsHeader_srlTextFinish = 0x00001d9a;
        public static final int ClassicsHeader_srlTextLoading = 0x00001d9b;
        public static final int ClassicsHeader_srlTextPulling = 0x00001d9c;
        public static final int ClassicsHeader_srlTextRefreshing = 0x00001d9d;
        public static final int ClassicsHeader_srlTextRelease = 0x00001d9e;
        public static final int ClassicsHeader_srlTextSecondary = 0x00001d9f;
        public static final int ClassicsHeader_srlTextSizeTime = 0x00001da0;
        public static final int ClassicsHeader_srlTextSizeTitle = 0x00001da1;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x00001da2;
        public static final int ClassicsHeader_srlTextUpdate = 0x00001da3;
        /**
         * The two CollapsingToolbarLayout_Layout entries, 0x1db4 and 0x1db5 (7604 and 7605), are
         * listed before the main group, whose values are lower at 0x1da4 through 0x1db3
         * (7588–7603).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00001db4;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00001db5;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00001da4;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00001da5;
        public static final int CollapsingToolbarLayout_contentScrim = 0x00001da6;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x00001da7;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x00001da8;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x00001da9;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x00001daa;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x00001dab;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00001dac;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00001dad;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00001dae;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00001daf;
        public static final int CollapsingToolbarLayout_statusBarScrim = 0x00001db0;
        public static final int CollapsingToolbarLayout_title = 0x00001db1;
        public static final int CollapsingToolbarLayout_titleEnabled = 0x00001db2;
        public static final int CollapsingToolbarLayout_toolbarId = 0x00001db3;
        /**
         * In ColorStateListItem, alpha (0x1db8) comes first by line but has the highest value.
         * android_color at 0x1db6 = 7606 is the lowest.
         */
        public static final int ColorStateListItem_alpha = 0x00001db8;
        public static final int ColorStateListItem_android_alpha = 0x00001db7;
        public static final int ColorStateListItem_android_color = 0x00001db6;
        /**
         * CompoundButton takes 0x1db9 through 0x1dbc, four entries in line order.
         */
        public static final int CompoundButton_android_button = 0x00001db9;
        public static final int CompoundButton_buttonCompat = 0x00001dba;
        public static final int CompoundButton_buttonTint = 0x00001dbb;
        public static final int CompoundButton_buttonTintMode = 0x00001dbc;
        /**
         * The five android_ entries of ConstraintLayout_Layout share 0x1dbd through 0x1dc1 out of
         * line order; android_orientation has the lowest value, 0x1dbd = 7613, though it is listed
         * last of the five.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00001dbf;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00001dbe;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00001dc1;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00001dc0;
        public static final int ConstraintLayout_Layout_android_orientation = 0x00001dbd;
        /**
         * From barrierAllowsGoneWidgets (0x1dc2) to layout_optimizationLevel (0x1df8), the
         * ConstraintLayout_Layout values rise by exactly one per line.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00001dc2;
        public static final int ConstraintLayout_Layout_barrierDirection = 0x00001dc3;
        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00001dc4;
        public static final int ConstraintLayout_Layout_constraintSet = 0x00001dc5;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00001dc6;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00001dc7;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00001dc8;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00001dc9;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00001dca;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00001dcb;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00001dcc;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00001dcd;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00001dce;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00001dcf;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00001dd0;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00001dd1;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00001dd2;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00001dd3;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00001dd4;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00001dd5;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00001dd6;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00001dd7;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00001dd8;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00001dd9;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00001dda;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00001ddb;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00001ddc;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00001ddd;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00001dde;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00001ddf;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00001de0;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00001de1;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00001de2;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00001de3;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00001de4;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00001de5;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00001de6;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00001de7;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00001de8;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00001de9;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00001dea;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00001deb;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00001dec;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00001ded;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00001dee;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00001def;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00001df0;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00001df1;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00001df2;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00001df3;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00001df4;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00001df5;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00001df6;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00001df7;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00001df8;
        /**
         * ConstraintLayout_placeholder takes 0x1df9 and 0x1dfa and closes the ConstraintLayout
         * family.
         */
        public static final int ConstraintLayout_placeholder_content = 0x00001df9;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00001dfa;
        /**
         * ConstraintSet's android_ entries spread across 0x1dfb through 0x1e15 (7675–7701) in an
         * order unrelated to the lines. android_orientation holds the lowest and android_elevation
         * the highest.
         */
        public static final int ConstraintSet_android_alpha = 0x00001e08;
        public static final int ConstraintSet_android_elevation = 0x00001e15;
        public static final int ConstraintSet_android_id = 0x00001dfc;
        public static final int ConstraintSet_android_layout_height = 0x00001dff;
        public static final int ConstraintSet_android_layout_marginBottom = 0x00001e03;
        public static final int ConstraintSet_android_layout_marginEnd = 0x00001e13;
        public static final int ConstraintSet_android_layout_marginLeft = 0x00001e00;
        public static final int ConstraintSet_android_layout_marginRight = 0x00001e02;
        public static final int ConstraintSet_android_layout_marginStart = 0x00001e12;
        public static final int ConstraintSet_android_layout_marginTop = 0x00001e01;
        public static final int ConstraintSet_android_layout_width = 0x00001dfe;
        public static final int ConstraintSet_android_maxHeight = 0x00001e05;
        public static final int ConstraintSet_android_maxWidth = 0x00001e04;
        public static final int ConstraintSet_android_minHeight = 0x00001e07;
        public static final int ConstraintSet_android_minWidth = 0x00001e06;
        public static final int ConstraintSet_android_orientation = 0x00001dfb;
        public static final int ConstraintSet_android_rotation = 0x00001e0f;
        public static final int ConstraintSet_android_rotationX = 0x00001e10;
        public static final int ConstraintSet_android_rotationY = 0x00001e11;
        public static final int ConstraintSet_android_scaleX = 0x00001e0d;
        public static final int ConstraintSet_android_scaleY = 0x00001e0e;
        public static final int ConstraintSet_android_transformPivotX = 0x00001e09;
        public static final int ConstraintSet_android_transformPivotY = 0x00001e0a;
        public static final int ConstraintSet_android_translationX = 0x00001e0b;
        public static final int ConstraintSet_android_translationY = 0x00001e0c;
        public static final int ConstraintSet_android_translationZ = 0x00001e14;
        public static final int ConstraintSet_android_visibility = 0x00001dfd;
        /**
         * From barrierAllowsGoneWidgets at 0x1e16 to layout_goneMarginTop at 0x1e4a (7702–7754),
         * the ConstraintSet values go up one per line.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00001e16;
        public static final int ConstraintSet_barrierDirection = 0x00001e17;
        public static final int ConstraintSet_chainUseRtl = 0x00001e18;
        public static final int ConstraintSet_constraint_referenced_ids = 0x00001e19;
        public static final int ConstraintSet_layout_constrainedHeight = 0x00001e1a;
        public static final int ConstraintSet_layout_constrainedWidth = 0x00001e1b;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00001e1c;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00001e1d;
        public static final int ConstraintSet_layout_constraintBottom_creator = 0x00001e1e;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00001e1f;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00001e20;
        public static final int ConstraintSet_layout_constraintCircle = 0x00001e21;
        public static final int ConstraintSet_layout_constraintCircleAngle = 0x00001e22;
        public static final int ConstraintSet_layout_constraintCircleRadius = 0x00001e23;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00001e24;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00001e25;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00001e26;
        public static final int ConstraintSet_layout_constraintGuide_begin = 0x00001e27;
        public static final int ConstraintSet_layout_constraintGuide_end = 0x00001e28;
        public static final int ConstraintSet_layout_constraintGuide_percent = 0x00001e29;
        public static final int ConstraintSet_layout_constraintHeight_default = 0x00001e2a;
        public static final int ConstraintSet_layout_constraintHeight_max = 0x00001e2b;
        public static final int ConstraintSet_layout_constraintHeight_min = 0x00001e2c;
        public static final int ConstraintSet_layout_constraintHeight_percent = 0x00001e2d;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00001e2e;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00001e2f;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00001e30;
        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00001e31;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00001e32;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00001e33;
        public static final int ConstraintSet_layout_constraintRight_creator = 0x00001e34;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x00001e35;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x00001e36;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x00001e37;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00001e38;
        public static final int ConstraintSet_layout_constraintTop_creator = 0x00001e39;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00001e3a;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00001e3b;
        public static final int ConstraintSet_layout_constraintVertical_bias = 0x00001e3c;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00001e3d;
        public static final int ConstraintSet_layout_constraintVertical_weight = 0x00001e3e;
        public static final int ConstraintSet_layout_constraintWidth_default = 0x00001e3f;
        public static final int ConstraintSet_layout_constraintWidth_max = 0x00001e40;
        public static final int ConstraintSet_layout_constraintWidth_min = 0x00001e41;
        public static final int ConstraintSet_layout_constraintWidth_percent = 0x00001e42;
        public static final int ConstraintSet_layout_editor_absoluteX = 0x00001e43;
        public static final int ConstraintSet_layout_editor_absoluteY = 0x00001e44;
        public static final int ConstraintSet_layout_goneMarginBottom = 0x00001e45;
        public static final int ConstraintSet_layout_goneMarginEnd = 0x00001e46;
        public static final int ConstraintSet_layout_goneMarginLeft = 0x00001e47;
        public static final int ConstraintSet_layout_goneMarginRight = 0x00001e48;
        public static final int ConstraintSet_layout_goneMarginStart = 0x00001e49;
        public static final int ConstraintSet_layout_goneMarginTop = 0x00001e4a;
        /**
         * ContactFooterView takes 0x1e4b through 0x1e4d, that is 7755 through 7757.
         */
        public static final int ContactFooterView_text = 0x00001e4b;
        public static final int ContactFooterView_textColor = 0x00001e4c;
        public static final int ContactFooterView_textSize = 0x00001e4d;
        /**
         * CoordinatorLayout_Layout (0x1e50–0x1e56) is listed ahead of CoordinatorLayout_keylines
         * and statusBarBackground, which hold the lower values 0x1e4e and 0x1e4f.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00001e50;
        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00001e51;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00001e52;
        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00001e53;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00001e54;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00001e55;
        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00001e56;
        public static final int CoordinatorLayout_keylines = 0x00001e4e;
        public static final int CoordinatorLayout_statusBarBackground = 0x00001e4f;
        /**
         * CustomTab2 takes 0x1e57 through 0x1e59. DrawerArrowToggle starts at 0x1e5a, which is
         * 7680 plus 90, giving 7770.
         */
        public static final int CustomTab2_tab2_cursor = 0x00001e57;
        public static final int CustomTab2_tab2_icon = 0x00001e58;
        public static final int CustomTab2_tab2_name = 0x00001e59;
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001e5a;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001e5b;
        public static final int DrawerArrowToggle_barLength = 0x00001e5c;
        public static final int DrawerArrowToggle_color = 0x00001e5d;
        public static final int DrawerArrowToggle_drawableSize = 0x00001e5e;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001e5f;

    /**
     * The numbering returns to decimal and carries on: gapBetweenBars was 0x1e5f = 7775, so
     * spinBars is 7776 and thickness is 7777.
     */
    public static final int DrawerArrowToggle_spinBars = 7776;
    public static final int DrawerArrowToggle_thickness = 7777;
    /**
     * ExpandableTextView has a single entry, 7778, just before the ExtendedFloatingActionButton
     * values begin at 7779.
     */
    public static final int ExpandableTextView_trimLength = 7778;
    /**
     * The two ExtendedFloatingActionButton_Behavior_Layout entries (7784, 7785) come first in the
     * lines but carry higher values than the five plain ExtendedFloatingActionButton entries, 7779
     * through 7783.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 7784;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 7785;
    public static final int ExtendedFloatingActionButton_elevation = 7779;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 7780;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 7781;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 7782;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 7783;
    /**
     * FlexboxLayout_Layout (7798–7807) is listed before FlexboxLayout (7786–7797). The two
     * prefixes together fill 7786 through 7807 without a skipped number.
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
     * FloatingActionButton_Behavior_Layout_behavior_autoHide holds 7824, one past the highest
     * plain FloatingActionButton value. It is written first, and the plain FloatingActionButton
     * entries follow from 7808 to 7823.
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
     * FlowLayout takes eleven consecutive values, 7825 through 7835, starting with
     * android_gravity.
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
     * FontFamilyFont (7842–7851) is listed before FontFamily (7836–7841). Its android_ entries are
     * out of line order: font 7842, fontWeight 7843, fontStyle 7844, ttcIndex 7845,
     * fontVariationSettings 7846.
     */
    public static final int FontFamilyFont_android_font = 7842;
    public static final int FontFamilyFont_android_fontStyle = 7844;
    public static final int FontFamilyFont_android_fontVariationSettings = 7846;
    public static final int FontFamilyFont_android_fontWeight = 7843;
    public static final int FontFamilyFont_android_ttcIndex = 7845;
    public static final int FontFamilyFont_font = 7847;
    public static final int FontFamilyFont_fontStyle = 7848;
    public static final int FontFamilyFont_fontVariationSettings = 7849;
    public static final int FontFamilyFont_fontWeight = 7850;
    public static final int FontFamilyFont_ttcIndex = 7851;
    public static final int FontFamily_fontProviderAuthority = 7836;
    public static final int FontFamily_fontProviderCerts = 7837;
    public static final int FontFamily_fontProviderFetchStrategy = 7838;
    public static final int FontFamily_fontProviderFetchTimeout = 7839;
    public static final int FontFamily_fontProviderPackage = 7840;
    public static final int FontFamily_fontProviderQuery = 7841;
    /**
     * ForegroundLinearLayout takes 7852 through 7854.
     */
    public static final int ForegroundLinearLayout_android_foreground = 7852;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 7853;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 7854;
    /**
     * In Fragment, android_name holds the lowest value, 7855, though it is the second line.
     * android_id is 7856 and android_tag is 7857.
     */
    public static final int Fragment_android_id = 7856;
    public static final int Fragment_android_name = 7855;
    public static final int Fragment_android_tag = 7857;
    /**
     * FragmentContainerView takes 7858 and 7859. FtTab follows at 7860 through 7867.
     */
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
     * GradientColorItem (7880, 7881) is written before GradientColor, whose twelve values 7868
     * through 7879 are out of line order, beginning with android_startColor at 7868.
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
    /**
     * ImgTxtView 7882–7883, IndexBar 7884–7885, JCameraView 7886–7891, KeyValueView 7892–7903,
     * LineControllerView 7904–7908 and LinearConstraintLayout 7909 follow one after another with
     * no skipped number.
     */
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
     * LinearLayoutCompat_Layout (7919–7922) is listed before LinearLayoutCompat (7910–7918).
     * Within the Layout entries width is 7920, but it sits below height (7921) and weight (7922).
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7919;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 7921;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7922;
    public static final int LinearLayoutCompat_Layout_android_layout_width = 7920;
    public static final int LinearLayoutCompat_android_baselineAligned = 7912;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7913;
    /**
     * LinearLayoutCompat_android_gravity holds 7910, the lowest value of the LinearLayoutCompat
     * group, though it is the third of its android_ lines.
     */
    public static final int LinearLayoutCompat_android_gravity = 7910;
    public static final int LinearLayoutCompat_android_orientation = 7911;
    public static final int LinearLayoutCompat_android_weightSum = 7914;
    public static final int LinearLayoutCompat_divider = 7915;
    public static final int LinearLayoutCompat_dividerPadding = 7916;
    public static final int LinearLayoutCompat_measureWithLargestChild = 7917;
    public static final int LinearLayoutCompat_showDividers = 7918;
    /**
     * ListPopupWindow takes 7923 and 7924. LottieAnimationView follows with sixteen consecutive
     * values, 7925 through 7940.
     */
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
    /**
     * MainConversationTab takes 7941 through 7948 and MarqueeView takes 7949 through 7956, each
     * rising by one per line.
     */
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
     * MaterialAlertDialogTheme (7961–7965) is listed before MaterialAlertDialog, whose values are
     * the lower 7957 through 7960.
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
     * MaterialButtonToggleGroup (7986, 7987) comes before MaterialButton (7966–7985).
     * MaterialButton's android_ inset entries are out of line order, with insetLeft lowest at
     * 7966.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 7986;
    public static final int MaterialButtonToggleGroup_singleSelection = 7987;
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
     * MaterialCalendarItem (7997–8006) is written before MaterialCalendar (7988–7996). Its inset
     * entries place insetBottom at 8000, above the other three.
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
    /**
     * MaterialCardView takes 8007 through 8016 in line order.
     */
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
    /**
     * MaterialCheckBox 8017–8018, MaterialRadioButton 8019, MaterialShape 8020–8021 and
     * MaterialTextAppearance 8022–8023 follow in sequence. In MaterialTextView, android_lineHeight
     * (8025) is listed above android_textAppearance (8024).
     */
    public static final int MaterialCheckBox_buttonTint = 8017;
    public static final int MaterialCheckBox_useMaterialThemeColors = 8018;
    public static final int MaterialRadioButton_useMaterialThemeColors = 8019;
    public static final int MaterialShape_shapeAppearance = 8020;
    public static final int MaterialShape_shapeAppearanceOverlay = 8021;
    public static final int MaterialTextAppearance_android_lineHeight = 8022;
    public static final int MaterialTextAppearance_lineHeight = 8023;
    public static final int MaterialTextView_android_lineHeight = 8025;
    public static final int MaterialTextView_android_textAppearance = 8024;
    public static final int MaterialTextView_lineHeight = 8026;
    /**
     * MaxHeightScrollView has a single entry, 8027.
     */
    public static final int MaxHeightScrollView_mhsv_max_height = 8027;
    /**
     * MenuGroup takes 8028 through 8033 out of line order. android_enabled is lowest at 8028, and
     * android_checkableBehavior, listed first, is highest at 8033.
     */
    public static final int MenuGroup_android_checkableBehavior = 8033;
    public static final int MenuGroup_android_enabled = 8028;
    public static final int MenuGroup_android_id = 8029;
    public static final int MenuGroup_android_menuCategory = 8031;
    public static final int MenuGroup_android_orderInCategory = 8032;
    public static final int MenuGroup_android_visible = 8030;
    /**
     * MenuItem spans 8034 through 8056. The non-android entries listed first hold 8047 through
     * 8050, and android_icon holds the group's lowest value, 8034.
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
     * MenuView takes 8057 through 8065. android_windowAnimationStyle holds the lowest value
     * although it is the last of the android_ lines.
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
    /**
     * MessageTab takes 8066 and 8067. NavigationView follows at 8068 through 8088, twenty-one
     * consecutive values.
     */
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
    /**
     * PictureLongScaleImageView takes 8089 through 8094 in line order.
     */
    public static final int PictureLongScaleImageView_assetName = 8089;
    public static final int PictureLongScaleImageView_panEnabled = 8090;
    public static final int PictureLongScaleImageView_quickScaleEnabled = 8091;
    public static final int PictureLongScaleImageView_src = 8092;
    public static final int PictureLongScaleImageView_tileBackgroundColor = 8093;
    public static final int PictureLongScaleImageView_zoomEnabled = 8094;
    /**
     * PopupWindowBackgroundState holds 8098, above every PopupWindow value (8095–8097), although
     * it is written first.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 8098;
    public static final int PopupWindow_android_popupAnimationStyle = 8096;
    public static final int PopupWindow_android_popupBackground = 8095;
    public static final int PopupWindow_overlapAnchor = 8097;
    /**
     * PreviewView takes 8099 and 8100. PwdEditText follows at 8101 through 8109.
     */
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
    /**
     * The QRCodeView entries, 8110 through 8122, close the class. qrcv_isBarcode's 8122 is the
     * largest value of any constant in the file.
     */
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

  /**
   * Style constants take 6607 through 7133. The last, 7133, sits just below the first styleable
   * value, 7134.
   */
  public static final class style {
        /**
         * The first Base_Widget entries run from 6607 in consecutive order up to
         * Base_Widget_MaterialComponents_TextView at 6625.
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
        /**
         * Names without a Base_ prefix continue the count directly, starting at 6626 for
         * BeautyLoadingDialog.
         */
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
        /**
         * Picture_Theme and the Platform_ entries go on one per line from 6647 to 6668.
         */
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
        /**
         * RtlOverlay and RtlUnderlay entries fill 6669 through 6685.
         */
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
        /**
         * ShapeAppearance and ShapeAppearanceOverlay entries take 6686 through 6705.
         */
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
        /**
         * From SmartRefreshStyle at 6706 through TestThemeWithLineHeightDisabled at 6723, the
         * values rise one per line.
         */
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
        /**
         * TextAppearance entries run from 6724 to 6807 with no skipped number.
         */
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
        /**
         * Theme_AppCompat starts at 6808. The DayNight variants are out of line order:
         * DayNight_Dialog is 6812 while DayNight_DarkActionBar, listed four lines later, is 6811.
         */
        public static final int Theme_AppCompat = 6808;
        public static final int Theme_AppCompat_CompactMenu = 6809;
        public static final int Theme_AppCompat_DayNight = 6810;
        public static final int Theme_AppCompat_DayNight_Dialog = 6812;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6813;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6814;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6815;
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
        /**
         * Theme_Design entries take 6830 through 6835.
         */
        public static final int Theme_Design = 6830;
        public static final int Theme_Design_BottomSheetDialog = 6831;
        public static final int Theme_Design_Light = 6832;
        public static final int Theme_Design_Light_BottomSheetDialog = 6833;
        public static final int Theme_Design_Light_NoActionBar = 6834;
        public static final int Theme_Design_NoActionBar = 6835;
        /**
         * Theme_MaterialComponents starts at 6836.
         * Theme_MaterialComponents_DayNight_DialogWhenLarge at 6853 breaks the line order here;
         * the values 6846 through 6852 appear further down.
         */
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
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 6853;
        /**
         * The ThemeOverlay entries, 6885 through 6929, are placed ahead of the remaining
         * Theme_MaterialComponents entries, whose values are lower.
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
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 6929;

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
         * Theme_MaterialComponents_DialogWhenLarge (6864) sits between Dialog (6856) and
         * Dialog_Alert (6857), so its neighbours in the lines are not its neighbours in value.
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
         * Theme_MaterialComponents_Light_DialogWhenLarge (6879) likewise sits between Light_Dialog
         * (6871) and Light_Dialog_Alert (6872).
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
        /**
         * UpdateProgressBarStyle is 6930, directly after
         * ThemeOverlay_MaterialComponents_Toolbar_Surface's 6929 from the earlier ThemeOverlay
         * block.
         */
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
         * Widget_AppCompat_ButtonBar (6948) and ButtonBar_AlertDialog (6949) come above the
         * Button_ variants, whose values are lower at 6943 through 6947.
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
        /**
         * Widget_Design entries take 7006 through 7015. Widget_MaterialComponents begins at 7016.
         */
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
         * Widget_MaterialComponents_ChipGroup is 7054, above the four Chip_ variants listed after
         * it (7050–7053).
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
         * MaterialCalendar_DayTextView (7068) is listed before Day_Invalid, Day_Selected and
         * Day_Today, which hold 7065 through 7067.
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
         * Lowercase-led style names come last and run from 7109 to view_line at 7133.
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

  /**
   * String constants take 5498 through 5545. The capitalised names Day, Month, Playback_failed and
   * Year get the lowest values because they sort before the lowercase names.
   */
  public static final class string {
        public static final int Day = 5498;
        public static final int Month = 5499;
        public static final int Playback_failed = 5500;
        public static final int Year = 5501;
        /**
         * The abc_ strings take 5502 through 5528 in line order.
         */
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
        /**
         * Lowercase application strings go on from accept at 5529.
         */
        public static final int accept = 5529;
        public static final int accept_call = 5530;
        public static final int accepted = 5531;
        public static final int action_settings = 5532;
        public static final int add_group_member = 5533;
        /**
         * These twelve constants keep the same one-per-line numbering, 5534 through 5545, like
         * every other string constant.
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
   * Layout constants are written in four-digit hexadecimal: 0x137d is 4864 plus 125, which gives
   * 4989, the first layout value.
   */
  public static final class layout {
    public static final int activity_login_sms = 0x137d;

    public static final int activity_main = 0x137e;

    public static final int activity_me_as = 0x137f;

    public static final int activity_me_logout_password = 0x1380;

    public static final int activity_me_logout_phone = 0x1381;

    public static final int activity_me_logout_read = 0x1382;

    public static final int activity_me_phone = 0x1383;

    public static final int activity_me_setting = 0x1384;

    public static final int activity_me_studio = 0x1385;

    public static final int activity_me_updata_phone = 0x1386;

    public static final int activity_me_verify_phone = 0x1387;

    public static final int activity_member_list = 0x1388;

    public static final int activity_message_assisitant2 = 0x1389;

    public static final int activity_message_stranger_list = 0x138a;

    public static final int activity_msgpush = 0x138b;

    public static final int activity_order_comfirm_ship = 0x138c;

    public static final int activity_order_detail = 0x138d;

    public static final int activity_order_management = 0x138e;

    public static final int activity_other_login_bind_phone = 0x138f;

    public static final int activity_patient_info = 0x1390;

    public static final int activity_patient_management = 0x1391;

    public static final int activity_patient_user = 0x1392;

    public static final int activity_permission = 0x1393;

    public static final int activity_photo_view = 0x1394;

    public static final int activity_picture_preview = 0x1395;

    public static final int activity_platform_service_order = 0x1396;

    public static final int activity_qrcode_content = 0x1397;

    public static final int activity_qrcode_scan = 0x1398;

    public static final int activity_register = 0x1399;

    public static final int activity_report = 0x139a;

    public static final int activity_search_contact = 0x139b;

    public static final int activity_search_main = 0x139c;

    public static final int activity_search_studio = 0x139d;

    public static final int activity_share_contact = 0x139e;

    public static final int activity_share_member = 0x139f;

    public static final int activity_splash = 0x13a0;

    public static final int activity_studio_list = 0x13a1;

    public static final int activity_studio_recommend = 0x13a2;

    public static final int activity_team = 0x13a3;

    public static final int activity_team_member_add_member = 0x13a4;

    public static final int activity_team_patient_share = 0x13a5;

    public static final int activity_team_room_member = 0x13a6;

    public static final int activity_test = 0x13a7;

    public static final int activity_test_info = 0x13a8;

    public static final int activity_unbind_bankcard = 0x13a9;

    public static final int activity_video_call = 0x13aa;

    public static final int activity_video_view = 0x13ab;

    public static final int activity_wallet_main = 0x13ac;

    public static final int activity_withdraw = 0x13ad;

    public static final int activity_withdraw_identify_commit = 0x13ae;

    /**
     * Entries without the activity_ prefix go on at 0x13af = 5039, one past
     * activity_withdraw_identify_commit's 0x13ae.
     */
    public static final int address_selector = 0x13af;

    public static final int audio_bgm_entry_item = 0x13b0;

    public static final int audio_effect_panel = 0x13b1;

    public static final int audio_main_entry_item = 0x13b2;

    public static final int audiocall_activity_call_main = 0x13b3;

    public static final int audiocall_activity_select_contact = 0x13b4;

    public static final int audiocall_item_select_contact = 0x13b5;

    public static final int audiocall_item_selected_contact = 0x13b6;

    public static final int audiocall_item_user_layout = 0x13b7;

    public static final int banner = 0x13b8;

    public static final int beauty_layout_loading_progress = 0x13b9;

    public static final int beauty_view_item = 0x13ba;

    public static final int beauty_view_layout = 0x13bb;

    public static final int chat_followup_plan = 0x13bc;

    public static final int chat_input_camera_view = 0x13bd;

    public static final int chat_input_layout = 0x13be;

    public static final int chat_input_layout_actoin = 0x13bf;

    public static final int chat_inputmore_fragment = 0x13c0;

    public static final int chat_inputmore_layout = 0x13c1;

    public static final int chat_item_appoint = 0x13c2;

    public static final int chat_item_avcall = 0x13c3;

    public static final int chat_item_case = 0x13c4;

    public static final int chat_item_chat_records = 0x13c5;

    public static final int chat_item_custom_audio = 0x13c6;

    public static final int chat_item_followplan = 0x13c7;

    public static final int chat_item_notice = 0x13c8;

    public static final int chat_item_patient_info = 0x13c9;

    public static final int chat_item_qr_attention = 0x13ca;

    public static final int chat_item_schedule_reminder = 0x13cb;

    public static final int chat_item_service_recommond = 0x13cc;

    public static final int chat_item_share = 0x13cd;

    public static final int chat_item_studio_recommend = 0x13ce;

    public static final int chat_item_suffering = 0x13cf;

    public static final int chat_item_text_remind = 0x13d0;

    public static final int chat_item_visit_time = 0x13d1;

    public static final int chat_item_xiaomian_hint = 0x13d2;

    public static final int chat_item_xiaomian_hint_studio_recommend = 0x13d3;

    public static final int chat_layout = 0x13d4;

    public static final int chat_new_counsel_service_reservation = 0x13d5;

    public static final int chat_notice_layout = 0x13d6;

    public static final int common_loading = 0x13d7;

    public static final int contact_friend_profile_layout = 0x13d8;

    public static final int contact_layout = 0x13d9;

    public static final int contact_list = 0x13da;

    public static final int contact_selecable_adapter_item = 0x13db;

    public static final int conversation_adapter = 0x13dc;

    public static final int conversation_custom_adapter = 0x13dd;

    public static final int conversation_layout = 0x13de;

    public static final int custom_chat_input_layout = 0x13df;

    public static final int custom_dialog = 0x13e0;

    /**
     * The design_ layouts take 0x13e1 through 0x13ef, that is 5089 through 5103.
     */
    public static final int design_bottom_navigation_item = 0x13e1;

    public static final int design_bottom_sheet_dialog = 0x13e2;

    public static final int design_layout_snackbar = 0x13e3;

    public static final int design_layout_snackbar_include = 0x13e4;

    public static final int design_layout_tab_icon = 0x13e5;

    public static final int design_layout_tab_text = 0x13e6;

    public static final int design_menu_item_action_area = 0x13e7;

    public static final int design_navigation_item = 0x13e8;

    public static final int design_navigation_item_header = 0x13e9;

    public static final int design_navigation_item_separator = 0x13ea;

    public static final int design_navigation_item_subheader = 0x13eb;

    public static final int design_navigation_menu = 0x13ec;

    public static final int design_navigation_menu_item = 0x13ed;

    public static final int design_text_input_end_icon = 0x13ee;

    public static final int design_text_input_start_icon = 0x13ef;

    public static final int dialog = 0x13f0;

    public static final int dialog_avcall = 0x13f1;

    public static final int dialog_bank_list = 0x13f2;

    public static final int dialog_call_time = 0x13f3;

    public static final int dialog_check_update = 0x13f4;

    public static final int dialog_date = 0x13f5;

    public static final int dialog_fastemail_list = 0x13f6;

    public static final int dialog_hint = 0x13f7;

    public static final int dialog_hint_input = 0x13f8;

    public static final int dialog_hint_invite = 0x13f9;

    public static final int dialog_hint_link = 0x13fa;

    public static final int dialog_identify_select = 0x13fb;

    public static final int dialog_input = 0x13fc;

    public static final int dialog_loading = 0x13fd;

    public static final int dialog_me_adept = 0x13fe;

    public static final int dialog_me_introductory = 0x13ff;

    public static final int dialog_one_key_login = 0x1400;

    public static final int dialog_out_studio = 0x1401;

    public static final int dialog_premission = 0x1402;

    public static final int dialog_pricy_agress = 0x1403;

    public static final int dialog_redbag = 0x1404;

    public static final int dialog_share_platform = 0x1405;

    public static final int dialog_studio_namecard = 0x1406;

    public static final int dialog_team_namecard = 0x1407;

    public static final int dialog_team_share = 0x1408;

    public static final int face_group_icon = 0x1409;

    public static final int fragment_av_appointment = 0x140a;

    public static final int fragment_chat_list = 0x140b;

    public static final int fragment_chat_patient = 0x140c;

    public static final int fragment_contact = 0x140d;

    public static final int fragment_contact_footerview = 0x140e;

    public static final int fragment_contact_group_footerview = 0x140f;

    public static final int fragment_contact_list = 0x1410;

    public static final int fragment_contact_team = 0x1411;

    public static final int fragment_face = 0x1412;

    public static final int fragment_group_list = 0x1413;

    public static final int fragment_image_photo_layout = 0x1414;

    public static final int fragment_input_more = 0x1415;

    public static final int fragment_me = 0x1416;

    public static final int fragment_message = 0x1417;

    public static final int fragment_message_conversation_list = 0x1418;

    public static final int fragment_order_list = 0x1419;

    public static final int fragment_order_service = 0x141a;

    public static final int fragment_studio = 0x141b;

    public static final int fragment_team_chat = 0x141c;

    public static final int frament_quick_reply = 0x141d;

    public static final int group_apply_manager_activity = 0x141e;

    public static final int group_apply_manager_layout = 0x141f;

    public static final int group_apply_member_activity = 0x1420;

    public static final int group_fragment_del_members = 0x1421;

    public static final int group_fragment_invite_members = 0x1422;

    public static final int group_fragment_members = 0x1423;

    public static final int group_info_activity = 0x1424;

    public static final int group_info_fragment = 0x1425;

    public static final int group_info_layout = 0x1426;

    public static final int group_member_adpater = 0x1427;

    public static final int group_member_apply_adpater = 0x1428;

    public static final int group_member_del_adpater = 0x1429;

    public static final int group_member_del_layout = 0x142a;

    public static final int group_member_invite_layout = 0x142b;

    public static final int group_member_layout = 0x142c;

    public static final int group_member_pop_menu = 0x142d;

    public static final int hms_download_progress = 0x142e;

    public static final int htjc_activity_fail = 0x142f;

    public static final int htjc_activity_success = 0x1430;

    public static final int htjc_loading_alert = 0x1431;

    public static final int htjc_view_null = 0x1432;

    public static final int include_pickerview_topbar = 0x1433;

    public static final int item_area = 0x1434;

    public static final int item_avappointment_member = 0x1435;

    public static final int item_bank = 0x1436;

    public static final int item_bank_card = 0x1437;

    public static final int item_bank_manage = 0x1438;

    public static final int item_bank_manage_hint = 0x1439;

    public static final int item_contact_group_list_child = 0x143a;

    public static final int item_contact_group_list_group = 0x143b;

    public static final int item_contact_header = 0x143c;

    public static final int item_contact_list = 0x143d;

    public static final int item_contact_team = 0x143e;

    public static final int item_face = 0x143f;

    public static final int item_group_add_user = 0x1440;

    public static final int item_group_set = 0x1441;

    public static final int item_guide_recommend_studio = 0x1442;

    public static final int item_input_more = 0x1443;

    public static final int item_list_av_appointment = 0x1444;

    public static final int item_me_list = 0x1445;

    public static final int item_me_studio_list = 0x1446;

    public static final int item_message_list = 0x1447;

    public static final int item_message_menu = 0x1448;

    public static final int item_num_key = 0x1449;

    public static final int item_order_list = 0x144a;

    public static final int item_page_studio_menu = 0x144b;

    public static final int item_patient_manage_title = 0x144c;

    public static final int item_patient_user = 0x144d;

    public static final int item_permission = 0x144e;

    public static final int item_quick_reply = 0x144f;

    public static final int item_service_pack = 0x1450;

    public static final int item_share_group = 0x1451;

    public static final int item_share_group_children = 0x1452;

    public static final int item_share_member = 0x1453;

    public static final int item_share_platform = 0x1454;

    public static final int item_studio = 0x1455;

    public static final int item_studio_data = 0x1456;

    public static final int item_studio_healthpack = 0x1457;

    public static final int item_studio_healthpack_header = 0x1458;

    public static final int item_studio_list = 0x1459;

    public static final int item_studio_member = 0x145a;

    public static final int item_studio_member_list = 0x145b;

    public static final int item_studio_member_transfer_list = 0x145c;

    public static final int item_studio_platform_proxy = 0x145d;

    public static final int item_studio_recommend = 0x145e;

    public static final int item_studio_service = 0x145f;

    public static final int item_test_info = 0x1460;

    public static final int item_test_info_sub = 0x1461;

    public static final int item_transfer = 0x1462;

    public static final int item_wallet_income = 0x1463;

    public static final int item_wallet_income_title = 0x1464;

    public static final int layout_av_studio_called = 0x1465;

    public static final int layout_avcall_footer = 0x1466;

    public static final int layout_avcall_header = 0x1467;

    public static final int layout_avcall_studio = 0x1468;

    public static final int layout_basepickerview = 0x1469;

    public static final int layout_chat_custom_title = 0x146a;

    public static final int layout_chat_expand = 0x146b;

    public static final int layout_chat_expand_platformservice = 0x146c;

    public static final int layout_chat_push = 0x146d;

    public static final int layout_chat_team_expand = 0x146e;

    public static final int layout_choose_view = 0x146f;

    public static final int layout_dialog = 0x1470;

    public static final int layout_ensure_dialog = 0x1471;

    public static final int layout_face_grid = 0x1472;

    public static final int layout_guide_chat = 0x1473;

    public static final int layout_guide_footer = 0x1474;

    public static final int layout_guide_page1 = 0x1475;

    public static final int layout_guide_page2 = 0x1476;

    public static final int layout_guide_page3 = 0x1477;

    public static final int layout_head_disturb = 0x1478;

    public static final int layout_login_other = 0x1479;

    public static final int layout_login_thrid = 0x147a;

    public static final int layout_mmpage_empty = 0x147b;

    public static final int layout_num = 0x147c;

    public static final int layout_off_shelf = 0x147d;

    public static final int layout_page_empty = 0x147e;

    public static final int layout_page_error = 0x147f;

    public static final int layout_page_error_1 = 0x1480;

    public static final int layout_page_loading = 0x1481;

    public static final int layout_phone_input_box = 0x1482;

    public static final int layout_shanyan_dialog_privacy = 0x1483;

    public static final int layout_shanyan_dialog_privacy_land = 0x1484;

    public static final int layout_shanyan_loading_item = 0x1485;

    public static final int layout_shanyan_login = 0x1486;

    public static final int layout_shanyan_navigationbar_item = 0x1487;

    public static final int layout_shanyan_privacy = 0x1488;

    public static final int layout_shanyan_privacy_item = 0x1489;

    public static final int layout_share_common = 0x148a;

    public static final int layout_status_fail = 0x148b;

    public static final int layout_status_loading = 0x148c;

    public static final int layout_studio_data = 0x148d;

    public static final int layout_studio_list_head = 0x148e;

    public static final int layout_studio_menu = 0x148f;

    public static final int layout_upcoming = 0x1490;

    public static final int line_controller_view = 0x1491;

    public static final int live_activity_default_gourp_live_anchor = 0x1492;

    public static final int live_activity_default_gourp_live_audience = 0x1493;

    public static final int live_dialog_exit_confirm = 0x1494;

    public static final int live_dialog_gift_panel = 0x1495;

    public static final int live_dialog_input_text = 0x1496;

    public static final int live_dialog_publish_detail = 0x1497;

    public static final int live_fragment_live_room_anchor = 0x1498;

    public static final int live_fragment_live_room_audience = 0x1499;

    public static final int live_item_chat_message = 0x149a;

    public static final int live_item_link_mic = 0x149b;

    public static final int live_item_select_member = 0x149c;

    public static final int live_item_top_audience_list = 0x149d;

    public static final int live_layout_action_sheet = 0x149e;

    public static final int live_layout_anchor_offline = 0x149f;

    public static final int live_layout_bottom_tool_bar = 0x14a0;

    public static final int live_layout_chat = 0x14a1;

    public static final int live_layout_float_window = 0x14a2;

    public static final int live_layout_gift_bullet = 0x14a3;

    public static final int live_layout_gift_dot = 0x14a4;

    public static final int live_layout_gift_panel = 0x14a5;

    public static final int live_layout_gift_panel_container = 0x14a6;

    public static final int live_layout_live_room_archor = 0x14a7;

    public static final int live_layout_live_room_audience = 0x14a8;

    public static final int live_layout_live_room_preview = 0x14a9;

    public static final int live_layout_live_video_manager = 0x14aa;

    public static final int live_layout_lottie_animator = 0x14ab;

    public static final int live_layout_top_tool_bar = 0x14ac;

    public static final int live_recycle_item_gift_panel = 0x14ad;

    public static final int live_view_countdown = 0x14ae;

    public static final int live_view_periscope = 0x14af;

    public static final int live_view_select_member = 0x14b0;

    public static final int live_view_video = 0x14b1;

    public static final int login_logo = 0x14b2;

    public static final int message_adapter_content_audio = 0x14b3;

    public static final int message_adapter_content_file = 0x14b4;

    public static final int message_adapter_content_header = 0x14b5;

    public static final int message_adapter_content_image = 0x14b6;

    public static final int message_adapter_content_text = 0x14b7;

    public static final int message_adapter_content_tips = 0x14b8;

    public static final int message_adapter_item_content = 0x14b9;

    public static final int message_adapter_item_empty = 0x14ba;

    public static final int mm_assistant_item_apply = 0x14bb;

    public static final int mm_assistant_item_certification = 0x14bc;

    public static final int mm_assistant_item_feedback = 0x14bd;

    public static final int mm_assistant_item_reply = 0x14be;

    public static final int mm_assistant_item_user_guide = 0x14bf;

    public static final int mm_item_platform_service_task = 0x14c0;

    public static final int mm_new_counsel_service_reservation = 0x14c1;

    public static final int mm_system_push = 0x14c2;

    public static final int mob_authorize_dialog = 0x14c3;

    public static final int mobpush_ad_banner = 0x14c4;

    public static final int mobpush_ad_banner_huawei = 0x14c5;

    public static final int mobpush_ad_banner_item_vivo = 0x14c6;

    public static final int mobpush_ad_banner_meizu = 0x14c7;

    public static final int mobpush_ad_banner_oppo = 0x14c8;

    public static final int mobpush_ad_banner_ui10_xiaomi = 0x14c9;

    public static final int mobpush_ad_banner_ui3_huawei = 0x14ca;

    public static final int mobpush_ad_banner_ui3_oppo = 0x14cb;

    public static final int mobpush_ad_banner_ui7_meizu = 0x14cc;

    public static final int mobpush_ad_banner_vivo = 0x14cd;

    public static final int mobpush_ad_banner_xiaomi = 0x14ce;

    public static final int mobpush_ad_gif_banner = 0x14cf;

    public static final int mobpush_ad_gif_banner_huawei = 0x14d0;

    public static final int mobpush_ad_gif_banner_meizu = 0x14d1;

    public static final int mobpush_ad_gif_banner_oppo = 0x14d2;

    public static final int mobpush_ad_gif_banner_vivo = 0x14d3;

    public static final int mobpush_ad_gif_banner_xiaomi = 0x14d4;

    public static final int mobpush_ad_icon_content = 0x14d5;

    public static final int mobpush_ad_icon_content_huawei = 0x14d6;

    public static final int mobpush_ad_icon_content_meizu = 0x14d7;

    public static final int mobpush_ad_icon_content_oppo = 0x14d8;

    public static final int mobpush_ad_icon_content_ui3_huawei = 0x14d9;

    public static final int mobpush_ad_icon_content_vivo = 0x14da;

    public static final int mobpush_ad_icon_content_xiaomi = 0x14db;

    public static final int mobpush_ad_titlecontent = 0x14dc;

    public static final int mobpush_ad_titlecontent_huawei = 0x14dd;

    public static final int mobpush_ad_titlecontent_meizu = 0x14de;

    public static final int mobpush_ad_titlecontent_n_meizu = 0x14df;

    public static final int mobpush_ad_titlecontent_oppo = 0x14e0;

    public static final int mobpush_ad_titlecontent_ui10_xiaomi = 0x14e1;

    public static final int mobpush_ad_titlecontent_ui3_huawei = 0x14e2;

    public static final int mobpush_ad_titlecontent_vivo = 0x14e3;

    public static final int mobpush_ad_titlecontent_xiaomi = 0x14e4;

    public static final int mobpush_notification_layout = 0x14e5;

    /**
     * The mtrl_ layouts run from 0x14e6 = 5350 to 0x1501 = 5377.
     */
    public static final int mtrl_alert_dialog = 0x14e6;

    public static final int mtrl_alert_dialog_actions = 0x14e7;

    public static final int mtrl_alert_dialog_title = 0x14e8;

    public static final int mtrl_alert_select_dialog_item = 0x14e9;

    public static final int mtrl_alert_select_dialog_multichoice = 0x14ea;

    public static final int mtrl_alert_select_dialog_singlechoice = 0x14eb;

    public static final int mtrl_calendar_day = 0x14ec;

    public static final int mtrl_calendar_day_of_week = 0x14ed;

    public static final int mtrl_calendar_days_of_week = 0x14ee;

    public static final int mtrl_calendar_horizontal = 0x14ef;

    public static final int mtrl_calendar_month = 0x14f0;

    public static final int mtrl_calendar_month_labeled = 0x14f1;

    public static final int mtrl_calendar_month_navigation = 0x14f2;

    public static final int mtrl_calendar_months = 0x14f3;

    public static final int mtrl_calendar_vertical = 0x14f4;

    public static final int mtrl_calendar_year = 0x14f5;

    public static final int mtrl_layout_snackbar = 0x14f6;

    public static final int mtrl_layout_snackbar_include = 0x14f7;

    public static final int mtrl_picker_actions = 0x14f8;

    public static final int mtrl_picker_dialog = 0x14f9;

    public static final int mtrl_picker_fullscreen = 0x14fa;

    public static final int mtrl_picker_header_dialog = 0x14fb;

    public static final int mtrl_picker_header_fullscreen = 0x14fc;

    public static final int mtrl_picker_header_selection_text = 0x14fd;

    public static final int mtrl_picker_header_title_text = 0x14fe;

    public static final int mtrl_picker_header_toggle = 0x14ff;

    public static final int mtrl_picker_text_input_date = 0x1500;

    public static final int mtrl_picker_text_input_date_range = 0x1501;

    /**
     * The notification_ layouts run from 0x1502 = 5378 to 0x1510 = 5392.
     */
    public static final int notification_action = 0x1502;

    public static final int notification_action_tombstone = 0x1503;

    public static final int notification_media_action = 0x1504;

    public static final int notification_media_cancel_action = 0x1505;

    public static final int notification_template_big_media = 0x1506;

    public static final int notification_template_big_media_custom = 0x1507;

    public static final int notification_template_big_media_narrow = 0x1508;

    public static final int notification_template_big_media_narrow_custom = 0x1509;

    public static final int notification_template_custom_big = 0x150a;

    public static final int notification_template_icon_group = 0x150b;

    public static final int notification_template_lines_media = 0x150c;

    public static final int notification_template_media = 0x150d;

    public static final int notification_template_media_custom = 0x150e;

    public static final int notification_template_part_chronometer = 0x150f;

    public static final int notification_template_part_time = 0x1510;

    public static final int page_phone_input = 0x1511;

    public static final int page_wechat_scan = 0x1512;

    public static final int pager_navigator_layout = 0x1513;

    public static final int pager_navigator_layout_no_scroll = 0x1514;

    public static final int patient_managen_head_view = 0x1515;

    public static final int pickerview_custom_lunar = 0x1516;

    public static final int pickerview_options = 0x1517;

    public static final int pickerview_time = 0x1518;

    public static final int picture_activity_external_preview = 0x1519;

    public static final int picture_activity_video_play = 0x151a;

    public static final int picture_album_folder_item = 0x151b;

    public static final int picture_alert_dialog = 0x151c;

    public static final int picture_audio_dialog = 0x151d;

    public static final int picture_bottom_bar = 0x151e;

    public static final int picture_camera_view = 0x151f;

    public static final int picture_dialog_camera_selected = 0x1520;

    public static final int picture_empty = 0x1521;

    public static final int picture_image_grid_item = 0x1522;

    public static final int picture_image_preview = 0x1523;

    public static final int picture_item_camera = 0x1524;

    public static final int picture_new_bottom_bar = 0x1525;

    public static final int picture_new_title_bar = 0x1526;

    public static final int picture_play_audio = 0x1527;

    public static final int picture_preview = 0x1528;

    public static final int picture_prompt_dialog = 0x1529;

    public static final int picture_selector = 0x152a;

    public static final int picture_title_bar = 0x152b;

    public static final int picture_wechat_preview_gallery = 0x152c;

    public static final int picture_wechat_style_preview = 0x152d;

    public static final int picture_wechat_style_selector = 0x152e;

    public static final int picture_wind_base_dialog = 0x152f;

    public static final int picture_window_folder = 0x1530;

    public static final int pop_dialog_adapter = 0x1531;

    public static final int pop_menu_adapter = 0x1532;

    public static final int popup_start_group_select_activity = 0x1533;

    public static final int profile_icon_view = 0x1534;

    public static final int push_expandable_big_image_notification = 0x1535;

    public static final int push_expandable_big_text_notification = 0x1536;

    public static final int push_pure_pic_notification_f6 = 0x1537;

    public static final int push_pure_pic_notification_f7 = 0x1538;

    public static final int push_pure_pic_notification_f8 = 0x1539;

    public static final int push_pure_pic_notification_f9 = 0x153a;

    public static final int push_pure_pic_notification_f9_275 = 0x153b;

    public static final int select_dialog_item_material = 0x153c;

    public static final int select_dialog_multichoice_material = 0x153d;

    public static final int select_dialog_singlechoice_material = 0x153e;


        /**
         * The notation switches to eight-digit hexadecimal with uppercase letters, but the count
         * goes on: 0x153F is 5439, one after select_dialog_singlechoice_material's 0x153e = 5438.
         */
        public static final int selection_activity = 0x0000153F;

        public static final int shanyan_demo_dialog_layout = 0x00001540;

        public static final int shanyan_demo_phobackground = 0x00001541;

        public static final int sharesdk_agreement_dialog = 0x00001542;

        public static final int srl_classics_footer = 0x00001543;

        public static final int srl_classics_header = 0x00001544;

        public static final int studio_head = 0x00001545;

        public static final int studio_head_small = 0x00001546;

        public static final int support_simple_spinner_dropdown_item = 0x00001547;

        public static final int tab_main = 0x00001548;

        public static final int tab_message = 0x00001549;

        public static final int tab_order = 0x0000154A;

        public static final int tab_order_pager_title = 0x0000154B;

        public static final int tab_studio_share_dialog = 0x0000154C;

        public static final int test_action_chip = 0x0000154D;

        public static final int test_design_checkbox = 0x0000154E;

        public static final int test_reflow_chipgroup = 0x0000154F;

        public static final int test_toolbar = 0x00001550;

        public static final int test_toolbar_custom_background = 0x00001551;

        public static final int test_toolbar_elevation = 0x00001552;

        public static final int test_toolbar_surface = 0x00001553;

        public static final int text_view_with_line_height_from_appearance = 0x00001554;

        public static final int text_view_with_line_height_from_layout = 0x00001555;

        public static final int text_view_with_line_height_from_style = 0x00001556;

        public static final int text_view_with_theme_line_height = 0x00001557;

        public static final int text_view_without_line_height = 0x00001558;

        public static final int title_bar_layout = 0x00001559;

        public static final int ucrop_activity_photobox = 0x0000155A;

        public static final int ucrop_aspect_ratio = 0x0000155B;

        public static final int ucrop_controls = 0x0000155C;

        public static final int ucrop_layout_rotate_wheel = 0x0000155D;

        public static final int ucrop_layout_scale_wheel = 0x0000155E;

        public static final int ucrop_picture_gf_adapter_edit_list = 0x0000155F;

        public static final int ucrop_view = 0x00001560;

        public static final int upsdk_app_dl_progress_dialog = 0x00001561;

        public static final int upsdk_ota_update_view = 0x00001562;

        public static final int videocall_activity_online_call = 0x00001563;

        public static final int videocall_item_user_user_layout = 0x00001564;

        public static final int view_av_audiocall_grid = 0x00001565;

        public static final int view_av_audiocall_layout = 0x00001566;

        public static final int view_av_videocall_layout = 0x00001567;

        public static final int view_calling_room = 0x00001568;

        public static final int view_dialog = 0x00001569;

        public static final int view_gender_age = 0x0000156A;

        public static final int view_img_txt = 0x0000156B;

        public static final int view_key_value = 0x0000156C;

        public static final int view_order_coupon = 0x0000156D;

        public static final int view_order_fast_email = 0x0000156E;

        public static final int view_order_goods = 0x0000156F;

        public static final int view_order_info = 0x00001570;

        public static final int view_order_reciver = 0x00001571;

        public static final int view_order_self_mention = 0x00001572;

        public static final int view_order_service_info = 0x00001573;

        public static final int view_tobottom = 0x00001574;

        public static final int view_wallet = 0x00001575;

        public static final int view_wallet_double = 0x00001576;

        /**
         * view_wheel_date_picker, 0x1577 = 5495, is the last layout value. String constants begin
         * three numbers higher, at 5498.
         */
        public static final int view_wheel_date_picker = 0x00001577;
  }

  /**
   * Integer resource constants take 0x132E through 0x1347, that is 4910 through 4935: twenty-six
   * entries, one per line.
   */
  public static final class integer {
        public static final int abc_config_activityDefaultDur = 0x0000132E;

        public static final int abc_config_activityShortDur = 0x0000132F;

        public static final int animation_default_duration = 0x00001330;

        public static final int app_bar_elevation_anim_duration = 0x00001331;

        public static final int bottom_sheet_slide_duration = 0x00001332;

        public static final int cancel_button_image_alpha = 0x00001333;

        public static final int config_tooltipAnimTime = 0x00001334;

        public static final int design_snackbar_text_max_lines = 0x00001335;

        public static final int design_tab_indicator_anim_duration_ms = 0x00001336;

        public static final int hide_password_duration = 0x00001337;

        public static final int htjc_round_width = 0x00001338;

        public static final int live_heart_anim_bezier_factor = 0x00001339;

        public static final int live_heart_anim_duration = 0x0000133A;

        public static final int mtrl_badge_max_character_count = 0x0000133B;

        public static final int mtrl_btn_anim_delay_ms = 0x0000133C;

        public static final int mtrl_btn_anim_duration_ms = 0x0000133D;

        public static final int mtrl_calendar_header_orientation = 0x0000133E;

        public static final int mtrl_calendar_selection_text_lines = 0x0000133F;

        public static final int mtrl_calendar_year_selector_span = 0x00001340;

        public static final int mtrl_card_anim_delay_ms = 0x00001341;

        public static final int mtrl_card_anim_duration_ms = 0x00001342;

        public static final int mtrl_chip_anim_duration = 0x00001343;

        public static final int mtrl_tab_indicator_anim_duration_ms = 0x00001344;

        public static final int show_password_duration = 0x00001345;

        public static final int status_bar_notification_info_maxnum = 0x00001346;

        public static final int ucrop_progress_loading_anim_time = 0x00001347;
  }

  /**
   * Id constants run from 0xC65 = 3173, directly after drawable's last value 3172, up to 0xE5A =
   * 3674.
   */
  public static final class id {
        /**
         * A field named id inside the nested class id is legal Java and is read as R2.id.id. Its
         * value, 0xE5A = 3674, is the largest in the class, although it is listed first.
         */
        public static final int id = 0x00000E5A;

        /**
         * Names that begin with an uppercase letter, ALT through Translate, take the lowest
         * values, 0xC65 through 0xC73, because they sort before the lowercase names.
         */
        public static final int ALT = 0x00000C65;

        public static final int BOTTOM_END = 0x00000C66;

        public static final int BOTTOM_START = 0x00000C67;

        public static final int CTRL = 0x00000C68;

        public static final int FUNCTION = 0x00000C69;

        public static final int FixedBehind = 0x00000C6A;

        public static final int FixedFront = 0x00000C6B;

        public static final int META = 0x00000C6C;

        public static final int MatchLayout = 0x00000C6D;

        public static final int SHIFT = 0x00000C6E;

        public static final int SYM = 0x00000C6F;

        public static final int Scale = 0x00000C70;

        public static final int TOP_END = 0x00000C71;

        public static final int TOP_START = 0x00000C72;

        public static final int Translate = 0x00000C73;

        public static final int accessibility_action_clickable_span = 0x00000C74;

        /**
         * The numbered accessibility ids follow string order, not the order of their numeric
         * suffixes: _0 is 0xC75 = 3189, _1 is 3190, _10 is 3191, and _2 comes only after _19 at
         * 0xC81 = 3201.
         */
        public static final int accessibility_custom_action_0 = 0x00000C75;

        public static final int accessibility_custom_action_1 = 0x00000C76;

        public static final int accessibility_custom_action_10 = 0x00000C77;

        public static final int accessibility_custom_action_11 = 0x00000C78;

        public static final int accessibility_custom_action_12 = 0x00000C79;

        public static final int accessibility_custom_action_13 = 0x00000C7A;

        public static final int accessibility_custom_action_14 = 0x00000C7B;

        public static final int accessibility_custom_action_15 = 0x00000C7C;

        public static final int accessibility_custom_action_16 = 0x00000C7D;

        public static final int accessibility_custom_action_17 = 0x00000C7E;

        public static final int accessibility_custom_action_18 = 0x00000C7F;

        public static final int accessibility_custom_action_19 = 0x00000C80;

        public static final int accessibility_custom_action_2 = 0x00000C81;

        public static final int accessibility_custom_action_20 = 0x00000C82;

        public static final int accessibility_custom_action_21 = 0x00000C83;

        public static final int accessibility_custom_action_22 = 0x00000C84;

        public static final int accessibility_custom_action_23 = 0x00000C85;

        public static final int accessibility_custom_action_24 = 0x00000C86;

        public static final int accessibility_custom_action_25 = 0x00000C87;

        public static final int accessibility_custom_action_26 = 0x00000C88;

        public static final int accessibility_custom_action_27 = 0x00000C89;

        public static final int accessibility_custom_action_28 = 0x00000C8A;

        public static final int accessibility_custom_action_29 = 0x00000C8B;

        public static final int accessibility_custom_action_3 = 0x00000C8C;

        public static final int accessibility_custom_action_30 = 0x00000C8D;

        public static final int accessibility_custom_action_31 = 0x00000C8E;

        public static final int accessibility_custom_action_4 = 0x00000C8F;

        public static final int accessibility_custom_action_5 = 0x00000C90;

        public static final int accessibility_custom_action_6 = 0x00000C91;

        public static final int accessibility_custom_action_7 = 0x00000C92;

        public static final int accessibility_custom_action_8 = 0x00000C93;

        public static final int accessibility_custom_action_9 = 0x00000C94;

        /**
         * Lowercase ids start at action, 0xC95 = 3221, and from here each line is one more than
         * the line before.
         */
        public static final int action = 0x00000C95;

        public static final int action0 = 0x00000C96;

        public static final int actionDone = 0x00000C97;

        public static final int actionNext = 0x00000C98;

        public static final int action_bar = 0x00000C99;

        public static final int action_bar_activity_content = 0x00000C9A;

        public static final int action_bar_container = 0x00000C9B;

        public static final int action_bar_root = 0x00000C9C;

        public static final int action_bar_spinner = 0x00000C9D;

        public static final int action_bar_subtitle = 0x00000C9E;

        public static final int action_bar_title = 0x00000C9F;

        public static final int action_container = 0x00000CA0;

        public static final int action_context_bar = 0x00000CA1;

        public static final int action_divider = 0x00000CA2;

        public static final int action_image = 0x00000CA3;

        public static final int action_menu_divider = 0x00000CA4;

        public static final int action_menu_presenter = 0x00000CA5;

        public static final int action_mode_bar = 0x00000CA6;

        public static final int action_mode_bar_stub = 0x00000CA7;

        public static final int action_mode_close_button = 0x00000CA8;

        public static final int action_text = 0x00000CA9;

        public static final int actions = 0x00000CAA;

        public static final int activity_chooser_view_content = 0x00000CAB;

        public static final int add = 0x00000CAC;

        public static final int add_group_member = 0x00000CAD;

        public static final int add_wording = 0x00000CAE;

        public static final int adept_hint = 0x00000CAF;

        public static final int aiv_load = 0x00000CB0;

        public static final int alertTitle = 0x00000CB1;

        public static final int align = 0x00000CB2;

        public static final int all = 0x00000CB3;

        public static final int allsize_textview = 0x00000CB4;

        public static final int alpha = 0x00000CB5;

        public static final int always = 0x00000CB6;

        public static final int app_layout = 0x00000CB7;

        public static final int app_name_tv = 0x00000CB8;

        public static final int appsize_textview = 0x00000CB9;

        public static final int async = 0x00000CBA;

        public static final int audience_background = 0x00000CBB;

        public static final int audio_bgm_rv = 0x00000CBC;

        public static final int audio_btn_select_song = 0x00000CBD;

        public static final int audio_change_type_rv = 0x00000CBE;

        public static final int audio_content_ll = 0x00000CBF;

        public static final int audio_main_bgm = 0x00000CC0;

        public static final int audio_main_ll = 0x00000CC1;

        public static final int audio_play_iv = 0x00000CC2;

        public static final int audio_reverb_type_rv = 0x00000CC3;

        public static final int audio_time_tv = 0x00000CC4;

        public static final int audio_unread = 0x00000CC5;

        public static final int auther_im = 0x00000CC6;

        public static final int auto = 0x00000CC7;

        public static final int auto_layout = 0x00000CC8;

        public static final int automatic = 0x00000CC9;

        public static final int avatar = 0x00000CCA;

        public static final int back = 0x00000CCB;

        public static final int banner = 0x00000CCC;

        public static final int bannerContainer = 0x00000CCD;

        public static final int bannerDefaultImage = 0x00000CCE;

        public static final int bannerTitle = 0x00000CCF;

        public static final int bannerViewPager = 0x00000CD0;

        public static final int bar = 0x00000CD1;

        public static final int barrage_area = 0x00000CD2;

        public static final int barrage_btn = 0x00000CD3;

        public static final int barrier = 0x00000CD4;

        public static final int barrier1 = 0x00000CD5;

        public static final int barrier_order_num = 0x00000CD6;

        public static final int baseline = 0x00000CD7;

        public static final int beauty_horizontal_picker_second = 0x00000CD8;

        public static final int beauty_horizontal_picker_view_first = 0x00000CD9;

        public static final int beauty_iv_icon = 0x00000CDA;

        public static final int beauty_iv_progress_img = 0x00000CDB;

        public static final int beauty_ll_progress = 0x00000CDC;

        public static final int beauty_rl_item = 0x00000CDD;

        public static final int beauty_rl_seek_bar = 0x00000CDE;

        public static final int beauty_rl_title = 0x00000CDF;

        public static final int beauty_seek_bar_third = 0x00000CE0;

        public static final int beauty_tv_close = 0x00000CE1;

        public static final int beauty_tv_msg = 0x00000CE2;

        public static final int beauty_tv_seek_bar_hint = 0x00000CE3;

        public static final int beauty_tv_seek_bar_value = 0x00000CE4;

        public static final int beauty_tv_title = 0x00000CE5;

        public static final int beginning = 0x00000CE6;

        public static final int bezierBannerView = 0x00000CE7;

        public static final int bgaqrcode_camera_preview = 0x00000CE8;

        public static final int blackList = 0x00000CE9;

        public static final int blocking = 0x00000CEA;

        public static final int bottom = 0x00000CEB;

        public static final int bottomLine = 0x00000CEC;

        public static final int bottom_line = 0x00000CED;

        /**
         * The btn entries run from btn (0xCEE = 3310) to btn_withdraw (0xD49 = 3401) in
         * alphabetical order.
         */
        public static final int btn = 0x00000CEE;

        public static final int btn1 = 0x00000CEF;

        public static final int btn2 = 0x00000CF0;

        public static final int btn3 = 0x00000CF1;

        public static final int btn4 = 0x00000CF2;

        public static final int btnCancel = 0x00000CF3;

        public static final int btnChat = 0x00000CF4;

        public static final int btnCheck = 0x00000CF5;

        public static final int btnDel = 0x00000CF6;

        public static final int btnOk = 0x00000CF7;

        public static final int btnSubmit = 0x00000CF8;

        public static final int btnSwitch = 0x00000CF9;

        public static final int btnVideo = 0x00000CFA;

        public static final int btn_accept = 0x00000CFB;

        public static final int btn_add = 0x00000CFC;

        public static final int btn_add2 = 0x00000CFD;

        public static final int btn_aduiocall = 0x00000CFE;

        public static final int btn_again = 0x00000CFF;

        public static final int btn_agree = 0x00000D00;

        public static final int btn_agree_refund = 0x00000D01;

        public static final int btn_anchor_cancel = 0x00000D02;

        public static final int btn_anchor_follow = 0x00000D03;

        public static final int btn_apply = 0x00000D04;

        public static final int btn_at = 0x00000D05;

        public static final int btn_av_call = 0x00000D06;

        public static final int btn_beauty = 0x00000D07;

        public static final int btn_bottom_stop_pk = 0x00000D08;

        public static final int btn_call = 0x00000D09;

        public static final int btn_call_phone = 0x00000D0A;

        public static final int btn_cancel = 0x00000D0B;

        public static final int btn_cancel_order = 0x00000D0C;

        public static final int btn_cancel_refund = 0x00000D0D;

        public static final int btn_change_address = 0x00000D0E;

        public static final int btn_change_call_time = 0x00000D0F;

        public static final int btn_charge = 0x00000D10;

        public static final int btn_check_update = 0x00000D11;

        public static final int btn_clear = 0x00000D12;

        public static final int btn_close = 0x00000D13;

        public static final int btn_close_before_live = 0x00000D14;

        public static final int btn_comfirm = 0x00000D15;

        public static final int btn_comfirm_ship = 0x00000D16;

        public static final int btn_commit = 0x00000D17;

        public static final int btn_complete = 0x00000D18;

        public static final int btn_confirm_order = 0x00000D19;

        public static final int btn_confirm_ship = 0x00000D1A;

        public static final int btn_contact_customservice = 0x00000D1B;

        public static final int btn_contact_user = 0x00000D1C;

        public static final int btn_del_order = 0x00000D1D;

        public static final int btn_identity = 0x00000D1E;

        public static final int btn_invite = 0x00000D1F;

        public static final int btn_invite_anchor = 0x00000D20;

        public static final int btn_jump_test = 0x00000D21;

        public static final int btn_kick_out = 0x00000D22;

        public static final int btn_know = 0x00000D23;

        public static final int btn_liveness = 0x00000D24;

        public static final int btn_login = 0x00000D25;

        public static final int btn_logout = 0x00000D26;

        public static final int btn_look_info = 0x00000D27;

        public static final int btn_me_edit = 0x00000D28;

        public static final int btn_navbar_setting = 0x00000D29;

        public static final int btn_neg = 0x00000D2A;

        public static final int btn_negative = 0x00000D2B;

        public static final int btn_new = 0x00000D2C;

        public static final int btn_next = 0x00000D2D;

        public static final int btn_ok = 0x00000D2E;

        public static final int btn_pos = 0x00000D2F;

        public static final int btn_positive = 0x00000D30;

        public static final int btn_recommend = 0x00000D31;

        public static final int btn_redbag_invite = 0x00000D32;

        public static final int btn_refuse = 0x00000D33;

        public static final int btn_register = 0x00000D34;

        public static final int btn_reject = 0x00000D35;

        public static final int btn_remark = 0x00000D36;

        public static final int btn_return = 0x00000D37;

        public static final int btn_save = 0x00000D38;

        public static final int btn_scheme = 0x00000D39;

        public static final int btn_send = 0x00000D3A;

        public static final int btn_service_regist = 0x00000D3B;

        public static final int btn_share = 0x00000D3C;

        public static final int btn_share_member = 0x00000D3D;

        public static final int btn_start_room = 0x00000D3E;

        public static final int btn_studio_recommend = 0x00000D3F;

        public static final int btn_switch = 0x00000D40;

        public static final int btn_switch_cam = 0x00000D41;

        public static final int btn_to_chatroom = 0x00000D42;

        public static final int btn_turn_down = 0x00000D43;

        public static final int btn_unagree = 0x00000D44;

        public static final int btn_unbind = 0x00000D45;

        public static final int btn_upcoming = 0x00000D46;

        public static final int btn_update = 0x00000D47;

        public static final int btn_videocall = 0x00000D48;

        public static final int btn_withdraw = 0x00000D49;

        public static final int buttonPanel = 0x00000D4A;

        public static final int callingroom = 0x00000D4B;

        public static final int cameraView = 0x00000D4C;

        public static final int cancel = 0x00000D4D;

        public static final int cancel_action = 0x00000D4E;

        public static final int cancel_bg = 0x00000D4F;

        public static final int cancel_button = 0x00000D50;

        public static final int cancel_imageview = 0x00000D51;

        public static final int capture_layout = 0x00000D52;

        public static final int card_avatar = 0x00000D53;

        public static final int card_taxpayer = 0x00000D54;

        public static final int card_withdraw = 0x00000D55;

        public static final int card_withdraw_way = 0x00000D56;

        /**
         * Two-letter prefixes such as cb_, cd_, civ_ and cl_ are just part of each field name; the
         * values keep rising from 0xD57 onward.
         */
        public static final int cb_contact = 0x00000D57;

        public static final int cb_lunar = 0x00000D58;

        public static final int cb_original = 0x00000D59;

        public static final int cd_addtask = 0x00000D5A;

        public static final int center = 0x00000D5B;

        public static final int center_crop = 0x00000D5C;

        public static final int center_horizontal = 0x00000D5D;

        public static final int center_inside = 0x00000D5E;

        public static final int center_vertical = 0x00000D5F;

        public static final int chains = 0x00000D60;

        public static final int chart_face_gv = 0x00000D61;

        public static final int chat_group_apply_layout = 0x00000D62;

        public static final int chat_input_container = 0x00000D63;

        public static final int chat_input_layout = 0x00000D64;

        public static final int chat_message_input = 0x00000D65;

        public static final int chat_message_layout = 0x00000D66;

        public static final int chat_more_choose_layout = 0x00000D67;

        public static final int chat_notice_layout = 0x00000D68;

        public static final int chat_time_tv = 0x00000D69;

        public static final int chat_tips_tv = 0x00000D6A;

        public static final int chat_title_bar = 0x00000D6B;

        public static final int chat_to_top = 0x00000D6C;

        public static final int chat_to_top_switch = 0x00000D6D;

        public static final int chat_voice_input = 0x00000D6E;

        public static final int check = 0x00000D6F;

        public static final int checkbox = 0x00000D70;

        public static final int checked = 0x00000D71;

        public static final int chip = 0x00000D72;

        public static final int chip_group = 0x00000D73;

        public static final int chronometer = 0x00000D74;

        public static final int circle = 0x00000D75;

        public static final int circleIndicator = 0x00000D76;

        public static final int civ_av_type = 0x00000D77;

        public static final int civ_avatar = 0x00000D78;

        public static final int civ_head = 0x00000D79;

        public static final int civ_head_default = 0x00000D7A;

        public static final int civ_patient = 0x00000D7B;

        public static final int cl_body = 0x00000D7C;

        public static final int cl_button_panel = 0x00000D7D;

        public static final int cl_float_window = 0x00000D7E;

        public static final int cl_link_mic_container = 0x00000D7F;

        public static final int cl_pk_select = 0x00000D80;

        public static final int cl_root = 0x00000D81;

        public static final int cl_video_manager = 0x00000D82;

        public static final int clamp = 0x00000D83;

        public static final int clear_text = 0x00000D84;

        public static final int clip_horizontal = 0x00000D85;

        public static final int clip_vertical = 0x00000D86;

        public static final int col_tool_layout = 0x00000D87;

        public static final int collapseActionView = 0x00000D88;

        public static final int column = 0x00000D89;

        public static final int column_reverse = 0x00000D8A;

        public static final int compatible = 0x00000D8B;

        public static final int confirm_btn = 0x00000D8C;

        public static final int confirm_button = 0x00000D8D;

        public static final int contact_check_box = 0x00000D8E;

        public static final int contact_indexBar = 0x00000D8F;

        public static final int contact_listview = 0x00000D90;

        public static final int contact_loading_bar = 0x00000D91;

        public static final int contact_member_list = 0x00000D92;

        public static final int contact_titlebar = 0x00000D93;

        public static final int contact_tvSideBarHint = 0x00000D94;

        public static final int container = 0x00000D95;

        public static final int content = 0x00000D96;

        public static final int contentPanel = 0x00000D97;

        public static final int contentText = 0x00000D98;

        public static final int content_container = 0x00000D99;

        public static final int content_image_iv = 0x00000D9A;

        public static final int content_layout = 0x00000D9B;

        public static final int content_list_rg = 0x00000D9C;

        public static final int content_textview = 0x00000D9D;

        public static final int controls_shadow = 0x00000D9E;

        public static final int controls_wrapper = 0x00000D9F;

        public static final int conversation_at_msg = 0x00000DA0;

        public static final int conversation_icon = 0x00000DA1;

        public static final int conversation_last_msg = 0x00000DA2;

        public static final int conversation_list = 0x00000DA3;

        public static final int conversation_time = 0x00000DA4;

        public static final int conversation_title = 0x00000DA5;

        public static final int conversation_unread = 0x00000DA6;

        public static final int coordinator = 0x00000DA7;

        public static final int countdown_timer_view = 0x00000DA8;

        public static final int cpb_update = 0x00000DA9;

        public static final int custom = 0x00000DAA;

        public static final int customPanel = 0x00000DAB;

        public static final int cut = 0x00000DAC;

        public static final int cv_global = 0x00000DAD;

        public static final int date_picker_actions = 0x00000DAE;

        public static final int day = 0x00000DAF;

        public static final int decor_content_parent = 0x00000DB0;

        public static final int default_activity_button = 0x00000DB1;

        public static final int design_bottom_sheet = 0x00000DB2;

        public static final int design_menu_item_action_area = 0x00000DB3;

        public static final int design_menu_item_action_area_stub = 0x00000DB4;

        public static final int design_menu_item_text = 0x00000DB5;

        public static final int design_navigation_view = 0x00000DB6;

        public static final int dialog_button = 0x00000DB7;

        public static final int dialog_cancel_btn = 0x00000DB8;

        public static final int dialog_content = 0x00000DB9;

        public static final int dialog_editor = 0x00000DBA;

        public static final int dialog_sure_btn = 0x00000DBB;

        public static final int dialog_title = 0x00000DBC;

        public static final int dimensions = 0x00000DBD;

        public static final int direct = 0x00000DBE;

        public static final int disableHome = 0x00000DBF;

        public static final int divider = 0x00000DC0;

        public static final int dots_container = 0x00000DC1;

        public static final int download_info_progress = 0x00000DC2;

        public static final int dropdown_menu = 0x00000DC3;

        public static final int ed_group_name = 0x00000DC4;

        public static final int ed_listview = 0x00000DC5;

        public static final int edit_content_et = 0x00000DC6;

        public static final int edit_query = 0x00000DC7;

        public static final int edit_title_bar = 0x00000DC8;

        public static final int elv_group = 0x00000DC9;

        public static final int enable_service_text = 0x00000DCA;

        public static final int end = 0x00000DCB;

        public static final int end_padder = 0x00000DCC;

        public static final int enterAlways = 0x00000DCD;

        public static final int enterAlwaysCollapsed = 0x00000DCE;

        public static final int et_address_detail = 0x00000DCF;

        public static final int et_adept = 0x00000DD0;

        public static final int et_call_use = 0x00000DD1;

        public static final int et_checkcode = 0x00000DD2;

        public static final int et_code = 0x00000DD3;

        public static final int et_idea_desc = 0x00000DD4;

        public static final int et_input = 0x00000DD5;

        public static final int et_input_message = 0x00000DD6;

        public static final int et_introductory = 0x00000DD7;

        public static final int et_live_room_name = 0x00000DD8;

        public static final int et_logistics_num = 0x00000DD9;

        public static final int et_password = 0x00000DDA;

        public static final int et_password_again = 0x00000DDB;

        public static final int et_path = 0x00000DDC;

        public static final int et_phone = 0x00000DDD;

        public static final int et_result_code = 0x00000DDE;

        public static final int et_search = 0x00000DDF;

        public static final int exactly = 0x00000DE0;

        public static final int exitUntilCollapsed = 0x00000DE1;

        public static final int expand_activities_button = 0x00000DE2;

        public static final int expand_area = 0x00000DE3;

        public static final int expanded_menu = 0x00000DE4;

        public static final int face_btn = 0x00000DE5;

        public static final int face_dot = 0x00000DE6;

        public static final int face_first_set = 0x00000DE7;

        public static final int face_group_tab_icon = 0x00000DE8;

        public static final int face_image = 0x00000DE9;

        public static final int face_indicator = 0x00000DEA;

        public static final int face_viewPager = 0x00000DEB;

        public static final int face_view_group = 0x00000DEC;

        public static final int fade = 0x00000DED;

        public static final int file_icon_iv = 0x00000DEE;

        public static final int file_name_tv = 0x00000DEF;

        public static final int file_size_tv = 0x00000DF0;

        public static final int file_status_tv = 0x00000DF1;

        public static final int fill = 0x00000DF2;

        public static final int fillCenter = 0x00000DF3;

        public static final int fillEnd = 0x00000DF4;

        public static final int fillStart = 0x00000DF5;

        public static final int fill_horizontal = 0x00000DF6;

        public static final int fill_vertical = 0x00000DF7;

        public static final int filled = 0x00000DF8;

        public static final int filter_chip = 0x00000DF9;

        public static final int first_image = 0x00000DFA;

        public static final int fitCenter = 0x00000DFB;

        public static final int fitEnd = 0x00000DFC;

        public static final int fitStart = 0x00000DFD;

        public static final int fitToContents = 0x00000DFE;

        public static final int fit_center = 0x00000DFF;

        public static final int fit_end = 0x00000E00;

        public static final int fit_start = 0x00000E01;

        public static final int fit_xy = 0x00000E02;

        public static final int fixed = 0x00000E03;

        public static final int fl_body = 0x00000E04;

        public static final int fl_no_video = 0x00000E05;

        public static final int fl_right_custom = 0x00000E06;

        public static final int fl_rocket = 0x00000E07;

        public static final int fl_shade = 0x00000E08;

        public static final int flex_end = 0x00000E09;

        public static final int flex_start = 0x00000E0A;

        public static final int flipper = 0x00000E0B;

        public static final int flow_name = 0x00000E0C;

        public static final int flow_studio_name = 0x00000E0D;

        public static final int folder_list = 0x00000E0E;

        public static final int forever = 0x00000E0F;

        public static final int fouce_view = 0x00000E10;

        public static final int fragment_container_view_tag = 0x00000E11;

        public static final int frame = 0x00000E12;

        public static final int friend_profile = 0x00000E13;

        public static final int friend_titlebar = 0x00000E14;

        public static final int front = 0x00000E15;

        /**
         * gav_gender, 0xE16 = 3606, is the last line of this class. Its value is still lower than
         * the id field at the top (3674).
         */
        public static final int gav_gender = 0x00000E16;
  }

  /**
   * Dimension constants are tab-indented and written in decimal, from 1661 to 1747.
   */
  public static final class dimen {
		/**
		 * The capitalised Wheel entries get the first four values, 1661 through 1664, ahead of the
		 * abc_ names.
		 */
		public static final int WheelIndicatorSize = 1661;
		public static final int WheelItemSpace = 1662;
		public static final int WheelItemTextSize = 1663;
		public static final int WheelMargins = 1664;
		/**
		 * The abc_ dimension entries take 1665 through 1742, one per line.
		 */
		public static final int abc_action_bar_content_inset_material = 1665;
		public static final int abc_action_bar_content_inset_with_nav = 1666;
		public static final int abc_action_bar_default_height_material = 1667;
		public static final int abc_action_bar_default_padding_end_material = 1668;
		public static final int abc_action_bar_default_padding_start_material = 1669;
		public static final int abc_action_bar_elevation_material = 1670;
		public static final int abc_action_bar_icon_vertical_padding_material = 1671;
		public static final int abc_action_bar_overflow_padding_end_material = 1672;
		public static final int abc_action_bar_overflow_padding_start_material = 1673;
		public static final int abc_action_bar_stacked_max_height = 1674;
		public static final int abc_action_bar_stacked_tab_max_width = 1675;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 1676;
		public static final int abc_action_bar_subtitle_top_margin_material = 1677;
		public static final int abc_action_button_min_height_material = 1678;
		public static final int abc_action_button_min_width_material = 1679;
		public static final int abc_action_button_min_width_overflow_material = 1680;
		public static final int abc_alert_dialog_button_bar_height = 1681;
		public static final int abc_alert_dialog_button_dimen = 1682;
		public static final int abc_button_inset_horizontal_material = 1683;
		public static final int abc_button_inset_vertical_material = 1684;
		public static final int abc_button_padding_horizontal_material = 1685;
		public static final int abc_button_padding_vertical_material = 1686;
		public static final int abc_cascading_menus_min_smallest_width = 1687;
		public static final int abc_config_prefDialogWidth = 1688;
		public static final int abc_control_corner_material = 1689;
		public static final int abc_control_inset_material = 1690;
		public static final int abc_control_padding_material = 1691;
		public static final int abc_dialog_corner_radius_material = 1692;
		public static final int abc_dialog_fixed_height_major = 1693;
		public static final int abc_dialog_fixed_height_minor = 1694;
		public static final int abc_dialog_fixed_width_major = 1695;
		public static final int abc_dialog_fixed_width_minor = 1696;
		public static final int abc_dialog_list_padding_bottom_no_buttons = 1697;
		public static final int abc_dialog_list_padding_top_no_title = 1698;
		public static final int abc_dialog_min_width_major = 1699;
		public static final int abc_dialog_min_width_minor = 1700;
		public static final int abc_dialog_padding_material = 1701;
		public static final int abc_dialog_padding_top_material = 1702;
		public static final int abc_dialog_title_divider_material = 1703;
		public static final int abc_disabled_alpha_material_dark = 1704;
		public static final int abc_disabled_alpha_material_light = 1705;
		public static final int abc_dropdownitem_icon_width = 1706;
		public static final int abc_dropdownitem_text_padding_left = 1707;
		public static final int abc_dropdownitem_text_padding_right = 1708;
		public static final int abc_edit_text_inset_bottom_material = 1709;
		public static final int abc_edit_text_inset_horizontal_material = 1710;
		public static final int abc_edit_text_inset_top_material = 1711;
		public static final int abc_floating_window_z = 1712;
		public static final int abc_list_item_height_large_material = 1713;
		public static final int abc_list_item_height_material = 1714;
		public static final int abc_list_item_height_small_material = 1715;
		public static final int abc_list_item_padding_horizontal_material = 1716;
		public static final int abc_panel_menu_list_width = 1717;
		public static final int abc_progress_bar_height_material = 1718;
		public static final int abc_search_view_preferred_height = 1719;
		public static final int abc_search_view_preferred_width = 1720;
		public static final int abc_seekbar_track_background_height_material = 1721;
		public static final int abc_seekbar_track_progress_height_material = 1722;
		public static final int abc_select_dialog_padding_start_material = 1723;
		public static final int abc_switch_padding = 1724;
		public static final int abc_text_size_body_1_material = 1725;
		public static final int abc_text_size_body_2_material = 1726;
		public static final int abc_text_size_button_material = 1727;
		public static final int abc_text_size_caption_material = 1728;
		public static final int abc_text_size_display_1_material = 1729;
		public static final int abc_text_size_display_2_material = 1730;
		public static final int abc_text_size_display_3_material = 1731;
		public static final int abc_text_size_display_4_material = 1732;
		public static final int abc_text_size_headline_material = 1733;
		public static final int abc_text_size_large_material = 1734;
		public static final int abc_text_size_medium_material = 1735;
		public static final int abc_text_size_menu_header_material = 1736;
		public static final int abc_text_size_menu_material = 1737;
		public static final int abc_text_size_small_material = 1738;
		public static final int abc_text_size_subhead_material = 1739;
		public static final int abc_text_size_subtitle_material_toolbar = 1740;
		public static final int abc_text_size_title_material = 1741;
		public static final int abc_text_size_title_material_toolbar = 1742;
		/**
		 * The abs_title_ entries, 1743 through 1747, end the dimen class.
		 */
		public static final int abs_title_height = 1743;
		public static final int abs_title_icon = 1744;
		public static final int abs_title_margin_left = 1745;
		public static final int abs_title_margin_left2 = 1746;
		public static final int abs_title_margin_right = 1747;
  }

  /**
   * Drawable constants run from 2833 to 3172. The top of this range sits just below the first id
   * value, 3173.
   */
  public static final class drawable {
        public static final int img_label_choose_halfalp = 2833;
        public static final int img_label_doctor_recommend = 2834;
        public static final int img_label_service_greenservice_left = 2835;
        public static final int img_label_service_greenservice_right = 2836;
        public static final int img_label_service_greenservice_small = 2837;
        public static final int img_label_store_product_hot = 2838;
        public static final int img_label_store_product_new = 2839;
        public static final int img_label_store_product_recommend = 2840;
        public static final int img_label_store_product_sale = 2841;
        public static final int img_login_dx10000 = 2842;
        public static final int img_login_lt10010 = 2843;
        public static final int img_login_update = 2844;
        public static final int img_login_yd10086 = 2845;
        public static final int img_me_shape1_android = 2846;
        public static final int img_me_wallet_shadowbg = 2847;
        public static final int img_msg_headimg_team = 2848;
        public static final int img_prompt_choice_bg = 2849;
        public static final int img_prompt_choice_hand = 2850;
        public static final int img_shadow = 2851;
        public static final int img_studio_300_telser = 2852;
        public static final int img_studio_300_videoser = 2853;
        /**
         * The indicator_ drawables take 2854 through 2857.
         */
        public static final int indicator_point_nomal = 2854;
        public static final int indicator_point_select = 2855;
        public static final int indicator_selected = 2856;
        public static final int indicator_unselected = 2857;
        public static final int jiaotongyinhang = 2858;
        public static final int lab_service_studio32px = 2859;
        public static final int lab_service_studio60px = 2860;
        public static final int label_studio_speaker = 2861;
        public static final int line_split = 2862;
        /**
         * The live_ drawables run from 2863 to 2931. The numbered heart entries occupy 2904
         * through 2912, in suffix order 0 to 8.
         */
        public static final int live_action_sheet_bottom_normal = 2863;
        public static final int live_action_sheet_bottom_pressed = 2864;
        public static final int live_action_sheet_bottom_selector = 2865;
        public static final int live_action_sheet_middle_normal = 2866;
        public static final int live_action_sheet_middle_pressed = 2867;
        public static final int live_action_sheet_middle_selector = 2868;
        public static final int live_action_sheet_single_normal = 2869;
        public static final int live_action_sheet_single_pressed = 2870;
        public static final int live_action_sheet_single_selector = 2871;
        public static final int live_action_sheet_top_normal = 2872;
        public static final int live_action_sheet_top_pressed = 2873;
        public static final int live_action_sheet_top_selector = 2874;
        public static final int live_barrage = 2875;
        public static final int live_barrage_slider_off = 2876;
        public static final int live_barrage_slider_on = 2877;
        public static final int live_bg_bottom_link_btn = 2878;
        public static final int live_bg_button_common = 2879;
        public static final int live_bg_cover = 2880;
        public static final int live_bg_preview_beauty_btn_border = 2881;
        public static final int live_bg_preview_edittext = 2882;
        public static final int live_bg_preview_rb_quality = 2883;
        public static final int live_bg_preview_start_btn_border = 2884;
        public static final int live_bg_round_layout = 2885;
        public static final int live_bottom_bar_like = 2886;
        public static final int live_bottom_toolbar_btn_bg = 2887;
        public static final int live_btn_close = 2888;
        public static final int live_chat_level_1 = 2889;
        public static final int live_chat_level_2 = 2890;
        public static final int live_chat_level_3 = 2891;
        public static final int live_chat_message_bg = 2892;
        public static final int live_default_head_img = 2893;
        public static final int live_gift_bg_panel = 2894;
        public static final int live_gift_btn_icon = 2895;
        public static final int live_gift_bullet_bg = 2896;
        public static final int live_gift_dot_normal = 2897;
        public static final int live_gift_dot_selected = 2898;
        public static final int live_gift_dots = 2899;
        public static final int live_gift_select_chose = 2900;
        public static final int live_gift_shape_normal = 2901;
        public static final int live_gift_shape_press = 2902;
        public static final int live_gift_shape_tran = 2903;
        public static final int live_heart0 = 2904;
        public static final int live_heart1 = 2905;
        public static final int live_heart2 = 2906;
        public static final int live_heart3 = 2907;
        public static final int live_heart4 = 2908;
        public static final int live_heart5 = 2909;
        public static final int live_heart6 = 2910;
        public static final int live_heart7 = 2911;
        public static final int live_heart8 = 2912;
        public static final int live_ic_avatar = 2913;
        public static final int live_ic_beauty = 2914;
        public static final int live_ic_close = 2915;
        public static final int live_ic_liked = 2916;
        public static final int live_ic_music = 2917;
        public static final int live_ic_switch_camera_on = 2918;
        public static final int live_icon_like_png = 2919;
        public static final int live_icon_pk_layer = 2920;
        public static final int live_linkmic_off = 2921;
        public static final int live_linkmic_on = 2922;
        public static final int live_pk_start = 2923;
        public static final int live_report_btn_bg = 2924;
        public static final int live_shape_red_dot = 2925;
        public static final int live_subscribe_anchor_btn_bg = 2926;
        public static final int live_top_anchor_info_bg = 2927;
        public static final int live_top_audience_count_bg = 2928;
        public static final int live_top_experience_bg = 2929;
        public static final int live_top_item_experience_bg = 2930;
        public static final int live_voice_room_bg_main_gradient = 2931;
        public static final int loading = 2932;
        public static final int message_send_border = 2933;
        public static final int message_send_fail = 2934;
        public static final int mobcommon_authorize_bottom_left_round_btn = 2935;
        public static final int mobcommon_authorize_bottom_right_round_btn = 2936;
        public static final int mobcommon_authorize_dialog_bg = 2937;
        public static final int mobpush_ic_notification_close = 2938;
        public static final int msg_editor_border = 2939;
        public static final int mtrl_dialog_background = 2940;
        public static final int mtrl_dropdown_arrow = 2941;
        public static final int mtrl_ic_arrow_drop_down = 2942;
        public static final int mtrl_ic_arrow_drop_up = 2943;
        public static final int mtrl_ic_cancel = 2944;
        public static final int mtrl_ic_error = 2945;
        public static final int mtrl_popupmenu_background = 2946;
        public static final int mtrl_popupmenu_background_dark = 2947;
        public static final int mtrl_tabs_default_indicator = 2948;
        public static final int my_cursor = 2949;
        public static final int navigation_empty_icon = 2950;
        public static final int no_banner = 2951;
        public static final int notification_action_background = 2952;
        public static final int notification_bg = 2953;
        public static final int notification_bg_low = 2954;
        public static final int notification_bg_low_normal = 2955;
        public static final int notification_bg_low_pressed = 2956;
        public static final int notification_bg_normal = 2957;
        public static final int notification_bg_normal_pressed = 2958;
        public static final int notification_icon_background = 2959;
        public static final int notification_template_icon_bg = 2960;
        public static final int notification_template_icon_low_bg = 2961;
        public static final int notification_tile_bg = 2962;
        public static final int notify_panel_notification_icon_bg = 2963;
        public static final int oppo_ad_bg = 2964;
        public static final int pgs_bar_bg = 2965;
        public static final int pic_load_fail = 2966;
        /**
         * The picture_ drawables span 2967 through 3040 in line order.
         */
        public static final int picture_album_bg = 2967;
        public static final int picture_anim_progress = 2968;
        public static final int picture_audio_placeholder = 2969;
        public static final int picture_btn_bottom_selector = 2970;
        public static final int picture_btn_left_bottom_selector = 2971;
        public static final int picture_btn_left_false = 2972;
        public static final int picture_btn_left_true = 2973;
        public static final int picture_btn_music_shape = 2974;
        public static final int picture_btn_right_bottom_selector = 2975;
        public static final int picture_btn_right_false = 2976;
        public static final int picture_btn_right_true = 2977;
        public static final int picture_check_green = 2978;
        public static final int picture_checkbox_num_selector = 2979;
        public static final int picture_checkbox_selector = 2980;
        public static final int picture_dialog_custom_bg = 2981;
        public static final int picture_dialog_shadow = 2982;
        public static final int picture_gif_tag = 2983;
        public static final int picture_ic_camera = 2984;
        public static final int picture_ic_flash_auto = 2985;
        public static final int picture_ic_flash_off = 2986;
        public static final int picture_ic_flash_on = 2987;
        public static final int picture_icon_arrow_down = 2988;
        public static final int picture_icon_arrow_up = 2989;
        public static final int picture_icon_audio = 2990;
        public static final int picture_icon_audio_bg = 2991;
        public static final int picture_icon_back = 2992;
        public static final int picture_icon_back_arrow = 2993;
        public static final int picture_icon_black_delete = 2994;
        public static final int picture_icon_blue_org_normal = 2995;
        public static final int picture_icon_camera = 2996;
        public static final int picture_icon_checked = 2997;
        public static final int picture_icon_close = 2998;
        public static final int picture_icon_data_error = 2999;
        public static final int picture_icon_def = 3000;
        public static final int picture_icon_delete = 3001;
        public static final int picture_icon_grey_org_normal = 3002;
        public static final int picture_icon_no_data = 3003;
        public static final int picture_icon_orange_arrow_down = 3004;
        public static final int picture_icon_orange_arrow_up = 3005;
        public static final int picture_icon_org_normal = 3006;
        public static final int picture_icon_org_selected = 3007;
        public static final int picture_icon_placeholder = 3008;
        public static final int picture_icon_progress = 3009;
        public static final int picture_icon_sel = 3010;
        public static final int picture_icon_shadow_bg = 3011;
        public static final int picture_icon_video = 3012;
        public static final int picture_icon_video_play = 3013;
        public static final int picture_icon_wechat_check = 3014;
        public static final int picture_icon_wechat_down = 3015;
        public static final int picture_icon_wechat_up = 3016;
        public static final int picture_image_placeholder = 3017;
        public static final int picture_item_select_bg = 3018;
        public static final int picture_layer_progress = 3019;
        public static final int picture_num_oval = 3020;
        public static final int picture_num_oval_blue = 3021;
        public static final int picture_num_oval_blue_def = 3022;
        public static final int picture_orange_oval = 3023;
        public static final int picture_original_blue_checkbox = 3024;
        public static final int picture_original_checkbox = 3025;
        public static final int picture_original_wechat_checkbox = 3026;
        public static final int picture_original_wechat_normal = 3027;
        public static final int picture_original_wechat_selected = 3028;
        public static final int picture_preview_gallery_border_bg = 3029;
        public static final int picture_sb_thumb = 3030;
        public static final int picture_seek_bar_thumb_normal = 3031;
        public static final int picture_seek_bar_thumb_pressed = 3032;
        public static final int picture_send_button_bg = 3033;
        public static final int picture_send_button_default_bg = 3034;
        public static final int picture_view_normal = 3035;
        public static final int picture_view_press = 3036;
        public static final int picture_wechat_num_oval_normal = 3037;
        public static final int picture_wechat_num_oval_selected = 3038;
        public static final int picture_wechat_num_selector = 3039;
        public static final int picture_wechat_select_cb = 3040;
        public static final int pinganyinhang = 3041;
        public static final int point_circle_red = 3042;
        public static final int point_red = 3043;
        public static final int popu_dialog_bg = 3044;
        public static final int push_pure_close = 3045;
        public static final int recording_volume = 3046;
        public static final int retry_btn_default = 3047;
        public static final int retry_btn_press = 3048;
        public static final int retry_btn_selector = 3049;
        public static final int selector_face_text = 3050;
        public static final int selector_pickerview_btn = 3051;
        public static final int shanghaipudongfazhanyinhang = 3052;
        public static final int shanghaiyinhang = 3053;
        public static final int shanyan_demo_auth_no_bg = 3054;
        public static final int shanyan_demo_loading = 3055;
        public static final int shanyan_demo_loading_bg = 3056;
        public static final int shanyan_demo_return_left_bg = 3057;
        public static final int shape_main_bg = 3058;
        public static final int shape_pgsb = 3059;
        public static final int shape_side_bar_bg = 3060;
        public static final int shengjingyinhang = 3061;
        public static final int shenzhenfazhanyinhang = 3062;
        public static final int slt_avcall_dialing = 3063;
        public static final int slt_avcall_handsfree = 3064;
        public static final int slt_avcall_hangup = 3065;
        public static final int slt_avcall_mute = 3066;
        public static final int slt_avcall_switch_camera = 3067;
        public static final int slt_icon_chat_reply = 3068;
        public static final int slt_img_falsh = 3069;
        public static final int ssdk_auth_title_back = 3070;
        public static final int ssdk_back_arr = 3071;
        public static final int ssdk_checkboxed = 3072;
        public static final int ssdk_country_back_arrow = 3073;
        public static final int ssdk_country_cl_divider = 3074;
        public static final int ssdk_country_clear_search = 3075;
        public static final int ssdk_country_search_icon = 3076;
        public static final int ssdk_country_sharesdk_icon = 3077;
        public static final int ssdk_exception_icon = 3078;
        public static final int ssdk_identify_icon = 3079;
        public static final int ssdk_input_bg_focus = 3080;
        public static final int ssdk_left_back = 3081;
        public static final int ssdk_load_dot_white = 3082;
        public static final int ssdk_loading = 3083;
        public static final int ssdk_logo = 3084;
        public static final int ssdk_mobile_logo = 3085;
        public static final int ssdk_title_div = 3086;
        public static final int ssdk_weibo_common_shadow_top = 3087;
        public static final int ssdk_weibo_empty_failed = 3088;
        public static final int stat_sys_third_app_notify = 3089;
        public static final int switch_thumb = 3090;
        public static final int switch_thumb_blue = 3091;
        public static final int switch_thumb_gray = 3092;
        public static final int switch_track = 3093;
        public static final int switch_track_blue = 3094;
        public static final int switch_track_gray = 3095;
        public static final int tab_color_chat_text = 3096;
        public static final int tab_color_disturb = 3097;
        public static final int tab_color_message_text = 3098;
        public static final int tab_color_text = 3099;
        public static final int tab_contact = 3100;
        public static final int tab_cursor_color = 3101;
        public static final int tab_disturb = 3102;
        public static final int tab_me = 3103;
        public static final int tab_message = 3104;
        public static final int tab_phone_namecard = 3105;
        public static final int tab_studio = 3106;
        public static final int tab_wechat_namecard = 3107;
        public static final int test_custom_background = 3108;
        public static final int text_border = 3109;
        public static final int title_bar_back = 3110;
        public static final int tooltip_frame_dark = 3111;
        public static final int tooltip_frame_light = 3112;
        public static final int trans_bg = 3113;
        /**
         * The ucrop_ drawables take 3114 through 3134, and umcsdk_ follows at 3135 through 3146.
         */
        public static final int ucrop_crop = 3114;
        public static final int ucrop_gif_bg = 3115;
        public static final int ucrop_ic_angle = 3116;
        public static final int ucrop_ic_crop = 3117;
        public static final int ucrop_ic_crop_unselected = 3118;
        public static final int ucrop_ic_cross = 3119;
        public static final int ucrop_ic_default_video = 3120;
        public static final int ucrop_ic_done = 3121;
        public static final int ucrop_ic_reset = 3122;
        public static final int ucrop_ic_rotate = 3123;
        public static final int ucrop_ic_rotate_unselected = 3124;
        public static final int ucrop_ic_scale = 3125;
        public static final int ucrop_ic_scale_unselected = 3126;
        public static final int ucrop_oval_true = 3127;
        public static final int ucrop_rotate = 3128;
        public static final int ucrop_scale = 3129;
        public static final int ucrop_shadow_upside = 3130;
        public static final int ucrop_vector_ic_crop = 3131;
        public static final int ucrop_vector_loader = 3132;
        public static final int ucrop_vector_loader_animated = 3133;
        public static final int ucrop_wrapper_controls_shape = 3134;
        public static final int umcsdk_check_image = 3135;
        public static final int umcsdk_load_dot_white = 3136;
        public static final int umcsdk_login_btn_bg = 3137;
        public static final int umcsdk_mobile_logo = 3138;
        public static final int umcsdk_return_bg = 3139;
        public static final int umcsdk_shanyan_authbackground = 3140;
        public static final int umcsdk_shanyan_btn_normal = 3141;
        public static final int umcsdk_shanyan_btn_press = 3142;
        public static final int umcsdk_shanyan_loading_bg = 3143;
        public static final int umcsdk_shanyan_progress_anim = 3144;
        public static final int umcsdk_shanyan_progress_bar_states = 3145;
        public static final int umcsdk_uncheck_image = 3146;
        public static final int upsdk_btn_emphasis_normal_layer = 3147;
        public static final int upsdk_cancel_bg = 3148;
        public static final int upsdk_cancel_normal = 3149;
        public static final int upsdk_cancel_pressed_bg = 3150;
        public static final int upsdk_third_download_bg = 3151;
        public static final int upsdk_update_all_button = 3152;
        public static final int username_border = 3153;
        public static final int view_original_image_border = 3154;
        public static final int voice_btn_selector = 3155;
        public static final int wait_background = 3156;
        public static final int wallet_card_white = 3157;
        public static final int web_progressbar = 3158;
        public static final int weibosdk_common_shadow_top = 3159;
        public static final int weibosdk_empty_failed = 3160;
        public static final int white_radius = 3161;
        public static final int xingyeyinhang = 3162;
        public static final int zhaoshangyinhang = 3163;
        public static final int zhongguogongshangyinhang = 3164;
        public static final int zhongguoguangdayinhang = 3165;
        public static final int zhongguojiansheyinhang = 3166;
        public static final int zhongguominshnegyinhang = 3167;
        public static final int zhongguonongyeyinhang = 3168;
        public static final int zhongguorenminyinhang = 3169;
        public static final int zhongguoyinhang = 3170;
        public static final int zhongguoyouzhengchuxuyinhang = 3171;
        /**
         * zhongxinyinhang's 3172 is the highest drawable value.
         */
        public static final int zhongxinyinhang = 3172;
  }

  /**
   * Bool constants take 1261 through 1264, directly after attr's highest value, zoomEnabled at
   * 1260.
   */
  public static final class bool {
        public static final int abc_action_bar_embed_tabs=1261;
        public static final int abc_allow_stacked_button_bar=1262;
        public static final int abc_config_actionMenuItemAllCaps=1263;
        public static final int mtrl_btn_textappearance_all_caps=1264;
  }

  /**
   * Attribute constants take 100 through 1260 in decimal, starting one after array's last value,
   * 99.
   */
  public static final class attr {
        public static final int actionBarDivider=100;
        public static final int actionBarItemBackground=101;
        public static final int actionBarPopupTheme=102;
        public static final int actionBarSize=103;
        public static final int actionBarSplitStyle=104;
        public static final int actionBarStyle=105;
        public static final int actionBarTabBarStyle=106;
        public static final int actionBarTabStyle=107;
        public static final int actionBarTabTextStyle=108;
        public static final int actionBarTheme=109;
        public static final int actionBarWidgetTheme=110;
        public static final int actionButtonStyle=111;
        public static final int actionDropDownStyle=112;
        public static final int actionLayout=113;
        public static final int actionMenuTextAppearance=114;
        public static final int actionMenuTextColor=115;
        public static final int actionModeBackground=116;
        public static final int actionModeCloseButtonStyle=117;
        public static final int actionModeCloseDrawable=118;
        public static final int actionModeCopyDrawable=119;
        public static final int actionModeCutDrawable=120;
        public static final int actionModeFindDrawable=121;
        public static final int actionModePasteDrawable=122;
        public static final int actionModePopupWindowStyle=123;
        public static final int actionModeSelectAllDrawable=124;
        public static final int actionModeShareDrawable=125;
        public static final int actionModeSplitBackground=126;
        public static final int actionModeStyle=127;
        public static final int actionModeWebSearchDrawable=128;
        public static final int actionOverflowButtonStyle=129;
        public static final int actionOverflowMenuStyle=130;
        public static final int actionProviderClass=131;
        public static final int actionTextColorAlpha=132;
        public static final int actionViewClass=133;
        public static final int activityChooserViewStyle=134;
        /**
         * The album_ attributes take 135 through 140 and sit in alphabetical place among the other
         * names.
         */
        public static final int album_dropdown_count_color=135;
        public static final int album_dropdown_title_color=136;
        public static final int album_element_color=137;
        public static final int album_emptyView=138;
        public static final int album_emptyView_textColor=139;
        public static final int album_thumbnail_placeholder=140;
        public static final int alertDialogButtonGroupStyle=141;
        public static final int alertDialogCenterButtons=142;
        public static final int alertDialogStyle=143;
        public static final int alertDialogTheme=144;
        public static final int alignContent=145;
        public static final int alignItems=146;
        public static final int allowStacking=147;
        public static final int alpha=148;
        public static final int alphabeticModifiers=149;
        public static final int animLength=150;
        public static final int animLengthRand=151;
        public static final int anim_duration=152;
        public static final int animationMode=153;
        public static final int appBarLayoutStyle=154;
        public static final int arcHeight=155;
        public static final int arrowHeadLength=156;
        public static final int arrowShaftLength=157;
        public static final int assetName=158;
        public static final int autoCompleteTextViewStyle=159;
        public static final int autoSizeMaxTextSize=160;
        public static final int autoSizeMinTextSize=161;
        public static final int autoSizePresetSizes=162;
        public static final int autoSizeStepGranularity=163;
        public static final int autoSizeTextType=164;
        public static final int background=165;
        public static final int backgroundColor=166;
        public static final int backgroundInsetBottom=167;
        public static final int backgroundInsetEnd=168;
        public static final int backgroundInsetStart=169;
        public static final int backgroundInsetTop=170;
        public static final int backgroundOverlayColorAlpha=171;
        public static final int backgroundSplit=172;
        public static final int backgroundStacked=173;
        public static final int backgroundTint=174;
        public static final int backgroundTintMode=175;
        public static final int badgeGravity=176;
        public static final int badgeStyle=177;
        public static final int badgeTextColor=178;
        public static final int banner_default_image=179;
        public static final int banner_layout=180;
        public static final int barLength=181;
        public static final int barPadding=182;
        public static final int barWidth=183;
        public static final int barrierAllowsGoneWidgets=184;
        public static final int barrierDirection=185;
        public static final int beautyPanelBigeyeIcon=186;
        public static final int beautyPanelChinIcon=187;
        public static final int beautyPanelColorPrimary=188;
        public static final int beautyPanelEyeAngleIcon=189;
        public static final int beautyPanelEyeDistanceIcon=190;
        public static final int beautyPanelEyeLightenIcon=191;
        public static final int beautyPanelFaceShapeIcon=192;
        public static final int beautyPanelFaceshortIcon=193;
        public static final int beautyPanelFaceslimIcon=194;
        public static final int beautyPanelFacevIcon=195;
        public static final int beautyPanelForeheadIcon=196;
        public static final int beautyPanelMouseWidthIcon=197;
        public static final int beautyPanelMouthShapeIcon=198;
        public static final int beautyPanelNaturalIcon=199;
        public static final int beautyPanelNosePositionIcon=200;
        public static final int beautyPanelNoseWingIcon=201;
        public static final int beautyPanelNoseslimIcon=202;
        public static final int beautyPanelPituIcon=203;
        public static final int beautyPanelPouchRemoveIcon=204;
        public static final int beautyPanelRuddyIcon=205;
        public static final int beautyPanelSmileLinesRemoveIcon=206;
        public static final int beautyPanelSmoothIcon=207;
        public static final int beautyPanelToothWhiteIcon=208;
        public static final int beautyPanelWhiteIcon=209;
        public static final int beautyPanelWrinkleIcon=210;
        public static final int behavior_autoHide=211;
        public static final int behavior_autoShrink=212;
        public static final int behavior_expandedOffset=213;
        public static final int behavior_fitToContents=214;
        public static final int behavior_halfExpandedRatio=215;
        public static final int behavior_hideable=216;
        public static final int behavior_overlapTop=217;
        public static final int behavior_peekHeight=218;
        public static final int behavior_saveFlags=219;
        public static final int behavior_skipCollapsed=220;
        public static final int bezierFactor=221;
        public static final int bgColor=222;
        public static final int borderWidth=223;
        public static final int borderlessButtonStyle=224;
        public static final int bottomAppBarStyle=225;
        public static final int bottomNavigationStyle=226;
        public static final int bottomSheetDialogTheme=227;
        public static final int bottomSheetStyle=228;
        public static final int bottomToolbar_apply_textColor=229;
        public static final int bottomToolbar_bg=230;
        public static final int bottomToolbar_preview_textColor=231;
        public static final int boxBackgroundColor=232;
        public static final int boxBackgroundMode=233;
        public static final int boxCollapsedPaddingTop=234;
        public static final int boxCornerRadiusBottomEnd=235;
        public static final int boxCornerRadiusBottomStart=236;
        public static final int boxCornerRadiusTopEnd=237;
        public static final int boxCornerRadiusTopStart=238;
        public static final int boxStrokeColor=239;
        public static final int boxStrokeWidth=240;
        public static final int boxStrokeWidthFocused=241;
        public static final int buttonBarButtonStyle=242;
        public static final int buttonBarNegativeButtonStyle=243;
        public static final int buttonBarNeutralButtonStyle=244;
        public static final int buttonBarPositiveButtonStyle=245;
        public static final int buttonBarStyle=246;
        public static final int buttonCompat=247;
        public static final int buttonGravity=248;
        public static final int buttonIconDimen=249;
        public static final int buttonPanelSideLayout=250;
        public static final int buttonStyle=251;
        public static final int buttonStyleSmall=252;
        public static final int buttonTint=253;
        public static final int buttonTintMode=254;
        public static final int canNav=255;
        /**
         * captureMode (257) is listed before capture_textColor (256), so line order and value
         * order differ here.
         */
        public static final int captureMode=257;
        public static final int capture_textColor=256;
        public static final int cardBackgroundColor=258;
        public static final int cardCornerRadius=259;
        public static final int cardElevation=260;
        public static final int cardForegroundColor=261;
        public static final int cardMaxElevation=262;
        public static final int cardPreventCornerOverlap=263;
        public static final int cardUseCompatPadding=264;
        public static final int cardViewStyle=265;
        public static final int chainUseRtl=266;
        public static final int checkboxStyle=267;
        public static final int checkedButton=268;
        public static final int checkedChip=269;
        public static final int checkedIcon=270;
        public static final int checkedIconEnabled=271;
        public static final int checkedIconTint=272;
        public static final int checkedIconVisible=273;
        public static final int checkedTextViewStyle=274;
        public static final int chipBackgroundColor=275;
        public static final int chipCornerRadius=276;
        public static final int chipEndPadding=277;
        public static final int chipGroupStyle=278;
        public static final int chipIcon=279;
        public static final int chipIconEnabled=280;
        public static final int chipIconSize=281;
        public static final int chipIconTint=282;
        public static final int chipIconVisible=283;
        public static final int chipMinHeight=284;
        public static final int chipMinTouchTargetSize=285;
        public static final int chipSpacing=286;
        public static final int chipSpacingHorizontal=287;
        public static final int chipSpacingVertical=288;
        public static final int chipStandaloneStyle=289;
        public static final int chipStartPadding=290;
        public static final int chipStrokeColor=291;
        public static final int chipStrokeWidth=292;
        public static final int chipStyle=293;
        public static final int chipSurfaceColor=294;

        /**
         * These civ_ lines have a space before the semicolon, which Java ignores. Their values
         * continue from chipSurfaceColor's 294 with 295 through 301.
         */
        public static final int civ_border_color =295 ;
        public static final int civ_border_overlay =296 ;
        public static final int civ_border_width =297 ;
        public static final int civ_circle_background_color =298 ;
        public static final int civ_fill_color =299 ;
        public static final int civ_round_radius =300 ;
        public static final int civ_type =301 ;

        public static final int closeIcon=302;
        public static final int closeIconEnabled=303;
        public static final int closeIconEndPadding=304;
        public static final int closeIconSize=305;
        public static final int closeIconStartPadding=306;
        public static final int closeIconTint=307;
        public static final int closeIconVisible=308;
        public static final int closeItemLayout=309;
        public static final int collapseContentDescription=310;
        public static final int collapseIcon=311;
        public static final int collapsedTitleGravity=312;
        public static final int collapsedTitleTextAppearance=313;
        public static final int color=314;
        public static final int colorAccent=315;
        public static final int colorBackgroundFloating=316;
        public static final int colorButtonNormal=317;
        public static final int colorControlActivated=318;
        public static final int colorControlHighlight=319;
        public static final int colorControlNormal=320;
        public static final int colorError=321;
        public static final int colorOnBackground=322;

        /**
         * colorOnError at 323 goes on from colorOnBackground's 322, although this block is set
         * apart by a blank line and uses a different spacing.
         */
        public static final int colorOnError =323 ;
        public static final int colorOnPrimary =324 ;
        public static final int colorOnPrimarySurface =325 ;
        public static final int colorOnSecondary =326 ;
        public static final int colorOnSurface =327 ;
        public static final int colorPrimary =328 ;
        public static final int colorPrimaryDark =329 ;
        public static final int colorPrimarySurface =330 ;
        public static final int colorPrimaryVariant =331 ;
        public static final int colorSecondary =332 ;
        public static final int colorSecondaryVariant =333 ;
        public static final int colorSurface =334 ;
        public static final int colorSwitchThumbNormal =335 ;
        public static final int commitIcon =336 ;
        public static final int constraintSet =337 ;
        public static final int constraint_referenced_ids =338 ;
        public static final int container_background_color =339 ;
        public static final int container_border_color =340 ;
        public static final int container_border_radius =341 ;
        public static final int container_border_width =342 ;
        public static final int container_drag_sensitivity =343 ;
        public static final int container_enable_drag =344 ;
        public static final int container_gravity =345 ;
        public static final int container_max_lines =346 ;
        public static final int content =347 ;
        public static final int contentDescription =348 ;
        public static final int contentInsetEnd =349 ;
        public static final int contentInsetEndWithActions =350 ;
        public static final int contentInsetLeft =351 ;
        public static final int contentInsetRight =352 ;
        public static final int contentInsetStart =353 ;
        public static final int contentInsetStartWithNavigation =354 ;
        public static final int contentPadding =355 ;
        public static final int contentPaddingBottom =356 ;
        public static final int contentPaddingLeft =357 ;
        public static final int contentPaddingRight =358 ;
        public static final int contentPaddingTop =359 ;
        public static final int contentScrim =360 ;
        public static final int controlBackground =361 ;
        public static final int coordinatorLayoutStyle =362 ;
        public static final int cornerFamily =363 ;
        public static final int cornerFamilyBottomLeft =364 ;
        public static final int cornerFamilyBottomRight =365 ;
        public static final int cornerFamilyTopLeft =366 ;
        public static final int cornerFamilyTopRight =367 ;
        public static final int cornerRadius =368 ;
        public static final int cornerSize =369 ;
        public static final int cornerSizeBottomLeft =370 ;
        public static final int cornerSizeBottomRight =371 ;
        public static final int cornerSizeTopLeft =372 ;
        public static final int cornerSizeTopRight =373 ;
        public static final int counterEnabled =374 ;
        public static final int counterMaxLength =375 ;
        public static final int counterOverflowTextAppearance =376 ;
        public static final int counterOverflowTextColor =377 ;
        public static final int counterTextAppearance =378 ;
        public static final int counterTextColor =379 ;
        public static final int customNavigationLayout =380 ;
        public static final int dataChange =381 ;
        public static final int dataNum =382 ;
        public static final int dataTitle =383 ;
        public static final int dayInvalidStyle =384 ;
        public static final int daySelectedStyle =385 ;
        public static final int dayStyle =386 ;
        public static final int dayTodayStyle =387 ;
        public static final int defaultQueryHint =388 ;
        public static final int default_image =389 ;
        public static final int delay_time =390 ;
        public static final int dialogCornerRadius =391 ;
        public static final int dialogPreferredPadding =392 ;
        public static final int dialogTheme =393 ;
        public static final int displayOptions =394 ;
        public static final int divider =395 ;
        public static final int dividerDrawable =396 ;
        public static final int dividerDrawableHorizontal =397 ;
        public static final int dividerDrawableVertical =398 ;
        public static final int dividerHorizontal =399 ;
        public static final int dividerPadding =400 ;
        public static final int dividerVertical =401 ;
        public static final int drawableBottomCompat =402 ;
        public static final int drawableEndCompat =403 ;
        public static final int drawableLeftCompat =404 ;
        public static final int drawableRightCompat =405 ;
        public static final int drawableSize =406 ;
        public static final int drawableStartCompat =407 ;
        public static final int drawableTint =408 ;
        public static final int drawableTintMode =409 ;
        public static final int drawableTopCompat =410 ;
        public static final int drawerArrowStyle =411 ;
        public static final int dropDownListViewStyle =412 ;
        public static final int dropdownListPreferredItemHeight =413 ;
        public static final int duration_max =414 ;
        public static final int editTextBackground =415 ;
        public static final int editTextColor =416 ;
        public static final int editTextStyle =417 ;
        public static final int elevation =418 ;
        public static final int elevationOverlayColor =419 ;
        public static final int elevationOverlayEnabled =420 ;
        public static final int emptyVisibility =421 ;
        public static final int endIconCheckable =422 ;
        public static final int endIconContentDescription =423 ;
        public static final int endIconDrawable =424 ;
        public static final int endIconMode =425 ;
        public static final int endIconTint =426 ;
        public static final int endIconTintMode =427 ;
        public static final int enforceMaterialTheme =428 ;
        public static final int enforceTextAppearance =429 ;
        public static final int ensureMinTouchTargetSize =430 ;
        public static final int errorEnabled =431 ;
        public static final int errorIconDrawable =432 ;
        public static final int errorIconTint =433 ;
        public static final int errorIconTintMode =434 ;
        public static final int errorTextAppearance =435 ;
        public static final int errorTextColor =436 ;
        public static final int expandActivityOverflowButtonDrawable =437 ;
        public static final int expanded =438 ;
        public static final int expandedTitleGravity =439 ;
        public static final int expandedTitleMargin =440 ;
        public static final int expandedTitleMarginBottom =441 ;
        public static final int expandedTitleMarginEnd =442 ;
        public static final int expandedTitleMarginStart =443 ;
        public static final int expandedTitleMarginTop =444 ;
        public static final int expandedTitleTextAppearance =445 ;
        public static final int extendMotionSpec =446 ;
        public static final int extendedFloatingActionButtonStyle =447 ;
        public static final int fabAlignmentMode =448 ;
        public static final int fabAnimationMode =449 ;
        public static final int fabCradleMargin =450 ;
        public static final int fabCradleRoundedCornerRadius =451 ;
        public static final int fabCradleVerticalOffset =452 ;
        public static final int fabCustomSize =453 ;
        public static final int fabSize =454 ;
        public static final int fastScrollEnabled =455 ;
        public static final int fastScrollHorizontalThumbDrawable =456 ;
        public static final int fastScrollHorizontalTrackDrawable =457 ;
        public static final int fastScrollVerticalThumbDrawable =458 ;
        public static final int fastScrollVerticalTrackDrawable =459 ;
        public static final int firstBaselineToTopHeight =460 ;
        public static final int flChildSpacing =461 ;
        public static final int flChildSpacingForLastRow =462 ;
        public static final int flFlow =463 ;
        public static final int flMaxRows =464 ;
        public static final int flMinChildSpacing =465 ;
        public static final int flRowSpacing =466 ;
        public static final int flRowVerticalGravity =467 ;
        public static final int flRtl =468 ;
        public static final int flash =469 ;
        public static final int flexDirection =470 ;
        public static final int flexWrap =471 ;
        public static final int floatingActionButtonStyle =472 ;
        public static final int font =473 ;
        public static final int fontFamily =474 ;
        public static final int fontProviderAuthority =475 ;
        public static final int fontProviderCerts =476 ;
        public static final int fontProviderFetchStrategy =477 ;
        public static final int fontProviderFetchTimeout =478 ;
        public static final int fontProviderPackage =479 ;
        public static final int fontProviderQuery =480 ;
        public static final int fontStyle =481 ;
        public static final int fontVariationSettings =482 ;
        public static final int fontWeight =483 ;
        public static final int foregroundInsidePadding =484 ;
        public static final int gapBetweenBars =485 ;
        public static final int goIcon =486 ;
        public static final int headerLayout =487 ;
        public static final int heart_height =488 ;
        public static final int heart_width =489 ;
        public static final int height =490 ;
        public static final int helperText =491 ;
        public static final int helperTextEnabled =492 ;
        public static final int helperTextTextAppearance =493 ;
        public static final int helperTextTextColor =494 ;
        public static final int hideMotionSpec =495 ;
        public static final int hideOnContentScroll =496 ;
        public static final int hideOnScroll =497 ;
        public static final int hintAnimationEnabled =498 ;
        public static final int hintCircleColor =499 ;
        public static final int hintCircleRadius =500 ;
        public static final int hintEnabled =501 ;
        public static final int hintShape =502 ;
        public static final int hintTextAppearance =503 ;
        public static final int hintTextColor =504 ;
        public static final int hintTextSize =505 ;
        public static final int homeAsUpIndicator =506 ;
        public static final int homeLayout =507 ;
        public static final int horizontal_interval =508 ;
        public static final int hoveredFocusedTranslationZ =509 ;
        public static final int icon =510 ;
        public static final int iconEndPadding =511 ;
        public static final int iconGravity =512 ;
        public static final int iconLeft =513 ;

        public static final int iconMargin =514 ;
        public static final int iconPadding =515 ;
        public static final int iconRight =516 ;
        public static final int iconSize =517 ;
        public static final int iconSrc =518 ;
        public static final int iconStartPadding =519 ;
        //图标颜色
        public static final int iconTint =520 ;
        //图标模式
        public static final int iconTintMode =521 ;
        /**
         * After iconTint (520) and iconTintMode (521), iconifiedByDefault continues with 522.
         */
        public static final int iconifiedByDefault =522 ;
        public static final int imageButtonStyle =523 ;
        public static final int image_radius =524 ;
        public static final int image_scale_type =525 ;
        public static final int implementationMode =526 ;
        public static final int indeterminateProgressStyle =527 ;
        public static final int indexBarPressBackground =528 ;
        public static final int indexBarTextSize =529 ;
        public static final int indicatorColor =530 ;
        public static final int indicatorName =531 ;
        public static final int indicator_drawable_selected =532 ;
        public static final int indicator_drawable_unselected =533 ;
        public static final int indicator_height =534 ;
        public static final int indicator_margin =535 ;
        public static final int indicator_mode =536 ;
        public static final int indicator_width =537 ;
        public static final int initX =538 ;
        public static final int initY =539 ;
        public static final int initialActivityCount =540 ;
        public static final int insetForeground =541 ;
        public static final int isBottom =542 ;
        public static final int isLightTheme =543 ;
        public static final int isMaterialTheme =544 ;
        public static final int isSwitch =545 ;
        public static final int is_auto_play =546 ;
        public static final int item_checkCircle_backgroundColor =547 ;
        public static final int item_checkCircle_borderColor =548 ;
        public static final int item_placeholder =549 ;
        public static final int itemBackground =550 ;
        public static final int itemFillColor =551 ;
        public static final int itemHorizontalPadding =552 ;
        public static final int itemHorizontalTranslationEnabled =553 ;
        public static final int itemIconPadding =554 ;
        public static final int itemIconSize =555 ;
        public static final int itemIconTint =556 ;
        public static final int itemMaxLines =557 ;
        public static final int itemPadding =558 ;
        public static final int itemRippleColor =559 ;
        public static final int itemShapeAppearance =560 ;
        public static final int itemShapeAppearanceOverlay =561 ;
        public static final int itemShapeFillColor =562 ;
        public static final int itemShapeInsetBottom =563 ;
        public static final int itemShapeInsetEnd =564 ;
        public static final int itemShapeInsetStart =565 ;
        public static final int itemShapeInsetTop =566 ;
        public static final int itemSpacing =567 ;
        public static final int itemStrokeColor =568 ;
        public static final int itemStrokeWidth =569 ;
        public static final int itemTextAppearance =570 ;
        public static final int itemTextAppearanceActive =571 ;
        public static final int itemTextAppearanceInactive =572 ;
        public static final int itemTextColor =573 ;
        public static final int itv_img =574 ;
        public static final int itv_name =575 ;
        public static final int justifyContent =576 ;
        public static final int keylines =577 ;
        public static final int kv_canEdit =578 ;
        public static final int kv_hint =579 ;
        public static final int kv_hint_color =580 ;
        public static final int kv_isBold =581 ;
        public static final int kv_isShowArrow =582 ;
        public static final int kv_key =583 ;
        public static final int kv_keySize =584 ;
        public static final int kv_key_color =585 ;
        public static final int kv_key_isBold =586 ;
        public static final int kv_value =587 ;
        public static final int kv_valueSize =588 ;
        public static final int kv_value_color =589 ;
        public static final int labelVisibilityMode =590 ;
        public static final int lastBaselineToBottomHeight =591 ;
        public static final int layout =592 ;
        public static final int layoutManager =593 ;
        public static final int layout_alignSelf =594 ;
        public static final int layout_anchor =595 ;
        public static final int layout_anchorGravity =596 ;
        public static final int layout_behavior =597 ;
        public static final int layout_collapseMode =598 ;

    /**
     * The indentation changes here but the numbering does not: layout_collapseParallaxMultiplier
     * is 599, directly after layout_collapseMode's 598.
     */
    public static final int layout_collapseParallaxMultiplier=599;
    public static final int layout_constrainedHeight=600;
    public static final int layout_constrainedWidth=601;
    public static final int layout_constraintBaseline_creator=602;
    public static final int layout_constraintBaseline_toBaselineOf=603;
    public static final int layout_constraintBottom_creator=604;
    public static final int layout_constraintBottom_toBottomOf=605;
    public static final int layout_constraintBottom_toTopOf=606;
    public static final int layout_constraintCircle=607;
    public static final int layout_constraintCircleAngle=608;
    public static final int layout_constraintCircleRadius=609;
    public static final int layout_constraintDimensionRatio=610;
    public static final int layout_constraintEnd_toEndOf=611;
    public static final int layout_constraintEnd_toStartOf=612;
    public static final int layout_constraintGuide_begin=613;
    public static final int layout_constraintGuide_end=614;
    public static final int layout_constraintGuide_percent=615;
    public static final int layout_constraintHeight_default=616;
    public static final int layout_constraintHeight_max=617;
    public static final int layout_constraintHeight_min=618;
    public static final int layout_constraintHeight_percent=619;
    public static final int layout_constraintHorizontal_bias=620;
    public static final int layout_constraintHorizontal_chainStyle=621;
    public static final int layout_constraintHorizontal_weight=622;
    public static final int layout_constraintLeft_creator=623;
    public static final int layout_constraintLeft_toLeftOf=624;
    public static final int layout_constraintLeft_toRightOf=625;
    public static final int layout_constraintRight_creator=626;
    public static final int layout_constraintRight_toLeftOf=627;
    public static final int layout_constraintRight_toRightOf=628;
    public static final int layout_constraintStart_toEndOf=629;
    public static final int layout_constraintStart_toStartOf=630;
    public static final int layout_constraintTop_creator=631;
    public static final int layout_constraintTop_toBottomOf=632;
    public static final int layout_constraintTop_toTopOf=633;
    public static final int layout_constraintVertical_bias=634;
    public static final int layout_constraintVertical_chainStyle=635;
    public static final int layout_constraintVertical_weight=636;
    public static final int layout_constraintWidth_default=637;
    public static final int layout_constraintWidth_max=638;
    public static final int layout_constraintWidth_min=639;
    public static final int layout_constraintWidth_percent=640;
    public static final int layout_dodgeInsetEdges=641;
    public static final int layout_editor_absoluteX=642;
    public static final int layout_editor_absoluteY=643;
    public static final int layout_flexBasisPercent=644;
    public static final int layout_flexGrow=645;
    public static final int layout_flexShrink=646;
    public static final int layout_goneMarginBottom=647;
    public static final int layout_goneMarginEnd=648;
    public static final int layout_goneMarginLeft=649;
    public static final int layout_goneMarginRight=650;
    public static final int layout_goneMarginStart=651;
    public static final int layout_goneMarginTop=652;
    public static final int layout_insetEdge=653;
    public static final int layout_keyline=654;
    public static final int layout_maxHeight=655;
    public static final int layout_maxWidth=656;
    public static final int layout_minHeight=657;
    public static final int layout_minWidth=658;
    public static final int layout_optimizationLevel=659;
    public static final int layout_order=660;
    public static final int layout_scrollFlags=661;
    public static final int layout_scrollInterpolator=662;
    public static final int layout_srlBackgroundColor=663;
    public static final int layout_srlSpinnerStyle=664;
    public static final int layout_wrapBefore=665;
    public static final int lensFacing=666;
    public static final int lgColor=667;
    public static final int liftOnScroll=668;
    public static final int liftOnScrollTargetViewId=669;
    public static final int lineHeight=670;
    public static final int lineSpacing=671;
    public static final int listChoiceBackgroundIndicator=672;
    public static final int listChoiceIndicatorMultipleAnimated=673;
    public static final int listChoiceIndicatorSingleAnimated=674;
    public static final int listDividerAlertDialog=675;
    public static final int listItemLayout=676;
    public static final int listLayout=677;
    public static final int listMenuViewStyle=678;
    public static final int listPopupWindowStyle=679;
    public static final int listPreferredItemHeight=680;
    public static final int listPreferredItemHeightLarge=681;
    public static final int listPreferredItemHeightSmall=682;
    public static final int listPreferredItemPaddingEnd=683;
    public static final int listPreferredItemPaddingLeft=684;
    public static final int listPreferredItemPaddingRight=685;
    public static final int listPreferredItemPaddingStart=686;
    public static final int logo=687;
    public static final int logoDescription=688;
    public static final int lottieAnimationViewStyle=689;
    public static final int lottie_autoPlay=690;
    public static final int lottie_cacheComposition=691;
    public static final int lottie_colorFilter=692;
    public static final int lottie_enableMergePathsForKitKatAndAbove=693;
    public static final int lottie_fallbackRes=694;
    public static final int lottie_fileName=695;
    public static final int lottie_imageAssetsFolder=696;
    public static final int lottie_loop=697;
    public static final int lottie_progress=698;
    public static final int lottie_rawRes=699;
    public static final int lottie_renderMode=700;
    public static final int lottie_repeatCount=701;
    public static final int lottie_repeatMode=702;
    public static final int lottie_scale=703;
    public static final int lottie_speed=704;
    public static final int lottie_url=705;
    public static final int marqueeview_is_resetLocation=706;
    public static final int marqueeview_isclickalbe_stop=707;
    public static final int marqueeview_repet_type=708;
    public static final int marqueeview_text_color=709;
    public static final int marqueeview_text_distance=710;
    public static final int marqueeview_text_size=711;
    public static final int marqueeview_text_speed=712;
    public static final int marqueeview_text_startlocationdistance=713;
    public static final int materialAlertDialogBodyTextStyle=714;
    public static final int materialAlertDialogTheme=715;
    public static final int materialAlertDialogTitleIconStyle=716;
    public static final int materialAlertDialogTitlePanelStyle=717;
    public static final int materialAlertDialogTitleTextStyle=718;
    public static final int materialButtonOutlinedStyle=719;
    public static final int materialButtonStyle=720;
    public static final int materialButtonToggleGroupStyle=721;
    public static final int materialCalendarDay=722;
    public static final int materialCalendarFullscreenTheme=723;
    public static final int materialCalendarHeaderConfirmButton=724;
    public static final int materialCalendarHeaderDivider=725;
    public static final int materialCalendarHeaderLayout=726;
    public static final int materialCalendarHeaderSelection=727;
    public static final int materialCalendarHeaderTitle=728;
    public static final int materialCalendarHeaderToggleButton=729;
    public static final int materialCalendarStyle=730;
    public static final int materialCalendarTheme=731;
    public static final int materialCardViewStyle=732;
    public static final int materialThemeOverlay=733;
    public static final int maxActionInlineWidth=734;
    public static final int maxButtonHeight=735;
    public static final int maxCharacterCount=736;
    public static final int maxHeight=737;
    public static final int maxImageSize=738;
    public static final int maxLine=739;
    public static final int maxWidth=740;
    public static final int mc_tab_anim_type=741;
    public static final int mc_tab_img2text_space=742;
    public static final int mc_tab_img_height=743;
    public static final int mc_tab_img_src=744;
    public static final int mc_tab_img_width=745;
    public static final int mc_tab_name=746;
    public static final int mc_tab_text_color=747;
    public static final int mc_tab_text_size=748;
    public static final int measureWithLargestChild=749;
    public static final int menu=750;
    public static final int mhsv_max_height=751;
    public static final int minHeight=752;
    public static final int minTouchTargetSize=753;
    public static final int minWidth=754;
    public static final int mt_tab_name=755;
    public static final int mt_tab_size=756;
    public static final int multiChoiceItemLayout=757;
    public static final int name=758;
    public static final int navigationContentDescription=759;
    public static final int navigationIcon=760;
    public static final int navigationMode=761;
    public static final int navigationViewStyle=762;
    public static final int number=763;
    public static final int numericModifiers=764;
    public static final int overlapAnchor=765;
    public static final int paddingBottomNoButtons=766;
    public static final int paddingEnd=767;
    public static final int paddingStart=768;
    public static final int paddingTopNoTitle=769;
    public static final int page_bg=770;
    public static final int panEnabled=771;
    public static final int panelBackground=772;
    public static final int panelMenuListTheme=773;
    public static final int panelMenuListWidth=774;
    public static final int passwordToggleContentDescription=775;
    public static final int passwordToggleDrawable=776;
    public static final int passwordToggleEnabled=777;
    public static final int passwordToggleTint=778;
    public static final int passwordToggleTintMode=779;
    public static final int pet_hintColor=780;
    public static final int pet_hintText=781;
    public static final int pet_imeOptions=782;
    public static final int pet_paddingBottom=783;
    public static final int pet_paddingLeft=784;
    public static final int pet_paddingRight=785;
    public static final int pet_paddingTop=786;
    public static final int pet_textColor=787;
    public static final int pet_textSize=788;
    public static final int picture_ac_preview_bottom_bg=789;
    public static final int picture_ac_preview_complete_textColor=790;
    public static final int picture_ac_preview_title_bg=791;
    public static final int picture_ac_preview_title_textColor=792;
    public static final int picture_arrow_down_icon=793;
    public static final int picture_arrow_up_icon=794;
    public static final int picture_bottom_bg=795;
    public static final int picture_checked_style=796;
    public static final int picture_complete_textColor=797;
    public static final int picture_container_backgroundColor=798;
    public static final int picture_crop_status_color=799;
    public static final int picture_crop_title_color=800;
    public static final int picture_crop_toolbar_bg=801;
    /**
     * picture_folder_checked_dot holds 804 while the two lines after it hold 802 and 803, so this
     * is the only place in the picture_ block where line order and value order differ.
     */
    public static final int picture_folder_checked_dot=804;
    public static final int picture_folder_textColor=802;
    public static final int picture_folder_textSize=803;
    public static final int picture_leftBack_icon=805;
    public static final int picture_num_style=806;
    public static final int picture_original_check_style=807;
    public static final int picture_original_text_color=808;
    public static final int picture_preview_leftBack_icon=809;
    public static final int picture_preview_textColor=810;
    public static final int picture_right_textColor=811;
    public static final int picture_status_color=812;
    public static final int picture_statusFontColor=813;
    public static final int picture_style_checkNumMode=814;
    public static final int picture_style_numComplete=815;
    public static final int picture_title_textColor=816;
    public static final int picture_titleBar_height=817;
    public static final int picture_titleRightArrow_LeftPadding=818;
    public static final int pinchToZoomEnabled=819;
    public static final int popupMenuBackground=820;
    public static final int popupMenuStyle=821;
    public static final int popupTheme=822;
    public static final int popupWindowStyle=823;
    public static final int preserveIconSpacing=824;
    public static final int pressedTranslationZ=825;
    public static final int preview_bottomToolbar_apply_textColor=826;
    public static final int preview_bottomToolbar_back_textColor=827;
    public static final int progressBarPadding=828;
    public static final int progressBarStyle=829;
    /**
     * The qrcv_ attributes fill 830 through 863. The styleable class above has its own
     * QRCodeView_qrcv_ constants, with different numbers.
     */
    public static final int qrcv_animTime=830;
    public static final int qrcv_barCodeTipText=831;
    public static final int qrcv_barcodeRectHeight=832;
    public static final int qrcv_borderColor=833;
    public static final int qrcv_borderSize=834;
    public static final int qrcv_cornerColor=835;
    public static final int qrcv_cornerDisplayType=836;
    public static final int qrcv_cornerLength=837;
    public static final int qrcv_cornerSize=838;
    public static final int qrcv_customGridScanLineDrawable=839;
    public static final int qrcv_customScanLineDrawable=840;
    public static final int qrcv_isAutoZoom=841;
    public static final int qrcv_isBarcode=842;
    public static final int qrcv_isOnlyDecodeScanBoxArea=843;
    public static final int qrcv_isScanLineReverse=844;
    public static final int qrcv_isShowDefaultGridScanLineDrawable=845;
    public static final int qrcv_isShowDefaultScanLineDrawable=846;
    public static final int qrcv_isShowLocationPoint=847;
    public static final int qrcv_isShowTipBackground=848;
    public static final int qrcv_isShowTipTextAsSingleLine=849;
    public static final int qrcv_isTipTextBelowRect=850;
    public static final int qrcv_maskColor=851;
    public static final int qrcv_qrCodeTipText=852;
    public static final int qrcv_rectWidth=853;
    public static final int qrcv_scanLineColor=854;
    public static final int qrcv_scanLineMargin=855;
    public static final int qrcv_scanLineSize=856;
    public static final int qrcv_tipBackgroundColor=857;
    public static final int qrcv_tipTextColor=858;
    public static final int qrcv_tipTextMargin=859;
    public static final int qrcv_tipTextSize=860;
    public static final int qrcv_toolbarHeight=861;
    public static final int qrcv_topOffset=862;
    public static final int qrcv_verticalBias=863;
    public static final int queryBackground=864;
    public static final int queryHint=865;
    public static final int quickScaleEnabled=866;
    public static final int radioButtonStyle=867;
    public static final int rangeFillColor=868;
    public static final int ratingBarStyle=869;
    public static final int ratingBarStyleIndicator=870;
    public static final int ratingBarStyleSmall=871;
    public static final int recyclerViewStyle=872;
    public static final int reverseLayout=873;
    public static final int rippleColor=874;
    public static final int riv_border_color=875;
    public static final int riv_border_width=876;
    public static final int riv_corner_radius=877;
    public static final int riv_corner_radius_bottom_left=878;
    public static final int riv_corner_radius_bottom_right=879;
    public static final int riv_corner_radius_top_left=880;
    public static final int riv_corner_radius_top_right=881;
    public static final int riv_mutate_background=882;
    public static final int riv_oval=883;
    public static final int riv_tile_mode=884;
    public static final int riv_tile_mode_x=885;
    public static final int riv_tile_mode_y=886;
    public static final int sb_background=887;
    public static final int sb_border_width=888;
    public static final int sb_button_color=889;
    public static final int sb_checked=890;
    public static final int sb_checked_color=891;
    public static final int sb_checkline_color=892;
    public static final int sb_checkline_width=893;
    public static final int sb_effect_duration=894;
    public static final int sb_enable_effect=895;
    public static final int sb_shadow_color=896;
    public static final int sb_shadow_effect=897;
    public static final int sb_shadow_offset=898;
    public static final int sb_shadow_radius=899;
    public static final int sb_show_indicator=900;
    public static final int sb_uncheck_color=901;
    public static final int sb_uncheckcircle_color=902;
    public static final int sb_uncheckcircle_radius=903;
    public static final int sb_uncheckcircle_width=904;
    public static final int scaleType=905;
    public static final int scrimAnimationDuration=906;
    public static final int scrimBackground=907;
    public static final int scrimVisibleHeightTrigger=908;
    public static final int scroll_time=909;
    public static final int scv_err_text=910;
    public static final int scv_loadingResId=911;
    public static final int scv_normal_text=912;
    public static final int scv_sendResId=913;
    public static final int scv_sendTextColor=914;
    public static final int scv_senderrResId=915;
    public static final int scv_senderrTextColor=916;
    public static final int scv_sendingResId=917;
    public static final int scv_sendingTextColor=918;
    public static final int scv_timedownResId=919;
    public static final int scv_timedownTextColor=920;
    public static final int searchHintIcon=921;
    public static final int searchIcon=922;
    public static final int searchViewStyle=923;
    public static final int seekBarStyle=924;
    public static final int selectTextColor=925;
    public static final int selectTextSize=926;
    public static final int selectableItemBackground=927;
    public static final int selectableItemBackgroundBorderless=928;
    public static final int selectedColor=929;
    public static final int selectedRaduis=930;
    public static final int shadeRadio=931;
    public static final int shadeWidth=932;
    public static final int shapeAppearance=933;
    public static final int shapeAppearanceLargeComponent=934;
    public static final int shapeAppearanceMediumComponent=935;
    public static final int shapeAppearanceOverlay=936;
    public static final int shapeAppearanceSmallComponent=937;
    public static final int showAsAction=938;
    public static final int showDivider=939;
    public static final int showDividerHorizontal=940;
    public static final int showDividerVertical=941;
    public static final int showDividers=942;
    public static final int showMotionSpec=943;
    public static final int showText=944;
    public static final int showTitle=945;
    public static final int shrinkMotionSpec=946;
    public static final int singleChoiceItemLayout=947;
    public static final int singleLine=948;
    public static final int singleSelection=949;
    public static final int snackbarButtonStyle=950;
    public static final int snackbarStyle=951;
    public static final int spacing=952;
    public static final int spanCount=953;
    public static final int spinBars=954;
    public static final int spinnerDropDownItemStyle=955;
    public static final int spinnerStyle=956;
    public static final int splitTrack=957;
    public static final int src=958;
    public static final int srcCompat=959;
    /**
     * The srl attributes run from srlAccentColor (960) to srlTextUpdate (1017).
     */
    public static final int srlAccentColor=960;
    public static final int srlClassicsSpinnerStyle=961;
    public static final int srlDisableContentWhenLoading=962;
    public static final int srlDisableContentWhenRefresh=963;
    public static final int srlDragRate=964;
    public static final int srlDrawableArrow=965;
    public static final int srlDrawableArrowSize=966;
    public static final int srlDrawableMarginRight=967;
    public static final int srlDrawableProgress=968;
    public static final int srlDrawableProgressSize=969;
    public static final int srlDrawableSize=970;
    public static final int srlEnableAutoLoadMore=971;
    public static final int srlEnableClipFooterWhenFixedBehind=972;
    public static final int srlEnableClipHeaderWhenFixedBehind=973;
    public static final int srlEnableFooterFollowWhenLoadFinished=974;
    public static final int srlEnableFooterFollowWhenNoMoreData=975;
    public static final int srlEnableFooterTranslationContent=976;
    public static final int srlEnableHeaderTranslationContent=977;
    public static final int srlEnableHorizontalDrag=978;
    public static final int srlEnableLastTime=979;
    public static final int srlEnableLoadMore=980;
    public static final int srlEnableLoadMoreWhenContentNotFull=981;
    public static final int srlEnableNestedScrolling=982;
    public static final int srlEnableOverScrollBounce=983;
    public static final int srlEnableOverScrollDrag=984;
    public static final int srlEnablePreviewInEditMode=985;
    public static final int srlEnablePureScrollMode=986;
    public static final int srlEnableRefresh=987;
    public static final int srlEnableScrollContentWhenLoaded=988;
    public static final int srlEnableScrollContentWhenRefreshed=989;
    public static final int srlFinishDuration=990;
    public static final int srlFixedFooterViewId=991;
    public static final int srlFixedHeaderViewId=992;
    public static final int srlFooterHeight=993;
    public static final int srlFooterInsetStart=994;
    public static final int srlFooterMaxDragRate=995;
    public static final int srlFooterTranslationViewId=996;
    public static final int srlFooterTriggerRate=997;
    public static final int srlHeaderHeight=998;
    public static final int srlHeaderInsetStart=999;
    public static final int srlHeaderMaxDragRate=1000;
    public static final int srlHeaderTranslationViewId=1001;
    public static final int srlHeaderTriggerRate=1002;
    public static final int srlPrimaryColor=1003;
    public static final int srlReboundDuration=1004;
    public static final int srlStyle=1005;
    public static final int srlTextFailed=1006;
    public static final int srlTextFinish=1007;
    public static final int srlTextLoading=1008;
    public static final int srlTextNothing=1009;
    public static final int srlTextPulling=1010;
    public static final int srlTextRefreshing=1011;
    public static final int srlTextRelease=1012;
    public static final int srlTextSecondary=1013;
    public static final int srlTextSizeTime=1014;
    public static final int srlTextSizeTitle=1015;
    public static final int srlTextTimeMarginTop=1016;
    public static final int srlTextUpdate=1017;
    public static final int stackFromEnd=1018;
    public static final int startIconCheckable=1019;
    public static final int startIconContentDescription=1020;
    public static final int startIconDrawable=1021;
    public static final int startIconTint=1022;
    public static final int startIconTintMode=1023;
    public static final int state_above_anchor=1024;
    public static final int state_collapsed=1025;
    public static final int state_collapsible=1026;
    public static final int state_dragged=1027;
    public static final int state_liftable=1028;
    public static final int state_lifted=1029;
    public static final int statusBarBackground=1030;
    public static final int statusBarForeground=1031;
    public static final int statusBarScrim=1032;
    public static final int strokeColor=1033;
    public static final int strokeWidth=1034;
    public static final int subMenuArrow=1035;
    public static final int subject=1036;
    public static final int submitBackground=1037;
    public static final int subtitle=1038;
    public static final int subtitleTextAppearance=1039;
    public static final int subtitleTextColor=1040;
    public static final int subtitleTextStyle=1041;
    public static final int suggestionRowLayout=1042;
    public static final int switchMinWidth=1043;
    public static final int switchPadding=1044;
    public static final int switchStyle=1045;
    public static final int switchTextAppearance=1046;
    public static final int synthesized_default_image=1047;
    public static final int synthesized_image_bg=1048;
    public static final int synthesized_image_gap=1049;
    public static final int synthesized_image_size=1050;
    public static final int tab2_cursor=1051;
    public static final int tab2_icon=1052;
    public static final int tab2_name=1053;
    public static final int tabBackground=1054;
    public static final int tabContentStart=1055;
    public static final int tabGravity=1056;
    public static final int tabIconTint=1057;
    public static final int tabIconTintMode=1058;
    public static final int tabIndicator=1059;
    public static final int tabIndicatorAnimationDuration=1060;
    public static final int tabIndicatorColor=1061;
    public static final int tabIndicatorFullWidth=1062;
    public static final int tabIndicatorGravity=1063;
    public static final int tabIndicatorHeight=1064;

        /**
         * A further change of indentation, again with no break in numbering: tabInlineLabel is
         * 1065, one after tabIndicatorHeight's 1064.
         */
        public static final int tabInlineLabel = 1065;
        public static final int tabMaxWidth = 1066;
        public static final int tabMinWidth = 1067;
        public static final int tabMode = 1068;
        public static final int tabPadding = 1069;
        public static final int tabPaddingBottom = 1070;
        public static final int tabPaddingEnd = 1071;
        public static final int tabPaddingStart = 1072;
        public static final int tabPaddingTop = 1073;
        public static final int tabRippleColor = 1074;
        public static final int tabSelectedTextColor = 1075;
        public static final int tabStyle = 1076;
        public static final int tabTextAppearance = 1077;
        public static final int tabTextColor = 1078;
        public static final int tabUnboundedRipple = 1079;
        public static final int tab_anim_type = 1080;
        public static final int tab_img2text_space = 1081;
        public static final int tab_img_height = 1082;
        public static final int tab_img_src = 1083;
        public static final int tab_img_width = 1084;
        public static final int tab_name = 1085;
        public static final int tab_text_color = 1086;
        public static final int tab_text_size = 1087;
        /**
         * The tag_ attributes take 1088 through 1111 in line order.
         */
        public static final int tag_background = 1088;
        public static final int tag_background_color = 1089;
        public static final int tag_bd_distance = 1090;
        public static final int tag_border_color = 1091;
        public static final int tag_border_width = 1092;
        public static final int tag_clickable = 1093;
        public static final int tag_corner_radius = 1094;
        public static final int tag_cross_area_padding = 1095;
        public static final int tag_cross_color = 1096;
        public static final int tag_cross_line_width = 1097;
        public static final int tag_cross_width = 1098;
        public static final int tag_enable_cross = 1099;
        public static final int tag_horizontal_padding = 1100;
        public static final int tag_max_length = 1101;
        public static final int tag_max_width = 1102;
        public static final int tag_ripple_alpha = 1103;
        public static final int tag_ripple_color = 1104;
        public static final int tag_ripple_duration = 1105;
        public static final int tag_support_letters_rlt = 1106;
        public static final int tag_text_color = 1107;
        public static final int tag_text_direction = 1108;
        public static final int tag_text_size = 1109;
        public static final int tag_theme = 1110;
        public static final int tag_vertical_padding = 1111;
        public static final int text = 1112;
        public static final int textAllCaps = 1113;
        public static final int textAppearanceBody1 = 1114;
        public static final int textAppearanceBody2 = 1115;
        public static final int textAppearanceButton = 1116;
        public static final int textAppearanceCaption = 1117;
        public static final int textAppearanceHeadline1 = 1118;
        public static final int textAppearanceHeadline2 = 1119;
        public static final int textAppearanceHeadline3 = 1120;
        public static final int textAppearanceHeadline4 = 1121;
        public static final int textAppearanceHeadline5 = 1122;
        public static final int textAppearanceHeadline6 = 1123;
        public static final int textAppearanceLargePopupMenu = 1124;
        public static final int textAppearanceLineHeightEnabled = 1125;
        public static final int textAppearanceListItem = 1126;
        public static final int textAppearanceListItemSecondary = 1127;
        public static final int textAppearanceListItemSmall = 1128;
        public static final int textAppearanceOverline = 1129;
        public static final int textAppearancePopupMenuHeader = 1130;
        public static final int textAppearanceSearchResultSubtitle = 1131;
        public static final int textAppearanceSearchResultTitle = 1132;
        public static final int textAppearanceSmallPopupMenu = 1133;
        public static final int textAppearanceSubtitle1 = 1134;
        public static final int textAppearanceSubtitle2 = 1135;
        public static final int textColor = 1136;
        public static final int textColorAlertDialogListItem = 1137;
        public static final int textColorSearchUrl = 1138;
        public static final int textEndPadding = 1139;
        public static final int textInputStyle = 1140;
        public static final int textLocale = 1141;
        public static final int textSize = 1142;
        public static final int textStartPadding = 1143;
        public static final int theme = 1144;
        public static final int themeLineHeight = 1145;
        public static final int thickness = 1146;
        public static final int thumbTextPadding = 1147;
        public static final int thumbTint = 1148;
        public static final int thumbTintMode = 1149;
        public static final int tickMark = 1150;
        public static final int tickMarkTint = 1151;
        public static final int tickMarkTintMode = 1152;
        public static final int tileBackgroundColor = 1153;
        public static final int tint = 1154;
        public static final int tintMode = 1155;
        public static final int title = 1156;
        public static final int titleEnabled = 1157;
        public static final int titleMargin = 1158;
        public static final int titleMarginBottom = 1159;
        public static final int titleMarginEnd = 1160;
        public static final int titleMarginStart = 1161;
        public static final int titleMarginTop = 1162;
        public static final int titleMargins = 1163;
        public static final int titleTextAppearance = 1164;
        public static final int titleTextColor = 1165;
        public static final int titleTextStyle = 1166;
        public static final int title_background = 1167;
        public static final int title_height = 1168;
        public static final int title_textcolor = 1169;
        public static final int title_textsize = 1170;
        public static final int toolbar = 1171;
        public static final int toolbarId = 1172;
        public static final int toolbarNavigationButtonStyle = 1173;
        public static final int toolbarStyle = 1174;
        public static final int tooltipForegroundColor = 1175;
        public static final int tooltipFrameBackground = 1176;
        public static final int tooltipText = 1177;
        public static final int track = 1178;
        public static final int trackTint = 1179;
        public static final int trackTintMode = 1180;
        public static final int trimLength = 1181;
        public static final int ttcIndex = 1182;
        public static final int tui_civ_border_color = 1183;
        public static final int tui_civ_border_overlay = 1184;
        public static final int tui_civ_border_width = 1185;
        public static final int tui_civ_circle_background_color = 1186;
        public static final int ucrop_artv_ratio_title = 1187;
        public static final int ucrop_artv_ratio_x = 1188;
        public static final int ucrop_artv_ratio_y = 1189;
        public static final int ucrop_aspect_ratio_x = 1190;
        public static final int ucrop_aspect_ratio_y = 1191;
        public static final int ucrop_circle_dimmed_layer = 1192;
        public static final int ucrop_dimmed_color = 1193;
        public static final int ucrop_frame_color = 1194;
        public static final int ucrop_frame_stroke_size = 1195;
        public static final int ucrop_grid_color = 1196;
        public static final int ucrop_grid_column_count = 1197;
        public static final int ucrop_grid_row_count = 1198;
        public static final int ucrop_grid_stroke_size = 1199;
        public static final int ucrop_show_frame = 1200;
        public static final int ucrop_show_grid = 1201;
        public static final int ucrop_show_oval_crop_frame = 1202;
        public static final int unSelectedColor = 1203;
        public static final int unSelectedRaduis = 1204;
        public static final int useCompatPadding = 1205;
        public static final int useMaterialThemeColors = 1206;
        public static final int vertical_interval = 1207;
        public static final int viewInflaterClass = 1208;
        public static final int voiceIcon = 1209;
        public static final int wallet_desc = 1210;
        public static final int wallet_desc_color = 1211;
        public static final int wallet_desc_size = 1212;
        public static final int wallet_money = 1213;
        public static final int wallet_money_color = 1214;
        public static final int wallet_money_size = 1215;
        public static final int waveColor = 1216;
        public static final int waveRadius = 1217;
        /**
         * The wheel_ and wheelview_ attributes fill 1218 through 1244.
         */
        public static final int wheel_atmospheric = 1218;
        public static final int wheel_curtain = 1219;
        public static final int wheel_curtain_color = 1220;
        public static final int wheel_curved = 1221;
        public static final int wheel_cyclic = 1222;
        public static final int wheel_data = 1223;
        public static final int wheel_font_path = 1224;
        public static final int wheel_indicator = 1225;
        public static final int wheel_indicator_color = 1226;
        public static final int wheel_indicator_size = 1227;
        public static final int wheel_item_align = 1228;
        public static final int wheel_item_space = 1229;
        public static final int wheel_item_text_color = 1230;
        public static final int wheel_item_text_size = 1231;
        public static final int wheel_maximum_width_text = 1232;
        public static final int wheel_maximum_width_text_position = 1233;
        public static final int wheel_same_width = 1234;
        public static final int wheel_selected_item_position = 1235;
        public static final int wheel_selected_item_text_color = 1236;
        public static final int wheel_visible_item_count = 1237;
        public static final int wheelview_dividerColor = 1238;
        public static final int wheelview_dividerWidth = 1239;
        public static final int wheelview_gravity = 1240;
        public static final int wheelview_lineSpacingMultiplier = 1241;
        public static final int wheelview_textColorCenter = 1242;
        public static final int wheelview_textColorOut = 1243;
        public static final int wheelview_textSize = 1244;
        public static final int windowActionBar = 1245;
        public static final int windowActionBarOverlay = 1246;
        public static final int windowActionModeOverlay = 1247;
        public static final int windowFixedHeightMajor = 1248;
        public static final int windowFixedHeightMinor = 1249;
        public static final int windowFixedWidthMajor = 1250;
        public static final int windowFixedWidthMinor = 1251;
        public static final int windowMinWidthMajor = 1252;
        public static final int windowMinWidthMinor = 1253;
        public static final int windowNoTitle = 1254;
        public static final int xPointFactor = 1255;
        public static final int xRand = 1256;
        public static final int yearSelectedStyle = 1257;
        public static final int yearStyle = 1258;
        public static final int yearTodayStyle = 1259;
        /**
         * zoomEnabled is attr's highest value, 1260, and the first bool constant takes 1261.
         */
        public static final int zoomEnabled = 1260;
  }

  /**
   * Animation constants start at 1, the lowest value in the file, and run to 69 at
   * umcsdk_anim_loading.
   */
  public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * Entries outside the abc_ prefix go on at 13 in alphabetical order.
         */
        public static final int anim_act_bottom_in = 13;
        public static final int anim_act_bottom_out = 14;
        public static final int anim_down_in_upcoming = 15;
        public static final int anim_up_out_upcoming = 16;
        public static final int beauty_load_progress_animation = 17;
        public static final int bottom_dialog_enter = 18;
        public static final int bottom_dialog_exit = 19;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;
        public static final int btn_checkbox_to_checked_icon_null_animation = 22;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;
        public static final int design_bottom_sheet_slide_in = 32;
        public static final int design_bottom_sheet_slide_out = 33;
        public static final int design_snackbar_in = 34;
        public static final int design_snackbar_out = 35;
        public static final int fragment_close_enter = 36;
        public static final int fragment_close_exit = 37;
        public static final int fragment_fade_enter = 38;
        public static final int fragment_fade_exit = 39;
        public static final int fragment_fast_out_extra_slow_in = 40;
        public static final int fragment_open_enter = 41;
        public static final int fragment_open_exit = 42;
        public static final int layout_animation_fall_down = 43;
        public static final int mtrl_bottom_sheet_slide_in = 44;
        public static final int mtrl_bottom_sheet_slide_out = 45;
        public static final int mtrl_card_lowers_interpolator = 46;
        public static final int pickerview_dialog_scale_in = 47;
        public static final int pickerview_dialog_scale_out = 48;
        public static final int pickerview_slide_in_bottom = 49;
        public static final int pickerview_slide_out_bottom = 50;
        public static final int picture_anim_album_dismiss = 51;
        public static final int picture_anim_album_show = 52;
        public static final int picture_anim_down_out = 53;
        public static final int picture_anim_enter = 54;
        public static final int picture_anim_exit = 55;
        public static final int picture_anim_fade_in = 56;
        public static final int picture_anim_fade_out = 57;
        public static final int picture_anim_modal_in = 58;
        public static final int picture_anim_modal_out = 59;
        public static final int picture_anim_overshoot_interpolator = 60;
        public static final int picture_anim_up_in = 61;
        public static final int recyclerview_anim = 62;
        public static final int ucrop_anim_fade_in = 63;
        public static final int ucrop_close = 64;
        public static final int ucrop_item_animation_fall_down = 65;
        public static final int ucrop_layout_animation_fall_down = 66;
        public static final int ucrop_loader_circle_path = 67;
        public static final int ucrop_loader_circle_scale = 68;
        public static final int umcsdk_anim_loading = 69;
  }

  /**
   * Array constants take 70 through 99, from one after anim's last value up to one below attr's
   * first, 100.
   */
  public static final class array {
        public static final int WheelArrayDefault = 70;
        public static final int emoji_filter_key = 71;
        public static final int emoji_filter_value = 72;
        public static final int group_join_type = 73;
        /**
         * The twenty-six smssdk_country_group_ entries take suffixes a through z in order, with
         * values 74 through 99.
         */
        public static final int smssdk_country_group_a = 74;
        public static final int smssdk_country_group_b = 75;
        public static final int smssdk_country_group_c = 76;
        public static final int smssdk_country_group_d = 77;
        public static final int smssdk_country_group_e = 78;
        public static final int smssdk_country_group_f = 79;
        public static final int smssdk_country_group_g = 80;
        public static final int smssdk_country_group_h = 81;
        public static final int smssdk_country_group_i = 82;
        public static final int smssdk_country_group_j = 83;
        public static final int smssdk_country_group_k = 84;
        public static final int smssdk_country_group_l = 85;
        public static final int smssdk_country_group_m = 86;
        public static final int smssdk_country_group_n = 87;
        public static final int smssdk_country_group_o = 88;
        public static final int smssdk_country_group_p = 89;
        public static final int smssdk_country_group_q = 90;
        public static final int smssdk_country_group_r = 91;
        public static final int smssdk_country_group_s = 92;
        public static final int smssdk_country_group_t = 93;
        public static final int smssdk_country_group_u = 94;
        public static final int smssdk_country_group_v = 95;
        public static final int smssdk_country_group_w = 96;
        public static final int smssdk_country_group_x = 97;
        public static final int smssdk_country_group_y = 98;
        public static final int smssdk_country_group_z = 99;
  }
}
