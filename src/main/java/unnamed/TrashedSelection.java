package unnamed;

import android.provider.MediaStore;

/** The media-store selection of the items in the trash. */
public final class TrashedSelection {
  private static volatile String selection;

  private TrashedSelection() {}

  /** Builds the selection: the rows that the media store marks as trashed. */
  public static String build() {
    return MediaStore.MediaColumns.IS_TRASHED + " = 1";
  }

  /** The selection, built on the first call. */
  public static String get() {
    String current = selection;
    if (current == null) {
      current = build();
      selection = current;
    }
    return current;
  }
}
