package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads the files of opened lens content by their path in it. Disposing it closes the content;
 * it is open while it is not disposed.
 */
public interface ResourceOpener extends Disposable {
    List<String> listFiles(String path);

    InputStream openStream(String path) throws IOException;

    boolean exists(String path);

    AssetFileDescriptor openFileDescriptor(String path) throws IOException;

    String getMimeType(String path);

    int getVersion();

    void deleteAsset(String path);
}
