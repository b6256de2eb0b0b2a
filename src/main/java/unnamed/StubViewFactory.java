package unnamed;

import android.view.ViewStub;

/**
 * Inflates the layout for each view stub of the upstream, asynchronously, and emits the inflated view
 * as viewClass (StubInflater, ViewStubInflater): shown when makeVisible, and taken out of its parent
 * when its subscription is disposed when releaseOnDispose (ViewUpdateAction). A new stub replaces the
 * inflation of the one before.
 */
public final class StubViewFactory<T> implements CtaSource<ViewStub, T> {
    public final int layoutId;
    public final Class<T> viewClass;
    /** Makes the AsyncLayoutInflater of the stub parent's context. */
    public final Transformer2 asyncInflaterFactory;
    public final boolean makeVisible;
    public final boolean releaseOnDispose;

    public StubViewFactory(int layoutId, Class<T> viewClass, Transformer2 asyncInflaterFactory, boolean makeVisible,
            boolean releaseOnDispose) {
        this.layoutId = layoutId;
        this.viewClass = viewClass;
        this.asyncInflaterFactory = asyncInflaterFactory;
        this.makeVisible = makeVisible;
        this.releaseOnDispose = releaseOnDispose;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Single<T> apply(Observable3<ViewStub> upstream) {
        return upstream.switchMap(new StubInflater<>(this));
    }
}
