package unnamed;

/**
 * What a renderer is set up with when it is handed its sample stream; BaseRenderer2 keeps it, and
 * nothing in the tree reads more of it.
 */
public final class SampleStreamOwner {
}
