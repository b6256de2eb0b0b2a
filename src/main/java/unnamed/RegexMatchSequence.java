/*
 * Pairs an input text with a function that takes the text and an Integer and returns an Integer
 * pair; each iterator() call builds a new RegexMatchIterator over this object.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchSequence implements Traversable<IntRange2> {
    public final CharSequence input;
    public final BinaryFunction<CharSequence, Integer, TypedPair<Integer, Integer>> nextMatchFunction;
    public RegexMatchSequence(CharSequence charSequence, BinaryFunction<? super CharSequence, ? super Integer, TypedPair<Integer, Integer>> binaryFunction) {
        this.input=charSequence;
        // The cast drops the wildcards so the function can be stored under the field's type; it is
        // unchecked, so nothing is verified at runtime.
        this.nextMatchFunction=(BinaryFunction<CharSequence, Integer, TypedPair<Integer, Integer>>)binaryFunction;
    }@Override public final Iterator<IntRange2> iterator() {
        return new RegexMatchIterator(this);
    }
}
