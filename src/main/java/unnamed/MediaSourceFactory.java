/*
 * Deprecated builder of DescriptorMediaSource objects that all share one data-source factory and
 * one ActionFactory created with the builder.
 */
package unnamed;

import android.net.Uri;

import com.looksery.sdk.media.FileDescriptorDataSource$Factory;

@Deprecated
public final class MediaSourceFactory {
    public final FileDescriptorDataSource$Factory fileSourceFactory;
    public final ActionFactory allocator;

    public ExtractorsFactory extractors;

    public MediaSourceFactory(FileDescriptorDataSource$Factory fileSourceFactory) {
        this.fileSourceFactory = fileSourceFactory;
        allocator = new ActionFactory();
    }

    public final DescriptorMediaSource createMediaSource(Uri uri) {
        // The public extractors field may be set before the first call; otherwise a
        // DefaultExtractorsFactory is created once and reused.
        if (extractors == null) {
            extractors = new DefaultExtractorsFactory();
        }
        return new DescriptorMediaSource(uri, fileSourceFactory, extractors, allocator, null);
    }
}
