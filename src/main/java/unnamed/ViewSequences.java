package unnamed;

import kotlin.jvm.functions.Function1;

/** Sequences of views. */
public final class ViewSequences {
    private ViewSequences() {
    }

    /** The seed, then each element that the step gives from the one before, until it gives null. */
    public static <T> ElementSequence<T> generate(T seed, Function1<Object, Object> next) {
        return new ElementSequence<>(seed, next);
    }
}
