package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.NoSuchElementException;

/**
 * A file of byte records, laid out as FileCacheLoader creates it: a 32-byte header (the version
 * mark 0x80000001, the file length, the record count, the positions of the first and the last
 * record), then the records as a ring that wraps back to the end of the header. Each record is
 * its length (4 bytes) followed by its bytes.
 */
public final class QueueFile implements Closeable {
    static final int VERSIONED_HEADER = 0x80000001;
    static final int HEADER_LENGTH = 32;

    public final File file;
    public final RandomAccessFile raf;
    public long fileLength;
    public int elementCount;
    public long first;
    public long last;

    public QueueFile(File file, RandomAccessFile raf) throws IOException {
        this.file = file;
        this.raf = raf;
        raf.seek(0L);
        int header = raf.readInt();
        if (header != VERSIONED_HEADER) {
            throw new IOException("Unknown queue file version " + Integer.toHexString(header) + " in " + file);
        }
        this.fileLength = raf.readLong();
        this.elementCount = raf.readInt();
        this.first = raf.readLong();
        this.last = raf.readLong();
        if (this.fileLength > raf.length()) {
            throw new IOException("Queue file " + file + " is truncated: " + raf.length() + " of " + this.fileLength + " bytes");
        }
    }

    /** The position that {@code position} stands for once the ring wraps past the file's end. */
    long wrap(long position) {
        return position < this.fileLength ? position : HEADER_LENGTH + position - this.fileLength;
    }

    private void read(long position, byte[] buffer, int count) throws IOException {
        long start = wrap(position);
        int before = (int) Math.min(count, this.fileLength - start);
        this.raf.seek(start);
        this.raf.readFully(buffer, 0, before);
        if (before < count) {
            this.raf.seek(HEADER_LENGTH);
            this.raf.readFully(buffer, before, count - before);
        }
    }

    /** The bytes of the record at {@code position}. */
    byte[] readElement(long position) throws IOException {
        byte[] length = new byte[4];
        read(position, length, 4);
        int size = ((length[0] & 0xff) << 24) | ((length[1] & 0xff) << 16) | ((length[2] & 0xff) << 8) | (length[3] & 0xff);
        byte[] data = new byte[size];
        read(position + 4, data, size);
        return data;
    }

    private void write(long position, byte[] buffer, int count) throws IOException {
        long start = wrap(position);
        int before = (int) Math.min(count, this.fileLength - start);
        this.raf.seek(start);
        this.raf.write(buffer, 0, before);
        if (before < count) {
            this.raf.seek(HEADER_LENGTH);
            this.raf.write(buffer, before, count - before);
        }
    }

    /** Where the record after the last one starts. */
    private long end() throws IOException {
        return this.elementCount == 0 ? HEADER_LENGTH : wrap(this.last + 4 + readElement(this.last).length);
    }

    /**
     * Adds a record after the last one and writes the new header. A full file doubles its length
     * first; the records that wrapped to the start of the ring move behind the old end.
     */
    public void add(byte[] data) throws IOException {
        int count = 4 + data.length;
        long end = end();
        long used = this.elementCount == 0 ? 0L : end > this.first ? end - this.first : end - HEADER_LENGTH + this.fileLength - this.first;
        if (this.fileLength - HEADER_LENGTH - used < count) {
            long oldLength = this.fileLength;
            long newLength = oldLength;
            while (newLength - HEADER_LENGTH - used < count) {
                newLength <<= 1;
            }
            this.raf.setLength(newLength);
            if (this.elementCount > 0 && end <= this.first) {
                byte[] wrapped = new byte[(int) (end - HEADER_LENGTH)];
                this.raf.seek(HEADER_LENGTH);
                this.raf.readFully(wrapped);
                this.raf.seek(oldLength);
                this.raf.write(wrapped);
                if (this.last < this.first) {
                    this.last = oldLength + this.last - HEADER_LENGTH;
                }
            }
            this.fileLength = newLength;
            end = end();
        }
        byte[] record = new byte[count];
        record[0] = (byte) (data.length >>> 24);
        record[1] = (byte) (data.length >>> 16);
        record[2] = (byte) (data.length >>> 8);
        record[3] = (byte) data.length;
        System.arraycopy(data, 0, record, 4, data.length);
        write(end, record, count);
        if (this.elementCount == 0) {
            this.first = end;
        }
        this.last = end;
        this.elementCount++;
        this.raf.seek(4L);
        this.raf.writeLong(this.fileLength);
        this.raf.writeInt(this.elementCount);
        this.raf.writeLong(this.first);
        this.raf.writeLong(this.last);
    }

    /** Drops the first record and writes the new header. */
    void removeFirst() throws IOException {
        if (this.elementCount == 0) {
            throw new NoSuchElementException();
        }
        int size = readElement(this.first).length;
        this.elementCount--;
        if (this.elementCount == 0) {
            this.first = 0L;
            this.last = 0L;
        } else {
            this.first = wrap(this.first + 4 + size);
        }
        this.raf.seek(12L);
        this.raf.writeInt(this.elementCount);
        this.raf.writeLong(this.first);
        this.raf.writeLong(this.last);
    }

    @Override
    public void close() throws IOException {
        this.raf.close();
    }

    @Override
    public String toString() {
        return "QueueFile{file=" + this.file + ", elementCount=" + this.elementCount + ", fileLength=" + this.fileLength + '}';
    }
}
