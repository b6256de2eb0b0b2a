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
        MultiComponentScope.emitOnCore(this.processor.session, sink, () -> this.processor.process(this.input));
    }
}
