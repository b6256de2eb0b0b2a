/*
 * Holds the DelayedAction given at construction as controller.
 */
package unnamed;

public final class KeepScreenOnHolder {
    public final DelayedAction controller;

    public KeepScreenOnHolder(DelayedAction delayedaction)
    {
        controller = delayedaction;
    }
}
