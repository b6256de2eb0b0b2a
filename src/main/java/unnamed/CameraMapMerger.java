/*
 * Merges the three source lists into one camera list keyed by camera id, then post-processes each
 * entry. Unknown camera types become CAMERA_PRIMARY. Every filter on the retriever adds the
 * features it returns to the entry's banned stack modes before the entry joins the result.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class CameraMapMerger implements Callable {
  public final MultiCameraRetriever2 retriever;
  public final ListenableFuture2 staticCameras;
  public final ListenableFuture2 providerCameras;
  public final ListenableFuture2 halCameras;

  public CameraMapMerger(MultiCameraRetriever2 multiCameraRetriever, ListenableFuture2<FrameStoreHandle<CameraSupportEntry>> staticCameras, ListenableFuture2<FrameStoreHandle<CameraSupportEntry>> providerCameras, ListenableFuture2<FrameStoreHandle<CameraSupportEntry>> halCameras) {
    this.retriever = multiCameraRetriever;
    this.staticCameras = staticCameras;
    this.providerCameras = providerCameras;
    this.halCameras = halCameras;
  }

  @Override
  public final Object call() {
    MultiCameraRetriever2 multiCameraRetriever = this.retriever;
    ListenableFuture2<FrameStoreHandle<CameraSupportEntry>> staticCameras = this.staticCameras;
    ListenableFuture2<FrameStoreHandle<CameraSupportEntry>> providerCameras = this.providerCameras;
    ListenableFuture2<FrameStoreHandle<CameraSupportEntry>> halCameras = this.halCameras;
    // In an insertion-ordered map, a replaced id keeps the position of its first insertion. HAL
    // ids therefore come first in HAL order, followed by ids new in the provider list, then ids
    // new in the static list.
    LinkedHashMap<String, CameraSupportEntry> linkedHashMap = new LinkedHashMap<>();
    // Later sources replace earlier ones with the same id: static over provider over HAL.
    MultiCameraRetriever2.putCameras(linkedHashMap, halCameras);
    MultiCameraRetriever2.putCameras(linkedHashMap, providerCameras);
    MultiCameraRetriever2.putCameras(linkedHashMap, staticCameras);
    for (Map.Entry<String, CameraSupportEntry> entry : linkedHashMap.entrySet()) {
      CameraSupportEntry cameraSupportEntry = entry.getValue();
      Camera2 camera2 = cameraSupportEntry.getCamera();
      // HAL entries from CameraListLoader arrive as CAMERA_UNKNOWN, so any that no other source
      // replaced are upgraded here. setValue is allowed during iteration because it does not
      // change the map's structure.
      if (CameraType.CAMERA_UNKNOWN.equals(camera2.cameraType)) {
        Camera2Builder camera2Builder = new Camera2Builder(camera2);
        camera2Builder.setCameraType(CameraType.CAMERA_PRIMARY);
        Camera2 build = camera2Builder.build();
        CameraSupportEntryBuilder builder = cameraSupportEntry.toBuilder();
        builder.camera = build;
        entry.setValue(builder.build());
      }
    }
    keu resultBuilder = FrameStoreHandle.builderWithExpectedSize(linkedHashMap.size());
    for (CameraSupportEntry cameraSupportEntry2 : linkedHashMap.values()) {
      CameraSupportEntryBuilder builder2 = cameraSupportEntry2.toBuilder();
      // With no filters the entry is rebuilt unchanged. Otherwise the banned modes end as the
      // union of every filter's result plus any already present.
      Iterator<CaptureModeFilter> it = multiCameraRetriever.filters.iterator();
      while (it.hasNext()) {
        Set<CameraFeature> supportedModes = it.next().supportedModes(cameraSupportEntry2.getCamera());
        // The builder is created once per entry; existing bannedStackModes are moved into it and
        // the field is cleared.
        if (builder2.bannedStackModesBuilder == null) {
          if (builder2.bannedStackModes == null) {
            builder2.bannedStackModesBuilder = kfx.h();
          } else {
            builder2.bannedStackModesBuilder = kfx.h();
            builder2.bannedStackModesBuilder.addAll(builder2.bannedStackModes);
            builder2.bannedStackModes = null;
          }
        }
        builder2.bannedStackModesBuilder.addAll(supportedModes);
      }
      resultBuilder.add(builder2.build());
    }
    return resultBuilder.build();
  }
}
