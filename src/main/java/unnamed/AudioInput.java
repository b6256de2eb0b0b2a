package unnamed;

import android.media.AudioFormat;
import android.media.AudioRouting;

import java.nio.ByteBuffer;

public interface AudioInput extends AutoCloseable, AudioRouting {

    AudioFormat getFormat();

    int getBufferSize();

    /** The recording state: 3 while recording. */
    int getState();

    void start();

    void stop();

    /**
     * Redeclared without a checked exception, so callers need no catch block.
     */
    @Override
    void close();

    /**
     * Reads audio data into the buffer.
     *
     * @param buffer the buffer to store the audio data.
     * @param bufferSize the number of bytes to read.
     */
    TimeLapseSettings read(ByteBuffer buffer, int bufferSize);
}
