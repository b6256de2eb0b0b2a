package unnamed;

public interface Transformer2<P1,R> extends Converter<P1,R>, kotlin.Function<R> {
    R transform(P1 input);

    /** The lens engine and the Kotlin code call it as a Function1. */
    @Override
    default R invoke(P1 input) { return transform(input); }
}
