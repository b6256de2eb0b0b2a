package unnamed;

import java.time.Duration;

/**
 * Shared durations and a size constant.
 */
public final class CameraTimeouts {
	public static final Duration TWENTY_MILLIS = Duration.ofMillis(20L);
	public static final Duration THIRTY_MILLIS = Duration.ofMillis(30L);
	/**
	 * Despite its name, this holds a Size2 equal to CameraConstants.thumbnailSize.
	 */
	public static final Size2 retryPolicy = CameraConstants.thumbnailSize;
	public static final Duration ONE_SECOND = Duration.ofSeconds(1);
}
