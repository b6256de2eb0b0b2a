/*
 * Turns Glide's target callbacks into a future's outcome: a ready bitmap completes it, a failed
 * load ends it with an IOException, and a cleared load cancels it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

/** Runs a Glide bitmap request at the image's own size and completes the future with the bitmap it loads. */
public final class BitmapRequestResolver implements FutureAdapter2 {
    private final RequestBuilder<Bitmap> request;

    public BitmapRequestResolver(RequestBuilder<Bitmap> request) {
        this.request = request;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        // The target that into() returns is what attachCompleter hands back.
        return request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                completer.set(bitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                completer.setException(new IOException("The image could not be loaded"));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // Glide clears a target when its request is cancelled or released, so a clear is
                // reported to the future as cancellation.
                completer.setCancelled();
            }
        });
    }
}
