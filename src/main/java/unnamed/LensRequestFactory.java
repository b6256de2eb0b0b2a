/*
 * Marks a Consumer4 specialised to ViewportConfig values; it adds no members.
 */
package unnamed;

public interface LensRequestFactory extends Consumer4<ViewportConfig> {
}
