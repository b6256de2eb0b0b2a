package unnamed;

public final class DelegatingSupplier implements Supplier {
    // Selected by the constructor; every mode currently delegates the same way.
    private int mode;
    public final Source delegate;

    public DelegatingSupplier(Source delegate) {
        this.delegate = delegate;
    }

    public DelegatingSupplier(Source delegate, byte[] marker) {
        this.mode = 1;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            default:
                return this.delegate.get();
        }
    }
}
