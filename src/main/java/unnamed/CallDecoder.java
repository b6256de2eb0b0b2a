package unnamed;

/** The stub that TypedFactory builds on a channel with the given call options. */
public final class CallDecoder extends Decodable<CallDecoder> {
    public CallDecoder(ChannelBase channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    protected CallDecoder build(ChannelBase channel, CallOptions callOptions) {
        return new CallDecoder(channel, callOptions);
    }
}
