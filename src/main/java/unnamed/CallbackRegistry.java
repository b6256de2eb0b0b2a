package unnamed;

/**
 * The audio channels of a lens session: the one that lens audio is played through, and the one
 * that takes any request. The session's factory makes it (AudioPlaybackMapper): a bridge to the
 * lens engine's audio services, or EmptyStreamProvider when lens audio is off.
 */
public interface CallbackRegistry {
    RequestExecutor<Object, UnitValue2> getAnyChannel();

    RequestExecutor<PlaybackRequest, UnitValue2> getPlaybackChannel();
}
