package unnamed;

/**
 * Adds no members of its own.
 */
public interface ChannelListener extends g {
}
