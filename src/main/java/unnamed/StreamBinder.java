package unnamed;

/**
 * A ScopedComponentProvider under the names stream() and bind() that StreamSubscriber uses (the
 * members of LensSinkMarker): bind subscribes the part's streams, and disposing its result stops them.
 */
public interface StreamBinder extends LensSinkMarker {
}
