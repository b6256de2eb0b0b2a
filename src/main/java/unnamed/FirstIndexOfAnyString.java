package unnamed;

import java.util.List;

/**
 * Finds the first index at or after the given start where one of the strings occurs, and gives
 * (index, length of that string), or null when none occurs. At one index the earlier string in the
 * list wins.
 */
public final class FirstIndexOfAnyString implements BinaryFunction<CharSequence, Integer, TypedPair<Integer, Integer>> {
    public final List<String> strings;

    public FirstIndexOfAnyString(List<String> strings) {
        this.strings = strings;
    }

    @Override
    public TypedPair<Integer, Integer> apply(CharSequence input, Integer start) {
        for (int i = Math.max(start, 0); i <= input.length(); i++) {
            for (String string : this.strings) {
                if (StringUtils2.regionMatchesAt(string, 0, input, i, string.length())) {
                    return new TypedPair<>(i, string.length());
                }
            }
        }
        return null;
    }
}
