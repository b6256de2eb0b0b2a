/*
 * Function with two behaviours chosen by the constructor used. The one-argument form unzips an
 * ArchiveSource into the folder given by the owner's directory provider, through a visible-file
 * filter. It returns that folder paired with the resulting hash. The marker form loads a File
 * using the owner's hash config instead. In the unzip path the source is closed whether extraction
 * succeeds or throws.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class CachedFileLoader<T, R> implements Function3 {

    public final FileCacheConfig owner;
    /**
     * 0 when built by the first constructor, 1 when built by the marker constructor; the marker
     * bytes themselves are never stored.
     */
    private int variant;

    public CachedFileLoader(FileCacheConfig owner) {
        this.owner = owner;
    }

    public CachedFileLoader(FileCacheConfig owner, byte[] marker) {
        variant = 1;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) throws IOException, NoSuchAlgorithmException {
        switch (variant) {
            case 0:
                {
                    ArchiveSource source = (ArchiveSource) o;
                    // The folder is fetched before extraction, and the same folder object is
                    // returned in the result pair.
                    File folder = this.owner.holder.directoryProvider.get();
                    VisibleFileFilter filter = VisibleFileFilter.INSTANCE;
                    byte[] hash;
                    try {
                        hash = FileUtil.unzipAndHash(source, folder, filter);
                    } catch (Throwable e) {
                        // The rethrow sits in try/finally so the source is closed with the failure
                        // passed in before the original throwable propagates.
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeWithSuppressed(source, e);
                        }
                    }
                    // Success path: the source is closed with no prior error.
                    CloseHelper.closeWithSuppressed(source, null);
                    return new FileHashPair<>(folder, hash);
                }
            default:
                // Any variant other than 0 takes this branch, so the input must be a File here.
                return FileUtil.loadFile((File) o, this.owner.hashConfig);
        }
    }
}
