/*
 * A ModuleSet singleton constructed with the name SNAP_3D.
 */
package unnamed;

public final class Snap3dType extends ModuleSet {
    public static final Snap3dType INSTANCE = new Snap3dType();
    
    public Snap3dType() {
        super("SNAP_3D");
    }
}
