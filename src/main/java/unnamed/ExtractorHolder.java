package unnamed;

/** What a released period's PendingClearTask clears on the loading thread (ExtractorOutputImpl: its sample queues and extractor). */
public interface ExtractorHolder {
}
