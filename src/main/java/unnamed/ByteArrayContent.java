/*
 * TimedSource backed by a fixed byte array: attach writes those bytes raw to the given channel,
 * elapsed time is always 0, and there is no delegate content type.
 */
package unnamed;

public final class ByteArrayContent extends TimedSource {
    public final byte[] data;

    public ByteArrayContent(byte[] data) {
        this.data = data;
    }

    @Override
    public final long elapsedNanos() {
        return 0;
    }

    @Override
    public final void attach(ProtoOutputChannel channel) {
        channel.writeRawBytes(this.data);
    }

    @Override
    public final ContentType getDelegate() {
        return null;
    }
}
