/*
 * Applies fixed settings to several configuration objects through one listener type. Each shared
 * instance is built by a different constructor overload, and that overload records a kind code.
 * onValue switches on the code to fill in whatever object it is handed. The array arguments are
 * never read; a typed null only picks the overload. Kinds 0 to 4 write fields and pass further
 * instances of this class on as nested handlers. The other kinds only cast their argument.
 */
package unnamed;

public final class AppTarget implements ValueListener {
    /**
     * Each constant is the only place its kind is created in this file. For example, ARRAY_CHAR_1D
     * has kind 2, so it fills a CarouselConfig, and ARRAY_SHORT_1D has kind 3, so it resolves a
     * LensBundleState.
     */
    public static final AppTarget ARRAY_CHAR_3D;
    public static final AppTarget ARRAY_BYTE_3D;
    public static final AppTarget ARRAY_FLOAT_2D;
    public static final AppTarget ARRAY_BOOLEAN_2D;
    public static final AppTarget ARRAY_INT_2D;
    public static final AppTarget ARRAY_SHORT_2D;
    public static final AppTarget ARRAY_CHAR_2D;
    public static final AppTarget ARRAY_BYTE_2D;
    public static final AppTarget ARRAY_FLOAT_1D;
    public static final AppTarget ARRAY_BOOLEAN_1D;
    public static final AppTarget ARRAY_INT_1D;
    public static final AppTarget ARRAY_SHORT_1D;
    public static final AppTarget ARRAY_CHAR_1D;
    public static final AppTarget ARRAY_BYTE_1D;
    public static final AppTarget EMPTY;
    /**
     * Values run from 0 to 14, and each one is set by exactly one constructor. Instances never
     * change it afterwards, so an instance's behaviour is fixed once the instance is built.
     */
    private int stateKind;

    static {
        ARRAY_CHAR_3D = new AppTarget((char[][][]) null);
        ARRAY_BYTE_3D = new AppTarget((byte[][][]) null);
        ARRAY_FLOAT_2D = new AppTarget((float[][]) null);
        ARRAY_BOOLEAN_2D = new AppTarget((boolean[][]) null);
        ARRAY_INT_2D = new AppTarget((int[][]) null);
        ARRAY_SHORT_2D = new AppTarget((short[][]) null);
        ARRAY_CHAR_2D = new AppTarget((char[][]) null);
        ARRAY_BYTE_2D = new AppTarget((byte[][]) null);
        ARRAY_FLOAT_1D = new AppTarget((float[]) null);
        ARRAY_BOOLEAN_1D = new AppTarget((boolean[]) null);
        ARRAY_INT_1D = new AppTarget((int[]) null);
        ARRAY_SHORT_1D = new AppTarget((short[]) null);
        ARRAY_CHAR_1D = new AppTarget((char[]) null);
        ARRAY_BYTE_1D = new AppTarget((byte[]) null);
        EMPTY = new AppTarget();
    }

    /**
     * Kind 0 is used by EMPTY; when given a CameraConfig4 it overwrites the mask.
     */
    private AppTarget() {
        this.stateKind = 0;
    }

    /**
     * The private overloads are reached only through the static constants. The public ones let
     * callers create more instances of kinds 5 to 14.
     */
    private AppTarget(byte[] ignoredVal) {
        this.stateKind = 1;
    }

    private AppTarget(char[] ignoredVal) {
        this.stateKind = 2;
    }

    public AppTarget(float[] ignoredVal) {
        this.stateKind = 6;
    }

    private AppTarget(int[] ignoredVal) {
        this.stateKind = 4;
    }

    private AppTarget(short[] ignoredVal) {
        this.stateKind = 3;
    }

    public AppTarget(boolean[] ignoredVal) {
        this.stateKind = 5;
    }

    public AppTarget(byte[][] ignoredVal) {
        this.stateKind = 7;
    }

    public AppTarget(char[][] ignoredVal) {
        this.stateKind = 8;
    }

    public AppTarget(float[][] ignoredVal) {
        this.stateKind = 12;
    }

    public AppTarget(int[][] ignoredVal) {
        this.stateKind = 10;
    }

    public AppTarget(short[][] ignoredVal) {
        this.stateKind = 9;
    }

    public AppTarget(boolean[][] ignoredVal) {
        this.stateKind = 11;
    }

    public AppTarget(byte[][][] ignoredVal) {
        this.stateKind = 13;
    }

    public AppTarget(char[][][] ignoredVal) {
        this.stateKind = 14;
    }

    // The behaviour is chosen by the constructor overload that created this instance.
    @Override
    public final void onValue(Object obj) {
        switch (this.stateKind) {
            case 0:
                CameraConfig4 cameraConfig4 = (CameraConfig4) obj;
                Logger2 logger2 = SnapModeFragmentPeer.LOG_SITE;
                // The mask is assigned outright rather than ORed, so any bits set earlier are
                // replaced.
                cameraConfig4.mask = 134217728L;
                return;
            case 1:
                SettingsBundle2 settingsBundle2 = (SettingsBundle2) obj;
                // The bundle's handles get further listeners. ARRAY_CHAR_1D (kind 2) fills the
                // carousel config, ARRAY_INT_1D (kind 4) enables ExplorerSettings, and EMPTY (kind
                // 0) sets the CameraConfig4 mask.
                settingsBundle2.secondaryHandle = ARRAY_CHAR_1D;
                settingsBundle2.tertiaryHandle = ARRAY_INT_1D;
                settingsBundle2.quinaryHandle = EMPTY;
                return;
            case 2:
                CarouselConfig carouselConfig = (CarouselConfig) obj;
                Logger2 logger22 = SnapModeFragmentPeer.LOG_SITE;
                carouselConfig.sizeEnabled = true;
                carouselConfig.visible = true;
                carouselConfig.padded = true;
                kfx<String> lensIds = SnapModeFragmentPeer.BUNDLED_LENS_IDS;
                carouselConfig.allowedTypes = lensIds;
                // enabled tracks whether BUNDLED_LENS_IDS has any elements. The set of allowed
                // types is the same object.
                carouselConfig.enabled = !lensIds.isEmpty();
                Integer valueOf = Integer.valueOf((int) R.dimen.lens_carousel_item_size);
                // Each dimension id is validated under the label passed alongside it before being
                // stored. The item-size id goes to minWidth and the bottom-margin id goes to
                // maxWidth.
                carouselConfig.validateDimenResource(valueOf, "heightDimenRes");
                carouselConfig.minWidth = valueOf;
                Integer valueOf2 = Integer.valueOf((int) R.dimen.lens_carousel_item_size_margin_bottom);
                carouselConfig.validateDimenResource(valueOf2, "marginBottomDimenRes");
                carouselConfig.maxWidth = valueOf2;
                carouselConfig.animated = false;
                // Kind 3 (ARRAY_SHORT_1D) then resolves each lens bundle state for this carousel.
                carouselConfig.dataSource = ARRAY_SHORT_1D;
                return;
            case 3:
                LensBundleState lensBundleState = (LensBundleState) obj;
                Logger2 logger23 = SnapModeFragmentPeer.LOG_SITE;
                boolean z = false;
                // A bundle whose id equals the first entry of BUNDLED_LENS_IDS is forced to state
                // 1. A bundle already in state 1 also stays at 1. Every other bundle is set to 2,
                // so a bundle with another id in state 0 ends at 2.
                if (lensBundleState.bundle.id.equals("com.belrorix.camerakit.lenses.bundled") || lensBundleState.state == 1) {
                    z = true;
                }
                if (z) {
                    lensBundleState.setState(1);
                    return;
                } else {
                    lensBundleState.setState(2);
                    return;
                }
            case 4:
                ExplorerSettings flag2 = (ExplorerSettings) obj;
                Logger2 logger24 = SnapModeFragmentPeer.LOG_SITE;
                flag2.enabled = true;
                return;
            // From here on, the only effect is the cast where one is present. The cast throws
            // ClassCastException if obj is another type. Case 6 does nothing at all.
            case 5:
                SettingsBundle2 settingsBundle22 = (SettingsBundle2) obj;
                return;
            case 6:
                return;
            case 7:
                CallableMaybeHelper callableMaybeHelper = (CallableMaybeHelper) obj;
                return;
            case 8:
                CarouselConfig carouselConfig2 = (CarouselConfig) obj;
                return;
            case 9:
                CameraConfig4 cameraConfig42 = (CameraConfig4) obj;
                return;
            case 10:
                ExplorerSettings flag22 = (ExplorerSettings) obj;
                return;
            case 11:
                Throwable th = (Throwable) obj;
                return;
            case 12:
                Holder holder = (Holder) obj;
                return;
            case 13:
                FrameData2 frameData2 = (FrameData2) obj;
                return;
            // Only kind 14 reaches this branch, because the constructors set no value above 14.
            default:
                FrameData2 frameData22 = (FrameData2) obj;
                return;
        }
    }
}
