/*
 * Holds a shared static logger named after the night-mode feature config factory.
 */
package unnamed;

public final class NightModeFeatureConfigFactoryLogger {

	public static final Logger2 logger = Logger2.forName(
			"com/google/android/apps/cameralite/nightmode/NightModeFeatureConfig$NightModeFeatureConfigFactory");
}
