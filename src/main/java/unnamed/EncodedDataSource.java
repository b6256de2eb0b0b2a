/*
 * Separates an upstream stream into payload and embedded frames. After every chunkSize payload
 * bytes comes a length byte and a padded frame, which is written as a sample to the loader's track
 * output instead of being returned. Callers of read receive only payload bytes.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class EncodedDataSource implements DataSource {
    public final int chunkSize;
    public final byte[] oneByteBuffer;
    /**
     * Payload bytes left before the next length byte. It starts at chunkSize, so the stream opens
     * with payload rather than a frame.
     */
    public int bytesRemaining;
    public final ExtractorLoader listener;
    public final DataSource upstream;

    public EncodedDataSource(DataSource upstream, int frameSize, ExtractorLoader listener) {
        AbstractEvent.checkArgument(frameSize > 0);

        this.upstream = upstream;
        this.chunkSize = frameSize;
        this.listener = listener;
        oneByteBuffer = new byte[1];
        bytesRemaining = frameSize;
    }

    @Override
    public final void addTransferListener(Marker6 marker6) {
        throw null;
    }

    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final Map<String, List<String>> getResponseHeaders() {
        throw null;
    }

    @Override
    public final Uri getUri() {
        throw null;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw null;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (this.bytesRemaining == 0) {
            DataSource upstream = this.upstream;
            byte[] oneByte = this.oneByteBuffer;
            byte[] frameBytes;
            if (upstream.read(oneByte, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts 16-byte units: 0x02 means a 32-byte frame, 0 means no frame
            // follows, and the largest frame is 255 × 16 = 4080 bytes.
            int frameLength = (oneByteBuffer[0] & 255) << 4;
            if (frameLength != 0) {
                frameBytes = new byte[frameLength];
                int remaining = frameLength;
                int position = 0;
                // upstream may return fewer bytes than requested, so this loops until the whole
                // frame is read; end of input in mid-frame makes read return -1.
                while (remaining > 0) {
                    int read = upstream.read(frameBytes, position, remaining);
                    if (read == -1) {
                        return -1;
                    }
                    position += read;
                    remaining -= read;
                }
                // Strip trailing zero padding from the frame.
                while (frameLength > 0 && frameBytes[frameLength - 1] == (byte) 0) {
                    frameLength--;
                }
                if (frameLength > 0) {
                    ExtractorLoader loader = this.listener;
                    ByteBuffer2 byteBuffer2 = new ByteBuffer2(frameBytes, frameLength);
                    long timeUs;
                    // The first frame is stamped with the loader's position. Later frames use the
                    // larger of that position and the owner's largest timestamp.
                    if (!loader.seekMapSet) {
                        timeUs = loader.position;
                    } else {
                        timeUs = Math.max(loader.owner.getLargestTimestamp(), loader.position);
                    }
                    // frameLength is re-read from bytesLeft() so the size written matches the
                    // trimmed buffer.
                    frameLength = byteBuffer2.bytesLeft();
                    TrackOutput sampleReader2 = loader.seekMap;
                    // getClass() throws NullPointerException for a null track output before any
                    // data is written.
                    sampleReader2.getClass();
                    sampleReader2.sampleData(byteBuffer2, frameLength);
                    sampleReader2.sampleMetadata(timeUs, 1, frameLength, 0, null);
                    loader.seekMapSet = true;

                }
            }
            // The counter restarts even when the frame was empty or held only padding.
            this.bytesRemaining = this.chunkSize;
        }
        // Never reads past the next length byte: at most bytesRemaining bytes are requested.
        // Example: with 30 left and readLength 64, 30 are requested. A -1 result leaves the
        // counter unchanged.
        int bytesRead = upstream.read(buffer, offset, Math.min(bytesRemaining, readLength));
        if (bytesRead != -1) {
            this.bytesRemaining -= bytesRead;
        }
        return bytesRead;
    }
}
