/*
 * Declares a SnapshotBase subtype whose Bitmap field is fixed at null. The constructor and each
 * override (size accessors, equals, hashCode, toString) run `throw null`, which raises a
 * NullPointerException, so constructing it always fails.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSnapshot extends SnapshotBase {

  public final Bitmap bitmap = null;

  public BitmapSnapshot() {
    throw null;
  }

  @Override
  public boolean isEmpty() {
    throw null;
  }

  @Override
  public int getWidth() {
    throw null;
  }

  @Override
  public int getHeight() {
    throw null;
  }

  @Override
  public int getRowBytes() {
    throw null;
  }

  @Override
  public long getByteCount() {
    throw null;
  }

  @Override
  public boolean equals(Object o) {
    throw null;
  }

  @Override
  public int hashCode() {
    throw null;
  }

  @Override
  public String toString() {
    throw null;
  }
}
