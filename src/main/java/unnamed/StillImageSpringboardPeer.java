/*
 * Holds the springboard activity, the Intent it was started with and a camera event listener, all
 * fixed at construction, plus a class-wide logger.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.cameralite.capture.StillImageSpringboardActivity;

/** Peer of the {@link StillImageSpringboardActivity}. */
public final class StillImageSpringboardPeer {

  public static final Logger2 LOGGER = Logger2.h(
      "com/google/android/apps/cameralite/capture/StillImageSpringboardActivityPeer");

  public final StillImageSpringboardActivity activity;
  public final Intent intent;
  public final CameraEventListener lifecycleHelper;

  public StillImageSpringboardPeer(
      StillImageSpringboardActivity activity, CameraEventListener lifecycleHelper) {
    this.activity = activity;
    // The Intent is read once here, so a later setIntent on the activity does not change this
    // field.
    intent = activity.getIntent();
    this.lifecycleHelper = lifecycleHelper;
  }
}
