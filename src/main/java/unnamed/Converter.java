package unnamed;

/** A function of one argument: the compiled Kotlin lambdas implement it and its holders call invoke. */
public interface Converter<F, T> extends kotlin.jvm.functions.Function1<F, T> {
}
