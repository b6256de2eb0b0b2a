/*
 * Hex codec over a 16-character alphabet. The constructor fills a 512-entry lookup table so each
 * byte encodes with two array reads. The first 256 slots hold the high-nibble digit, and the slots
 * offset by 256 hold the low-nibble digit.
 */
package unnamed;

import java.io.IOException;

public final class HexEncoder extends BaseBinaryCodec {
    public final char[] hexTable = new char[512];

    public HexEncoder(Alphabet hexAlphabet) {
        super(hexAlphabet, null);
        int length = hexAlphabet.encodeTable.length;
        Checks.checkArgument(length == 16);
        // Example: byte 0xA7 is 167, so hexTable[167] holds the digit for 10 and hexTable[423]
        // holds the digit for 7.
        for (int i = 0; i < 256; i++) {
            this.hexTable[i] = hexAlphabet.encodeTable[i >>> 4];
            this.hexTable[i | 256] = hexAlphabet.encodeTable[i & 15];
        }
    }

    @Override
    public final int decode(byte[] target, CharSequence chars) throws DecodingException {
        // Two characters make one byte, so an odd length is rejected before anything is written.
        if (chars.length() % 2 == 1) {
            throw new DecodingException("Invalid input length " + chars.length());
        }
        int i = 0;
        int written = 0;
        while (i < chars.length()) {
            // target must hold at least half as many bytes as chars has characters.
            target[written] = (byte) (alphabet.indexOf(chars.charAt(i)) << 4 | alphabet.indexOf(chars.charAt(i + 1)));
            i += 2;
            written++;
        }
        return written;
    }

    @Override
    public final void encode(Appendable appendable, byte[] bArr, int i) throws IOException {
        byte[] bArr2 = bArr;
        // Only the first i bytes are encoded, and i must lie between 0 and the array length.
        Checks.checkPositionIndexes(0, i, bArr2.length);
        for (int i2 = 0; i2 < i; i2++) {
            // Masking turns the signed byte into 0 to 255 so it can index the table.
            int i3 = bArr2[i2] & 255;
            appendable.append(this.hexTable[i3]);
            appendable.append(this.hexTable[i3 | 256]);
        }
    }
}
