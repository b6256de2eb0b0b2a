package unnamed;

/**
 * A client stub: the channel that its calls go out on and the options that they carry. A stub is
 * never changed: each with-method returns a new stub of the same kind.
 */
public abstract class Decodable<S extends Decodable<S>> {
    public final ChannelBase channel;
    public final CallOptions callOptions;

    protected Decodable(ChannelBase channel, CallOptions callOptions) {
        this.channel = Checks.checkNotNull(channel, "channel");
        this.callOptions = Checks.checkNotNull(callOptions, "callOptions");
    }

    /** A stub of this kind on the channel with the options. */
    protected abstract S build(ChannelBase channel, CallOptions callOptions);

    /** A new stub that the factory makes on the channel, with the default options. */
    public static <T extends Decodable<T>> T newStub(Decoder2<T> factory, ChannelBase channel) {
        return factory.decode(channel, CallOptions.DEFAULT);
    }

    /** The same stub whose calls carry the value under the key. */
    public final <T> S withOption(CallOptions.Key<T> key, T value) {
        return build(channel, callOptions.withOption(key, value));
    }

    /** The same stub whose calls carry the client context. */
    public final S withClientContext(ClientContext context) {
        return withOption(ClientContext.KEY, context);
    }
}
