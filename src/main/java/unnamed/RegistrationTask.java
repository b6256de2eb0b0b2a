/*
 * Pooled frame delegate: release resets its state, then adds it back to the owner's freeFrames.
 */
package unnamed;

public final class RegistrationTask extends OffsetTimelineDelegate {
    public final PooledFrameSource owner;

    public RegistrationTask(PooledFrameSource owner) {
        this.owner = owner;
    }

    @Override public void release() {
        PooledFrameSource owner = this.owner;
        reset();
        owner.freeFrames.add(this);
    }
}
