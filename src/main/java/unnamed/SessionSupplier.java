/*
 * Zero-argument function whose behavior the constructor chooses. The single-argument constructor
 * leaves mode at 0, and invoke builds a ScopedInstance over the holder's scope with this function
 * passed in. The constructor taking a byte array sets mode 1, and invoke returns an observable
 * over the holder's upstream passed through eq with CHAR_KIND.
 */
package unnamed;

public final class SessionSupplier extends ArityFunction implements Function0<Object> {
    public final SessionHolder source;
    private int mode;

    public SessionSupplier(SessionHolder source) {
        super(0);
        this.source = source;
    }

    public SessionSupplier(SessionHolder source, byte[] variant) {
        super(0);
        this.mode = 1;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                MultiComponentScope scope = this.source.scope;
                ScopedInstance instance = new ScopedInstance(scope, this);
                String str = "Created: " + instance;
                return instance;
            }
            default: {
                SubscriptionSource upstream = this.source.upstream;
                return new ObservableFromSource<>(upstream).eq(TransformerKind.CHAR_KIND);
            }
        }
    }
}
