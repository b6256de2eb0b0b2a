package unnamed;

/**
 * A ScopedComponentProvider under the names stream() and bind() that StreamSubscriber uses: bind
 * subscribes the part's streams, and disposing its result stops them.
 */
public interface StreamBinder extends ScopedComponentProvider {
    Observable3<Object> stream();

    tgn bind();

    @Override
    default Observable3<Object> getObjectSource() {
        return stream();
    }

    @Override
    default Disposable getScope() {
        return bind();
    }
}
