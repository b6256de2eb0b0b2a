package unnamed;

import java.util.Objects;

/**
 * A builder for creating immutable {@link SourcePolicy SourcePolicy} instances.
 *
 */
public final class SourcePolicyBuilder {

	public Boolean internal;
	private final keu<PolicySource> sources = kez.k();

	public SourcePolicyBuilder() {}

	/** Builds an immutable {@link SourcePolicy}. */
	public SourcePolicy build() {
		// Throws NullPointerException if internal is unset. No method in this class adds to
		// sources.
		return new SourcePolicy(
				Objects.requireNonNull(this.internal), sources.g());
	}
}
