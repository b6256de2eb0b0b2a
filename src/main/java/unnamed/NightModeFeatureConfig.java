/*
 * Immutable night-mode settings. ltmEnabled gates the blended capture target, and
 * recommendedGainScale becomes the ratio that multiplies the long total in that blend.
 */
package unnamed;

public final class NightModeFeatureConfig {

	public final boolean nightModeEnabled;
	/** Whether the local tone mapping adjustments are applied. */
	public final boolean ltmEnabled;
	public final double recommendedGainScale;
	public final double gainBoost;
	public final boolean useSensorSensitivity;

	public NightModeFeatureConfig(final boolean nightModeEnabled,
								  final boolean ltmEnabled,
								  final double recommendedGainScale,
								  final double gainBoost,
								  final boolean useSensorSensitivity) {
		this.nightModeEnabled = nightModeEnabled;
		this.ltmEnabled = ltmEnabled;
		this.recommendedGainScale = recommendedGainScale;
		this.gainBoost = gainBoost;
		this.useSensorSensitivity = useSensorSensitivity;
	}
}
