/*
 * Adapts an image-loader bitmap request to a callback-style future: attachCompleter starts loading
 * the URI and hands the completer to a ThumbnailTarget, which settles it when the load succeeds,
 * fails or is cleared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;

public final class BitmapLoadResolver implements FutureAdapter2 {
	public final ThumbnailConfig config;
    public final Uri uri;

    public BitmapLoadResolver(ThumbnailConfig config, Uri uri) {
        this.config = config;
        this.uri = uri;
    }    
    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        ThumbnailConfig config = this.config;
        Uri uri = this.uri;
        RequestBuilder<Bitmap> requestBuilder = config.imageLoader.asBitmap().load(uri);
        // The same value is used for width and height, so the request is for a square thumbnail of
        // thumbnailSize pixels.
        int size = config.thumbnailSize;
        ThumbnailTarget target = new ThumbnailTarget(size, size, completer);
        requestBuilder.into(target);
        return target;
    }
}
