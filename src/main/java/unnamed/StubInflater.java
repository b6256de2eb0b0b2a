/*
 * Maps a ViewStub input to an Observable built around a ViewStubInflater that holds this function
 * and the stub.
 */
package unnamed;

import android.view.ViewStub;

public final class StubInflater<T, R> implements Function4 {
    public final StubViewFactory inflater;

    public StubInflater(StubViewFactory inflater) {
        super();
        this.inflater = inflater;
    }

    @Override
    public final Object apply(Object input) {
        ViewStub stub = (ViewStub) input;
        return Observable3.create(new ViewStubInflater<>(this, stub));
    }
}
