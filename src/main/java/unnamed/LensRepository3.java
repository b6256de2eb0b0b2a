/*
 * Binds frame inputs, frame streams and outputs by mapping one of two observable sources through a
 * binding function and subscribing. Each subscription is added to the shared Dispatcher2 and also
 * returned inside a DisposableCloseable. The caller can close a single binding while the
 * dispatcher still holds all of them. bindOutput delegates to bindOutputWithFlags with an empty
 * set.
 */
package unnamed;

import java.io.Closeable;
import java.util.Set;

public final class LensRepository3 implements LensServices {
    public final Observable3<PipelineBinder> lensFetcher;
    public final Observable3<StreamHost> lensListFetcher;
    public final Dispatcher2 subscriptions;


    public LensRepository3(Observable3 observable3, Observable3 observable32, Dispatcher2 dispatcher2) {
        this.lensFetcher = observable3;
        this.lensListFetcher = observable32;
        this.subscriptions = dispatcher2;
        // A SequentialDisposable is added to the dispatcher at construction, before any binding
        // exists.
        dispatcher2.add(new SequentialDisposable());
    }

    @Override
    public final Closeable bindInput(FrameInput surfaceOutput) {
        // The map step applies the input binding to each value lensFetcher emits, and subscribe
        // starts it immediately.
        Disposable disposable = this.lensFetcher.map(new BindInputFunction<>(surfaceOutput)).subscribe();
        this.subscriptions.add(disposable);
        return new DisposableCloseable(disposable, null);
    }

    @Override
    public final Closeable attachStream(FrameStream lensesManagerProvider) {
        // Stream attachments use lensListFetcher rather than lensFetcher.
        Disposable disposable = this.lensListFetcher.map(new AttachStreamFunction<>(lensesManagerProvider, null)).subscribe();
        this.subscriptions.add(disposable);
        return new DisposableCloseable(disposable, null);
    }

    @Override
    public final Closeable bindOutput(Output surface) {
        return bindOutputWithFlags(surface, EmptyCollection.INSTANCE);
    }

    @Override
    public final Closeable bindOutputWithFlags(Output surface, Set<? extends PreviewBinder> set) {
        // The flag set travels with the output into BindOutputFunction.
        Disposable disposable = this.lensFetcher.map(new BindOutputFunction<>(surface, set)).subscribe();
        this.subscriptions.add(disposable);
        return new DisposableCloseable(disposable, null);
    }
}
