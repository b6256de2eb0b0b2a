package unnamed;

import java.io.IOException;

/** Decides what a proto data store does when reading or writing its file fails. */
public abstract class StoreFailureHandler<T> {
    public abstract ktv<Void> handleFailure(IOException exception, FailureContext failureContext);
}
