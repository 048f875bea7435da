package com.evvivio.mumian;

/**
 * Every field in this class is a static final int set from a literal, which makes it a
 * compile-time constant. javac copies the number into each class that reads it. Changing a value
 * here has no effect on already compiled callers until they are rebuilt as well.
 */
public final class R2 {
  /**
   * The values rise by exactly one in declaration order, from 7134 on the first field to 7460 on
   * the last, with no gaps and no repeats. Java does not enforce that they stay distinct. If two
   * of them share a number and are used together as case labels in one switch, that switch fails
   * to compile with a duplicate label.
   */
  public static final class styleable {
    /**
     * Because the sequence is contiguous, adding a field in the middle and keeping it contiguous
     * means renumbering every later field. For example, one new ActionBar entry would push
     * AppCompatTheme_windowNoTitle from 7387 to 7388. Every class that inlined the old numbers
     * then has to be recompiled.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 7134;
    public static final int AVLoadingIndicatorView_indicatorName = 7135;
    public static final int AVLoadingIndicatorView_maxHeight = 7136;
    public static final int AVLoadingIndicatorView_maxWidth = 7137;
    public static final int AVLoadingIndicatorView_minHeight = 7138;
    public static final int AVLoadingIndicatorView_minWidth = 7139;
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
     * background likewise has distinct values per owner: 7154 for ActionBar, 7185 for ActionMode
     * and 7213 for AppBarLayout_android_background.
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
    /**
     * The same attribute name gets a separate constant under each owner. elevation is 7166 here,
     * 7216 under AppBarLayout, 7447 under BottomAppBar and 7455 under BottomNavigationView. These
     * constants are not interchangeable, and code that matches on one of them does not match the
     * others.
     */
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
     * Fields are grouped by owner first and attribute second. That is why ActionBarLayout comes
     * after every ActionBar_ field, even though a plain string sort puts it first, since '_' sorts
     * after 'L'. Each owner occupies one unbroken run of numbers, so a new attribute belongs
     * inside its owner's run.
     */
    public static final int ActionBarLayout_android_layout_gravity = 7183;
    public static final int ActionMenuItemView_android_minWidth = 7184;
    public static final int ActionMode_background = 7185;
    public static final int ActionMode_backgroundSplit = 7186;
    public static final int ActionMode_closeItemLayout = 7187;
    public static final int ActionMode_height = 7188;
    public static final int ActionMode_subtitleTextStyle = 7189;
    public static final int ActionMode_titleTextStyle = 7190;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7191;
    public static final int ActivityChooserView_initialActivityCount = 7192;
    public static final int AlertDialog_android_layout = 7193;
    public static final int AlertDialog_buttonIconDimen = 7194;
    public static final int AlertDialog_buttonPanelSideLayout = 7195;
    public static final int AlertDialog_listItemLayout = 7196;
    public static final int AlertDialog_listLayout = 7197;
    public static final int AlertDialog_multiChoiceItemLayout = 7198;
    public static final int AlertDialog_showTitle = 7199;
    public static final int AlertDialog_singleChoiceItemLayout = 7200;
    /**
     * Within a group, attributes with the android_ prefix come first and are not alphabetical
     * among themselves. Here the order is dither, visible, variablePadding, constantSize, and so
     * on, so an alphabetical insert rule does not hold for them. AppBarLayout and AppCompatTheme
     * follow the same pattern.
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
    public static final int AppBarLayout_android_background = 7213;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 7214;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 7215;
    public static final int AppBarLayout_elevation = 7216;
    public static final int AppBarLayout_expanded = 7217;
    public static final int AppBarLayout_liftOnScroll = 7218;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 7219;
    public static final int AppBarLayout_statusBarForeground = 7220;
    /**
     * This group holds only state_ names and sits between the AppBarLayout and AppBarLayout_Layout
     * runs. That placement follows from ordering by owner name.
     */
    public static final int AppBarLayoutStates_state_collapsed = 7221;
    public static final int AppBarLayoutStates_state_collapsible = 7222;
    public static final int AppBarLayoutStates_state_liftable = 7223;
    public static final int AppBarLayoutStates_state_lifted = 7224;
    /**
     * Each name is the owner name, an underscore, and then the attribute name. The owner can
     * itself contain an underscore, as AppBarLayout_Layout does here, so splitting on the first
     * underscore does not recover the owner. The three AppBarLayout owners each keep their own
     * run: 7213 to 7220, 7221 to 7224, and 7225 to 7226.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 7225;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7226;
    public static final int AppCompatImageView_android_src = 7227;
    public static final int AppCompatImageView_srcCompat = 7228;
    public static final int AppCompatImageView_tint = 7229;
    public static final int AppCompatImageView_tintMode = 7230;
    public static final int AppCompatSeekBar_android_thumb = 7231;
    public static final int AppCompatSeekBar_tickMark = 7232;
    public static final int AppCompatSeekBar_tickMarkTint = 7233;
    public static final int AppCompatSeekBar_tickMarkTintMode = 7234;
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
     * AppCompatTheme is the largest run, covering 7263 to 7387, which is 125 fields. Its two
     * android_ entries lead the run ahead of the alphabetical remainder.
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
    public static final int ArcView_arcHeight = 7388;
    public static final int ArcView_bgColor = 7389;
    public static final int ArcView_lgColor = 7390;
    public static final int AudioCircleImageView_civ_border_color = 7391;
    public static final int AudioCircleImageView_civ_border_overlay = 7392;
    public static final int AudioCircleImageView_civ_border_width = 7393;
    public static final int AudioCircleImageView_civ_circle_background_color = 7394;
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
    public static final int BezierBannerView_selectedColor = 7441;
    public static final int BezierBannerView_selectedRaduis = 7442;
    public static final int BezierBannerView_spacing = 7443;
    public static final int BezierBannerView_unSelectedColor = 7444;
    public static final int BezierBannerView_unSelectedRaduis = 7445;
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
    /**
     * 7460 is the highest value in the class, so a field appended here continues the sequence at
     * 7461.
     */
    public static final int BottomNavigationView_itemRippleColor = 7460;
  }
}
