/*
 * Function taking a CharSequence and a start index that finds the first position at or after the
 * start holding any configured char, returning a TypedPair of that index and 1, or null when
 * nothing matches.
 */
package unnamed;

public final class FirstIndexOfAny extends ArityFunction implements BinaryFunction {
    public final char[] chars;

    public FirstIndexOfAny(char[] cArr) {
        super(2);
        this.chars = cArr;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int intValue = ((Number) obj2).intValue();
        char[] cArr = this.chars;
        int length = cArr.length;
        int i2 = -1;
        // For a single char in a String, indexOf does the search; it also treats a negative start
        // as 0.
        if (length == 1 && (charSequence instanceof String)) {
            char c = cArr[0];
            i2 = ((String) charSequence).indexOf(c, intValue);
        } else {
            // Otherwise a negative start is clamped to 0 and every configured char is compared at
            // each position; for "abc" with chars {'c','b'} from 0, index 1 is found first.
            if (intValue < 0) {
                intValue = 0;
            }
            int length2 = charSequence.length() - 1;
            // A start past the last index, or an empty sequence where the last index is -1, skips
            // the loop and leaves -1.
            if (intValue <= length2) {
                loop1:
                while (true) {
                    char charAt = charSequence.charAt(intValue);
                    for (char c2 : cArr) {
                        if (CharClasses.charsEqual(c2, charAt)) {
                            i2 = intValue;
                            break loop1;
                        }
                    }
                    if (intValue == length2) {
                        break;
                    }
                    intValue++;
                }
            }
        }
        if (i2 < 0) {
            return null;
        }
        // The pair's second element is the constant 1.
        return new TypedPair<>(Integer.valueOf(i2), Integer.valueOf(1));
    }
}
