/*
 * Yields the load request for the image view. A request from the settings provider is used when
 * both the provider and its request are non-null. Otherwise a new ImageViewLoader for this view is
 * built, with a context provider for the same view.
 */
package unnamed;

import com.belrorix.imageloading.view.SnapImageView;

import java.lang.reflect.Method;

public final class ImageViewLoadFunction extends ArityFunction implements Function0 {
    public final SnapImageView imageView;
    public final ValueSupplier2 settingsProvider;

    @Override
    public final Object invoke() {
        Provider5<Method> field = Reflection.method;
        try {
            // The supplier's value is cast to RequestProvider, so a value of any other type ends
            // in ClassCastException.
            RequestProvider requestProvider = (RequestProvider) this.settingsProvider.get();
            ImageResult requestFromSettings;
            if (requestProvider != null) {
                requestFromSettings = requestProvider.getRequest();
                if (requestFromSettings != null) {
                    return requestFromSettings;
                }
            }
            SnapImageView snapImageView = this.imageView;
            requestFromSettings = new ImageViewLoader(snapImageView, new ImageViewContextProvider<>(snapImageView));
            return requestFromSettings;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ImageViewLoadFunction(SnapImageView snapImageView, ValueSupplier2 valueSupplier2) {
        super(0);
        this.imageView = snapImageView;
        this.settingsProvider = valueSupplier2;
    }
}
