/*
 * Supplies a Glide RequestManager bound to the application context of the stored ImageView, so the
 * manager is tied to the application rather than to the view's own context.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageViewContextProvider<T> implements ManagerProvider<RequestManager> {
	public final ImageView imageView;

	@Override
	public final RequestManager get() {
		return Glide.with(imageView.getContext().getApplicationContext());
	}

	public ImageViewContextProvider(final ImageView imageView) {
		this.imageView = imageView;
	}
}
