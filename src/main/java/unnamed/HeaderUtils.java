/*
 * Holds the header logger, the "-bin" suffix bytes and a test for whether a byte array ends with a
 * given suffix.
 */
package unnamed;

import java.util.logging.Logger;

public final class HeaderUtils
{
    public static final Logger logger = Logger.getLogger(HeaderUtils.class.getName());
    public static final byte[] BINARY_HEADER_SUFFIX = "-bin".getBytes(HeaderCharsets.DEFAULT);

    public static boolean endsWith(byte[] arrayOfByte1, byte[] arrayOfByte2)
    {
        int i = arrayOfByte1.length;
        int j = arrayOfByte2.length;
        if (i - j < 0)
            return false;
        // Compares the last j bytes of the first array with the second; an empty suffix returns
        // true at once. Example: {1,2,3} against {2,3} checks indexes 1 and 2.
        for (int k = i - j; ; k++)
        {
            if (k >= arrayOfByte1.length)
                return true;
            if (arrayOfByte1[k] != arrayOfByte2[(k - (i - j))])
                break;
        }
        return false;
    }
}
