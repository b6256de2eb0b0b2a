/*
 * On subscribe, asks disposableSupplier for a Disposable and attaches it to the emitter. If the
 * emitter is already disposed, the supplier is never called.
 */
package unnamed;

public final class ResultDisposer<T> implements Consumer5<T>
{
    public final Function0 disposableSupplier;
    
    @Override
    public final void subscribe(final Emitter emitter) {
        if (!emitter.isDisposed()) {
            DisposableHelper.set(emitter, (Disposable)this.disposableSupplier.invoke());
        }
    }
    
    public ResultDisposer(final Function0 disposableSupplier) {
        this.disposableSupplier = disposableSupplier;
    }
}
