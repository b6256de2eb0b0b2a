/*
 * Provides one shared DefaultViewObservables instance, created when the class loads.
 */
package unnamed;

public final class DefaultViewObservables extends ViewObservables
{
    public static final DefaultViewObservables INSTANCE;
    
    static {
        INSTANCE = new DefaultViewObservables();
    }
}
