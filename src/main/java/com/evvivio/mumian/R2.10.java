package com.evvivio.mumian;

/**
 * Holds only compile-time int constants and no state or behaviour. Javac copies each value into
 * every class that reads it, so a changed number here reaches those classes only after they are
 * recompiled too. Rebuilding this file alone leaves them holding the old values.
 */
public final class R2 {
  /**
   * Static nested class, so names are read as R2.attr.name with no instance of either class. Its
   * values run from 599 through 1064, each used exactly once: 466 names over 466 consecutive
   * numbers, with no gap and no repeat.
   */
  public static final class attr {
    /**
     * Every field is static final with a literal initializer, so each is a constant expression.
     * That lets the names serve as switch case labels and annotation element values. Dropping
     * final or computing the value at run time would break such uses. Two names sharing one number
     * would also break a switch, because duplicate case labels do not compile.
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
    /**
     * The marqueeview_ group takes the eight consecutive values 706 to 713. Comparisons across the
     * group rely only on each value being distinct, not on any gap between them.
     */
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
    /**
     * minHeight here (752) and maxHeight (737) are separate names from layout_minHeight (657) and
     * layout_maxHeight (655). Each name has its own number, so code must not treat the prefixed
     * and unprefixed forms as interchangeable.
     */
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
     * Declaration order follows the names, not the values. Value 804 sits ahead of 802 and 803
     * because checked_dot sorts before textColor and textSize. Code that walks these fields in
     * source order must not expect rising numbers, and should not derive one constant from its
     * neighbour's value plus one.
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
    /**
     * Value 813 comes after picture_status_color (812) in source order even though the names
     * differ only in case and underscores. The order here again says nothing about numeric order
     * outside the values themselves.
     */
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
     * The qrcv_ group is the longest contiguous run here: 34 names from 830 to 863. A new qrcv_
     * name cannot be slotted in by value without renumbering everything after it.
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
     * The srl-prefixed names span 960 to 1017, 58 values, split from layout_srlBackgroundColor
     * (663) and layout_srlSpinnerStyle (664). A range check on 960..1017 alone would miss those
     * two.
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
    /**
     * Last constant: 1064 = 599 + 465, so it is the 466th value. The next unused number above the
     * range is 1065. Any value added below 1065 would duplicate an existing one.
     */
    public static final int tabIndicatorHeight=1064;
  }
}
