/*
 * Digest over a single int. It reports length 32, matches any digest whose leading int equals its
 * value, and gives the int as four bytes.
 */
package unnamed;

import java.io.Serializable;

public final class IntKey extends Digest implements Serializable {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final int getLength() {
        return 32;
    }

    @Override
    public final boolean matches(Digest other) {
        return this.value == other.getLeadingInt();
    }

    @Override
    public final byte[] getBytes() {
        int i = this.value;
        // Least significant byte first: 0x01020304 gives bytes 04, 03, 02, 01.
        return new byte[]{(byte) i, (byte) (i >> 8), (byte) (i >> 16), (byte) (i >> 24)};
    }

    @Override
    public final int getLeadingInt() {
        return this.value;
    }
}
