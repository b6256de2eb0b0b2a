/*
 * Processes night-mode output asynchronously from a frame store handle and
 * NightModeProcessingData, reporting float progress to the listener.
 */
package unnamed;

import com.google.googlex.gcam.base.function.FloatConsumer;

public interface NightModeProcessor {

	ListenableFuture2<ProcessedImageData> processNightMode(
			FloatConsumer progressListener,
			FrameStoreHandle<CameraImage> underlyingOutputHandle,
			NightModeProcessingData nightModeProcessingData);
}
