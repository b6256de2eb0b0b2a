package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.util.Optional;

/**
 * The lens activity's launch state: its activity (whose intent holds the image to look at and
 * names the entry point), an image handed in before the screen was built, and the entry point,
 * which clear() takes back to NONE once it has been reported.
 */
public final class EntryPointStore {
  /** The extra that names the entry point (a LensEntryPoint's name) of the intent that starts the lens activity. */
  public static final String EXTRA_ENTRY_POINT = "lens_entry_point";
  public final Activity activity;
  public Optional<PendingImage> pendingImage = Optional.empty();
  private LensEntryPoint entryPoint;

  public EntryPointStore(Activity activity) {
    this.activity = activity;
    String name = activity.getIntent().getStringExtra(EXTRA_ENTRY_POINT);
    entryPoint = name == null ? LensEntryPoint.NONE : LensEntryPoint.valueOf(name);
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
