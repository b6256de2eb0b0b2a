package unnamed;

/** The processing has finished. */
public enum ProcessingDone implements ProcessingStatus {
    INSTANCE
}
