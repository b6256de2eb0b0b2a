package unnamed;

/**
 * The speech client that the app builds, with the tag that its requests are logged under; the
 * speech backend that it asks is outside the app.
 */
public abstract class AudioClientImpl implements AudioClient {
    /** The tag of the requests, for the logs. */
    public String loggingTag;
}
