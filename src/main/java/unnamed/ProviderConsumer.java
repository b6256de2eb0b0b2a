package unnamed;

/** The sink of a ServiceProvider2 of the default kind: hands each value it takes to the provider's client. */
public final class ProviderConsumer<T> implements Consumer4<T> {
    public final ServiceProvider2 owner;

    public ProviderConsumer(ServiceProvider2 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(T value) {
        this.owner.client.onNext(value);
    }
}
