/*
 * Resolves resource requests in one of two modes. DISABLED answers every call with empty results.
 * ENABLED turns a LensIcon handle into its uri and reports availability only when that uri is an
 * AbstractHandler.
 */
package unnamed;

public final class ConditionalSource implements ResultProvider2 {
    public static final ConditionalSource ENABLED = new ConditionalSource(null);
    public static final ConditionalSource DISABLED = new ConditionalSource();
    // 0 always yields the empty results, 1 resolves the request's handle
    private int mode;

    public ConditionalSource() {
    }

    public ConditionalSource(byte[] bytes) {
        this.mode = 1;
    }

    @Override
    public final Optional2 createRequest(ResourceRequest request) {
        switch (mode) {
            case 0:
                return EmptyPublisher2.INSTANCE;
            default:
                // For example, a payload that is a LensIcon with an AbstractHandler uri yields an
                // AvailableResult; any other payload yields the empty publisher.
                ContentUri content = createHandle(request.payload);
                return content instanceof AbstractHandler ? Optional2.of(new AvailableResult(content, request.payload, null)) : EmptyPublisher2.INSTANCE;
        }
    }

    @Override
    public final ContentUri createHandle(ModuleFactories handle) {
        switch (mode) {
            case 0:
                return EmptyMarker9.INSTANCE;
            default:
                return handle instanceof LensIcon ? ((LensIcon) handle).uri : EmptyMarker9.INSTANCE;
        }
    }

    @Override
    public final Observable3 createStream(ModuleFactories handle) {
        switch (mode) {
            case 0:
                return EmptyObservable.EMPTY;
            default:
                // The stream emits exactly one item, picking the marker by the same
                // AbstractHandler test.
                return Observable3.just(createHandle(handle) instanceof AbstractHandler ? ObjectSingletonB.INSTANCE : SingletonHolder4.INSTANCE);
        }
    }
}
