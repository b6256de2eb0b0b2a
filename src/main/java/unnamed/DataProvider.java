package unnamed;

/** A source of states that takes the tab selections its states are made from. */
public interface DataProvider {
    Observable3<LensState> getState();

    Consumer4<TabSelection> getScopedDataConsumer();
}
