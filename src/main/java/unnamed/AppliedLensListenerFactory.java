/*
 * Marks a Consumer4 specialised to ViewportSpec values; it adds no members.
 */
package unnamed;

public interface AppliedLensListenerFactory extends Consumer4<ViewportSpec> {
}
