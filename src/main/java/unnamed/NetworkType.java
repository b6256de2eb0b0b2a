/*
 * Four network reachability states; ordinals follow this declaration order, with WWAN as 0.
 */
package unnamed;

public enum NetworkType {
    WWAN,
    WIFI,
    NOT_REACHABLE,
    UNRECOGNIZED_VALUE;

    NetworkType() {
    }
}
