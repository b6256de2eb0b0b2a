package unnamed;

public final class PlaybackEvent {

    /**
     * The long constant is Long.MIN_VALUE + 1.
     */
    public static final PlaybackEvent UNSET = new PlaybackEvent(-3, -9223372036854775807L, -1L);
    public final int kind;
    public final long position;
    public final long timeUs;

    public static PlaybackEvent ofPosition(long positionMs) {
        return new PlaybackEvent(0, -9223372036854775807L, positionMs);
    }

    /**
     * The constructor takes timeUs before position, so positionMs is stored in timeUs and timeUs
     * in position.
     */
    public static PlaybackEvent ofStart(long positionMs, long timeUs) {
        return new PlaybackEvent(-1, positionMs, timeUs);
    }

    public static PlaybackEvent ofEnd(long positionMs, long timeUs) {
        return new PlaybackEvent(-2, positionMs, timeUs);
    }

    /**
     * Kinds used here: 0 position, -1 start, -2 end, -3 unset.
     */
    public PlaybackEvent(int kind, long timeUs, long position) {
        this.kind = kind;
        this.timeUs = timeUs;
        this.position = position;
    }
}
