package unnamed;

/** A download of lens content or an asset has begun; DownloadEventReporter does not report it. */
public final class DownloadStarted extends EmptyBase22 {
}
