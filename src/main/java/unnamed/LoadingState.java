/*
 * Three loading states, declared as idle, in progress, then done.
 */
package unnamed;

public enum LoadingState {
    IDLE,
    IN_PROGRESS,
    DONE
}
