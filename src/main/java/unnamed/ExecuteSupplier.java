package unnamed;

/**
 * DefaultTextureProcessor.executeFuture's body: once the lens core is attached to the processor's
 * session, the input is processed on it and the result handed to the sink, unless the sink was
 * disposed by then.
 */
public final class ExecuteSupplier implements EventCallback<Object> {
    public final DefaultTextureProcessor processor;
    public final Object input;

    public ExecuteSupplier(DefaultTextureProcessor processor, Object input) {
        this.processor = processor;
        this.input = input;
    }

    @Override
    public void onEvent(Sink sink) {
        if (sink.isDisposed()) {
            return;
        }
        Converter<Object, Object> onCore = core -> {
            if (!sink.isDisposed()) {
                sink.onSuccess(this.processor.process(this.input));
            }
            return UnitValue2.INSTANCE;
        };
        DisposableHelper.attach(sink, MultiComponentScope.subscribeUnlessDisposed(this.processor.session, onCore));
    }
}
