package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Holds a byte buffer that is allocated or grown on demand, with an optional
 * supplemental buffer.
 */
public class InputByteBuffer extends FlagHolder4 {
    /**
     * The buffer's data, or {@code null} if no data has been set.
     */
    public ByteBuffer buffer;
    public long timestamp;
    /**
     * Supplemental data related to the buffer.
     */
    public ByteBuffer supplementalBuffer;
    public final BufferInfo flags2;
    /**
     * 1 allows allocating a larger buffer; any other mode throws when the buffer is too small.
     */
    public final int bufferMode;

    /** How the sample is encrypted, where it is. */
    public final SampleCryptoInfo cryptoInfo = new SampleCryptoInfo();

    public InputByteBuffer(int bufferMode) {
        this.flags2 = new BufferInfo();
        this.bufferMode = bufferMode;
    }

    /** True when only the flags are wanted: there is no buffer and none may be allocated. */
    public final boolean isFlagsOnly() {
        return this.buffer == null && this.bufferMode == 0;
    }

    /**
     * Allocates a buffer of the given capacity, or throws if this holder may not reallocate.
     */
    public final ByteBuffer allocateBuffer(int capacity) {

        switch (bufferMode) {
            case 1:
                return ByteBuffer.allocate(capacity);

            default:
                ByteBuffer _buffer = this.buffer;
                // Reports 0 as the current capacity when no buffer exists yet.
                String str1 = "Buffer too small (" + (_buffer == null ? 0 : _buffer.capacity()) + " < " + capacity + ")";
                throw new IllegalStateException(str1);
        }
    }

    /**
     * Reserves enough space to be able to store {@code capacity} more bytes in the buffer.
     */
    public final void ensureCapacity(int capacity) {

        ByteBuffer _buffer;
        // The first call allocates exactly the requested capacity.
        if (this.buffer == null) {
            this.buffer = this.allocateBuffer(capacity);
        } else {
            int bufferCapacity = this.buffer.capacity();
            int bufferPos = this.buffer.position();
            // Needed size counts bytes already written, e.g. position 10 plus 20 more needs
            // capacity 30.
            int newPos = bufferPos + capacity;
            if (bufferCapacity < newPos) {
                _buffer = this.allocateBuffer(newPos);
                // Bytes are copied only if something was written; flip limits the copy to them.
                if (bufferPos > 0) {
                    ((Buffer) this.buffer).flip();
                    _buffer.put(this.buffer);
                }

                // The new buffer's position ends after the copied bytes, so writing continues
                // where it left off.
                this.buffer = _buffer;
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        // Clearing keeps the allocated buffers for reuse.
        if (this.buffer != null) {
            ((Buffer) this.buffer).clear();
        }

        if (this.supplementalBuffer != null) {
            ((Buffer) this.supplementalBuffer).clear();
        }

    }

    /**
     * Flips the buffer and, if present, the supplemental buffer for reading.
     */
    public final void flip() {
        ((Buffer) this.buffer).flip();
        if (this.supplementalBuffer != null) {
            ((Buffer) this.supplementalBuffer).flip();
        }
    }
}
