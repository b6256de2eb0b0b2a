/*
 * Finds document-tree URIs the app can use for the primary volume and the SD card, asserting a
 * background thread first. Both lookups scan the app's persisted URI permissions with a Filter2
 * and also build an access intent, either a per-volume one when createVolumeIntent yields it or
 * OPEN_DOCUMENT_TREE, though only the URI is returned. SD-card matches found by SdCardUriFilter
 * are cached in grantedUris by root path; from R on, an app allowed to manage external storage
 * gets a tree URI built from the volume id without scanning.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class StorageVolumePermissionHelperImpl implements RootPathSource {
    public static final Logger2 LOGGER = Logger2.forClassName("com/google/android/libraries/storage/storagelib/api/impl/StorageVolumePermissionHelperImpl");
    public final GservicesFlags buildInfo;
    /**
     * Concurrent map keyed by the SD card root's path; SdCardUriFilter puts into it and
     * getSdCardUri reads it first.
     */
    public final ConcurrentHashMap<String, Uri> grantedUris = new ConcurrentHashMap<>();
    private final Context context;
    public final DocumentsClient documentsClient;
    private final StorageRootsFinder environment;

    public StorageVolumePermissionHelperImpl(StorageRootsFinder storageEnvironment, Context context, GservicesFlags buildInfo, DocumentsClient documentsClient) {
        this.environment = storageEnvironment;
        this.context = context;
        this.buildInfo = buildInfo;
        this.documentsClient = documentsClient;
    }

    /** Whether the URI is the document tree at the root of the volume with the given id. */
    public static final boolean isVolumeTreeUri(Uri uri, String str) {
        // For example, volume id "1234-5678" matches tree id "1234-5678:" but not
        // "1234-5678:Music".
        return DocumentsContract.isTreeUri(uri) && DocumentsContract.getTreeDocumentId(uri).equals(str.concat(":"));
    }

    /**
     * Null unless isAtLeastN is true, isAtLeastQ is false, the volume yields an access intent and
     * some activity resolves it; callers then fall back to OPEN_DOCUMENT_TREE.
     */
    private final Intent createVolumeIntent(StorageVolume storageVolume) {
        Intent intentCreateAccessIntent;
        // 65536: PackageManager.MATCH_DEFAULT_ONLY
        if (GservicesFlags.INSTANCE.isAtLeastN() && !GservicesFlags.INSTANCE.isAtLeastQ() && (intentCreateAccessIntent = storageVolume.createAccessIntent(null)) != null && this.context.getPackageManager().resolveActivity(intentCreateAccessIntent, 65536) != null) {
            StringUtils2.equalsIgnoreCaseNullSafe(Build.MANUFACTURER, "xiaomi");
            return intentCreateAccessIntent;
        }
        return null;
    }

    /**
     * Returns the first persisted tree URI, in the resolver's order, that the filter accepts, or
     * null; non-tree URIs never reach the filter.
     */
    private final Uri findGrantedUri(Filter2<Uri> condition) {
        for (UriPermission uriPermission : this.context.getContentResolver().getPersistedUriPermissions()) {
            Uri uri = uriPermission.getUri();
            if (UriChecker.isDocumentTreeUri(uri) && condition.test(uri)) {
                return uri;
            }
        }
        return null;
    }

    /**
     * The initial root is added only on API 26 and later and only for a non-empty id; an empty
     * Files leaves a bare OPEN_DOCUMENT_TREE intent.
     */
    private static final Intent createOpenTreeIntent(Files<String> files) {
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        String str = files.orNull();
        if (GservicesFlags.isAtLeast(26) && !TextUtils.isEmpty(str)) {
            intent.putExtra("android.provider.extra.INITIAL_URI", DocumentsContract.buildRootUri("com.android.externalstorage.documents", str));
        }
        return intent;
    }

    @Override
    public final Uri getPrimaryUri() {
        ThreadChecks.assertBackgroundThread();
        ThreadChecks.assertBackgroundThread();
        Intent intent = null;
        // The scan result is the value this method returns; the intent built below does not change
        // it.
        Uri uri = findGrantedUri(new PrimaryUriFilter(null));
        Files volume = EmptyFiles.INSTANCE;
        // Below N the volume stays empty, so the intent falls back to OPEN_DOCUMENT_TREE with the
        // "primary" root.
        if (GservicesFlags.INSTANCE.isAtLeastN()) {
            StorageRoots roots = this.environment.getRoots();
            volume = Files.fromNullable(((StorageManager) this.context.getSystemService("storage")).getStorageVolume(roots.internalRoot));
        }
        if (volume.isPresent()) {
            intent = createVolumeIntent((StorageVolume) volume.get());
        }
        Intent openIntent = intent == null ? createOpenTreeIntent(Files.of("primary")) : intent;
        return new UriIntentPair(uri, openIntent, true).uri;
    }

    @Override
    public final Uri getSdCardUri() {
        ThreadChecks.assertBackgroundThread();
        ThreadChecks.assertBackgroundThread();
        // With no SD card root the result is always null, with a bare OPEN_DOCUMENT_TREE intent.
        File sdCardRoot = this.environment.getRoots().sdCardRoot;
        Intent intent = null;
        UriIntentPair uriIntentPair;
        if (sdCardRoot == null) {
            uriIntentPair = new UriIntentPair(null, new Intent("android.intent.action.OPEN_DOCUMENT_TREE"), false);
        } else {
            // A URI cached earlier by SdCardUriFilter under this root path skips every check
            // below.
            Uri uri = this.grantedUris.get(sdCardRoot.getPath());
            Files volume = EmptyFiles.INSTANCE;
            if (GservicesFlags.INSTANCE.isAtLeastN()) {
                volume = Files.fromNullable(((StorageManager) this.context.getSystemService("storage")).getStorageVolume(sdCardRoot));
            }
            // The mapped value serves as the volume id that tree ids are built from and compared
            // with.
            Files volumeUuid = volume.transform(TypedMapper.BYTE_PAIR);
            // All-files access is consulted only when nothing is cached and only from R on.
            if (uri == null && GservicesFlags.INSTANCE.isAtLeastR()) {
                AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService("appops");
                int mode;
                if (appOpsManager != null) {
                    mode = appOpsManager.unsafeCheckOpNoThrow("android:manage_external_storage", android.os.Process.myUid(), this.context.getPackageName());
                } else {
                    // Without an AppOpsManager the mode is treated as 3, so the permission check
                    // decides.
                    mode = 3;
                }
                // 3: AppOpsManager.MODE_DEFAULT, fall back to the permission check
                if ((mode == 3 ? this.context.checkCallingOrSelfPermission("android.permission.MANAGE_EXTERNAL_STORAGE") == 0 : mode == 0) && volumeUuid.isPresent()) {
                    // For id "1234-5678" this builds a tree URI whose last segment is
                    // "1234-5678:"; it is not stored in grantedUris, so it is rebuilt on each
                    // call.
                    uri = new Uri.Builder().scheme("content").authority("com.android.externalstorage.documents").appendPath("tree").appendPath(((String) volumeUuid.get()).concat(":")).build();
                }
            }
            if (uri == null) {
                // Scanning is the last resort; a match found below N is also cached by the filter.
                uri = findGrantedUri(new SdCardUriFilter(this, sdCardRoot, volumeUuid));
            }
            if (volume.isPresent()) {
                intent = createVolumeIntent((StorageVolume) volume.get());
            }
            Intent openIntent = intent == null ? createOpenTreeIntent(volumeUuid) : intent;
            uriIntentPair = new UriIntentPair(uri, openIntent, true);
        }
        return uriIntentPair.uri;
    }
}
