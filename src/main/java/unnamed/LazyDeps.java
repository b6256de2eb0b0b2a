/*
 * Holds a host source, a tag list source and an enabled flag, and builds two lazy values from
 * suppliers that are given this object. The constructor taking a byte array sets state to 1 and
 * uses LazyDepsSupplier in place of ExecutorSupplier; stream returns the primary lazy's value
 * whatever the state.
 */
package unnamed;

public final class LazyDeps implements LensesProvider2 {
    public final Observable3 isEnabled;
    public final Lazy primary;
    public final Lazy secondary;
    public final TagListSource executor;
    public final Observable3 sourceFactory;
    /**
     * 0 by default; only the byte-array constructor sets it to 1, and that constructor never reads
     * the array itself.
     */
    private int state;

    public LazyDeps(Observable3<Host> sourceFactory, TagListSource executor, Observable3<Boolean> isEnabled) {
        this.sourceFactory = sourceFactory;
        this.executor = executor;
        this.isEnabled = isEnabled;
        primary = Lazies.newLazy(new ExecutorSupplier(this));
        secondary = Lazies.newLazy(new ExecutorSupplier(this, null));
    }

    public LazyDeps(Observable3<Host> sourceFactory, TagListSource executor, Observable3<Boolean> isEnabled, byte[] useLazy) {
        this.state = 1;
        this.sourceFactory = sourceFactory;
        this.executor = executor;
        this.isEnabled = isEnabled;
        primary = Lazies.newLazy(new LazyDepsSupplier(this, null));
        secondary = Lazies.newLazy(new LazyDepsSupplier(this, null, null));
    }

    @Override
    public final Observable3 stream() {
        // Every state value takes the default branch, so both constructors give the same stream
        // path.
        switch (this.state) {
            default:
                return (Observable3) this.primary.get();
        }
    }
}
