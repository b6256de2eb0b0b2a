package unnamed;

/** Queues each lens update that the holder's sink takes into the holder's update source (ObservableHolder.sink()). */
public final class UpdateStream implements Transformer2<Object, Object> {
    public final SubscriptionSource<LensUpdate> updates;

    public UpdateStream(SubscriptionSource<LensUpdate> updates) {
        this.updates = updates;
    }

    @Override
    public Object transform(Object update) {
        this.updates.onNext((LensUpdate) update);
        return UnitValue2.INSTANCE;
    }
}
