package unnamed;

/** What a Channel belongs to; the channel keeps it and calls nothing on it. */
public interface ChannelOwner {
}
