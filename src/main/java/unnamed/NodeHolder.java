package unnamed;

/** Holds the source of a lens-core node's values; SourceValueSupplier hands it on as a Value. */
public final class NodeHolder {
    public final ObservableSource consumer;

    public NodeHolder(ObservableSource consumer) {
        this.consumer = consumer;
    }
}
