package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class LensAssetLoader<V> implements Callable {
    public final LensAssetOwner owner;

    public LensAssetLoader(LensAssetOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException, NoSuchAlgorithmException {
        String[] lensFileNames = owner.context.getAssets().list("lenses");
        Object result;
        if (lensFileNames != null) {
            ArrayList lensFiles = new ArrayList<>();
            for (String fileName : lensFileNames) {
                if (fileName.endsWith("")) {
                    lensFiles.add(fileName);
                }
            }
            int capacity = CollectionUtils.collectionSizeOrDefault(lensFiles, 10);
            ArrayList lensRequests = new ArrayList<>(capacity);
            result = lensRequests;
            int size = lensFiles.size();
            for (int index = 0; index < size; index++) {
                String lensFileName = (String) lensFiles.get(index);
                // The first token becomes the lens id; a second token, if present, becomes the
                // display name with underscores turned into spaces (tokens "abc" and "Night_Mode"
                // give id "abc", name "Night Mode").
                List lensNameTokens = StringUtils2.splitByChars(StringUtils2.removeSuffix(lensFileName, ""), new char[]{});
                String lensId = (String) lensNameTokens.get(0);
                String displayName = lensNameTokens.size() > 1 ? ((String) lensNameTokens.get(1)).replace('_', ' ') : null;

                // Linear scan of the registry entries for a key equal to the full file name rather
                // than the id; the first match wins.
                Iterator<Map.Entry<String, String>> iterator = ChecksumRegistry.checksums.entrySet().iterator();
                Map.Entry<String, String> checksumEntry = null;
                while (iterator.hasNext()) {
                    Map.Entry<String, String> candidate = iterator.next();
                    if (Equality2.equal(candidate.getKey(), lensFileName)) {
                        checksumEntry = candidate;
                        break;
                    }
                }
                String expectedChecksum = checksumEntry != null ? checksumEntry.getValue() : null;
                ContentHash contentHash;
                // A missing, null or blank registry value leaves contentHash null, which fails the
                // whole call just below.
                if (expectedChecksum != null && !StringUtils2.isBlank(expectedChecksum)) {
                    contentHash = new ContentHash(expectedChecksum);
                } else {
                    contentHash = null;
                }
                if (contentHash == null) {
                    throw new IllegalStateException("No validation found for lens with id: [" + lensId + "]");
                }

                // A fresh digest for each lens, so no hash state carries over between files.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                InputStream inputStream = owner.context.getAssets().open("lenses/" + lensFileName);
                try {
                    // Reads in 8 KiB chunks until read returns -1, and feeds in only bytesRead
                    // bytes, because a read may fill only part of the buffer.
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int bytesRead = inputStream.read(buffer);
                        if (bytesRead == -1) {
                            break;
                        }
                        digest.update(buffer, 0, bytesRead);
                    }
                    // Encoded with the same codec as BufferUtils.toHexDigest, then compared as
                    // strings with the registry value.
                    String checksum = BaseBinaryCodec.encoder.encode(digest.digest());
                    if (!Equality2.equal(contentHash.value, checksum)) {
                        throw new IllegalStateException("Unexpected checksum [" + checksum + "] for lens with id ["
                                + lensId + "], expected [" + contentHash.value + "]");
                    }
                } catch (Throwable e) {
                    // The stream is closed, with the error attached, before the mismatch or read
                    // failure propagates.
                    try {
                        throw e;
                    } finally {
                        CloseHelper.closeWithSuppressed(inputStream, e);
                    }
                }
                // Success path: the stream is closed with no prior error.
                CloseHelper.closeWithSuppressed(inputStream, null);

                // Preview image lookup; it always uses the lens id plus ".png", not the asset file
                // name.
                String imageAssetLocation = "/lenses/" + lensId + ".png";
                ContentUri previewImage;
                try {
                    AssetManager assets = owner.context.getAssets();
                    // Strip leading '/' characters to get the asset-relative path.
                    char[] trimChars = {'/'};
                    // Strips every leading '/' to get an asset-relative path: "/lenses/abc.png"
                    // becomes "lenses/abc.png", and a string of only slashes becomes "".
                    int length = imageAssetLocation.length();
                    int start = 0;
                    CharSequence assetPath;
                    outer:
                    while (true) {
                        if (start >= length) {
                            assetPath = "";
                            break;
                        }
                        char current = imageAssetLocation.charAt(start);
                        for (char trimChar : trimChars) {
                            if (current == trimChar) {
                                start++;
                                continue outer;
                            }
                        }
                        assetPath = imageAssetLocation.subSequence(start, imageAssetLocation.length());
                        break;
                    }
                    // Opening and immediately closing only tests that the asset exists; the stream
                    // is never read.
                    assets.open(assetPath.toString()).close();
                    String imageAssetUri = "file:///android_asset/" + StringUtils2.removePrefix(imageAssetLocation, "/");
                    if (!UriSchemes.hasScheme(imageAssetUri, "file")) {
                        throw new IllegalArgumentException("Cannot create Uri.Local.File from [" + imageAssetUri
                                + "] without a file protocol");
                    }
                    previewImage = new FileUri(imageAssetUri);
                } catch (IOException e) {
                    // A missing preview falls back to the EmptyMarker9 placeholder instead of
                    // failing the lens.
                    previewImage = EmptyMarker9.INSTANCE;
                }

                ActionId actionId = new ActionId(lensId);
                String lensFileUri = "file:///android_asset/" + StringUtils2.removePrefix("/lenses/" + lensFileName, "/");
                if (!UriSchemes.hasScheme(lensFileUri, "file")) {
                    throw new IllegalArgumentException("Cannot create Uri.Local.File from [" + lensFileUri
                            + "] without a file protocol");
                }
                FileUri lensFile = new FileUri(lensFileUri);
                // Every bundled lens gets the same default category, bundled source and private
                // access.
                LensCategory category = LensCategory.DEFAULT_CATEGORY;
                LensBundleSource bundleSource = LensBundleSource.BUNDLED_SOURCE;
                CallableFlatMap defaultMode = DefaultModeMarker.INSTANCE;
                CallableFlatMap displayMode = AlternateModeMarker.INSTANCE;
                LensAccess access = LensAccess.PRIVATE;
                // The verified contentHash is passed on with the request, together with the
                // optional display name and the preview or its placeholder.
                lensRequests.add(new LensRequest(actionId, lensFile, contentHash, category, displayName, previewImage,
                        null, displayMode, bundleSource, null, access, null, 117437736));
            }
        } else {
            // Returned when the asset listing itself yields null.
            result = kotlin.collections.EmptyList.INSTANCE;
        }
        return result;
    }
}
