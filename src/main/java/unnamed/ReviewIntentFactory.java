package unnamed;

import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Optional;

/** Factory to create different types of intents */
public final class ReviewIntentFactory {

  public final PackageHelper packageHelper;
  private final ProcessingCache processingChecker;
  private final Context context;

  public ReviewIntentFactory(
      PackageHelper packageHelper, ProcessingCache processingChecker, Context context) {
    this.packageHelper = packageHelper;
    this.processingChecker = processingChecker;
    this.context = context;
  }

  /**
   * Gets an intent to view the given media.
   *
   * <p>If PhotosGo is installed and enabled, change this intent to target PhotosGo
   *
   * <p>If the capture is currently being processed, adds the URI of the processing item as an
   * extra.
   *
   * @param optionalReviewIntentData the data displayed in this review, or empty if review shows
   *     nothing
   */
  public Intent createReviewIntent(Optional<ReviewIntentData> optionalReviewIntentData) {
    Intent intent = new Intent();

    // Set before either branch, so both the review intent and the generic view intent target
    // Photos Go whenever it is enabled.
    if (packageHelper.isPackageEnabled("com.google.android.apps.photosgo")) {
      intent.setPackage("com.google.android.apps.photosgo");
    }

    if (optionalReviewIntentData.isPresent()) {
      Uri mediaUri = optionalReviewIntentData.get().mediaUri;
      // The URI must end in a numeric id, or parseId throws.
      long lastQueriedInBitmap = ContentUris.parseId(mediaUri);

      intent.setAction("com.android.camera.action.REVIEW");
      intent.setDataAndType(mediaUri, optionalReviewIntentData.get().mimeType);
      // setFlags replaces all flags, so read permission is the only flag set.
      intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

      // The processing extra is added only when this id is in the processing cache.
      if (processingChecker.contains(lastQueriedInBitmap)) {
        intent.putExtra(
            "processing_uri_intent_extra", MediaUris.forProcessingId(lastQueriedInBitmap));
      }
    } else {
      // With no data, the intent views any image type.
      intent.setAction(Intent.ACTION_VIEW);
      intent.setType("image/*");
    }

    return intent;
  }

  /** Adds extras holding the intents that relaunch the camera, in normal and in secure mode. */
  public void addRelaunchExtras(
      Intent intent, ComponentName cameraComponentName, ComponentName secureCameraComponentName) {
    // Each relaunch intent names this package and an explicit component, one for the normal launch
    // and one for the secure launch. Both are stored as extras on the given intent.
    Intent insecureRelaunchIntent = new Intent("android.media.action.STILL_IMAGE_CAMERA");
    insecureRelaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    insecureRelaunchIntent.setPackage(context.getPackageName());
    insecureRelaunchIntent.setComponent(cameraComponentName);
    intent.putExtra("CAMERA_GO_RELAUNCH_INTENT_EXTRA", hwn.a(context, insecureRelaunchIntent));
    Intent secureRelaunchIntent = new Intent("android.media.action.STILL_IMAGE_CAMERA_SECURE");
    secureRelaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    secureRelaunchIntent.setPackage(context.getPackageName());
    secureRelaunchIntent.setComponent(secureCameraComponentName);
    intent.putExtra("CAMERA_GO_RELAUNCH_SECURE_INTENT_EXTRA", hwn.a(context, secureRelaunchIntent));
  }
}
