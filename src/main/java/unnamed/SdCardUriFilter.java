/*
 * Predicate that picks, among persisted tree URIs, the one covering the SD card root. When
 * buildInfo reports below N it accepts only a tree whose id names a whole non-primary volume, then
 * queries that document and requires exactly one row, write permission and support for write,
 * delete or child creation; an accepted URI is stored in the helper's grantedUris under the root
 * path. Otherwise it only compares the tree id with the volume id, without querying.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.io.File;
import java.util.Objects;

public final class SdCardUriFilter implements Filter2<Uri> {
    public final StorageVolumePermissionHelperImpl helper;
    public final File file;
    public final Files volumeUuid;

    public SdCardUriFilter(StorageVolumePermissionHelperImpl volumePermissionHelperImpl, File file, Files files) {
        this.helper = volumePermissionHelperImpl;
        this.file = file;
        this.volumeUuid = files;
    }

    @Override
    public final boolean test(Uri obj) {
        StorageVolumePermissionHelperImpl storageVolumePermissionHelperImpl = this.helper;
        File file = this.file;
        Files files = this.volumeUuid;
        Uri uri = (Uri) obj;
        boolean atLeastN = storageVolumePermissionHelperImpl.buildInfo.isAtLeastN();
        if (!atLeastN) {
            // Only a whole-volume tree passes: an id like "1234-5678:" goes on, while "primary:"
            // or "1234-5678:DCIM" returns false without a query.
            if (UriChecker.isDocumentTreeUri(uri) && DocumentsContract.getTreeDocumentId(uri).endsWith(":") && !DocumentsContract.getTreeDocumentId(uri).contains("primary")) {
                try {
                    DocumentsClient documentsClient = storageVolumePermissionHelperImpl.documentsClient;
                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri));
                    // A null context or document URI throws NullPointerException here, which the
                    // outer catch turns into false.
                    DocumentFile documentFile = new DocumentFile(Objects.requireNonNull(documentsClient.contextProvider.get()), Objects.requireNonNull(documentUri));
                    ThreadChecks.assertBackgroundThread();
                    Context context = documentFile.context;
                    Uri uri2 = documentFile.uri;
                    boolean exists = true;
                    // Only the document_id column is requested; an absent result means the
                    // document is treated as missing.
                    Files<Cursor> cursorResult = FileDescriptors.query(context, uri2, new String[]{"document_id"});
                    // The labeled block lets the query-failure path skip the count and permission
                    // checks with break.
                    check: {
                        if (cursorResult.isPresent()) {
                            int count;
                            try {
                                try (Cursor cursor = cursorResult.get()) {
                                    // try-with-resources closes the cursor before the count is
                                    // used.
                                    count = cursor.getCount();
                                }
                            } catch (RuntimeException e) {
                                // A RuntimeException while reading the count is logged as a
                                // warning and rejects the URI.
                                DocumentFile.LOGGER.atWarning().withCause(e).withInjectedLogSite("com/google/android/libraries/storage/storagelib/utils/DocumentsContractFile", "exists", 563, "DocumentsContractFile.java").log("exists: failed to query document with uri: %s", documentFile.uri);
                                exists = false;
                                break check;
                            }
                            // Zero rows, or more than one, rejects the URI.
                            if (count == 1) {
                                ThreadChecks.assertBackgroundThread();
                                // 2: write permission on the document
                                if (documentFile.context.checkCallingOrSelfUriPermission(documentFile.uri, 2) != 0) {
                                    exists = false;
                                } else {
                                    String str = documentFile.metadata.get().mimeType;
                                    int i = documentFile.metadata.get().flags;
                                    // Requires delete, directory create or write support.
                                    exists = !TextUtils.isEmpty(str) ? ((4 & i) == 0 && ((!"vnd.android.document/directory".equals(str) || (i & 8) == 0) && (TextUtils.isEmpty(str) || (i & 2) == 0))) ? false : true : false;
                                }
                            } else {
                                exists = false;
                            }
                        } else {
                            exists = false;
                        }
                    }
                    if (exists) {
                        // getSdCardUri looks here by the same path first, so later calls skip the
                        // scan.
                        storageVolumePermissionHelperImpl.grantedUris.put(file.getPath(), uri);
                    }
                    return exists;
                } catch (Throwable th) {
                    LogHelper.log(StorageVolumePermissionHelperImpl.LOGGER.atSevere(), "Exception when inspecting URI : %s", uri, "com/google/android/libraries/storage/storagelib/api/impl/StorageVolumePermissionHelperImpl", "lambda$checkSdCardStoragePermission$1", '\u00c6', "StorageVolumePermissionHelperImpl.java", th);
                    return false;
                }
            }
            return false;
        }
        // From N on, a volume with no id matches nothing.
        if (!files.isPresent()) {
            return false;
        }
        // Exact match against "<id>:" only; nothing is added to grantedUris on this path.
        return StorageVolumePermissionHelperImpl.isVolumeTreeUri(uri, (String) files.get());
    }
}
