package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.util.Optional;

/**
 * The lens activity's launch state: its activity (whose intent holds the image to look at), an
 * image handed in before the screen was built, and the entry point, which clear() takes back to
 * NONE once it has been reported.
 */
public final class EntryPointStore {
  public final Activity activity;
  public Optional<PendingImage> pendingImage = Optional.empty();
  private LensEntryPoint entryPoint = LensEntryPoint.NONE;

  public EntryPointStore(Activity activity) {
    this.activity = activity;
  }

  public final LensEntryPoint getEntryPoint() {
    return entryPoint;
  }

  public final void clear() {
    entryPoint = LensEntryPoint.NONE;
  }

  /** An image waiting for the lens screen. */
  public static final class PendingImage {
    public final Optional<Uri> uriValue;

    public PendingImage(Uri uri) {
      this.uriValue = Optional.ofNullable(uri);
    }
  }
}
