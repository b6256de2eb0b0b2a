package unnamed;

/** The scheduler token that an account data loader is built with (LensProvider id 1). */
public enum AccountLoaderScheduler {
  INSTANCE
}
