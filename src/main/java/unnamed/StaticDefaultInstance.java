/*
 * Shared singleton of StaticBase whose toString returns the fixed label Static.Default.
 */
package unnamed;

public final class StaticDefaultInstance extends StaticBase {
    
    public static final StaticDefaultInstance INSTANCE = new StaticDefaultInstance();
    
    @Override
    public final String toString() {
        return "Static.Default";
    }
}
