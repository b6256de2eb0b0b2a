/*
 * Two attribute ids in fixed order; index 0 is cardElevation.
 */
package unnamed;

public final class AttributeIds {
    public static final int[] attributes = {R.attr.cardElevation, R.attr.device_rotation_target_warning_size};
}
