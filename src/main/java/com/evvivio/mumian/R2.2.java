package com.evvivio.mumian;

/**
 * Holds only compile-time int constants. The Java compiler copies such values into every class
 * that reads them, so changing a number here has no effect on a caller until that caller is
 * recompiled too.
 */
public final class R2 {
    /**
     * Each name is the owning group, an underscore, then the attribute, so two groups can share an
     * attribute name and still get different numbers. The shown values run from 0x1d25 to 0x1e5f
     * without a gap or a repeat. That keeps them usable together as case labels in one switch,
     * because a duplicate value there would not compile.
     */
    public static final class styleable {
        /**
         * Within a group the values are contiguous, so the group's size is last minus first plus
         * one. For BottomNavigationView here that is 0x1d29 - 0x1d25 + 1 = 5 entries.
         */
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x00001d25;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x00001d26;
        public static final int BottomNavigationView_itemTextColor = 0x00001d27;
        public static final int BottomNavigationView_labelVisibilityMode = 0x00001d28;
        public static final int BottomNavigationView_menu = 0x00001d29;
        /**
         * One attribute carries the android_ prefix and the rest do not. Both kinds share the same
         * contiguous range, so the prefix has no effect on where an entry's number falls.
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
        public static final int ButtonBarLayout_allowStacking = 0x00001d35;
        public static final int CameraView_captureMode = 0x00001d36;
        public static final int CameraView_flash = 0x00001d37;
        public static final int CameraView_lensFacing = 0x00001d38;
        public static final int CameraView_pinchToZoomEnabled = 0x00001d39;
        public static final int CameraView_scaleType = 0x00001d3a;
        /**
         * Declaration order and value order differ. minHeight is listed first but holds 0x1d3c,
         * one above minWidth's 0x1d3b. Code must not treat the next line as the next number.
         */
        public static final int CardView_android_minHeight = 0x00001d3c;
        public static final int CardView_android_minWidth = 0x00001d3b;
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
         * ChipGroup sorts ahead of Chip_ by name, because 'G' comes before '_'. Its values 0x1d70
         * to 0x1d75 still come after the whole Chip block, so line order gives no clue to numeric
         * order across groups.
         */
        public static final int ChipGroup_checkedChip = 0x00001d70;
        public static final int ChipGroup_chipSpacing = 0x00001d71;
        public static final int ChipGroup_chipSpacingHorizontal = 0x00001d72;
        public static final int ChipGroup_chipSpacingVertical = 0x00001d73;
        public static final int ChipGroup_singleLine = 0x00001d74;
        public static final int ChipGroup_singleSelection = 0x00001d75;
        /**
         * The six android_ entries fill 0x1d48 to 0x1d4d in an order unrelated to their names. The
         * Chip block as a whole spans 0x1d48 to 0x1d6f, which is 0x28 = 40 entries.
         */
        public static final int Chip_android_checkable = 0x00001d4d;
        public static final int Chip_android_ellipsize = 0x00001d4a;
        public static final int Chip_android_maxWidth = 0x00001d4b;
        public static final int Chip_android_text = 0x00001d4c;
        public static final int Chip_android_textAppearance = 0x00001d48;
        public static final int Chip_android_textColor = 0x00001d49;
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
         * The civ_ prefix is part of each attribute name as written, and the group spans 0x1d76 to
         * 0x1d7b, six entries.
         */
        public static final int CircleImageView_civ_border_color = 0x00001d76;
        public static final int CircleImageView_civ_border_overlay = 0x00001d77;
        public static final int CircleImageView_civ_border_width = 0x00001d78;
        public static final int CircleImageView_civ_fill_color = 0x00001d79;
        public static final int CircleImageView_civ_round_radius = 0x00001d7a;
        public static final int CircleImageView_civ_type = 0x00001d7b;
        /**
         * ClassicsFooter and ClassicsHeader share most attribute names, but every pair differs in
         * value. For example, srlAccentColor is 0x1d7c here and 0x1d8e in the header block, so a
         * constant from one group cannot stand in for the other. The footer has 18 entries (0x1d7c
         * to 0x1d8d).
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
         * The header has entries the footer lacks, such as srlEnableLastTime, srlTextSecondary,
         * srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate. The footer has srlTextNothing,
         * which the header lacks. The header has 22 entries (0x1d8e to 0x1da3).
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
         * The two _Layout_ entries sort first by name but hold the highest values of this family,
         * 0x1db4 and 0x1db5. They follow the sixteen CollapsingToolbarLayout entries at 0x1da4 to
         * 0x1db3.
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
         * Two distinct alpha entries exist, alpha at 0x1db8 and android_alpha at 0x1db7. Each has
         * its own number, so either name can be looked up on its own.
         */
        public static final int ColorStateListItem_alpha = 0x00001db8;
        public static final int ColorStateListItem_android_alpha = 0x00001db7;
        public static final int ColorStateListItem_android_color = 0x00001db6;
        public static final int CompoundButton_android_button = 0x00001db9;
        public static final int CompoundButton_buttonCompat = 0x00001dba;
        public static final int CompoundButton_buttonTint = 0x00001dbb;
        public static final int CompoundButton_buttonTintMode = 0x00001dbc;
        /**
         * The android_ entries start the ConstraintLayout_Layout range at 0x1dbd (orientation) and
         * run to 0x1dc1. The unprefixed layout_ attributes continue from 0x1dc2 up to 0x1df8.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00001dbf;
        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00001dbe;
        public static final int ConstraintLayout_Layout_android_minHeight = 0x00001dc1;
        public static final int ConstraintLayout_Layout_android_minWidth = 0x00001dc0;
        public static final int ConstraintLayout_Layout_android_orientation = 0x00001dbd;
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
         * The placeholder entries sit right after ConstraintLayout_Layout at 0x1df9 and 0x1dfa.
         * They are named under ConstraintLayout but form their own pair of values.
         */
        public static final int ConstraintLayout_placeholder_content = 0x00001df9;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00001dfa;
        /**
         * ConstraintSet repeats most ConstraintLayout_Layout attribute names with different
         * values. For example, barrierDirection is 0x1dc3 there and 0x1e17 here, so the prefix
         * must match the group being read. This block spans 0x1dfb to 0x1e4a, which is 0x50 = 80
         * entries.
         */
        public static final int ConstraintSet_android_alpha = 0x00001e08;
        /**
         * The android_ entries here are scattered by value, with orientation at 0x1dfb and
         * elevation at 0x1e15. The listing is alphabetical, so adjacent lines are not adjacent
         * numbers.
         */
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
         * A three-entry group at 0x1e4b to 0x1e4d. Its text, textColor and textSize share names
         * with no other group in this class.
         */
        public static final int ContactFooterView_text = 0x00001e4b;
        public static final int ContactFooterView_textColor = 0x00001e4c;
        public static final int ContactFooterView_textSize = 0x00001e4d;
        /**
         * The Layout entries sort before keylines and statusBarBackground by name, but their
         * values (0x1e50 to 0x1e56) come after those two (0x1e4e and 0x1e4f).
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
         * The tab2_ prefix is part of each attribute name. The three entries are 0x1e57 to 0x1e59.
         */
        public static final int CustomTab2_tab2_cursor = 0x00001e57;
        public static final int CustomTab2_tab2_icon = 0x00001e58;
        public static final int CustomTab2_tab2_name = 0x00001e59;
        /**
         * This is the last group shown, ending at 0x1e5f. Any entry appended after it keeps the
         * range free of repeats only if it takes a value above that.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001e5a;
        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001e5b;
        public static final int DrawerArrowToggle_barLength = 0x00001e5c;
        public static final int DrawerArrowToggle_color = 0x00001e5d;
        public static final int DrawerArrowToggle_drawableSize = 0x00001e5e;
        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001e5f;
    }
}
