package com.evvivio.mumian;

/**
 * Every field here is a static final int with a constant initializer, so it is a compile-time
 * constant. Java copies the number into each class that reads it, so a changed value only reaches
 * a caller once that caller is recompiled.
 */
public final class R2 {

    /**
     * This group holds 1261 to 1264, well above the attr range of 100 to 598. The two groups share
     * no number anywhere in this file.
     */
    public static final class bool {

        public static final int abc_action_bar_embed_tabs=1261;
        public static final int abc_allow_stacked_button_bar=1262;
        public static final int abc_config_actionMenuItemAllCaps=1263;
        public static final int mtrl_btn_textappearance_all_caps=1264;
    }


    /**
     * This group covers every number from 100 to 598 exactly once, which is 499 names.
     */
    public static final class attr{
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
        /**
         * anim_duration sits at 152, between animLengthRand at 151 and animationMode at 153. The
         * numbers follow the order of the lines here, not a strict character order of the names.
         */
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
         * captureMode is 257 and is listed before capture_textColor at 256. The values are swapped
         * relative to line order, so do not assume that a field's position gives its number.
         */
        public static final int captureMode=257;
        /**
         * capture_textColor keeps 256 even though it appears after captureMode. Callers compare
         * against the number, so only the value matters, not where the line sits.
         */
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
         * The civ_ block takes 295 to 301 straight after chipSurfaceColor at 294, with no gap left
         * for new chip entries.
         */
        public static final int civ_border_color =295 ;
        public static final int civ_border_overlay =296 ;
        public static final int civ_border_width =297 ;
        public static final int civ_circle_background_color =298 ;
        public static final int civ_fill_color =299 ;
        public static final int civ_round_radius =300 ;
        public static final int civ_type =301 ;

        /**
         * closeIcon starts at 302, right after civ_type at 301. The blank line above does not mark
         * a break in the numbering.
         */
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
         * colorOnError is 323, continuing from colorOnBackground at 322. The spaced layout from
         * here on changes nothing about the values.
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
        /**
         * dataChange, dataNum and dataTitle are 381 to 383. They are ordinary constants like the
         * rest, whatever the names suggest.
         */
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
        /**
         * height is 490. It is an ordinary field of attr and has nothing to do with the sizes
         * named heart_height and heart_width just above.
         */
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

        /**
         * iconMargin takes 514, directly after iconLeft at 513. The blank line above leaves no
         * number unused.
         */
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
         * iconifiedByDefault is 522, which follows iconTintMode at 521 below the two existing
         * notes.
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
        /**
         * The item_ names take 547 to 549, and itemBackground follows at 550. A name with an
         * underscore is not kept apart from the camel-case names in the numbering.
         */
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
        /**
         * The kv_ fields take 578 to 589 as one unbroken run. Adding one in the middle means
         * taking a number from outside the run, not shifting the others.
         */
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
        /**
         * layout_collapseMode, at 598, is the highest value in attr. In this file nothing between
         * 599 and 1260 is used, so new attr names can take numbers from that span without
         * colliding with bool.
         */
        public static final int layout_collapseMode =598 ;
    }

}
