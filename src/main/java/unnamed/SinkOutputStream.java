/*
 * Adapts a MessageFramer to OutputStream by passing bytes to writeBytes. A single-byte write keeps
 * only the low eight bits of the int and copies them into a new one-byte array.
 */
package unnamed;

import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final MessageFramer sink;

    public SinkOutputStream(MessageFramer sink)
    {
        this.sink = sink;
    }

    @Override
    public final void write(int b)
    {
        byte[] b_arr = new byte[1];

        b_arr[0] = (byte)b;

        this.sink.writeBytes(b_arr, 0, 1);
    }

    @Override
    public final void write(byte[] b, int off, int len)
    {
        this.sink.writeBytes(b, off, len);
    }
}
