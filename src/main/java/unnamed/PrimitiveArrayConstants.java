/*
 * Holds three Scheduler constants, each built once at class load by
 * RxJavaPlugins.callRequireNonNull from a PlaceholderCallable.
 */
package unnamed;

public final class PrimitiveArrayConstants {
    public static final Scheduler booleanArrayType;
    public static final Scheduler byteArrayType;
    public static final Scheduler charArrayType;

    static {
        // The null cast to an array type only picks which PlaceholderCallable constructor runs; no
        // array is passed.
        booleanArrayType = RxJavaPlugins.callRequireNonNull(new PlaceholderCallable((boolean[][][]) null));
        byteArrayType = RxJavaPlugins.callRequireNonNull(new PlaceholderCallable((byte[][][]) null));
        charArrayType = RxJavaPlugins.callRequireNonNull(new PlaceholderCallable((char[][][]) null));
        int i = ImmediateScheduler.DEFAULT_PRIORITY;
        RxJavaPlugins.callRequireNonNull(new PlaceholderCallable((int[][][]) null));
    }
}
