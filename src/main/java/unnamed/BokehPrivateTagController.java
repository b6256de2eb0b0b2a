/*
 * Applies bokeh private capture-request tags from the camera entry's lens settings to the session
 * when constructed, and removes them again on reset. After its kbg.t and kbg.q calls on the camera
 * type and lens settings, the constructor builds one vendor key per tag, typed by the tag's value,
 * applies it and records it. reset removes each recorded key and returns an already-completed
 * future, so what it undoes is exactly what the constructor applied.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of Resettable which sets bokeh private tags on its camera via XML configuration.
 */
public final class BokehPrivateTagController implements Resettable {

  private static final Logger2 LOGGER = Logger2.forInjectedClassName("com/google/android/apps/cameralite/camerastack/controllers/impl/XmlBokehController");

  private final CameraSession camera;
  /**
   * Keys applied by the constructor and walked by reset; the list stays empty when no tags are
   * configured or the SDK is below 29.
   */
  private final List<CaptureRequest.Key<?>> privateTagKeys = new ArrayList<>();

  public BokehPrivateTagController(CameraSession camera, CameraEntry config) {
    this.camera = camera;
    kbg.t(config.cameraType.equals(CameraEntryType.BOKEH), "This controller is only valid for BOKEH cameras, found camera type %s", config.cameraType);
    kbg.q(config.bokehLensSettings.isPresent(), "Expected bokeh lens settings to be present for BOKEH camera.");

    List<PrivateTag> privateTags = ((BokehLensSettings) config.bokehLensSettings.get()).privateTags;
    if (privateTags.isEmpty()) {
      return; // No config was set, so there's nothing else to do.
    }

    // The CaptureRequest.Key constructor that takes a name is only public from API 29, so older
    // devices only log the tags and apply nothing, and reset has nothing to remove.
    if (Build.VERSION.SDK_INT < 29) {
      LOGGER.atWarning()
          .withInjectedLogSite("com/google/android/apps/cameralite/camerastack/controllers/impl/XmlBokehController",
          "<init>", 46, "XmlBokehController.java")
          .log(
              "Found XML-configured bokeh private tags, but setting private tags requires Android SDK 29+.\n"
                  + "Private tags: %s\n"
                  + "Device Android SDK: %d",
              privateTags,
              Build.VERSION.SDK_INT);
      return;
    }

    for (int i = 0, size = privateTags.size(); i < size; i++) {
      PrivateTag privateTag = privateTags.get(i);
      Object value = privateTag.value;
      // The key type follows the value's runtime class: an Integer gets an Integer key and a
      // String gets a String key. Any other type makes construction throw IllegalStateException
      // after earlier tags in the list were already applied.
      if (value instanceof Integer) {
        CaptureRequest.Key<Integer> captureKey = new CaptureRequest.Key<>(privateTag.name, Integer.class);
        this.camera.applyRequestParameter(
            CaptureEntries.of(captureKey, (Integer) privateTag.value));
        privateTagKeys.add(captureKey);
      } else if (value instanceof String) {
        CaptureRequest.Key<String> captureKey = new CaptureRequest.Key<>(privateTag.name, String.class);
        this.camera.applyRequestParameter(
            CaptureEntries.of(captureKey, (String) privateTag.value));
        privateTagKeys.add(captureKey);
      } else {
        throw new IllegalStateException(
            new StringBuilder(39 + String.valueOf(value.getClass()).length())
                .append("Found PrivateTag with unexpected type: ")
                .append(value.getClass())
                .toString());
      }
    }
  }

  @Override
  public ListenableFuture2<Void> reset() {
    for (CaptureRequest.Key<?> key : privateTagKeys) {
      camera.removeSetting(key);
    }
    return (ListenableFuture2<Void>) CompletedFuture.INSTANCE;
  }
}
