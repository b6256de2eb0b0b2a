/*
 * Callback4 specialised to BottomMarginConfig values; it adds no members.
 */
package unnamed;

public interface StatusStream extends Callback4<BottomMarginConfig> {
}
