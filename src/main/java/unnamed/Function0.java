package unnamed;

/** A function of no arguments: Kotlin's, whose one method is invoke(). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
