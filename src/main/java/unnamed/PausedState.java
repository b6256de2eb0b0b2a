/*
 * Holds the single shared PausedState instance, adding nothing to Observables.
 */
package unnamed;

public final class PausedState extends Observables {
    public static final PausedState INSTANCE = new PausedState();
}
