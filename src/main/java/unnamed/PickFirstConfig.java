/*
 * Pairs a PolicyRegistry, passed through Checks.checkNotNull, with the fixed policy name
 * "pick_first".
 */
package unnamed;

public final class PickFirstConfig {

	public final PolicyRegistry registry;
	public final String policyName;

	public PickFirstConfig(PolicyRegistry callback) {
		this.policyName = "pick_first";
		Checks.checkNotNull(callback, "registry");
		this.registry = callback;
	}

}
