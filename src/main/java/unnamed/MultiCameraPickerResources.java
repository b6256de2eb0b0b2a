/*
 * Holds two resource ids in one public static array.
 */
package unnamed;

public final class MultiCameraPickerResources {
    public static final int[] resourceIds = {2130968975, 2130969536};
}
