package unnamed;

/** The method descriptor of the Metrics service's SetBusinessEvents call, made once (BusinessEventPublisher). */
public final class MethodHolder {
    public static volatile CacheEntryCodec<EventBatch2, ProtoStubMessage> cachedMethod;

    private MethodHolder() {
    }
}
