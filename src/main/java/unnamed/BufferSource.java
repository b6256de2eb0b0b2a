/*
 * Declares a byte source that is also a ReadableByteChannel and a DataSource2. Callers can check
 * exhausted or require a byte count, then read primitives, byte arrays, byte strings, charset
 * strings or UTF-8 lines, or skip bytes. Of these methods, only readByteArray declares a checked
 * EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferSource extends ReadableByteChannel, DataSource2 {
    public abstract boolean exhausted();
    
    public abstract byte[] readByteArray(long value) throws EOFException;
    
    public abstract InputStream inputStream();
    
    public abstract void readFully(BufferSink buffer);
        
    public abstract void require(long value);
    
    public abstract int readInt();
    
    public abstract int readIntLe();
    
    public abstract boolean rangeEquals(ByteString byteString);
    
    public abstract ByteString readByteString(long value);
    
    public abstract byte readByte();
    
    public abstract short readShort();
    
    public abstract String readUtf8Line();
    
    public abstract String readString(Charset charset);
    
    public abstract long size();
    
    public abstract void skip(long value);
    
}
