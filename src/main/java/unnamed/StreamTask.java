package unnamed;

/**
 * A part that runs while started and hands on what it emits: the same as a
 * {@link ScopedComponentProvider}, under the names stream() and start() that its implementers use.
 */
public interface StreamTask extends ScopedComponentProvider {
    Observable3<Object> stream();

    Disposable start();

    @Override
    default Observable3<Object> getObjectSource() {
        return stream();
    }

    @Override
    default Disposable getScope() {
        return start();
    }
}
