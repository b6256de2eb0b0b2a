/*
 * Builds the fixed shutter-panel view models once in the static initializer, and a new mode model
 * on each call to createModeViewModel. Each model pairs a ShutterFlagGroup, whose bits record
 * which slots are filled (first 1, second 2, third 4, fourth 8, fifth 16), with click events. Each
 * slot holds a ShutterFlags whose bits 1, 2, 8 and 16 mark flagA, flagB, level and mode, the
 * fields ShutterControlsPanelViewPeer.applyButtonConfig reads for visibility, selection, image
 * resource and description string. Writes to a builder's b are preceded by the same guard: if c is
 * set, p() is called and c is cleared.
 */
package unnamed;

public final class ShutterControlsViewModels {
    static final ShutterControlsViewModel photoModeViewModel;
    static final ShutterControlsViewModel videoModeViewModel;
    static final ShutterControlsViewModel switchModeViewModel;
    static final ShutterControlsViewModel recordingViewModel;
    /**
     * The only public model here, and the only one whose center event is a ShutterMarkerSeven.
     */
    public static final ShutterControlsViewModel loadingViewModel;
    static final ShutterControlsViewModel captureViewModel;

    static {
        // Photo model: only the second slot is filled, by createButtonBuilder with flagB false, so
        // group bits end as 2; only the center event is set.
        ShutterControlsViewModelBuilder photoModeViewModelBuilder = ShutterControlsViewModel.newBuilder();
        lhk photoModeShutterFlagGroupBuilder = ShutterFlagGroup.DEFAULT_INSTANCE.m();
        lhk photoModeSecondShutterFlagsBuilder = createButtonBuilder(2131231160, 2131952236);
        // The guard runs on the group builder right before its b is written, and again before each
        // later write block on the same builder.
        if (photoModeShutterFlagGroupBuilder.c) {
            photoModeShutterFlagGroupBuilder.p();
            photoModeShutterFlagGroupBuilder.c = false;
        }
        ShutterFlagGroup photoModeShutterFlagGroup = (ShutterFlagGroup) photoModeShutterFlagGroupBuilder.b;
        // The child flags come from k() on their own builder; getClass() throws
        // NullPointerException on a null result before anything is stored.
        ShutterFlags photoModeSecondShutterFlags = (ShutterFlags) photoModeSecondShutterFlagsBuilder.k();
        photoModeSecondShutterFlags.getClass();
        photoModeShutterFlagGroup.second = photoModeSecondShutterFlags;
        // Group bit 2 records the second slot; the other models use 1 for first, 4 for third, 8
        // for fourth and 16 for fifth.
        photoModeShutterFlagGroup.bits |= 2;
        photoModeViewModelBuilder.setShutterControlsViewData((ShutterFlagGroup) photoModeShutterFlagGroupBuilder.k());
        photoModeViewModelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
        // build cannot fail here because view data was set just above; the start, end and
        // start-middle events stay Optional.empty().
        photoModeViewModel = photoModeViewModelBuilder.build();

        // Video model: same shape and center event as the photo model, but its second slot is
        // built inline.
        ShutterControlsViewModelBuilder videoModeViewModelBuilder = ShutterControlsViewModel.newBuilder();
        lhk videoModeShutterFlagGroupBuilder = ShutterFlagGroup.DEFAULT_INSTANCE.m();
        lhk videoModeSecondShutterFlagsBuilder = ShutterFlags.DEFAULT_INSTANCE.m();
        if (videoModeSecondShutterFlagsBuilder.c) {
            videoModeSecondShutterFlagsBuilder.p();
            videoModeSecondShutterFlagsBuilder.c = false;
        }
        ShutterFlags videoModeSecondShutterFlags = (ShutterFlags) videoModeSecondShutterFlagsBuilder.b;
        // Bits 1, 2, 8 and 16 give 27, as in createButtonBuilder, but flagB is true, so
        // applyButtonConfig marks the button selected when its z3 argument is true; the image id
        // matches the recording model's second slot.
        videoModeSecondShutterFlags.bits |= 1;
        videoModeSecondShutterFlags.flagA = true;
        videoModeSecondShutterFlags.bits |= 2;
        videoModeSecondShutterFlags.flagB = true;
        videoModeSecondShutterFlags.bits |= 8;
        videoModeSecondShutterFlags.level = 2131231171;
        videoModeSecondShutterFlags.bits |= 16;
        videoModeSecondShutterFlags.mode = 2131952259;
        if (videoModeShutterFlagGroupBuilder.c) {
            videoModeShutterFlagGroupBuilder.p();
            videoModeShutterFlagGroupBuilder.c = false;
        }
        ShutterFlagGroup videoModeShutterFlagGroup = (ShutterFlagGroup) videoModeShutterFlagGroupBuilder.b;
        ShutterFlags videoModeSecondShutterFlagsFinal = (ShutterFlags) videoModeSecondShutterFlagsBuilder.k();
        videoModeSecondShutterFlagsFinal.getClass();
        videoModeShutterFlagGroup.second = videoModeSecondShutterFlagsFinal;
        videoModeShutterFlagGroup.bits |= 2;
        videoModeViewModelBuilder.setShutterControlsViewData((ShutterFlagGroup) videoModeShutterFlagGroupBuilder.k());
        videoModeViewModelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
        videoModeViewModel = videoModeViewModelBuilder.build();

        // Switch-mode model: first comes from createDefaultButtonBuilder (bit 1) and second from
        // createButtonBuilder (bit 2), so group bits are 3; the start event is a ShutterMarkerSix
        // and the center event a ShutterMarkerThree.
        ShutterControlsViewModelBuilder switchModeViewModelBuilder = ShutterControlsViewModel.newBuilder();
        lhk switchModeShutterFlagGroupBuilder = ShutterFlagGroup.DEFAULT_INSTANCE.m();
        lhk switchModeFirstShutterFlagsBuilder = createDefaultButtonBuilder();
        if (switchModeShutterFlagGroupBuilder.c) {
            switchModeShutterFlagGroupBuilder.p();
            switchModeShutterFlagGroupBuilder.c = false;
        }
        ShutterFlagGroup switchModeShutterFlagGroup = (ShutterFlagGroup) switchModeShutterFlagGroupBuilder.b;
        ShutterFlags switchModeFirstShutterFlags = (ShutterFlags) switchModeFirstShutterFlagsBuilder.k();
        switchModeFirstShutterFlags.getClass();
        switchModeShutterFlagGroup.first = switchModeFirstShutterFlags;
        switchModeShutterFlagGroup.bits |= 1;
        // This drawable id is also the second slot's drawable in createModeViewModel; only the
        // description id differs.
        lhk switchModeSecondShutterFlagsBuilder = createButtonBuilder(2131231156, 2131952117);
        if (switchModeShutterFlagGroupBuilder.c) {
            switchModeShutterFlagGroupBuilder.p();
            switchModeShutterFlagGroupBuilder.c = false;
        }
        switchModeShutterFlagGroup = (ShutterFlagGroup) switchModeShutterFlagGroupBuilder.b;
        ShutterFlags switchModeSecondShutterFlags = (ShutterFlags) switchModeSecondShutterFlagsBuilder.k();
        switchModeSecondShutterFlags.getClass();
        switchModeShutterFlagGroup.second = switchModeSecondShutterFlags;
        switchModeShutterFlagGroup.bits |= 2;
        switchModeViewModelBuilder.setShutterControlsViewData((ShutterFlagGroup) switchModeShutterFlagGroupBuilder.k());
        // ShutterMarkerSix is the type RotateAnimationListener casts its event to.
        switchModeViewModelBuilder.setStartButtonClickEvent(new ShutterMarkerSix());
        switchModeViewModelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
        switchModeViewModel = switchModeViewModelBuilder.build();

        // Recording model: same slots, bits 3 and events as the switch model; its second slot uses
        // the drawable the video model shows as selected, here with flagB false.
        ShutterControlsViewModelBuilder recordingViewModelBuilder = ShutterControlsViewModel.newBuilder();
        lhk recordingShutterFlagGroupBuilder = ShutterFlagGroup.DEFAULT_INSTANCE.m();
        lhk recordingFirstShutterFlagsBuilder = createDefaultButtonBuilder();
        if (recordingShutterFlagGroupBuilder.c) {
            recordingShutterFlagGroupBuilder.p();
            recordingShutterFlagGroupBuilder.c = false;
        }
        ShutterFlagGroup recordingShutterFlagGroup = (ShutterFlagGroup) recordingShutterFlagGroupBuilder.b;
        ShutterFlags recordingFirstShutterFlags = (ShutterFlags) recordingFirstShutterFlagsBuilder.k();
        recordingFirstShutterFlags.getClass();
        recordingShutterFlagGroup.first = recordingFirstShutterFlags;
        recordingShutterFlagGroup.bits |= 1;
        lhk recordingSecondShutterFlagsBuilder = createButtonBuilder(2131231171, 2131952258);
        if (recordingShutterFlagGroupBuilder.c) {
            recordingShutterFlagGroupBuilder.p();
            recordingShutterFlagGroupBuilder.c = false;
        }
        recordingShutterFlagGroup = (ShutterFlagGroup) recordingShutterFlagGroupBuilder.b;
        ShutterFlags recordingSecondShutterFlags = (ShutterFlags) recordingSecondShutterFlagsBuilder.k();
        recordingSecondShutterFlags.getClass();
        recordingShutterFlagGroup.second = recordingSecondShutterFlags;
        recordingShutterFlagGroup.bits |= 2;
        recordingViewModelBuilder.setShutterControlsViewData((ShutterFlagGroup) recordingShutterFlagGroupBuilder.k());
        recordingViewModelBuilder.setStartButtonClickEvent(new ShutterMarkerSix());
        recordingViewModelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
        recordingViewModel = recordingViewModelBuilder.build();

        // Loading model: second slot only (bits 2), with a ShutterMarkerSeven center event in
        // place of ShutterMarkerThree.
        ShutterControlsViewModelBuilder loadingViewModelBuilder = ShutterControlsViewModel.newBuilder();
        lhk loadingShutterFlagGroupBuilder = ShutterFlagGroup.DEFAULT_INSTANCE.m();
        lhk loadingSecondShutterFlagsBuilder = createButtonBuilder(2131231170, 2131952227);
        if (loadingShutterFlagGroupBuilder.c) {
            loadingShutterFlagGroupBuilder.p();
            loadingShutterFlagGroupBuilder.c = false;
        }
        ShutterFlagGroup loadingShutterFlagGroup = (ShutterFlagGroup) loadingShutterFlagGroupBuilder.b;
        ShutterFlags loadingSecondShutterFlags = (ShutterFlags) loadingSecondShutterFlagsBuilder.k();
        loadingSecondShutterFlags.getClass();
        loadingShutterFlagGroup.second = loadingSecondShutterFlags;
        loadingShutterFlagGroup.bits |= 2;
        loadingViewModelBuilder.setShutterControlsViewData((ShutterFlagGroup) loadingShutterFlagGroupBuilder.k());
        loadingViewModelBuilder.setCenterButtonClickEvent(new ShutterMarkerSeven());
        loadingViewModel = loadingViewModelBuilder.build();

        // Capture model: first (1), fifth (16) and third (4) are filled for group bits 21, while
        // second and fourth stay unset; the events are start ShutterMarkerSix, center
        // ShutterMarkerFour and end ShutterMarkerTwo, and start-middle stays empty.
        ShutterControlsViewModelBuilder captureViewModelBuilder = ShutterControlsViewModel.newBuilder();
        lhk captureShutterFlagGroupBuilder = ShutterFlagGroup.DEFAULT_INSTANCE.m();
        lhk captureFirstShutterFlagsBuilder = createDefaultButtonBuilder();
        if (captureShutterFlagGroupBuilder.c) {
            captureShutterFlagGroupBuilder.p();
            captureShutterFlagGroupBuilder.c = false;
        }
        ShutterFlagGroup captureShutterFlagGroup = (ShutterFlagGroup) captureShutterFlagGroupBuilder.b;
        ShutterFlags captureFirstShutterFlags = (ShutterFlags) captureFirstShutterFlagsBuilder.k();
        captureFirstShutterFlags.getClass();
        captureShutterFlagGroup.first = captureFirstShutterFlags;
        captureShutterFlagGroup.bits |= 1;
        lhk captureFifthShutterFlagsBuilder = createButtonBuilder(2131230910, 2131951708);
        if (captureShutterFlagGroupBuilder.c) {
            captureShutterFlagGroupBuilder.p();
            captureShutterFlagGroupBuilder.c = false;
        }
        captureShutterFlagGroup = (ShutterFlagGroup) captureShutterFlagGroupBuilder.b;
        ShutterFlags captureFifthShutterFlags = (ShutterFlags) captureFifthShutterFlagsBuilder.k();
        captureFifthShutterFlags.getClass();
        captureShutterFlagGroup.fifth = captureFifthShutterFlags;
        captureShutterFlagGroup.bits |= 16;
        // The third slot comes from createInvisibleButtonBuilder, which sets no bit 8, so
        // applyButtonConfig leaves that button's image unchanged.
        lhk captureThirdShutterFlagsBuilder = createInvisibleButtonBuilder();
        if (captureShutterFlagGroupBuilder.c) {
            captureShutterFlagGroupBuilder.p();
            captureShutterFlagGroupBuilder.c = false;
        }
        captureShutterFlagGroup = (ShutterFlagGroup) captureShutterFlagGroupBuilder.b;
        ShutterFlags captureThirdShutterFlags = (ShutterFlags) captureThirdShutterFlagsBuilder.k();
        captureThirdShutterFlags.getClass();
        captureShutterFlagGroup.third = captureThirdShutterFlags;
        captureShutterFlagGroup.bits |= 4;
        captureViewModelBuilder.setShutterControlsViewData((ShutterFlagGroup) captureShutterFlagGroupBuilder.k());
        captureViewModelBuilder.setStartButtonClickEvent(new ShutterMarkerSix());
        captureViewModelBuilder.setCenterButtonClickEvent(new ShutterMarkerFour());
        captureViewModelBuilder.setEndButtonClickEvent(new ShutterMarkerTwo());
        captureViewModel = captureViewModelBuilder.build();
    }

    /**
     * Builds a new model on each call. i must be nonzero, since throw null raises
     * NullPointerException; i = 1 or 3 sets selected and any other nonzero value clears it, so i =
     * 2 gives selected false and the drawable 2131230911.
     */
    static ShutterControlsViewModel createModeViewModel(int i) {
        if (i == 0) {
            throw null;
        }
        boolean selected;
        if (i != 1) {
            selected = i == 3;
        } else {
            selected = true;
        }
        // ShutterControlsPanelViewPeer.setCameraFacing uses the same pair, 2131230912 when front
        // is true and 2131230911 otherwise, together with the description 2131951714 set below for
        // front true.
        int modeIconResId = selected ? 2131230912 : 2131230911;
        ShutterControlsViewModelBuilder viewModelBuilder = ShutterControlsViewModel.newBuilder();
        lhk shutterFlagGroupBuilder = ShutterFlagGroup.DEFAULT_INSTANCE.m();
        // The first three slots are filled exactly as createIconButtonBuilder would fill them for
        // this drawable and description.
        lhk firstShutterFlagsBuilder = createDefaultButtonBuilder();
        if (shutterFlagGroupBuilder.c) {
            shutterFlagGroupBuilder.p();
            shutterFlagGroupBuilder.c = false;
        }
        ShutterFlagGroup shutterFlagGroup = (ShutterFlagGroup) shutterFlagGroupBuilder.b;
        ShutterFlags firstShutterFlags = (ShutterFlags) firstShutterFlagsBuilder.k();
        firstShutterFlags.getClass();
        shutterFlagGroup.first = firstShutterFlags;
        shutterFlagGroup.bits |= 1;
        lhk secondShutterFlagsBuilder = createButtonBuilder(2131231156, 2131951756);
        if (shutterFlagGroupBuilder.c) {
            shutterFlagGroupBuilder.p();
            shutterFlagGroupBuilder.c = false;
        }
        shutterFlagGroup = (ShutterFlagGroup) shutterFlagGroupBuilder.b;
        ShutterFlags secondShutterFlags = (ShutterFlags) secondShutterFlagsBuilder.k();
        secondShutterFlags.getClass();
        shutterFlagGroup.second = secondShutterFlags;
        shutterFlagGroup.bits |= 2;
        lhk invisibleShutterFlagsBuilder = createInvisibleButtonBuilder();
        if (shutterFlagGroupBuilder.c) {
            shutterFlagGroupBuilder.p();
            shutterFlagGroupBuilder.c = false;
        }
        shutterFlagGroup = (ShutterFlagGroup) shutterFlagGroupBuilder.b;
        ShutterFlags invisibleShutterFlags = (ShutterFlags) invisibleShutterFlagsBuilder.k();
        invisibleShutterFlags.getClass();
        shutterFlagGroup.third = invisibleShutterFlags;
        shutterFlagGroup.bits |= 4;
        // The fourth slot is built inline with bits 1, 2, 8 and 16 after ShutterFlags.enableD;
        // unlike the helpers, whose flagB is always false, its flagB follows selected and its
        // image follows modeIconResId.
        lhk modeShutterFlagsBuilder = ShutterFlags.DEFAULT_INSTANCE.m();
        if (modeShutterFlagsBuilder.c) {
            modeShutterFlagsBuilder.p();
            modeShutterFlagsBuilder.c = false;
        }
        ShutterFlags modeShutterFlags = (ShutterFlags) modeShutterFlagsBuilder.b;
        modeShutterFlags.bits |= 1;
        modeShutterFlags.flagA = true;
        ShutterFlags.enableD(modeShutterFlags);
        if (modeShutterFlagsBuilder.c) {
            modeShutterFlagsBuilder.p();
            modeShutterFlagsBuilder.c = false;
        }
        ShutterFlags finalModeShutterFlags = (ShutterFlags) modeShutterFlagsBuilder.b;
        finalModeShutterFlags.bits |= 2;
        finalModeShutterFlags.flagB = selected;
        finalModeShutterFlags.bits |= 8;
        finalModeShutterFlags.level = modeIconResId;
        finalModeShutterFlags.bits |= 16;
        // The description stays fixed whatever selected is.
        finalModeShutterFlags.mode = 2131951714;
        if (shutterFlagGroupBuilder.c) {
            shutterFlagGroupBuilder.p();
            shutterFlagGroupBuilder.c = false;
        }
        shutterFlagGroup = (ShutterFlagGroup) shutterFlagGroupBuilder.b;
        ShutterFlags builtModeShutterFlags = (ShutterFlags) modeShutterFlagsBuilder.k();
        builtModeShutterFlags.getClass();
        shutterFlagGroup.fourth = builtModeShutterFlags;
        // Group bits end as 1 | 2 | 4 | 8 = 15; fifth stays unset.
        shutterFlagGroup.bits |= 8;
        viewModelBuilder.setShutterControlsViewData((ShutterFlagGroup) shutterFlagGroupBuilder.k());
        // This is the only model here that sets all four events, including the start-middle
        // ShutterMarkerOne; the peer's start_middle view is cameraFacingButton.
        viewModelBuilder.setStartButtonClickEvent(new ShutterMarkerSix());
        viewModelBuilder.setCenterButtonClickEvent(new ShutterMarkerThree());
        viewModelBuilder.setEndButtonClickEvent(new ShutterMarkerTwo());
        viewModelBuilder.setStartMiddleButtonClickEvent(new ShutterMarkerOne());
        return viewModelBuilder.build();
    }

    /**
     * Returns the group builder itself rather than a built group, with first from the default
     * helper, second from the given drawable and description, and third from
     * createInvisibleButtonBuilder, so its bits are 1 | 2 | 4 = 7; the caller can still write more
     * slots to it.
     */
    public static lhk createIconButtonBuilder(int drawableResId, int contentDescriptionResId) {
        lhk shutterFlagGroupBuilder = ShutterFlagGroup.DEFAULT_INSTANCE.m();
        lhk firstShutterFlagsBuilder = createDefaultButtonBuilder();
        if (shutterFlagGroupBuilder.c) {
            shutterFlagGroupBuilder.p();
            shutterFlagGroupBuilder.c = false;
        }
        ShutterFlagGroup shutterFlagGroup = (ShutterFlagGroup) shutterFlagGroupBuilder.b;
        ShutterFlags firstShutterFlags = (ShutterFlags) firstShutterFlagsBuilder.k();
        firstShutterFlags.getClass();
        shutterFlagGroup.first = firstShutterFlags;
        shutterFlagGroup.bits |= 1;
        lhk secondShutterFlagsBuilder = createButtonBuilder(drawableResId, contentDescriptionResId);
        if (shutterFlagGroupBuilder.c) {
            shutterFlagGroupBuilder.p();
            shutterFlagGroupBuilder.c = false;
        }
        shutterFlagGroup = (ShutterFlagGroup) shutterFlagGroupBuilder.b;
        ShutterFlags secondShutterFlags = (ShutterFlags) secondShutterFlagsBuilder.k();
        secondShutterFlags.getClass();
        shutterFlagGroup.second = secondShutterFlags;
        shutterFlagGroup.bits |= 2;
        lhk thirdShutterFlagsBuilder = createInvisibleButtonBuilder();
        if (shutterFlagGroupBuilder.c) {
            shutterFlagGroupBuilder.p();
            shutterFlagGroupBuilder.c = false;
        }
        shutterFlagGroup = (ShutterFlagGroup) shutterFlagGroupBuilder.b;
        ShutterFlags thirdShutterFlags = (ShutterFlags) thirdShutterFlagsBuilder.k();
        thirdShutterFlags.getClass();
        shutterFlagGroup.third = thirdShutterFlags;
        shutterFlagGroup.bits |= 4;
        return shutterFlagGroupBuilder;
    }

    /**
     * Returns a flags builder that is not yet built, with bits 1, 8 and 16 plus whatever enableD
     * sets; bit 2 is not set here, so applyButtonConfig leaves a button's selection untouched for
     * these flags.
     */
    public static lhk createSharedButtonBuilder() {
        lhk shutterFlagsBuilder = ShutterFlags.DEFAULT_INSTANCE.m();
        if (shutterFlagsBuilder.c) {
            shutterFlagsBuilder.p();
            shutterFlagsBuilder.c = false;
        }
        ShutterFlags mergedShutterFlags = (ShutterFlags) shutterFlagsBuilder.b;
        mergedShutterFlags.bits |= 1;
        mergedShutterFlags.flagA = true;
        ShutterFlags.enableD(mergedShutterFlags);
        if (shutterFlagsBuilder.c) {
            shutterFlagsBuilder.p();
            shutterFlagsBuilder.c = false;
        }
        ShutterFlags finalShutterFlags = (ShutterFlags) shutterFlagsBuilder.b;
        finalShutterFlags.bits |= 8;
        finalShutterFlags.level = 2131230930;
        finalShutterFlags.bits |= 16;
        finalShutterFlags.mode = 2131952174;
        return shutterFlagsBuilder;
    }

    /**
     * Shared flags for visible buttons: bits 1 | 2 | 8 | 16 = 27, flagA true and flagB false, with
     * the caller's drawable in level and string id in mode, which applyButtonConfig passes to
     * setImageResource and getString; the builder comes back unbuilt.
     */
    private static lhk createButtonBuilder(int drawableResId, int contentDescriptionResId) {
        lhk shutterFlagsBuilder = ShutterFlags.DEFAULT_INSTANCE.m();
        if (shutterFlagsBuilder.c) {
            shutterFlagsBuilder.p();
            shutterFlagsBuilder.c = false;
        }
        ShutterFlags shutterFlags = (ShutterFlags) shutterFlagsBuilder.b;
        shutterFlags.bits |= 1;
        shutterFlags.flagA = true;
        shutterFlags.bits |= 2;
        shutterFlags.flagB = false;
        shutterFlags.bits |= 8;
        shutterFlags.level = drawableResId;
        shutterFlags.bits |= 16;
        shutterFlags.mode = contentDescriptionResId;
        return shutterFlagsBuilder;
    }

    /**
     * Sets bits 1, 2 and 16 after enableD, with flagA true, flagB false and a fixed description;
     * no bit 8, so no image is applied.
     */
    private static lhk createInvisibleButtonBuilder() {
        lhk shutterFlagsBuilder = ShutterFlags.DEFAULT_INSTANCE.m();
        if (shutterFlagsBuilder.c) {
            shutterFlagsBuilder.p();
            shutterFlagsBuilder.c = false;
        }
        ShutterFlags shutterFlags = (ShutterFlags) shutterFlagsBuilder.b;
        shutterFlags.bits |= 1;
        shutterFlags.flagA = true;
        ShutterFlags.enableD(shutterFlags);
        if (shutterFlagsBuilder.c) {
            shutterFlagsBuilder.p();
            shutterFlagsBuilder.c = false;
        }
        ShutterFlags shutterFlags2 = (ShutterFlags) shutterFlagsBuilder.b;
        shutterFlags2.bits |= 2;
        shutterFlags2.flagB = false;
        shutterFlags2.bits |= 16;
        shutterFlags2.mode = 2131951784;
        return shutterFlagsBuilder;
    }

    /**
     * Same as createInvisibleButtonBuilder except for bit 8 with a fixed drawable and a different
     * fixed description; several models use it for their first slot.
     */
    private static lhk createDefaultButtonBuilder() {
        lhk shutterFlagsBuilder = ShutterFlags.DEFAULT_INSTANCE.m();
        if (shutterFlagsBuilder.c) {
            shutterFlagsBuilder.p();
            shutterFlagsBuilder.c = false;
        }
        ShutterFlags shutterFlags = (ShutterFlags) shutterFlagsBuilder.b;
        shutterFlags.bits |= 1;
        shutterFlags.flagA = true;
        ShutterFlags.enableD(shutterFlags);
        if (shutterFlagsBuilder.c) {
            shutterFlagsBuilder.p();
            shutterFlagsBuilder.c = false;
        }
        ShutterFlags shutterFlags2 = (ShutterFlags) shutterFlagsBuilder.b;
        shutterFlags2.bits |= 2;
        shutterFlags2.flagB = false;
        shutterFlags2.bits |= 8;
        shutterFlags2.level = 2131231258;
        shutterFlags2.bits |= 16;
        shutterFlags2.mode = 2131951693;
        return shutterFlagsBuilder;
    }
}
