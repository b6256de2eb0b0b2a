/*
 * Single-method callback that receives a PlayerListener through onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(PlayerListener playerListener);
}
