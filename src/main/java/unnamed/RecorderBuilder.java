/*
 * Collects the options for a recorder: audio source, output format, output as a File or a
 * FileDescriptor, preview surface, info and error listeners, orientation and maximum file size.
 * build then returns a Recorder2 of type T or throws RecorderException.
 */
package unnamed;

import android.view.Surface;

import java.io.File;
import java.io.FileDescriptor;

public interface RecorderBuilder<T extends Recorder2> {

    void setAudioSource(int audioSource);

    void setOutputFormat(int outputFormat);

    void setOutputFile(File outputFile);

    void setOutputFileDescriptor(FileDescriptor fileDescriptor);

    void setPreviewSurface(Surface surface);

    void setInfoListener(AudioSettings audioSettings);

    void setErrorListener(OnErrorListener onErrorListener);

    void setOrientation(int orientation);

    void setMaxFileSize(long maxFileSize);

    T build() throws RecorderException;

    void reset();
}
