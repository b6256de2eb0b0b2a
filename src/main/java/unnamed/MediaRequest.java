package unnamed;

/** A request that the media processor of a lens session (LazyComponentHolder2.getMediaProcessor) executes. */
public interface MediaRequest {
}
