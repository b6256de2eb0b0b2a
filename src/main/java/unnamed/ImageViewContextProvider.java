package unnamed;

import android.widget.ImageView;

public final class ImageViewContextProvider<T> implements ValueProvider {
	public final ImageView imageView;

	@Override
	public final Object getContext() {
		// Passes the application context taken from the view's context, not the view's own
		// context.
		return ImageLoader.with(imageView.getContext().getApplicationContext());
	}

	public ImageViewContextProvider(final ImageView imageView) {
		this.imageView = imageView;
	}
}
