package unnamed;

/**
 * The type of a remote asset that a lens asks for. AssetPipeline reads the ordinals: ASSET (2) is a
 * plain static asset and DEVICE_DEPENDENT_ASSET (5) one built for this device.
 */
public enum AssetType {
    UNSET,
    URL,
    ASSET,
    AVATAR_ASSET,
    USER_GENERATED_ASSET,
    DEVICE_DEPENDENT_ASSET
}
