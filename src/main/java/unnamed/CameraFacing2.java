/*
 * Camera directions, each paired with an integer value: FRONT 1, BACK 0.
 */
package unnamed;

public enum CameraFacing2 {
    FRONT(1),
    BACK(0);
    
    public final int value;
    
    private CameraFacing2(int value) {
        this.value = value;
    }
}
