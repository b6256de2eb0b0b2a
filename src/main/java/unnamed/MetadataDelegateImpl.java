/*
 * Answers the MetadataPlaybackDelegate callback with the uri string of the FileUri given at
 * construction, reading it on every call.
 */
package unnamed;

import com.looksery.sdk.listener.MetadataPlaybackDelegate;

public final class MetadataDelegateImpl implements MetadataPlaybackDelegate {
    public final FileUri metadataSource;

    public MetadataDelegateImpl(FileUri fileUri) {
        this.metadataSource = fileUri;
    }

    @Override
    public final String provideMetadataFilePath() {
        return this.metadataSource.uri;
    }
}
