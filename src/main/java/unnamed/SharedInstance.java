/*
 * A single shared ScanEvent instance, created when the class loads and exposed as INSTANCE.
 */
package unnamed;

public final class SharedInstance extends ScanEvent
{
    public static final SharedInstance INSTANCE;
    
    static {
        INSTANCE = new SharedInstance();
    }
}
