/*
 * Loads a URI into an ImageView through a Glide request obtained from the provider on every call.
 * The mutable options start at the default and may be replaced by setOptions; load reads them at
 * call time. The options decide the placeholder and the error image. clear asks the same
 * provider's manager to clear that view.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageViewLoader implements ImageResult {
  public ItemConfig options;
  public final ImageView imageView;
  public final ManagerProvider<RequestManager> requestProvider;

  public ImageViewLoader(ImageView imageView, ManagerProvider<RequestManager> requestProvider) {
    this.imageView = imageView;
    this.requestProvider = requestProvider;
    this.options = ImageResult.DEFAULT_OPTIONS;
  }

  @Override
  public final ItemConfig getOptions() {
    return this.options;
  }

  @Override
  public final void setOptions(ItemConfig options) {
    this.options = options;
  }

  @Override
  public final void load(
    Uri uri,
    UiPageData pageData
  ) {
    RequestBuilder builder = this.requestProvider.get()
      .asDrawable();
    Context context = this.imageView.getContext();

    ItemConfig options = this.options;
    int padding = options.padding;
    // A padding of -1 means there is no placeholder resource id. Only then, and only when enabled
    // is set, a progress Indicator is drawn as the placeholder.
    if (padding != -1) {
      builder = (RequestBuilder) builder.placeholder(padding);
    } else {
      Drawable drawable = options.leftIcon;
      if (options.enabled) {
        Indicator indicator = new Indicator(context);
        // The array holds a single colour taken from maxLines, so colour index 0 is the only valid
        // choice.
        indicator.ring.setColors(new int[]{options.maxLines});
        indicator.ring.setColorIndex(0);
        indicator.invalidateSelf();
        indicator.setStrokeWidth(5.0F);
        indicator.ring.centerRadius = 30.0F;
        indicator.invalidateSelf();
        builder = (RequestBuilder) builder.placeholder(indicator);
      }
    }

    int textColor = options.textColor;
    // textColor is passed to error() as a resource id unless it is -1, in which case no error
    // image is set.
    if (textColor != -1) {
      builder = (RequestBuilder) builder.error(textColor);
    } else {
      Drawable drawable = options.rightIcon;
    }

    builder.load(uri)
      .into(this.imageView);
  }

  @Override
  public final void clear() {
    this.requestProvider.get()
      .clear(this.imageView);
  }
}
