package unnamed;

import android.net.Uri;

import java.util.Optional;

public final class VideoResultBuilder {
  public keu uriBuilder;
  public FrameStoreHandle<Uri> uris;
  public Optional pending;

  public VideoResultBuilder() {
  }

  /**
   * Only this constructor sets pending to empty. The no-arg constructor leaves it null.
   */
  public VideoResultBuilder(byte[] bs) {
    pending = Optional.empty();
  }
}
