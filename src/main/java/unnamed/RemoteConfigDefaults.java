package unnamed;

/** The defaults of the remote configuration, held under their own token by DefaultLensesComponent. */
public final class RemoteConfigDefaults {
}
