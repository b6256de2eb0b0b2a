/*
 * Static helpers that share no state and can be called in any order. They hash a double's bits,
 * look up an XML attribute by name, check whether an XmlPullParser is on a start or end tag of a
 * given name, and render a byte string as escaped text.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ParserHelpers
{
    public static int hashDouble(final double d) {
        // The result is an XOR of the high and low 32 bits of the bit pattern, the same fold
        // Double.hashCode uses, so every NaN hashes alike.
        final long doubleToLongBits = Double.doubleToLongBits(d);
        return (int)(doubleToLongBits ^ doubleToLongBits >>> 32);
    }

    public static String getAttributeValueByName(final XmlPullParser parser, String attributeValue) {
        // Linear scan. The first exact, case-sensitive name match wins, and null comes back when
        // nothing matches or the tag has no attributes.
        for (int attributeCount = parser.getAttributeCount(), i = 0; i < attributeCount; ++i) {
            if (parser.getAttributeName(i).equals(attributeValue)) {
                attributeValue = parser.getAttributeValue(i);
                return attributeValue;
            }
        }
        attributeValue = null;
        return attributeValue;
    }

    public static boolean isEndTagNamed(final XmlPullParser parser, final String s) throws XmlPullParserException {
        // 3 is XmlPullParser.END_TAG. The event type is checked first, so getName is consulted
        // only on an end tag.
        return parser.getEventType() == 3 && parser.getName().equals(s);
    }

    public static boolean isStartTagNamed(final XmlPullParser parser, final String s) throws XmlPullParserException {
        // 2 is XmlPullParser.START_TAG, checked before the name in the same way.
        return parser.getEventType() == 2 && parser.getName().equals(s);
    }

    // Escapes quotes and backslashes; other non-printable bytes become three-digit octal escapes.
    public static String escapeBytes(final lgn byteString) {
        final StringBuilder sb = new StringBuilder(byteString.e());
        for (int i = 0; i < byteString.e(); ++i) {
            final byte a = byteString.a(i);
            switch (a) {
                case 7: {
                    sb.append("");
                    continue;
                }
                case 8: {
                    sb.append("");
                    continue;
                }
                case 12: {
                    sb.append("");
                    continue;
                }
                case 10: {
                    sb.append("");
                    continue;
                }
                case 13: {
                    sb.append("");
                    continue;
                }
                case 9: {
                    sb.append("");
                    continue;
                }
                case 11: {
                    sb.append("");
                    continue;
                }
                // Double quote, apostrophe and backslash each get a leading backslash.
                case 34: {
                    sb.append("\\\"");
                    continue;
                }
                case 39: {
                    sb.append("\\'");
                    continue;
                }
                case 92: {
                    sb.append("\\\\");
                    continue;
                }
                default: {
                    // Printable ASCII from 32 to 126 passes through unchanged.
                    if (a >= 32 && a <= 126) {
                        sb.append((char)a);
                        continue;
                    }
                    // Every other byte becomes a backslash and three octal digits of its low eight
                    // bits; negative bytes work because only those bits are kept. This includes
                    // bytes 0 to 6, 14 to 31 and 127. Example: byte -1 gives \377, and byte 1
                    // gives \001.
                    sb.append('\\');
                    sb.append((char)((a >>> 6 & 0x3) + 48));
                    sb.append((char)((a >>> 3 & 0x7) + 48));
                    sb.append((char)((a & 0x7) + 48));
                    continue;
                }
            }
        }
        return sb.toString();
    }
}
