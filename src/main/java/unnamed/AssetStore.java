/*
 * Contract for a releasable store of named assets: existence checks, MIME types, listing, stream
 * and file-descriptor access, deletion, and a store version number.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface AssetStore extends Releasable {
    boolean exists(String str);

    String getMimeType(String str);

    int getVersion();

    List<String> listFiles(String str);

    InputStream openStream(String str) throws IOException;

    AssetFileDescriptor openFileDescriptor(String str) throws IOException;

    void deleteAsset(String str);
}
