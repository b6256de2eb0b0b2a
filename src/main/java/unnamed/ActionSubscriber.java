/*
 * Reacts to an event sink that is not yet disposed by subscribing a start action, built from this
 * object and the sink, through the processor's config and attaching the resulting subscription to
 * the sink.
 */
package unnamed;

public final class ActionSubscriber<T> implements EventCallback<EmptyBase> {
    public final ImageProcessor3 processor;
    public final Object value;

    public ActionSubscriber(ImageProcessor3 processor, Object value) {
        this.processor = processor;
        this.value = value;
    }

    @Override
    public final void onEvent(Sink sink) {
        if (!sink.isDisposed()) {
            DisposableHelper.attach(sink, MultiComponentScope.subscribeUnlessDisposed(this.processor.config, new WrapperStartAction(this, sink)));
        }
    }
}
