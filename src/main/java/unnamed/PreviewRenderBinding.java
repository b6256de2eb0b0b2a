/*
 * Connects the lens model stream to rendering. start() derives a shared cube stream, pairs it with
 * the ryr provider through ruo, and, on the renderer's scheduler, feeds converted frames back to
 * the model provider's sink. It also sends combined pairs to DispatchingConsumer.intGridSentinel.
 */
package unnamed;

public final class PreviewRenderBinding implements StreamBinding {
    public final Observable3<RyrState> ryrProvider;
    public final LensModelProvider lensModelProvider;
    public final ComponentRegistry componentRegistry;

    public PreviewRenderBinding(Observable3 ryrProvider, LensModelProvider lensModelProvider, ComponentRegistry componentRegistry) {
        this.ryrProvider = ryrProvider;
        this.lensModelProvider = lensModelProvider;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final Observable3<Object> events() {
        return CtaStreams.from(this);
    }

    @Override
    public final tgn start() {
        Dispatcher2 dispatcher2 = new Dispatcher2();
        // share() lets the filter below and combineLatest read the same cube stream.
        Observable3 cube = this.lensModelProvider.stream().map(TypedMapper2.BYTE_CUBE).share();
        Observable3 takeUntilStream = new ruo<>(this.ryrProvider, cube.filter(ValueMatcher.NOT_EMPTY_OUTPUT));
        Observable3 renderedStream = takeUntilStream.observeOn(this.componentRegistry.getRenderer())
                .switchMap(FrameOps.SELECTOR)
                .map(FrameOps.CONVERTER);
        // Both subscriptions are collected in the Dispatcher2 that start() returns, so callers can
        // manage them together.
        dispatcher2.add(renderedStream.subscribe(this.lensModelProvider.sink(), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
        dispatcher2.add(Observable3.combineLatest(takeUntilStream, cube, PairCombiner.INSTANCE)
                .observeOn(this.componentRegistry.getRenderer())
                .subscribe(DispatchingConsumer.intGridSentinel, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION));
        return dispatcher2;
    }
}
