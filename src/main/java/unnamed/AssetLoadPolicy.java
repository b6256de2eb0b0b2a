/*
 * Three asset-loading policies, in ordinal order NEVER, HAS_REQUIRED_ASSETS, ALWAYS.
 */
package unnamed;

public enum AssetLoadPolicy {
    NEVER,
    HAS_REQUIRED_ASSETS,
    ALWAYS
}
