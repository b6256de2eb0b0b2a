package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** Glide request options that the app's image rows share (crop, placeholder). */
public final class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
  public static ImageRequestOptions create() {
    return new ImageRequestOptions();
  }
}
