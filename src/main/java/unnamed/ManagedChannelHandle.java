package unnamed;

/** A channel that its owner shuts down when done with it: ChannelCore, or a handle that wraps one. */
public abstract class ManagedChannelHandle {
}
