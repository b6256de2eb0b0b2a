/*
 * Reads and writes JSON longs, working on the reader's peek state directly so it accepts an
 * already parsed long, a raw number, or a quoted or unquoted string. Text that fails as a long is
 * retried as a double and kept only when it has no fractional part. JSON null maps to Java null.
 */
package unnamed;

import java.io.IOException;

public final class LongTypeAdapter extends ValueAdapter {

    @Override
    public final void write(JsonTokenWriter out, Object value) throws IOException {
        out.value((Number) value);
    }

    @Override
    public final Object read(JsonTokenReader reader) {
        if (reader.peek() == TokenKind.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            // A peeked value of 0 means no token is cached yet, so doPeek classifies the next one.
            int peeked = reader.peeked;
            if (peeked == 0) {
                peeked = reader.doPeek();
            }
            long value;
            // 15: long already parsed, 16: number in buffer, 8/9/10: single-quoted, double-quoted, unquoted
            if (peeked == 15) {
                reader.peeked = 0;
                // Consuming a value advances the index of the enclosing array or object, which
                // keeps path reporting correct.
                reader.pathIndices[reader.stackSize - 1]++;
                value = reader.peekedLong;
            } else {
                if (peeked == 16) {
                    reader.peekedString = new String(reader.buffer, reader.pos, reader.peekedNumberLength);
                    reader.pos += reader.peekedNumberLength;
                } else if (peeked == 8 || peeked == 9 || peeked == 10) {
                    reader.peekedString = peeked == 10 ? reader.nextUnquotedValue() : reader.nextQuotedValue(peeked == 8 ? '\'' : '"');
                    try {
                        value = Long.parseLong(reader.peekedString);
                        reader.peeked = 0;
                        reader.pathIndices[reader.stackSize - 1]++;
                        return value;
                    } catch (NumberFormatException ignored) {
                        // fall back to parsing as a double below
                    }
                } else {
                    throw new IllegalStateException("Expected a long but was " + reader.peek() + reader.locationString());
                }
                // Marks the token as held in peekedString before parsing the double, so the text
                // stays buffered if that parse fails.
                reader.peeked = 11;
                double asDouble = Double.parseDouble(reader.peekedString);
                value = (long) asDouble;
                // For example, 3.0 gives 3 and passes, while 3.5 gives 3, differs from the double,
                // and is rejected.
                if (value != asDouble) {
                    throw new NumberFormatException("Expected a long but was " + reader.peekedString + reader.locationString());
                }
                reader.peekedString = null;
                reader.peeked = 0;
                reader.pathIndices[reader.stackSize - 1]++;
            }
            return value;
        } catch (NumberFormatException e) {
            // Any number format failure is reported as a JSON syntax error.
            throw new JsonSyntaxException(e);
        }
    }
}
