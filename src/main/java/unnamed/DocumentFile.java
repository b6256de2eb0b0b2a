package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * A document of a documents provider, known by its document URI. Its mime type and flags are
 * queried from the provider once, on first use; a document that the provider has no row for has
 * a null mime type and no flags. LOGGER is where its users log failed queries.
 */
public final class DocumentFile {
    public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/libraries/storage/storagelib/utils/DocumentsContractFile");

    public final Context context;
    public final Uri uri;
    public final MemoizingSupplier<Metadata> metadata = new MemoizingSupplier<>(this::queryMetadata);

    public DocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    private Metadata queryMetadata() {
        Files<Cursor> cursorResult = FileDescriptors.query(context, uri, new String[]{"mime_type", "flags"});
        if (cursorResult.isPresent()) {
            try (Cursor cursor = cursorResult.get()) {
                if (cursor.moveToFirst()) {
                    return new Metadata(cursor.getString(0), cursor.getInt(1));
                }
            }
        }
        return new Metadata(null, 0);
    }

    /** The document's mime type and its DocumentsContract.Document flags. */
    public static final class Metadata {
        public final String mimeType;
        public final int flags;

        Metadata(String mimeType, int flags) {
            this.mimeType = mimeType;
            this.flags = flags;
        }
    }
}
