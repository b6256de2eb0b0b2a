/*
 * Each call to iterator() starts a fresh, lazy pass over the source. The mapping form calls the
 * step once per next(). The filtering form looks ahead in hasNext() to find the next match and
 * holds it until next() takes it. The third constructor argument only selects the filtering form.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence made from another: each element mapped by a step, or, in the form with a third (null)
 * argument, only the elements for which the step answers true.
 */
public final class DerivedSequence<T> implements Sequence<T> {
    private final Sequence<?> source;
    private final Function1<Object, Object> step;
    /**
     * Set by the constructor that runs; iterator() chooses the mapping or the filtering iterator
     * from it.
     */
    private final boolean filtering;

    public DerivedSequence(Sequence<?> source, Function1<Object, Object> transform) {
        this.source = source;
        this.step = transform;
        this.filtering = false;
    }

    public DerivedSequence(Sequence<?> source, Function1<Object, Object> predicate, Void filterMarker) {
        this.source = source;
        this.step = predicate;
        this.filtering = true;
    }

    @Override
    public Iterator<T> iterator() {
        Iterator<?> elements = source.iterator();
        if (!filtering) {
            return new Iterator<T>() {
                @Override
                public boolean hasNext() {
                    return elements.hasNext();
                }

                @Override
                @SuppressWarnings("unchecked")
                public T next() {
                    // The step runs again on every pass, so a step with side effects sees each
                    // element once per iteration.
                    return (T) step.invoke(elements.next());
                }
            };
        }
        return new Iterator<T>() {
            private Object pending;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Only an answer equal to Boolean.TRUE keeps an element; null or any other answer
                // drops it. Repeated hasNext() calls do not advance, since ready stays set.
                while (!ready && elements.hasNext()) {
                    Object element = elements.next();
                    if (Boolean.TRUE.equals(step.invoke(element))) {
                        pending = element;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready lets the next hasNext() search again. For example, source 1,2,3
                // with an odd test yields 1, then 3.
                ready = false;
                return (T) pending;
            }
        };
    }
}
