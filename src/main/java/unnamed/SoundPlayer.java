package unnamed;

/**
 * An object that supports playing sounds at the request of the app.
 */
public interface SoundPlayer {
    /**
     * Requests to play a sound.
     *
     * @param resourceId android resource identifier of sound
     */
    void playSound(int resourceId);

    /**
     * Loads the sounds so they are ready to be played.
     *
     * @param resourceIds android resource identifiers of sounds to be loaded
     */
    void loadSounds(int[] resourceIds);
}
