package unnamed;

/**
 * A stage of the lens pipeline that gives one stream: LazyPipeline merges its stages' streams
 * (ProviderHolder5 or DirectStage, then StateController).
 */
public interface StreamStage {
  Observable3<?> stream();
}
