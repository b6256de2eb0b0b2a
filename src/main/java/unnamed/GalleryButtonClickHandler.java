/*
 * Handles a click on the gallery thumbnail button in one of two ways, chosen by the peer's
 * isGalleryGoEnabled flag. When the flag is set, the click only starts an asynchronous filtering
 * of the remembered media store ids, and ValidMediaStoreIdsCallback later decides whether to
 * launch a review. Otherwise a review intent is built, checked and started at once. Both paths
 * return ClickBehavior.SECOND.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import java.util.Optional;

final class GalleryButtonClickHandler implements ComponentFactory3 {
    final ShutterControlsPanelFragmentPeer peer;

    public GalleryButtonClickHandler(ShutterControlsPanelFragmentPeer peer2) {
        this.peer = peer2;
    }

    @Override
    public final ClickBehavior create(Event2 event2) {
        Intent intent;
        // The cast throws ClassCastException if the event is not a ShutterMarkerTwo.
        ShutterMarkerTwo galleryClick = (ShutterMarkerTwo) event2;
        if (this.peer.isGalleryGoEnabled) {
            ShutterControlsPanelFragmentPeer shutterControlsPanelFragmentPeer2 = this.peer;
            FutureCallbacksMixin cameraLiteExecutor = shutterControlsPanelFragmentPeer2.cameraLiteExecutor;
            MediaStoreDataSource mediaStoreDataSource = shutterControlsPanelFragmentPeer2.mediaStoreIdsFetcher;
            RetainedIdTracker retainedIdTracker = shutterControlsPanelFragmentPeer2.mediaStoreIdCache;
            // ValidMediaStoreIdsCallback casts its first value to Boolean and launches a review
            // only when it is true. This request passes true together with the ids from the peer's
            // tracker, filtered by the media store source.
            cameraLiteExecutor.listen(FutureResult.of(mediaStoreDataSource.filterExistingIds(retainedIdTracker.getIds())), FutureKey.of(true), shutterControlsPanelFragmentPeer2.validMediaStoreIdsCallback);
            return ClickBehavior.SECOND;
        }
        ShutterControlsPanelFragmentPeer shutterControlsPanelFragmentPeer3 = this.peer;
        ReviewIntentFactory reviewIntentFactory = shutterControlsPanelFragmentPeer3.galleryIntentHelper;
        Optional<ReviewIntentData> optional = shutterControlsPanelFragmentPeer3.selectedMedia;
        ComponentName cameraComponentName = shutterControlsPanelFragmentPeer3.getCameraComponentName();
        ComponentName galleryComponentName = shutterControlsPanelFragmentPeer3.getGalleryComponentName();
        Intent createReviewIntent = reviewIntentFactory.createReviewIntent(optional);
        reviewIntentFactory.addRelaunchExtras(createReviewIntent, cameraComponentName, galleryComponentName);
        // The built intent is kept only when some activity can resolve it. Otherwise intent stays
        // null and the warning branch below runs.
        if (reviewIntentFactory.packageHelper.canResolveIntent(createReviewIntent)) {
            intent = createReviewIntent;
        } else {
            intent = null;
        }
        // Analytics learns whether a launch will happen before the launch is attempted. This
        // direct path passes false as the first argument, and the callback path passes true.
        shutterControlsPanelFragmentPeer3.analyticsLogger.setVideoState(false, Optional.empty(), intent != null);
        if (intent != null) {
            shutterControlsPanelFragmentPeer3.fragment.startActivity(intent);
            // The CaptureStopEvent goes to the fragment only after startActivity has been called.
            Objects2.sendEvent(new CaptureStopEvent(), shutterControlsPanelFragmentPeer3.fragment);
        } else {
            LogHelper.logWarning(ShutterControlsPanelFragmentPeer.logger.getWarningLogger(), "Gallery Go not found", "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelFragmentPeer", "onGalleryButtonClick", '\u00f4', "ShutterControlsPanelFragmentPeer.java");
            shutterControlsPanelFragmentPeer3.logGalleryError(FeedbackErrorType.GALLERY_GO_NOT_AVAILABLE);
        }
        return ClickBehavior.SECOND;
    }
}
