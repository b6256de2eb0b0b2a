/*
 * Image-loader target that settles a future's completer from load callbacks: a ready bitmap sets
 * the value, a failed load sets a VideoThumbnailException, and a cleared load cancels it. The
 * constructor arguments give the requested width and height.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

final class ThumbnailTarget extends CustomTarget<Bitmap>
{

	final FutureCompleter completer;
	public ThumbnailTarget(int n, int n2, FutureCompleter completer)
	{
		super(n, n2);
		this.completer = completer;
	}
	
	@Override
    public final void onLoadCleared(Drawable drawable) {
        completer.setCancelled();
    }
    @Override
    public final void onResourceReady(Bitmap object, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap)object;
        completer.set(bitmap);
    }
    
    @Override
    public final void onLoadFailed(Drawable drawable) {
        completer.setException(new VideoThumbnailException());
    }
	
}
