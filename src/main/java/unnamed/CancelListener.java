package unnamed;

/**
 * Told when the work that it watches is cancelled.
 */
public interface CancelListener {
    void onCancel();
}
