package unnamed;

/** A business metric: a lens that was viewed, for how many seconds, and when. */
public final class LensView extends TimestampSource {
    public final String lensId;
    public final double viewTimeSec;
    public final long timestamp;

    public LensView(String lensId, double viewTimeSec, long timestamp) {
        this.lensId = lensId;
        this.viewTimeSec = viewTimeSec;
        this.timestamp = timestamp;
    }

    @Override
    public final long now() {
        return this.timestamp;
    }
}
