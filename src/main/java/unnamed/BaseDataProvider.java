package unnamed;

/**
 * A data provider whose states are the tab selections that its consumer takes, handed on to the current
 * subscribers. ScopedDataProvider reads its consumer; the AR bar gives it a StateStore.
 */
public class BaseDataProvider implements DataProvider {
    public final LensPublisher<TabSelection> scopedDataConsumer = LensPublisher.create();

    @Override
    public Observable3<LensState> getState() {
        return (Observable3) this.scopedDataConsumer;
    }

    @Override
    public Consumer4<TabSelection> getScopedDataConsumer() {
        return this.scopedDataConsumer;
    }
}
