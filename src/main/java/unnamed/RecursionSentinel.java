package unnamed;

// Value that DoubleCheckProvider.checkNotRecursive tolerates as a previous result.
public final class RecursionSentinel {
}
