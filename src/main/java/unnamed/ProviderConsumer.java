package unnamed;

/**
 * The sink of a provider: hands each value it takes to the provider's client (a ServiceProvider2 of
 * the default kind) or to its updates (a RemoteAssetProvider).
 */
public final class ProviderConsumer<T> implements Consumer4<T> {
    public final EventConsumer<T> target;

    public ProviderConsumer(ServiceProvider2 owner) {
        this.target = owner.client;
    }

    public ProviderConsumer(RemoteAssetProvider owner) {
        this.target = (EventConsumer) owner.getUpdates();
    }

    @Override
    public final void accept(T value) {
        this.target.onNext(value);
    }
}
