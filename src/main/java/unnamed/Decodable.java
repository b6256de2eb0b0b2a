package unnamed;

/** A client stub: the channel that its calls go out on and the options that they carry. */
public abstract class Decodable<S extends Decodable<S>> {
    public final ChannelBase channel;
    public final CallOptions callOptions;

    protected Decodable(ChannelBase channel, CallOptions callOptions) {
        this.channel = Checks.checkNotNull(channel, "channel");
        this.callOptions = Checks.checkNotNull(callOptions, "callOptions");
    }
}
