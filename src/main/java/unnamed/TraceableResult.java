package unnamed;

public interface TraceableResult {
    OptionalRef<TraceMetadataProto> getTrace();

    boolean isTraced();
}
