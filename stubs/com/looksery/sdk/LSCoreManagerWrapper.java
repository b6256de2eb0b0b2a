// Stand-in for the lens engine SDK's core manager, the app's handle on the native lens engine. The
// engine is not rebuilt: it keeps which lenses are applied, passes a photo through unchanged (turned
// and mirrored as asked), blocks no touch, has no texture or memory estimate and no crash crumbs, and
// takes the app's settings, listeners and gestures without acting on them.
package com.looksery.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import com.looksery.sdk.audio.AudioPlaybackService;
import com.looksery.sdk.audio.ScenariumAudioPlaybackService;
import com.looksery.sdk.domain.ComplexEffectDescriptor;
import com.looksery.sdk.domain.CoreConfiguration;
import com.looksery.sdk.domain.CrashCrumb;
import com.looksery.sdk.domain.LSCoreManagerOutputType;
import com.looksery.sdk.domain.LensUserData;
import com.looksery.sdk.domain.RecordingState;
import com.looksery.sdk.domain.UriResponse;
import com.looksery.sdk.listener.CryptographyDelegate;
import com.looksery.sdk.listener.GeoDataListener;
import com.looksery.sdk.listener.LookseryNativeExceptionListener;
import com.looksery.sdk.listener.RemoteAssetsListener;
import com.looksery.sdk.listener.SerializedDataListener;
import com.looksery.sdk.listener.UriListener;
import com.looksery.sdk.touch.Touch;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LSCoreManagerWrapper {

  private final Set<String> appliedEffects = new LinkedHashSet<>();

  public LSCoreManagerWrapper(Context context, CoreConfiguration configuration) {}

  public synchronized void applyComplexEffect(ComplexEffectDescriptor descriptor) {
    appliedEffects.add(descriptor.id);
  }

  public void applyComplexEffectAsync(ComplexEffectDescriptor descriptor) {
    applyComplexEffect(descriptor);
  }

  public synchronized boolean hasComplexEffect() {
    return !appliedEffects.isEmpty();
  }

  public synchronized void removeAppliedComplexEffectById(String id) {
    appliedEffects.remove(id);
  }

  /**
   * Draws the source into the output, scaled to fill it, turned clockwise by rotation degrees, then
   * mirrored left to right and flipped top to bottom where asked.
   */
  public boolean processBitmap(
      Bitmap source, Bitmap output, boolean mirrored, int rotation, boolean flipped) {
    Matrix matrix = new Matrix();
    matrix.postTranslate(-source.getWidth() / 2f, -source.getHeight() / 2f);
    matrix.postRotate(rotation);
    boolean sideways = rotation % 180 != 0;
    float turnedWidth = sideways ? source.getHeight() : source.getWidth();
    float turnedHeight = sideways ? source.getWidth() : source.getHeight();
    matrix.postScale(
        (mirrored ? -1 : 1) * output.getWidth() / turnedWidth,
        (flipped ? -1 : 1) * output.getHeight() / turnedHeight);
    matrix.postTranslate(output.getWidth() / 2f, output.getHeight() / 2f);
    new Canvas(output).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
    return true;
  }

  /** The result needs no transformation: the matrix becomes the 4x4 identity. */
  public void fillResultTextureTransformationMatrix(
      LSCoreManagerOutputType outputType, float[] matrix, boolean flipVertically, boolean visible) {
    android.opengl.Matrix.setIdentityM(matrix, 0);
  }

  /** No texture is rendered: the texture name is 0. */
  public int getResultTexture(LSCoreManagerOutputType outputType, boolean clearAlpha) {
    return 0;
  }

  public Long getMemoryUsageEstimation() {
    return null;
  }

  public List<CrashCrumb> pickRecentCrashCrumbs() {
    return Collections.emptyList();
  }

  public boolean shouldBlockTouch(Touch touch) {
    return false;
  }

  public boolean shouldBlockTouch(float x, float y, int touchType) {
    return false;
  }

  public void processTouchEvent(com.looksery.sdk.touch.TouchEvent event) {}

  public void processTapGesture(float x, float y) {}

  public void processPanGesture(
      int state, float startX, float startY, float x, float y, int pointerCount) {}

  public void processRotateGesture(int state, float angle, float focusX, float focusY) {}

  public void processScaleGesture(int state, float scale, float focusX, float focusY) {}

  public void provideUriResponse(String uri, UriResponse response) {}

  public void provideRemoteAsset(String assetId, String optionId, String path) {}

  public void restoreSerializedData(String serializedData) {}

  public void setUserData(LensUserData userData) {}

  public void printOpenGLVersion() {}

  public void setShouldCatchNativeExceptions(boolean shouldCatch) {}

  public void setInitializationEffectEnabled(boolean enabled) {}

  public void enableOutputTexturesCaching(boolean enabled) {}

  public void setAsyncTrackingMode(boolean async) {}

  public void setInitialisationAsync(boolean async) {}

  public void cacheTrackingDataByTimestamp(boolean cache) {}

  public void setUseTimestampAsCurrentTime(boolean use) {}

  public void setIsPostCapture(boolean postCapture) {}

  public void setIsTranscodingVideo(boolean transcoding) {}

  public void setClearOutputTextureAlpha(boolean clear) {}

  public void setFrameTimestampCorrectionEnabled(boolean enabled) {}

  public void setRestartTrackersOnNewEffects(boolean restart) {}

  public void setDeviceClass(DeviceClass deviceClass) {}

  public void setRecordingState(RecordingState state) {}

  public void setNativeExceptionListener(LookseryNativeExceptionListener listener) {}

  public void setAudioPlaybackService(AudioPlaybackService service) {}

  public void setScenariumAudioPlaybackService(ScenariumAudioPlaybackService service) {}

  public void setCryptographyDelegate(CryptographyDelegate delegate) {}

  public void setUriListener(UriListener listener) {}

  public void setRemoteAssetsListener(RemoteAssetsListener listener) {}

  public void setSerializedDataListener(SerializedDataListener listener) {}

  public void setGeoDataListener(GeoDataListener listener) {}

  public void setDeviceLocationTracker(DeviceLocationTracker tracker) {}

  public void setDeviceCompassTracker(DeviceCompassTracker tracker) {}

  public void setDeviceMotionTracker(Object tracker) {}

  public void setClientInterfaceListener(Object listener) {}

  public void setSnapRecordingListener(Object listener) {}

  public void setMetricsListener(Object listener) {}

  public void setPersistenceListener(Object listener) {}

  public void setHintsListener(Object listener) {}
}
