package unnamed;

/** A frame of audio: a buffer and the count of samples in it. release() gives it back to {@link FrameCache}'s pool. */
public final class FrameData2 {
    public byte[] data;
    public int length;

    public final void release() {
        FrameCache.POOL.release(this);
    }
}
