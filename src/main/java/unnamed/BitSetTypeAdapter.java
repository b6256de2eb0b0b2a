/*
 * Converts a BitSet to and from a JSON array whose elements give the bits in index order. read
 * accepts numbers, booleans or numeric strings and treats any nonzero value as set; write emits 1
 * or 0 for each bit up to the highest set bit.
 */
package unnamed;

import java.io.IOException;
import java.util.BitSet;

/**
 * Adapt a BitSet to an array.
 */
public final class BitSetTypeAdapter extends TypeAdapter {

    @Override
    public Object read(JsonReader in) {
        BitSet bitset = new BitSet();
        in.beginArray();
        // i is the bit index of the current element and advances for every element, so clear bits
        // still take their position.
        int i = 0;
        JsonToken tokenType = in.peek();
        while (tokenType != JsonToken.END_ARRAY) {
            boolean set;
            switch (tokenType) {
                case NUMBER:
                    set = in.nextInt() != 0;
                    break;
                case BOOLEAN:
                    set = in.nextBoolean();
                    break;
                case STRING:
                    String stringValue = in.nextString();
                    try {
                        // Example: "2" sets the bit, "0" leaves it clear, and "x" raises a syntax
                        // error.
                        set = Integer.parseInt(stringValue) != 0;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(
                                "Error: Expecting: bitset number value (1, 0), Found: " + stringValue);
                    }
                    break;
                default:
                    throw new JsonSyntaxException("Invalid bitset value type: " + tokenType);
            }
            if (set) {
                bitset.set(i);
            }
            ++i;
            tokenType = in.peek();
        }
        in.endArray();
        return bitset;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        BitSet src = (BitSet) value;
        out.beginArray();
        // length() is one past the highest set bit, so trailing clear bits are not written and an
        // empty BitSet gives []. Example: bits 0 and 2 set give [1,0,1].
        int length = src.length();
        for (int i = 0; i < length; i++) {
            out.value((long) (src.get(i) ? 1 : 0));
        }
        out.endArray();
    }
}
