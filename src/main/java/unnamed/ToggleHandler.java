/*
 * Reports whether something is active and lets callers switch it off.
 */
package unnamed;

public interface ToggleHandler {

  boolean isActive();

  void deactivate();
}
