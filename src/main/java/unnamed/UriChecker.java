package unnamed;

import android.net.Uri;
import android.provider.DocumentsContract;

/** Tells the tree URIs of a documents provider (content://authority/tree/id) from other URIs. */
public final class UriChecker {

    public static boolean isDocumentTreeUri(Uri uri) {
        return DocumentsContract.isTreeUri(uri);
    }
}
