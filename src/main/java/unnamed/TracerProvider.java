/*
 * Supplies the ViewTracer used to set up traced click handling.
 */
package unnamed;

public interface TracerProvider {
    ViewTracer getTracer();
}
