package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class TextJoiner {
    /**
     * Returns a new {@code TextJoiner} that uses the given {@code separator} to join elements
     * together.
     */
    public static TextJoiner of(char separator) {
        return new TextJoiner(String.valueOf(separator));
    }

    public final String separator;

    public TextJoiner(String separator) {
        Objects.requireNonNull(separator);
        this.separator = separator;
    }

    /**
     * Returns a string containing the string representation of each of {@code
     * elements}, using the previously configured separator between each.
     */
    public String join(Iterable<?> elements) {
        Iterator<?> iterator = elements.iterator();
        StringBuilder builder = new StringBuilder();
        // Appending goes through Appendable, whose append declares IOException
        Appendable appendable = builder;
        try {
            if (iterator.hasNext()) {
                CharSequence csq;
                Object next = iterator.next();
                Objects.requireNonNull(next);
                while (next instanceof CharSequence) {
                    csq = (CharSequence) next;
                    appendable.append(csq);
                    if (!iterator.hasNext()) {
                        return builder.toString();
                    }
                    appendable.append(separator);
                    next = iterator.next();
                    Objects.requireNonNull(next);
                }
                appendable.append(next.toString());
                while (iterator.hasNext()) {
                    appendable.append(separator);
                    next = iterator.next();
                    Objects.requireNonNull(next);
                    if (next instanceof CharSequence) {
                        csq = (CharSequence) next;
                        appendable.append(csq);
                    } else {
                        appendable.append(next.toString());
                    }
                }
            }
            return builder.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
