package unnamed;

/** A source of states that takes the data its states are made from. */
public interface DataProvider {
    Observable3<LensState> getState();

    Consumer4<ScopedData> getScopedDataConsumer();
}
