package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The sequence that starts at a seed and goes on by a step from each element, until the step gives null. */
public final class ElementSequence<T> implements Sequence<T> {
    private final T seed;
    private final Function1<Object, Object> next;

    public ElementSequence(T seed, Function1<Object, Object> next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private T element = seed;

            @Override
            public boolean hasNext() {
                return element != null;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                if (element == null) {
                    throw new NoSuchElementException();
                }
                T current = element;
                element = (T) next.invoke(current);
                return current;
            }
        };
    }
}
