package unnamed;

// Value that DoubleCheckProvider.checkNotRecursive tolerates as a previous result.
public class RecursionSentinel {
    // The shared marker of SynchronizedLazy; scoped fields each hold their own, to lock on.
    public static final RecursionSentinel INSTANCE = new RecursionSentinel();
}
