/*
 * Result that may carry trace metadata and tells whether it was traced.
 */
package unnamed;

public interface TraceableResult {
    RetryInfo<TraceMetadataProto> getTrace();

    boolean isTraced();
}
