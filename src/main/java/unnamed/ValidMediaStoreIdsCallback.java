/*
 * Finishes the gallery flow started by GalleryButtonClickHandler once the filtered media store ids
 * arrive. It replaces the remembered ids with them and updates the gallery button. When its
 * Boolean value is true, it builds a review intent carrying those ids and asks the fragment to
 * launch it. Failures are logged and, for a click, reported to analytics as a launch that did not
 * happen.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import com.google.common.primitives.Longs;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;

final class ValidMediaStoreIdsCallback implements FuturesCallback {
    final ShutterControlsPanelFragmentPeer peer;

    public ValidMediaStoreIdsCallback(ShutterControlsPanelFragmentPeer peer2) {
        this.peer = peer2;
    }

    @Override
    public final void onFailure(Object value, Throwable error) {
        Boolean recordingStarted = (Boolean) value;
        LogHelper.logError(ShutterControlsPanelFragmentPeer.logger.getErrorLogger(), "Failed to get valid media store ids.", "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelFragmentPeer$ValidMediaStoreIdsCallback", "onFailure", '\u0286', "ShutterControlsPanelFragmentPeer.java", error);
        // The Boolean is the value passed with the request. When it is true, analytics records a
        // click whose launch did not happen.
        if (recordingStarted.booleanValue()) {
            this.peer.analyticsLogger.setVideoState(true, Optional.of(false), false);
        }
    }

    @Override
    public final void onPending(Object value) {
    }

    @Override
    public final void onSuccess(Object value, Object value2) {
        Intent intent;
        Boolean recordingStarted = (Boolean) value;
        List list = (List) value2;
        RetainedIdTracker retainedIdTracker = this.peer.mediaStoreIdCache;
        ThreadChecks.checkMainThread();
        // The whole set is replaced, so ids missing from the result are forgotten; for example,
        // remembered {41, 42} with a result of [42] leaves {42}.
        retainedIdTracker.ids = new HashSet<>(list);
        // With isGalleryGoEnabled set, the button is visible only while some id remains. Otherwise
        // it is always made visible.
        this.peer.setGalleryButtonVisible(this.peer.isGalleryGoEnabled ? !this.peer.mediaStoreIdCache.getIds().isEmpty() : true);
        // A false value only refreshes the ids and the button. It launches nothing and logs
        // nothing to analytics.
        if (!recordingStarted.booleanValue()) {
            return;
        }
        ReviewIntentFactory reviewIntentFactory = this.peer.galleryIntentHelper;
        Optional<ReviewIntentData> optional = this.peer.selectedMedia;
        ComponentName cameraComponentName = this.peer.getCameraComponentName();
        ComponentName galleryComponentName = this.peer.getGalleryComponentName();
        // No intent is built without selected media or surviving ids, or when neither of the two
        // packages named below is installed.
        if (!optional.isPresent() || list.isEmpty()) {
            intent = null;
        } else if (!reviewIntentFactory.packageHelper.isPackageInstalled("com.google.android.apps.photosgo") && !reviewIntentFactory.packageHelper.isPackageInstalled("com.google.android.apps.photos")) {
            intent = null;
        } else {
            Intent createReviewIntent = reviewIntentFactory.createReviewIntent(optional);
            reviewIntentFactory.addRelaunchExtras(createReviewIntent, cameraComponentName, galleryComponentName);
            // Guava's Longs.toArray turns the id list into a long[], which is passed as an extra
            // together with the secure-mode flag.
            long[] jArr = Longs.toArray(list);
            createReviewIntent.putExtra("com.google.android.apps.photos.api.secure_mode_ids", jArr);
            createReviewIntent.putExtra("com.google.android.apps.photos.api.secure_mode", true);
            // The intent is checked for a resolving activity only after all extras are added.
            if (reviewIntentFactory.packageHelper.canResolveIntent(createReviewIntent)) {
                intent = createReviewIntent;
            } else {
                intent = null;
            }
        }
        this.peer.analyticsLogger.setVideoState(true, Optional.of(true), intent != null);
        if (intent != null) {
            // Unlike the direct click path, the launch goes to the fragment as a LaunchIntentEvent
            // instead of a startActivity call, followed by a CaptureStopEvent.
            Objects2.sendEvent(new LaunchIntentEvent(intent), this.peer.fragment);
            Objects2.sendEvent(new CaptureStopEvent(), this.peer.fragment);
            return;
        }
        LogHelper.logWarning(ShutterControlsPanelFragmentPeer.logger.getWarningLogger(), "Gallery Go not found", "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelFragmentPeer$ValidMediaStoreIdsCallback", "onSuccess", '\u027e', "ShutterControlsPanelFragmentPeer.java");
        this.peer.logGalleryError(FeedbackErrorType.GALLERY_GO_NOT_AVAILABLE);
    }
}
