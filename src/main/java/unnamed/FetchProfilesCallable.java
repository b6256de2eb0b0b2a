/*
 * Computes, for the default front and back cameras, the aspect ratios of their first and
 * CloseableFactory.l-selected supported resolutions and returns them as CamcorderAspectRatios.
 * Each camera's supported resolutions come from getSupportedCaptureRates with fallback off,
 * filtered in qualities order. The provider is cast to CamcorderRecordingProfileFetcher, so any
 * other provider type throws ClassCastException. The trace scope is closed on both the success and
 * failure paths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class FetchProfilesCallable implements Callable {
  public final CamcorderRecordingProfileProvider fetcher;

  public FetchProfilesCallable(CamcorderRecordingProfileProvider fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final java.lang.Object call() {
    CamcorderRecordingProfileProvider fetcher = this.fetcher;
      TraceScope trace = TraceContext.n("");
      CamcorderAspectRatios aspectRatios;
      try {
        CameraId frontId = ((CamcorderRecordingProfileFetcher) fetcher).cameraInfoProvider.getDefaultCameraId(CameraFacing.FRONT);
        CameraId backId = ((CamcorderRecordingProfileFetcher) fetcher).cameraInfoProvider.getDefaultCameraId(CameraFacing.BACK);
        // Front first, then back. If both facings give the same id, the second put replaces the
        // first with an identical list.
        List<CameraId> cameraIds = FrameStoreHandle.v(frontId, backId);
        ThreadChecks.g();
        Map<CameraId, List<ConfigListener>> ratesByCamera = new HashMap();
        int size = ((kig) cameraIds).c;
        for (int i = 0; i < size; i++) {
          CameraId cameraId = cameraIds.get(i);
          Map<ConfigListener, MediaTrackType> captureRates = ((CamcorderRecordingProfileFetcher) fetcher).getSupportedCaptureRates(cameraId, false);
          List<ConfigListener> supportedRates = new ArrayList();
          List<EncoderSettingsFactory> qualities;
          List<EncoderSettingsFactory> qualityList = qualities = CamcorderRecordingProfileFetcher.qualities;
          int qualityCount = ((kig) qualities).c;
          // Walking qualities in order keeps the filtered list ordered by quality, so index 0 is
          // the first supported quality.
          for (int j = 0; j < qualityCount; j++) {
            EncoderSettingsFactory quality = qualityList.get(j);
            if (captureRates.containsKey(quality.j)) {
              supportedRates.add(quality.j);
            }
          }
          ratesByCamera.put(cameraId, supportedRates);
        }
        Map<CameraId, List<ConfigListener>> immutableRates = kfe.h(ratesByCamera);
        List<ConfigListener> frontRates = (List<ConfigListener>) immutableRates.get(frontId);
        List<ConfigListener> backRates = (List<ConfigListener>) immutableRates.get(backId);
        CamcorderAspectRatiosBuilder builder = new CamcorderAspectRatiosBuilder();
        builder.lowResFront = CamcorderRecordingProfileFetcher.getFloatValue((ConfigListener) CloseableFactory.l(frontRates));
        // get(0) throws IndexOutOfBoundsException when a camera has no supported resolution.
        builder.highResFront = CamcorderRecordingProfileFetcher.getFloatValue((ConfigListener) frontRates.get(0));
        builder.lowResBack = CamcorderRecordingProfileFetcher.getFloatValue((ConfigListener) CloseableFactory.l(backRates));
        builder.highResBack = CamcorderRecordingProfileFetcher.getFloatValue((ConfigListener) backRates.get(0));
        // Collects the name of each unset field and throws a single IllegalStateException listing
        // them all.
        String str = "";
        if (builder.highResBack == null) {
          str = " highResBack";
        }
        if (builder.lowResBack == null) {
          str = str + " lowResBack";
        }
        if (builder.highResFront == null) {
          str = str + " highResFront";
        }
        if (builder.lowResFront == null) {
          str = str + " lowResFront";
        }
        if (!str.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + str);
        }
        aspectRatios = new CamcorderAspectRatios(builder.highResBack, builder.lowResBack, builder.highResFront, builder.lowResFront);
      } catch (Throwable th) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
        }
        throw th;
      }
      trace.close();
      return aspectRatios;
  }
}
