/*
 * Builds the device's camera list as a future from three sources. A non-empty cache on the
 * retriever short-circuits everything. Otherwise static cameras come from a fixed set, HAL cameras
 * come from the camera registry with lens facing and a frame-store support level derived per id,
 * and provider cameras come from configuration entries. HAL problems become a failed future rather
 * than an exception. The three futures are then combined, merged by CameraMapMerger on the
 * retriever's executor, and passed through FrameStoreAssigner.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Iterator;
import java.util.List;

public final class CameraListLoader implements AsyncCallable {
  public final MultiCameraRetriever2 retriever;

  public CameraListLoader(MultiCameraRetriever2 multiCameraRetriever) {
    retriever = multiCameraRetriever;
  }

  @Override
  public final ListenableFuture2 call() {
    // A non-empty cache is returned as is, so none of the sources below are queried.
    if (!this.retriever.cachedCameras.isEmpty()) {
      return Futures2.immediate(this.retriever.cachedCameras);
    }
    MultiCameraRetriever2 retriever2 = this.retriever;
    // The fixed set is copied into a handle and wrapped in an already-completed future.
    FluentFuture staticCameras = Futures2.immediate(FrameStoreHandle.copyOf(((FixedCameraSource) retriever2.staticSource).cameras));
    CameraSource halSource = retriever2.halSource;
    FluentFuture halCameras;
    findHalCameras: {
      // Any RuntimeException raised in this block, including the explicit CameraRetrievalException
      // throws, is caught below. Execution then continues, so provider cameras are still
      // collected.
      try {
        List<CameraId> cameraIds = ((HalCameraSource) halSource).halDevices.getCameraIds();
        if (cameraIds.isEmpty()) {
          throw new CameraRetrievalException();
        }
        LogHelper.logWithArg(HalCameraSource.logger.atInfo(), "Found HAL Camera IDs: %s", cameraIds,
            "com/google/android/apps/cameralite/camerastack/cameraretrieval/sources/PckCameraSource",
            "findAllCameras", '@', "PckCameraSource.java");
        // Sized to the id count, since each id adds exactly one entry or throws.
        keu halBuilder = FrameStoreHandle.builderWithExpectedSize(cameraIds.size());
        for (CameraId cameraId : cameraIds) {
          CameraSupportEntryBuilder entryBuilder = CameraSupportEntry.builder();
          Camera2Builder cameraBuilder = Camera2.builder();
          Integer lensFacing = ((HalCameraSource) halSource).halDevices.getCameraInfo(cameraId).get(CameraCharacteristics.LENS_FACING);
          // Checks for a missing LENS_FACING value before it is unboxed on the next line.
          Checks.checkNotNull(lensFacing, "Lens facing property should not be null.");
          int lensFacingValue = lensFacing;
          CameraFacing facing;
          // Maps the camera2 LENS_FACING constants FRONT 0, BACK 1 and EXTERNAL 2; any other value
          // throws InvalidValueException.
          switch (lensFacingValue) {
            case 0:
              facing = CameraFacing.FRONT;
              break;
            case 1:
              facing = CameraFacing.BACK;
              break;
            case 2:
              facing = CameraFacing.EXTERNAL;
              break;
            default: {
              String message = String.format("Invalid lens facing value %d returned.", Integer.valueOf(lensFacingValue));
              throw new InvalidValueException(message);
            }
          }
          cameraBuilder.setFacing(facing);
          // The HAL gives no lens role, so the type starts as CAMERA_UNKNOWN; CameraMapMerger
          // later turns any remaining unknown type into CAMERA_PRIMARY.
          cameraBuilder.setCameraType(CameraType.CAMERA_UNKNOWN);
          cameraBuilder.setCameraId(cameraId);
          entryBuilder.camera = cameraBuilder.build();
          // Level 3 needs every device check to pass and prefersReducedFrameStore() to be false. A
          // restricted model, manufacturer, hardware or build, or a listed ro.sys.cputype, gives
          // 2, and so does a passing device that prefers a reduced store. Example: an unrestricted
          // device with prefersReducedFrameStore() false gets 3.
          entryBuilder.frameStoreSupportLevel = !DeviceQuirks.isRestrictedModel() && !DeviceQuirks.isRestrictedManufacturer()
              && !DeviceQuirks.isRestrictedHardware() && !DeviceQuirks.isRestrictedBuild()
              && !DeviceQuirks.RESTRICTED_CPU_TYPES.contains(SystemPropertyReader.get("ro.sys.cputype", ""))
              ? DeviceQuirks.prefersReducedFrameStore() ? 2 : 3 : 2;
          halBuilder.add(entryBuilder.build());
        }
        FrameStoreHandle cameras = halBuilder.build();
        if (!cameras.isEmpty()) {
          Iterator iterator = cameras.unmodifiableIterator();
          // Both flags start true, and each flips to false once a camera with that facing is seen;
          // the scan stops early when both have been found.
          boolean frontMissing = true;
          boolean backMissing = true;
          while (iterator.hasNext()) {
            CameraSupportEntry entry = (CameraSupportEntry) iterator.next();
            if (backMissing) {
              backMissing = !CameraFacing.BACK.equals(entry.getCamera().facing);
            }
            if (frontMissing) {
              frontMissing = !CameraFacing.FRONT.equals(entry.getCamera().facing);
            }
            if (!backMissing && !frontMissing) {
              break;
            }
          }
          // A missing front camera is only logged; it does not fail the lookup.
          if (frontMissing) {
            LogHelper.log(HalCameraSource.logger.atWarning(), "Front camera is missing. Ignore if this is an emulator.",
                "com/google/android/apps/cameralite/camerastack/cameraretrieval/sources/PckCameraSource",
                "hasHalAbnormalities", '\u009c', "PckCameraSource.java");
          }
          if (!backMissing) {
            // The labelled break leaves the block with a completed future and skips the failure
            // throw below.
            halCameras = Futures2.immediate(cameras);
            break findHalCameras;
          }
        }
        // An empty HAL list or one without a back camera is treated as a failure.
        throw new CameraRetrievalException();
      } catch (RuntimeException e) {
        // The exception is stored in the future, so call() itself does not throw for HAL problems.
        halCameras = Futures2.immediateFailed(e);
      }
    }
    // Provider entries are keyed by string, but only the values are read, in the map's iteration
    // order.
    kfe<String, CameraEntry> providerConfigs = ((ProviderCameraSource) retriever2.providerSource).provider.getCameras();
    ListenableFuture2 providerCameras;
    if (providerConfigs.isEmpty()) {
      providerCameras = Futures2.immediate(FrameStoreHandle.of());
    } else {
      keu providerBuilder = FrameStoreHandle.builder();
      Iterator iterator = providerConfigs.values().iterator();
      while (iterator.hasNext()) {
        CameraEntry config = (CameraEntry) iterator.next();
        CameraSupportEntryBuilder entryBuilder = CameraSupportEntry.builder();
        Camera2Builder cameraBuilder = Camera2.builder();
        int facing = config.cameraFacing;
        // Provider facing is 1-based: through facing - 1, 1 maps to FRONT and 2 to BACK. A value
        // of 0 is rejected with a NullPointerException from throw null, and any other value raises
        // an AssertionError naming the facing.
        int facingIndex = facing - 1;
        if (facing == 0) {
          throw null;
        }
        CameraFacing lensFacing;
        switch (facingIndex) {
          case 0:
            lensFacing = CameraFacing.FRONT;
            break;
          case 1:
            lensFacing = CameraFacing.BACK;
            break;
          default: {
            String facingName = GestureUtils.facingName(facing);
            // 25 is the length of the "Unexpected CameraFacing: " prefix.
            int capacity = facingName.length() + 25;
            String message = new StringBuilder(capacity).append("Unexpected CameraFacing: ").append(facingName).toString();
            throw new AssertionError(message);
          }
        }
        cameraBuilder.setFacing(lensFacing);
        CameraEntryType configType = config.cameraType;
        CameraType cameraType;
        // The mapping is by ordinal, so reordering CameraEntryType changes which CameraType
        // each config gets.
        switch (configType.ordinal()) {
          case 0:
            cameraType = CameraType.CAMERA_PRIMARY;
            break;
          case 1:
            cameraType = CameraType.CAMERA_BOKEH;
            break;
          case 2:
            cameraType = CameraType.CAMERA_MACRO;
            break;
          case 3:
            cameraType = CameraType.CAMERA_ULTRA_WIDE;
            break;
          case 4:
            cameraType = CameraType.CAMERA_TELEPHOTO;
            break;
          default: {
            String typeName = String.valueOf(configType);
            // 23 is the length of the "Unexpected CameraType: " prefix.
            int capacity = String.valueOf(typeName).length() + 23;
            String message = new StringBuilder(capacity).append("Unexpected CameraType: ").append(typeName).toString();
            throw new AssertionError(message);
          }
        }
        cameraBuilder.setCameraType(cameraType);
        // The merger keys each entry by cameraId.id, so this id decides which HAL or static entry
        // it collides with.
        cameraBuilder.setCameraId(CameraId.ofPrimary(config.cameraId));
        entryBuilder.camera = cameraBuilder.build();
        // Without a stream-support value, frameStoreSupportLevel is left as the builder has it. A
        // present value maps by ordinal 0, 1 and 2 to levels 1, 2 and 3.
        if (config.frameStoreStreamSupport.isPresent()) {
          FrameStoreStreamSupport streamSupport = (FrameStoreStreamSupport) config.frameStoreStreamSupport.get();
          int supportLevel;
          switch (streamSupport.ordinal()) {
            case 0:
              supportLevel = 1;
              break;
            case 1:
              supportLevel = 2;
              break;
            case 2:
              supportLevel = 3;
              break;
            default: {
              String supportName = String.valueOf(streamSupport);
              int capacity = String.valueOf(supportName).length() + 36;
              String message = new StringBuilder(capacity).append("Unexpected FrameStoreStreamSupport: ")
                  .append(supportName).toString();
              throw new AssertionError(message);
            }
          }
          entryBuilder.frameStoreSupportLevel = supportLevel;
        }
        providerBuilder.add(entryBuilder.build());
      }
      providerCameras = Futures2.immediate(providerBuilder.build());
    }
    // The three futures are combined, and CameraMapMerger runs on the retriever's executor.
    // FrameStoreAssigner then transforms the merged list on DirectExecutor.INSTANCE.
    return CloseableFactory.whenAllSucceed(staticCameras, halCameras, providerCameras).call(new CameraMapMerger(retriever2, staticCameras, providerCameras, halCameras), retriever2.executor).transform(new FrameStoreAssigner(this.retriever), DirectExecutor.INSTANCE);
  }
}
