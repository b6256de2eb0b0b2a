package unnamed;

/**
 * Where a lens's serialized data goes back to: the lens session whose component stores the filter
 * requests (SerializedDataHandler.kt).
 */
public interface DataSink {
    FilterSession getSession();
}
