/*
 * Supplies a SpecProvider whose mode is fixed at construction and only changes getName: the shared
 * INSTANCE has mode 0 and an empty name, while an instance built from a byte array has mode 1 and
 * the name CAMERA_LITE.
 */
package unnamed;

public final class CameraLiteConfig implements SpecProvider {
    private int mode;

    /**
     * ConfigRouter uses this mode-0 instance for requests that are not ExtensionHolders.
     */
    public static final CameraLiteConfig INSTANCE = new CameraLiteConfig();

    private CameraLiteConfig() {
        this.mode = 0;
    }

    public CameraLiteConfig(byte[] bytes) {
        this.mode = 1;
    }

    /**
     * Both modes return jzr.a, so specs and processor do not depend on mode.
     */
    @Override
    public final kao getSpecs(Request request) {
        switch(this.mode) {
            case 0:
                return jzr.a;
            default:
                return jzr.a;
        }
    }

    @Override
    public final String getName(Request request) {
        switch(this.mode) {
            case 0:
                return "";
            default:
                return "CAMERA_LITE";
        }
    }

    @Override
    public final ktv decorate(Request request, ktv future) {
        switch(this.mode) {
            case 0:
                return EventUtils.emptyResult();
            default:
                return EventUtils.emptyResult();
        }
    }

    @Override
    public final kao getProcessor(Request request) {
        switch(this.mode) {
            case 0:
                return jzr.a;
            default:
                return jzr.a;
        }
    }

    @Override
    public final void reset(Request request) {
        int mode = this.mode;
    }
}
