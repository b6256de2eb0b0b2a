package unnamed;

/** Where a locked lens was reached from; its LockedEvent carries it. */
public enum CallSite {
    Cta
}
