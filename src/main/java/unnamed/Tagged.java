package unnamed;

/**
 * ScopedComponentProvider under the names observe() and bind() that its implementer uses.
 */
public interface Tagged extends ScopedComponentProvider {
    Observable3<Object> observe();

    tgn bind();

    @Override
    default Observable3<Object> getObjectSource() {
        return observe();
    }

    @Override
    default Disposable getScope() {
        return bind();
    }
}
