package unnamed;

/**
 * A decoder fed buffer by buffer: the caller takes a free input buffer, fills and queues it, and
 * takes the decoded output once the output's time is reached.
 */
public interface FrameDecoder {
    /** Drops the queued input and the output not taken yet. */
    void flush();

    void release();

    /** The time, in microseconds, up to which output may be handed out. */
    void setTimeUs(long timeUs);

    /** A free input buffer, or null while none is free. */
    Object dequeueInputBuffer();

    void queueInputBuffer(Object buffer);

    /** The next decoded output, or null while none is due. */
    Object dequeueOutputBuffer();
}
