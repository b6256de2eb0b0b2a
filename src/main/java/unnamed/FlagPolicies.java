package unnamed;

/** How a flag source reads and writes its stores: the library's defaults. */
public enum FlagPolicies {
    DEFAULT_READ_POLICY,
    DEFAULT_WRITE_POLICY
}
