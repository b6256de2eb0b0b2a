package unnamed;

import java.io.Serializable;

/**
 * Memoizing provider for a serializable delegate: the first get() asks the delegate and keeps its
 * value; the delegate stays, so a deserialized copy asks it again.
 */
public final class SerializableProvider<T> implements Provider5<T>, Serializable {
    public final Provider5<T> delegate;
    public transient volatile boolean initialized;
    public transient T value;

    public SerializableProvider(Provider5<T> delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }
}
