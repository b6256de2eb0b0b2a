/*
 * Splits byte data into tokens: whitespace and block comments are skipped, then a run of letters,
 * digits, '#', '-', '.' or '_' forms one token, and any other byte is a one-character token. All
 * reads advance the buffer's position.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TextTokenizer {
    /**
     * Captures the quoted name in a tag such as [voice="x"], giving x.
     */
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final ByteBuffer2 buffer = new ByteBuffer2();
    public final StringBuilder builder = new StringBuilder();

    public static String parseIdentifier(ByteBuffer2 input, StringBuilder builder) {
        boolean done = false;
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        // Stops at the limit or at the first byte outside the allowed set; bytes above 127 cast to
        // chars outside every range, so they stop it too.
        while (position < limit && !done) {
            char c = (char) input.data[position];
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '#' || c == '-'
                    || c == '.' || c == '_') {
                position++;
                builder.append(c);
                continue;
            }
            done = true;
        }
        // Consumes exactly the scanned bytes; e.g. "ab.c{" yields "ab.c" and leaves the position
        // at '{', and a non-identifier first byte yields an empty string.
        input.skipBytes(position - input.position);
        return builder.toString();
    }

    public static void skipWhitespaceAndComments(ByteBuffer2 input) {
        boolean skipped = true;
        while (input.bytesLeft() > 0 && skipped) {
            int position = input.position;
            byte[] data = input.data;
            byte current = data[position];
            char c = (char) current;
            if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
                int end = input.limit;
                // A comment needs at least two bytes; a lone '/', or one not followed by '*', ends
                // skipping and is left for the token reader.
                if (position + 2 <= end) {
                    position++;
                    if (current == '/') {
                        int index = position + 1;
                        if (data[position] == '*') {
                            // block comment: move past its closing "*/", or to the end of the data
                            while (true) {
                                int next = index + 1;
                                if (next >= end) {
                                    break;
                                }
                                if ((char) data[index] == '*' && (char) data[next] == '/') {
                                    end = next + 1;
                                    index = end;
                                    continue;
                                }
                                index = next;
                            }
                            input.skipBytes(end - input.position);
                            skipped = true;
                            continue;
                        }
                    }
                }
                skipped = false;
                continue;
            }
            input.skipBytes(1);
            skipped = true;
        }
    }

    public static String parseNextToken(ByteBuffer2 input, StringBuilder builder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = parseIdentifier(input, builder);
        if (!"".equals(identifier)) {
            return identifier;
        }
        // An empty identifier means the next byte is returned alone, e.g. "{color" gives "{" and
        // then "color".
        return "" + (char) input.readUnsignedByte();
    }
}
