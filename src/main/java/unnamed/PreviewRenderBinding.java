package unnamed;

public final class PreviewRenderBinding implements StreamBinding {
    public final tgg<RyrState> ryrProvider;
    public final LensModelProvider lensModelProvider;
    public final ComponentRegistry componentRegistry;

    public PreviewRenderBinding(tgg ryrProvider, LensModelProvider lensModelProvider, ComponentRegistry componentRegistry) {
        this.ryrProvider = ryrProvider;
        this.lensModelProvider = lensModelProvider;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final tgg<Object> events() {
        return CtaStreams.from(this);
    }

    @Override
    public final tgn start() {
        sys dispatcher2 = new sys();
        tgg cube = this.lensModelProvider.getPreviewFrames().am(TypedMapper2.BYTE_CUBE).ao();
        tgg takeUntilStream = new ruo<>(this.ryrProvider, cube.C(ValueMatcher.SHORT_ARRAY));
        tgg renderedStream = takeUntilStream.x(this.componentRegistry.getRenderer())
                .at(FrameOps.SELECTOR)
                .am(FrameOps.CONVERTER);
        dispatcher2.b(renderedStream.aE(this.lensModelProvider.sink(), sab.e, sab.c));
        dispatcher2.b(tgg.u(takeUntilStream, cube, PairCombiner.INSTANCE)
                .x(this.componentRegistry.getRenderer())
                .aE(DispatchingConsumer.intGridSentinel, sab.e, sab.c));
        return dispatcher2;
    }
}
