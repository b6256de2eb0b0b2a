package unnamed;

import java.io.Serializable;

public final class IntKey extends okb implements Serializable {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final int d() {
        return 32;
    }

    @Override
    public final boolean a(okb other) {
        return this.value == other.c();
    }

    @Override
    public final byte[] b() {
        int i = this.value;
        return new byte[]{(byte) i, (byte) (i >> 8), (byte) (i >> 16), (byte) (i >> 24)};
    }

    @Override
    public final int c() {
        return this.value;
    }
}
