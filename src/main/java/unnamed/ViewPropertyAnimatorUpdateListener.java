package unnamed;

/** Told at each frame of a ViewPropertyAnimatorCompat's animation. */
public interface ViewPropertyAnimatorUpdateListener {
    void onUpdate();
}
