package unnamed;

/**
 * Sub-type of {@linkplain ScopedComponentProvider} whose implementer names its two members
 * stream() and bind().
 *
 */
public interface LensSinkMarker extends ScopedComponentProvider {
    Observable3<Object> stream();

    Disposable bind();

    @Override
    default Observable3<Object> getObjectSource() {
        return stream();
    }

    @Override
    default Disposable getScope() {
        return bind();
    }
}
