/*
 * Maps the source's value to a completable source and passes that source's result to the observer.
 * A source that is a Callable is evaluated at subscribe time on the calling thread; any other
 * source goes through a SwitchMapCompletableObserver.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class MappedCompletable<T> extends DeferredSingle
{
    public final Observable3<T> source;
    public final Function4<? super T, ? extends CompletionSource> mapper;
    
    public MappedCompletable(final Observable3<T> source, final Function4<? super T, ? extends CompletionSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }
    
    @Override
    public final void subscribeActual(final ResultObserver2 resultObserver2) {
        final Observable3<T> source = this.source;
        final Function4<? super T, ? extends CompletionSource> function = this.mapper;
        if (!(source instanceof Callable)) {
            source.subscribe(new SwitchMapCompletableObserver<>(resultObserver2, function));
            return;
        }
        final Callable<?> callable = (Callable<?>)source;
        CompletionSource completionSource;
        try {
            final Object call = callable.call();
            // A null result from the callable means there is no value. The observer then completes
            // at once, without the mapper being called.
            if (call != null) {
                final Object apply = function.apply((T)call);
                Checks2.requireNonNull(apply, "The mapper returned a null CompletableSource");
                completionSource = (CompletionSource)apply;
            }
            else {
                completionSource = null;
            }
        }
        catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            // onSubscribe is sent before onError so the observer has a disposable before any
            // terminal signal; throwIfFatal runs first.
            resultObserver2.onSubscribe(EmptyDisposable2.INSTANCE);
            resultObserver2.onError(t);
            return;
        }
        if (completionSource == null) {
            resultObserver2.onSubscribe(EmptyDisposable2.INSTANCE);
            resultObserver2.onComplete();
            return;
        }
        completionSource.subscribe(resultObserver2);
    }
}
