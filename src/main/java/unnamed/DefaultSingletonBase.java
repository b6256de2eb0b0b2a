/*
 * Holds a shared singleton of SingletonBase that adds no behaviour.
 */
package unnamed;

public final class DefaultSingletonBase extends SingletonBase {
    public static final DefaultSingletonBase INSTANCE = new DefaultSingletonBase();
}
