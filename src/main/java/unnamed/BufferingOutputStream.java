package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects a message whose length isn't known in advance into buffers, so that its frame header can
 * be written before it once it is complete (see MessageFramer.writeFrame).
 */
public final class BufferingOutputStream extends OutputStream {
    public final List<ByteWindowWriter> buffers = new ArrayList<>();

    @Override
    public final void write(int b) {
        write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        while (length > 0) {
            ByteWindowWriter current = this.buffers.isEmpty() ? null : this.buffers.get(this.buffers.size() - 1);
            if (current == null || current.remaining == 0) {
                current = BufferUtils.createBufferPool(length);
                this.buffers.add(current);
            }
            int count = Math.min(length, current.remaining);
            current.write(bytes, offset, count);
            offset += count;
            length -= count;
        }
    }
}
