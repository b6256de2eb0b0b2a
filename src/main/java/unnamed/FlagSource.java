/*
 * Interface reporting two flags: whether the source is ready and whether it is enabled.
 */
package unnamed;

public interface FlagSource {
	boolean isReady();

	boolean isEnabled();
}
