/*
 * Holds shared function objects such as EMPTY_ACTION, EMPTY_CONSUMER and IDENTITY for reuse. It
 * also provides factories that adapt two- and three-argument functions into functions taking one
 * Object[].
 */
package unnamed;

public final class Functions {
    public static final Runnable EMPTY_RUNNABLE = new EmptyRunnable();
    public static final Action EMPTY_ACTION = new EmptyAction2();
    public static final Function4<Object, Object> IDENTITY = new IdentityFunction();
    public static final Consumer4<Object> EMPTY_CONSUMER = new EmptyConsumer();
    public static final Consumer4<Throwable> ERROR_CONSUMER = new ConsumerImpl<>((boolean[][]) null);
    public static final IntModMath NOOP_FUNCTION = new IntModMath();
    public static final Filter2<Object> ALWAYS_TRUE = new TypeMatcher2<>((float[][][]) null);

    /**
     * A null function is rejected at once with a NullPointerException reading "f is null", not
     * later when the combined function is first applied.
     */
    public static <T1, T2, R> Function4<Object[], R> combineFunction2(TwoArgFunction<? super T1, ? super T2, ? extends R> twoArgFunction) {
        if (twoArgFunction != null) {
            return new PairMapper<>(twoArgFunction);
        }
        throw new NullPointerException("f is null");
    }

    public static <T1, T2, T3, R> Function4<Object[], R> combineFunction3(ThreeArgFunction<T1, T2, T3, R> threeArgFunction) {
        if (threeArgFunction != null) {
            return new ThreeArgMapper<>(threeArgFunction);
        }
        throw new NullPointerException("f is null");
    }
}
