package unnamed;

public final class ByteArrayContent extends oko {
    public final byte[] data;

    public ByteArrayContent(byte[] data) {
        this.data = data;
    }

    @Override
    public final long a() {
        return 0;
    }

    @Override
    public final void b(pkv channel) {
        channel.L(this.data);
    }

    @Override
    public final sxu c() {
        return null;
    }
}
