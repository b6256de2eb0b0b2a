package unnamed;

/**
 * Holds an internal flag and a list of {@link PolicySource PolicySources}.
 *
 */
public final class SourcePolicy {
	/** Policy with the internal flag unset. */
	public static final SourcePolicy INTERNAL;
	/** Policy with the internal flag set. */
	public static final SourcePolicy EXTERNAL;

	public final boolean internalOnly;

	public final boolean externalOnly;

	public final kez<PolicySource> sources;

	static {
		SourcePolicyBuilder internalBuilder = builder();
		// On a fresh builder, internal is always null at this point.
		kbg.q(internalBuilder.internal == null, "A SourcePolicy can only set internal() or external() once.");
		internalBuilder.internal = false;
		INTERNAL = internalBuilder.build();
		SourcePolicyBuilder externalBuilder = builder();
		kbg.q(externalBuilder.internal == null, "A SourcePolicy can only set internal() or external() once.");
		externalBuilder.internal = true;
		EXTERNAL = externalBuilder.build();
	}

	/**
	 * internalOnly takes the builder flag, which is false for INTERNAL and true for EXTERNAL.
	 */
	public SourcePolicy(boolean internalOnly, kez<PolicySource> sources) {
		this.internalOnly = internalOnly;
    // externalOnly is false for every instance, whichever flag was given.
    this.externalOnly = false;
		this.sources = sources;
	}

	/**
	 * Returns a new, empty builder.
	 */
	public static SourcePolicyBuilder builder() {
		return new SourcePolicyBuilder();
	}
}
