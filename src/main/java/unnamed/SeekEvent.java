/*
 * Holds two shared events for player listeners: DISCONTINUITY passes the value 1 to
 * onPositionDiscontinuity, and SEEK_PROCESSED calls onSeekProcessed.
 */
package unnamed;

public final class SeekEvent implements ResultListener {
    public static final SeekEvent DISCONTINUITY = new SeekEvent();
    public static final SeekEvent SEEK_PROCESSED = new SeekEvent(null);

    private int kind;

    private SeekEvent() {
    }

    // marker constructor selecting the seek-processed variant
    private SeekEvent(byte[] bs) {
        kind = 1;
    }

    @Override
    public final void onResult(PlayerListener playerListener) {
        // Kind 0 takes case 0 even though default is listed first; any other kind falls through to
        // default.
        switch (kind) {
            default:
                playerListener.onSeekProcessed();
                return;
            case 0:
                playerListener.onPositionDiscontinuity(1);
                return;
        }
    }
}
