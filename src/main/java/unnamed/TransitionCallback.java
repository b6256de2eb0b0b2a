package unnamed;

/**
 * Runs when a view's exit transition is over, to end it and complete the effect that waited on it.
 */
interface TransitionCallback extends Runnable {
}
