/*
 * Kotlin-style string helpers for blank checks, prefixes and suffixes, splitting, trimming and
 * region comparison. Splitting either repeats indexOfString with one delimiter or walks a
 * RegexMatchSequence driven by a first-index-of-any function, and substringOfRange turns each
 * resulting IntRange2 into a string. regionMatchesAt is the shared character-by-character
 * comparison, built on CharClasses.charsEqual and used by the non-String search and by prefix and
 * suffix removal.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Misc utils for string manipulation.
 */
public class StringUtils2 {

    /**
     * Empty input is blank; otherwise the indices are checked in order and the first
     * non-whitespace character returns false, e.g. " a" stops at index 1.
     */
    public static boolean isBlank(CharSequence charSequence) {
        int length = charSequence.length();
        if (length != 0) {
            Iterator iterator = new IntRange2(0, charSequence.length() - 1).iterator();
            IntProgressionIterator progressionIterator;
            do {
                progressionIterator = (IntProgressionIterator) iterator;
                if (!progressionIterator.hasNext()) {
                    return true;
                }
            } while (CharClasses.isWhitespace(charSequence.charAt(progressionIterator.nextInt())));
            return false;
        }
        return true;
    }

    public static boolean startsWith(String str, String str2) {
        return startsWithIgnoreCase(str, str2, false);
    }

    /**
     * With z set, only the first str2.length() characters are compared, ignoring case;
     * regionMatches returns false rather than throwing when str is shorter.
     */
    public static boolean startsWithIgnoreCase(String str, String str2, boolean z) {
        if (!z) {
            return str.startsWith(str2);
        }
        return str.regionMatches(true, 0, str2, 0, str2.length());
    }

    /**
     * Null equals only null; a non-null string compared with null gives false through
     * equalsIgnoreCase.
     */
    public static boolean equalsIgnoreCaseNullSafe(String string, String other) {
        if (string == null) {
            return other == null;
        }
        return string.equalsIgnoreCase(other);
    }

    /**
     * The count is clamped to the length, so dropFirst("abc", 5) returns "".
     */
    public static String dropFirst(String str, int i) {
        if (i < 0) {
            throw new IllegalArgumentException("Requested character count " + i + " is less than zero.");
        }
        int length = str.length();
        if (i > length) {
            i = length;
        }
        return str.substring(i);
    }

    /**
     * Searches backward from the last index, so "a.b.c" gives "c", "abc." gives "" and a string
     * without a dot comes back unchanged.
     */
    public static String substringAfterLastDot(String str) {
        int length = str.length() - 1;
        int lastIndex = str.lastIndexOf('.', length);
        if (lastIndex == -1) {
            return str;
        }
        return str.substring(lastIndex + 1, str.length());
    }

    /**
     * Returns -1 for an empty sequence.
     */
    public static int lastIndex(CharSequence charSequence) {
        return charSequence.length() - 1;
    }

    /**
     * Index of the first '.' in a String; bit 2 of the mask resets the start index to 0.
     */
    public static int indexOfDot(CharSequence charSequence, int startIndex, int mask) {
        int from = (mask & 2) != 0 ? 0 : startIndex;
        return ((String) charSequence).indexOf('.', from);
    }

    /**
     * Strings use String.indexOf directly; other sequences try each start position in the
     * progression from max(i, 0) to the length, and regionMatchesAt rejects positions where the
     * pattern would run past the end.
     */
    public static int indexOfString(CharSequence charSequence, String string, int i) {
        boolean found;
        if (!(charSequence instanceof String)) {
            SteppedIntRange progression = new IntRange2(i < 0 ? 0 : i, charSequence.length() > charSequence.length() ? charSequence.length() : charSequence.length());
            int i2 = progression.first;
            int i3 = progression.last;
            int i4 = progression.step;
            // An empty progression means there is no position to try, so -1 is returned without
            // comparing.
            if (i4 < 0 ? progression.first >= progression.last : progression.first <= progression.last) {
                while (true) {
                    if (regionMatchesAt(string, 0, charSequence, i2, string.length())) {
                        found = true;
                        break;
                    }
                    if (i2 == i3) {
                        found = false;
                        break;
                    }
                    i2 += i4;
                }
                return found ? i2 : -1;
            }
            return -1;
        }
        return ((String) charSequence).indexOf(string, i);
    }

    /**
     * Pieces between matches are collected in order, so "a,b,,c" split on "," gives ["a", "b", "",
     * "c"] and "a," gives ["a", ""].
     */
    public static List<String> splitByString(CharSequence charSequence, String str) {
        int index = indexOfString(charSequence, str, 0);
        if (index != -1) {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(charSequence.subSequence(i, index).toString());
                i = index + str.length();
                index = indexOfString(charSequence, str, i);
            } while (index != -1);
            // The text after the last delimiter is always added, even when it is empty.
            arrayList.add(charSequence.subSequence(i, charSequence.length()).toString());
            return arrayList;
        }
        // Without any match the whole input becomes a one-element list.
        return Collections.singletonList(charSequence.toString());
    }

    /**
     * A single delimiter takes the simpler splitByString path; otherwise each range yielded by the
     * first-index-of-any sequence becomes one piece.
     */
    public static List splitByChars(CharSequence charSequence, char[] delimiters) {
        List arrayList;
        if (delimiters.length != 1) {
            FirstIndexOfAny firstIndexOfAny = new FirstIndexOfAny(delimiters);
            RegexMatchSequence matchSequence = new RegexMatchSequence(charSequence, (BinaryFunction) firstIndexOfAny);
            SequenceIterable iterable = new SequenceIterable(matchSequence);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.sequence.iterator();
            while (it.hasNext()) {
                arrayList2.add(substringOfRange(charSequence, (IntRange2) it.next()));
            }
            arrayList = arrayList2;
        } else {
            arrayList = splitByString(charSequence, String.valueOf(delimiters[0]));
        }
        return arrayList;
    }

    /**
     * Only one non-empty delimiter takes the splitByString path; an empty delimiter or several
     * delimiters go through the delimiter sequence.
     */
    public static List splitByAny(CharSequence charSequence, String[] delimiters) {
        if (delimiters.length == 1) {
            String string = delimiters[0];
            if (string.length() != 0) {
                return splitByString(charSequence, string);
            }
        }
        Traversable sequence = delimitersSequence(charSequence, delimiters);
        SequenceIterable iterable = new SequenceIterable(sequence);
        ArrayList res = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.sequence.iterator();
        while (iterator.hasNext()) {
            res.add(substringOfRange(charSequence, (IntRange2) iterator.next()));
        }
        return res;
    }

    public static Traversable delimitersSequence(CharSequence charSequence, String[] strArr) {
        return new RegexMatchSequence(charSequence, (BinaryFunction) new FirstIndexOfAnyString(Arrays.asList(strArr)));
    }

    /**
     * When bit value 2 of i2 is set, the caller's start index is ignored and the search begins at
     * 0.
     */
    public static int indexOfStringOpt(CharSequence charSequence, String string, int i, int i2) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        return indexOfString(charSequence, string, i);
    }

    /**
     * Strips the prefix only when it is actually present, e.g. ("foobar", "foo") gives "bar";
     * otherwise str is returned unchanged.
     */
    public static String removePrefix(String str, CharSequence charSequence) {
        return (((str instanceof String) && (charSequence instanceof String)) ? startsWith(str, (String) charSequence) : regionMatchesAt(str, 0, charSequence, 0, charSequence.length())) ? str.substring(charSequence.length()) : str;
    }

    /**
     * For a non-String suffix longer than str, the start offset is negative, regionMatchesAt
     * returns false and str comes back unchanged.
     */
    public static String removeSuffix(String str, CharSequence charSequence) {
        return (((str instanceof String) && (charSequence instanceof String)) ? str.endsWith((String) charSequence) : regionMatchesAt(str, str.length() - charSequence.length(), charSequence, 0, charSequence.length())) ? str.substring(0, str.length() - charSequence.length()) : str;
    }

    /**
     * IntRange2.last is inclusive while subSequence's end is exclusive, hence the +1; a range 2..4
     * yields the characters at 2, 3 and 4.
     */
    public static String substringOfRange(CharSequence charSequence, IntRange2 intRange) {
        return charSequence.subSequence(Integer.valueOf(intRange.first).intValue(), Integer.valueOf(intRange.last).intValue() + 1).toString();
    }

    /**
     * Two phases share one loop: i first advances past leading whitespace, then length moves back
     * over trailing whitespace. For "  ab " this gives i=2, length=3 and returns "ab"; an
     * all-whitespace input ends with i past length and yields an empty sequence.
     */
    public static CharSequence trim(CharSequence charSequence) {
        boolean isWhitespace;
        int length = charSequence.length() - 1;
        int i = 0;
        boolean startFound = false;
        while (true) {
            if (i <= length) {
                // Before the first non-whitespace character is found, the front index is tested;
                // after that, only the back index is.
                int i2 = !startFound ? i : length;
                isWhitespace = CharClasses.isWhitespace(charSequence.charAt(i2));
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        i++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            } else {
                break;
            }
        }
        return charSequence.subSequence(i, length + 1);
    }

    /**
     * Returns false instead of throwing when either offset is negative or the region would run
     * past the end of either sequence; a zero-length region at valid offsets matches.
     */
    public static boolean regionMatchesAt(CharSequence charSequence, int i, CharSequence charSequence2, int i2, int i3) {
        if (i2 >= 0 && i >= 0 && i <= charSequence.length() - i3 && i2 <= charSequence2.length() - i3) {
            for (int i4 = 0; i4 < i3; i4++) {
                if (!CharClasses.charsEqual(charSequence.charAt(i + i4), charSequence2.charAt(i2 + i4))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}
