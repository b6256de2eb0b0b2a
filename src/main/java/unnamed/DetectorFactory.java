/*
 * Single-method contract that turns DetectorSettings into an ArrayValue detector.
 */
package unnamed;

public interface DetectorFactory {
	ArrayValue createDetector(DetectorSettings settings);
}
