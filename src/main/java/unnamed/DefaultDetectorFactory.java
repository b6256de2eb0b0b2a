/*
 * Singleton DetectorFactory that ignores its settings and returns an ArrayValue built from a null
 * char[][] on every call.
 */
package unnamed;

public final class DefaultDetectorFactory implements DetectorFactory {
	public static final DefaultDetectorFactory INSTANCE = new DefaultDetectorFactory();

	private DefaultDetectorFactory() { }

	@Override
	public final ArrayValue createDetector(DetectorSettings settings) {
		return new ArrayValue((char[][]) null);
	}
}
