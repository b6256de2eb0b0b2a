/*
 * Receives postview results, each an Optional of ShotPreviewData, and keeps the peer's selected
 * media, thumbnail, gallery button visibility and remembered media ids in step with them. An empty
 * result clears the selection. A media store result either becomes the new selection or, when
 * isGalleryGoEnabled is set and the shot is not new, is checked against the remembered ids.
 * Failures are only logged.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;

import java.util.Optional;

final class PostViewCallback implements SubscriptionCallbacks {
    final ShutterControlsPanelFragmentPeer peer;

    public PostViewCallback(ShutterControlsPanelFragmentPeer peer2) {
        this.peer = peer2;
    }

    @Override
    public final void onFailure(Throwable error) {
        ErrorMessage errorMessage = new ErrorMessage(error.getMessage());
        LogHelper.logErrorWithArgs(ShutterControlsPanelFragmentPeer.logger.getErrorLogger(), "postview callbacks failed. Error message: %s", errorMessage, "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelFragmentPeer$PostViewCallback", "onError", '\u025c', "ShutterControlsPanelFragmentPeer.java", error);
    }

    @Override
    public final void onValue(Object value) {
        Optional<ShotPreviewData> shotPreviewOpt = (Optional) value;
        // An empty value clears the selection. With isGalleryGoEnabled set it only hides the
        // button; otherwise it resets the thumbnail to its placeholder.
        if (!shotPreviewOpt.isPresent()) {
            this.peer.selectedMedia = Optional.empty();
            if (this.peer.isGalleryGoEnabled) {
                this.peer.setGalleryButtonVisible(false);
                return;
            }
            this.peer.showThumbnail(Optional.empty(), false);
            return;
        }
        // Results without a URI, or whose URI CameraConstants.isMediaStoreUri rejects, leave all
        // state unchanged.
        if (shotPreviewOpt.get().mediaUri.isPresent() && CameraConstants.isMediaStoreUri((Uri) shotPreviewOpt.get().mediaUri.get())) {
            // With isGalleryGoEnabled set, only a newly taken shot replaces the selection and
            // thumbnail here. An older shot is handled by the remembered-id check below.
            if (!this.peer.isGalleryGoEnabled || shotPreviewOpt.get().isFromNewlyTakenShot) {
                Uri mediaUri = (Uri) shotPreviewOpt.get().mediaUri.get();
                this.peer.selectedMedia = Optional.of(ReviewIntentData.create(mediaUri, shotPreviewOpt.get().mimeType));
                if (this.peer.isGalleryGoEnabled) {
                    RetainedIdTracker idTracker = this.peer.mediaStoreIdCache;
                    // ContentUris.parseId reads the id from the URI's last path segment; for
                    // example, a URI ending in /42 gives 42.
                    long mediaId = ContentUris.parseId(mediaUri);
                    long captureTimestamp = shotPreviewOpt.get().captureTimestamp;
                    // The tracker's id set is read and written only after a main-thread check, as
                    // in the peer and in ValidMediaStoreIdsCallback.
                    ThreadChecks.checkMainThread();
                    // Only media captured after tracking started is remembered.
                    if (captureTimestamp > idTracker.createdAtMillis) {
                        idTracker.ids.add(mediaId);
                    }
                }
                this.peer.showThumbnail(shotPreviewOpt.get().previewBitmap, shotPreviewOpt.get().isFromNewlyTakenShot);
            }
            // This block runs only while some id is remembered. A shot that is not new stays
            // selected only if its id is in the set. Otherwise the selection and the ids are
            // cleared and the button is hidden; for example, ids {41, 42} and a postview with id
            // 40 clear everything.
            if (this.peer.isGalleryGoEnabled && !this.peer.mediaStoreIdCache.getIds().isEmpty()) {
                this.peer.setGalleryButtonVisible(true);
                Uri mediaUri2 = (Uri) shotPreviewOpt.get().mediaUri.get();
                long mediaId = ContentUris.parseId(mediaUri2);
                if (!shotPreviewOpt.get().isFromNewlyTakenShot) {
                    if (this.peer.mediaStoreIdCache.getIds().contains(mediaId)) {
                        this.peer.selectedMedia = Optional.of(ReviewIntentData.create(mediaUri2, shotPreviewOpt.get().mimeType));
                        this.peer.showThumbnail(shotPreviewOpt.get().previewBitmap, false);
                        return;
                    }
                    this.peer.selectedMedia = Optional.empty();
                    this.peer.mediaStoreIdCache.clearIds();
                    this.peer.setGalleryButtonVisible(false);
                }
            }
        }
    }

    @Override
    public final void onComplete() {
    }
}
