/*
 * Adapts a kah transformer to Lottie's ImageAssetDelegate. Each requested asset is passed to the
 * transformer, and the result is cast to Bitmap, so it must be a Bitmap or null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

public final class ImageTransformHolder implements ImageAssetDelegate {
    public final kah transformer;

    public ImageTransformHolder(kah theTransformer) {
        this.transformer = theTransformer;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        return (Bitmap) transformer.a(asset);
    }
}
