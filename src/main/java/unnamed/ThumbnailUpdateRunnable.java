/*
 * Shows a bitmap as the panel's circle-cropped thumbnail and fades the preview image out over 150
 * ms, but only while the panel's root view is attached to a window.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestOptions;

public final class ThumbnailUpdateRunnable implements Runnable {
    public final ShutterControlsPanelViewPeer peer;
    public final Bitmap bitmap;

    public ThumbnailUpdateRunnable(ShutterControlsPanelViewPeer peer, Bitmap bitmap) {
        this.peer = peer;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ShutterControlsPanelViewPeer peer = this.peer;
        Bitmap bitmap = this.bitmap;
        // When the view is detached, neither the load nor the fade happens, and the bitmap goes
        // unused.
        if (!peer.rootView.isAttachedToWindow()) {
            return;
        }
        peer.imageLoader.loadBitmap(bitmap).apply(RequestOptions.circleCropTransform()).into(peer.thumbnailButton);
        peer.fadeAnimations.fadeOutWithDuration(peer.previewImage, 150L);
    }
}
