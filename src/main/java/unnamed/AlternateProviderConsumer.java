package unnamed;

/** The sink of a ServiceProvider2 of the char[] kind: hands each value it takes to the provider's client. */
public final class AlternateProviderConsumer<T> implements Consumer4<T> {
    public final ServiceProvider2 owner;

    /** The array only picks the overload; it is never read. */
    public AlternateProviderConsumer(ServiceProvider2 owner, char[] marker) {
        this.owner = owner;
    }

    @Override
    public final void accept(T value) {
        this.owner.client.onNext(value);
    }
}
