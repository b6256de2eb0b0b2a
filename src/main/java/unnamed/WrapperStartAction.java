package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class WrapperStartAction extends ArityFunction implements Transformer2 {
    public final ActionSubscriber session;
    public final Sink initializer;

    public WrapperStartAction(ActionSubscriber session, Sink initializer) {
        super(1);
        this.session = session;
        this.initializer = initializer;
    }

    @Override
    public final Object transform(Object object) {
        // The wrapper is only cast and never used.
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) object;
        // The processor runs only while the initializer is incomplete, so repeat calls don't run it again.
        if (!initializer.isDisposed()) {
            initializer.onSuccess(
                    session.processor.processSync(session.value));
        }
        return UnitValue2.INSTANCE;
    }
}
