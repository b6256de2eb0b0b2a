/*
 * Holds one boolean, fixed at construction, which MirrorCaptureMode.isMirrorEnabled returns.
 */
package unnamed;

public final class MirrorFlag {
    public final boolean value;

    public MirrorFlag(boolean value) {
        this.value = value;
    }
}
