package unnamed;

/** A function of one argument, which Kotlin code calls as a Function1. */
public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
