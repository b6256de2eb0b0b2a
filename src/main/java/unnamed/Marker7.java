/*
 * Marker interface with no methods; implementing it adds no behavior by itself.
 */
package unnamed;

public interface Marker7 {
}
