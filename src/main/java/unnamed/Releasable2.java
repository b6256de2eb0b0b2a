package unnamed;

/**
 * Releasing what the implementer holds (detach), and hearing its window resume and pause.
 */
public interface Releasable2 {

    void detach();

    void onResume();

    void onPause();
}
