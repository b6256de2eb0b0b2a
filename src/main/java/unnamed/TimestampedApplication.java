package unnamed;

/** The application as the component's clock of its cold start. */
public interface TimestampedApplication {

    /** SystemClock.elapsedRealtime() in ms at the moment the application object was made. */
    long currentTimeMs();
}
