/*
 * Produces a thumbnail future for a URI. Content the resolver reports as video/mp4 is read with
 * MediaMetadataRetriever, and its frame at time 0 is scaled to thumbnailSize and returned as an
 * already completed future. Any other type falls back to an asynchronous bitmap load through
 * BitmapLoadResolver.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

public final class VideoThumbnailTask implements krh
{
	public final ThumbnailConfig config;
    public final Uri uri;

    public VideoThumbnailTask(ThumbnailConfig config, Uri uri) {
        this.config = config;
        this.uri = uri;
    }
    @Override
    public final ListenableFuture2 a() {
        ThumbnailConfig config = this.config;
        Uri uri = this.uri;
        if ("video/mp4".equals(config.context.getContentResolver().getType(uri))) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(config.context, uri);
                return Futures2.immediateFuture(
                    MediaUtils.scaleBitmap(mediaMetadataRetriever.getFrameAtTime(0L), config.thumbnailSize));
            } finally {
                // The retriever is released even when reading fails, and an exception from release
                // is dropped so it cannot replace the result or the original exception.
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return CallbackFutures.getFuture(new BitmapLoadResolver(config, uri));
    }
}
