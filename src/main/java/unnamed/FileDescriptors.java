package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;

/** Opens and queries content Uris through the context's content resolver. */
public final class FileDescriptors {

  private FileDescriptors() {}

  /**
   * Opens the Uri in the given mode ("r", "w", "wt"...); a Uri that can't be opened throws the
   * resolver's FileNotFoundException, undeclared.
   */
  public static AssetFileDescriptor openAssetFileDescriptor(Context context, Uri uri, String mode) {
    try {
      return context.getContentResolver().openAssetFileDescriptor(uri, mode);
    } catch (FileNotFoundException e) {
      throw FileDescriptors.<RuntimeException>sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /** The rows of the Uri with the given columns; absent when the resolver gives no cursor. */
  public static Files<Cursor> query(Context context, Uri uri, String[] projection) {
    return Files.fromNullable(
        context.getContentResolver().query(uri, projection, null, null, null));
  }
}
