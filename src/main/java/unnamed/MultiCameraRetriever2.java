/*
 * Holds the three camera sources, the capture-mode filters, the executor and a cached camera list.
 * findAllCameras runs a CameraListLoader inside a trace span. putCameras is the helper
 * CameraMapMerger uses to fold each source's list into one id-keyed map.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiCameraRetriever2 {
  private final ksy futureTracker = ksy.a();
  public final CameraSource staticSource;
  public final CameraSource halSource;
  public final CameraSource providerSource;
  public final Set<CaptureModeFilter> filters;
  public final ListeningExecutor executor;
  /**
   * Starts empty, so CameraListLoader queries the sources instead of returning the cache.
   */
  public FrameStoreHandle<CameraSupportEntry> cachedCameras = FrameStoreHandle.of();

  public MultiCameraRetriever2(CameraSource cameraSource, CameraSource cameraSource2, CameraSource cameraSource3, Set<CaptureModeFilter> set, ListeningExecutor listeningExecutor) {
    staticSource = cameraSource;
    halSource = cameraSource2;
    providerSource = cameraSource3;
    filters = set;
    executor = listeningExecutor;
  }

  public static void putCameras(Map<String, CameraSupportEntry> map, ListenableFuture2<FrameStoreHandle<CameraSupportEntry>> camerasFuture) {
    // Futures.getUnchecked waits for the result and throws unchecked if the future failed.
    List<CameraSupportEntry> cameras = Futures.getUnchecked(camerasFuture);
    int size = cameras.size();
    for (int i = 0; i < size; i++) {
      CameraSupportEntry cameraSupportEntry = cameras.get(i);
      // Keyed by cameraId.id, so a later call with the same id replaces the earlier entry.
      map.put(cameraSupportEntry.getCamera().cameraId.id, cameraSupportEntry);
    }
  }

  public final ListenableFuture2<FrameStoreHandle<CameraSupportEntry>> findAllCameras() {
    TraceSpan span = TraceContext.beginSpan("MultiCameraRetriever::findAllCameras");
    ListenableFuture2 future;
    try {
      // The loader is wrapped for trace propagation and handed to futureTracker with the
      // retriever's executor.
      future = this.futureTracker.c(TracePropagation.propagateAsyncCallable(new CameraListLoader(this)), this.executor);
      span.attachToFuture(future);
    } catch (Throwable th) {
      try {
        span.close();
      } catch (Throwable th2) {
        // Close failures are dropped so the original error is rethrown.
      }
      throw th;
    }
    span.close();
    return future;
  }
}
