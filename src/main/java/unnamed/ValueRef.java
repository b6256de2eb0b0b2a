package unnamed;

/** A value held for reading: TouchHandler reads the display size from one as its field, invoking gives the same. */
public final class ValueRef<T> implements mec<T> {
    public volatile T value;

    @Override
    public final T invoke() {
        return this.value;
    }
}
