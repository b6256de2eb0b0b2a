package unnamed;

/** One pseudonymous account that the app asks for: the account sync adds one such account per spec. */
public interface PseudonymousAccountSpec {
}
