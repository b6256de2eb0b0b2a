package unnamed;

/** Told when a media source has a new timeline (BaseMediaSource.refreshSourceInfo). */
public interface SourceCaller {
    void onEvent(ConnectionHandler source, Timeline timeline);
}
