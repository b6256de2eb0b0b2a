package unnamed;

/** The one pseudonymous account that the account sync always asks for (binding 8). */
public final class DefaultStartupTask implements PseudonymousAccountSpec {
}
