package unnamed;

/** How the calls to the Lens service are authorized: a call carries its strategy in its options. */
public interface AuthStrategy {
}
