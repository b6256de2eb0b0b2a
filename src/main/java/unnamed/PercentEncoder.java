/*
 * Percent-encodes text as bytes. encode() turns each control byte, each byte at or above '~', each
 * byte with the high bit set, and each '%' into %XX with uppercase hex. decode() turns each %XX
 * back into one byte. Both methods return early when no byte needs work.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PercentEncoder implements ByteCodec {
    public static final byte[] HEX_DIGITS = new byte[]{
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static boolean needsEscape(byte input) {
        // Bytes are signed, so any byte with its high bit set is negative and counts as below ' '.
        return input < ' ' || input >= '~' || input == '%';
    }

    @Override
    public final Object decode(byte[] bytes) {
        int scanned = 0;
        while (scanned < bytes.length
                && !(bytes[scanned] < ' ' || bytes[scanned] >= '~' || bytes[scanned] == '%' && scanned + 2 < bytes.length)) {
            scanned++;
        }
        // The fast path uses hibyte 0, which maps each byte to the char with the same value 0..255
        // instead of decoding with TEXT_CHARSET.
        if (scanned >= bytes.length) {
            // none of the characters are encoded
            return new String(bytes, 0);
        }
        // Decoding never grows the data, so the input length is enough.
        final ByteBuffer buffer = ByteBuffer.allocate(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // as %xx == 3 bytes
            if (bytes[i] == '%' && i + 2 < bytes.length) {
                // Exactly two following bytes are needed: "%41" becomes 0x41 and i skips past both
                // digits, while a trailing "%4" is copied as it is.
                try {
                    buffer.put(
                            (byte) Integer.parseInt(
                                    new String(bytes, i + 1, 2, CodecCharsets.DIGIT_CHARSET),
                                    16
                            )
                    );
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not a hex pair, the byte is kept as it is
                }
            }
            buffer.put(bytes[i]);
        }
        return new String(buffer.array(), 0, buffer.position(), CodecCharsets.TEXT_CHARSET);
    }

    @Override
    public final byte[] encode(Object object) {
        final byte[] bytes = ((String) object).getBytes(CodecCharsets.TEXT_CHARSET);
        int i = 0;
        for (; i < bytes.length; i++) {
            if (needsEscape(bytes[i])) {
                break;
            }
        }
        if (i >= bytes.length) {
            return bytes;
        }
        // Worst case is that every byte from the first escaped one grows to three; for example,
        // "a\n" gives 1 + 1*3 = 4 bytes, "a%0A".
        final byte[] buffer = new byte[(bytes.length - i) * 3 + i];
        if (i != 0) {
            System.arraycopy(bytes, 0, buffer, 0, i);
        }
        int j = i;
        for (; i < bytes.length; i++) {
            if (needsEscape(bytes[i])) {
                buffer[j] = '%';
                // Arithmetic shift, then mask: byte -61 gives a high nibble of 0xC and a low
                // nibble of 0x3, written as "%C3".
                buffer[j + 1] = HEX_DIGITS[0x0F & (bytes[i] >> 4)];
                buffer[j + 2] = HEX_DIGITS[0x0F & bytes[i]];
                j += 3;
            } else {
                buffer[j++] = bytes[i];
            }
        }
        // Trims the worst-case buffer to the j bytes actually written.
        final byte[] result = new byte[j];
        System.arraycopy(buffer, 0, result, 0, j);
        return result;
    }
}
