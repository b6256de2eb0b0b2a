/*
 * Supplies a shot's save target and a future for its completion.
 */
package unnamed;

public interface ShotInputSource {
    ktv<Void> awaitCompletion();

    ktv<ImageData> getSaveTarget();
}
