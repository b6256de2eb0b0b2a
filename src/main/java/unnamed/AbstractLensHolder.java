/*
 * Abstract base that adds to CollectionsUtil one abstract accessor returning a LensSource.
 */
package unnamed;

public abstract class AbstractLensHolder extends CollectionsUtil {
    
    public AbstractLensHolder() {
        super();
    }
    
    public abstract LensSource getLens();
}
