/*
 * Wraps one of several receivers as a zero-argument function, and invoke branches on a kind value
 * fixed by the constructor overload. Four kinds return a value from a ValueSupplier2. Two kinds
 * dispose resources under locks, one computes a carousel offset, and one starts hint arrow
 * animations. Each constructor passes its receiver and a method name and signature to super, and
 * invoke casts b back to that same receiver type, so each kind and its receiver type must stay
 * paired.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.CarouselListView;
import com.belrorix.lenses.camera.onboarding.explorerhint.DefaultExplorerHintView;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionWrapper extends FunctionReference implements Function0 {
    /**
     * The supplier-only constructor leaves this at 0, and each other constructor sets its own
     * value from 1 to 7.
     */
    private int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ProvidedComponent) ((ValueSupplier2) this.b).get();
            case 1: {
                DelayedDisposable disposable = (DelayedDisposable) this.b;
                // Holding the disposable's lock keeps the isDisposed check and the dispose
                // together for any other code that locks the same object.
                synchronized (disposable) {
                    if (!disposable.source.isDisposed()) {
                        DisposableHelper.dispose((AtomicReference) disposable.source);
                    }
                }

                return UnitValue2.INSTANCE;
            }
            case 2:
                return (ProvidedService) ((ValueSupplier2) this.b).get();
            case 3:
                return (Set) ((ValueSupplier2) this.b).get();
            case 4: {
                ContentDisposer handle = (ContentDisposer) this.b;
                synchronized (handle) {
                    // Disposal is skipped if either the delegate or the pending-dispose handle is
                    // already disposed.
                    if (!handle.delegate.isDisposed() && !handle.pendingDispose.isDisposed()) {
                        String message = "disposing content for " + handle.label;
                        // Locking openedContents keeps the dispose and the removal of this label's
                        // entry together for any other code that synchronizes on that map.
                        synchronized (handle.context.openedContents) {
                            handle.delegate.dispose();
                            OpenedContent content = handle.context.openedContents.remove(handle.label);
                        }
                    }
                }

                return UnitValue2.INSTANCE;
            }
            case 5:
                return (ProvidedComponent) ((ValueSupplier2) this.b).get();
            case 6: {
                CarouselListView view = (CarouselListView) this.b;
                int width = view.width;
                int itemWidth = view.itemWidth;
                int padding = view.padding;
                // Centres the item. For width 1080, itemWidth 200 and padding 40 this gives (1080
                // - 200 - 80) / 2 = 400. Integer division truncates, and the result turns negative
                // once itemWidth plus both paddings exceed width.
                return (width - itemWidth - (padding + padding)) / 2;
            }
            default:
                ((DefaultExplorerHintView) this.b).startArrowAnimations();
                return UnitValue2.INSTANCE;
        }
    }

    public ActionWrapper(ValueSupplier2 supplier) {
        super(0, supplier, ValueSupplier2.class, "get", "get()Ljava/lang/Object;");
    }

    public ActionWrapper(DelayedDisposable disposable) {
        super(0, disposable, DelayedDisposable.class, "disposeAction", "disposeAction()V");
        this.kind = 1;
    }

    /**
     * The marker array's type only serves to pick this overload, and through it the kind.
     */
    public ActionWrapper(ValueSupplier2 supplier, byte[] marker) {
        super(0, supplier, ValueSupplier2.class, "get", "get()Ljava/lang/Object;");
        this.kind = 2;
    }

    public ActionWrapper(ValueSupplier2 supplier, char[] marker) {
        super(0, supplier, ValueSupplier2.class, "get", "get()Ljava/lang/Object;");
        this.kind = 3;
    }

    public ActionWrapper(ContentDisposer handle) {
        super(0, handle, ContentDisposer.class, "disposeAction", "disposeAction()V");
        this.kind = 4;
    }

    public ActionWrapper(ValueSupplier2 supplier, short[] marker) {
        super(0, supplier, ValueSupplier2.class, "get", "get()Ljava/lang/Object;");
        this.kind = 5;
    }

    public ActionWrapper(CarouselListView view) {
        super(0, view, CarouselListView.class, "calculateOffset", "calculateOffset()I");
        this.kind = 6;
    }

    public ActionWrapper(DefaultExplorerHintView view) {
        super(0, view, DefaultExplorerHintView.class, "startArrowAnimations", "startArrowAnimations()V");
        this.kind = 7;
    }
}
