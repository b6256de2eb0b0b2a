/*
 * Singleton ModuleSet constructed with the name "NEWPORT" in the static initializer and exposed as
 * INSTANCE.
 */
package unnamed;

public final class NewportPlatform extends ModuleSet {
    public static final NewportPlatform INSTANCE;
    
    public NewportPlatform() {
        super("NEWPORT");
    }
    
    static {
        NewportPlatform instance = new NewportPlatform();
        INSTANCE = instance;
    }
}
