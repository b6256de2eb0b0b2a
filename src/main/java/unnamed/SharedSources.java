/*
 * Holds two shared Observable3 sources, each built with just over a singleton INSTANCE value.
 */
package unnamed;

public final class SharedSources {
    public static final Observable3<EmptyTag2> EMPTY_TAG = 
            Observable3.just(EmptyTag2.INSTANCE);
    public static final Observable3<EmptySignal> EMPTY_SIGNAL = 
            Observable3.just(EmptySignal.INSTANCE);
}
