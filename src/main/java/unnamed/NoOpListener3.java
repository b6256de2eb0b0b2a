/*
 * Implements StartupFlags2 without adding any members or behavior.
 */
package unnamed;

public final class NoOpListener3 implements StartupFlags2 {
}
