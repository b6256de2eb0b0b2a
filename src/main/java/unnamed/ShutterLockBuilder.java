/*
 * Mutable holder for shutter-lock facts; the Boolean and Long fields stay null until set, and the
 * setters box primitives into them.
 */
package unnamed;

public final class ShutterLockBuilder {
    public PreCaptureProperty preCaptureProperty;
    public Boolean transitionedDuringLock;
    public Boolean pipelineMaxedDuringLock;
    public Long lockDurationMs;

    public final void setTransitionedDuringLock(boolean value) {
        this.transitionedDuringLock = value;
    }

    public final void setPipelineMaxedDuringLock(boolean value) {
        this.pipelineMaxedDuringLock = value;
    }
}
