/*
 * Callback interface with start and stop hooks and a count accessor.
 */
package unnamed;

public interface Observer {
    void onStart();

    void onStop();

    int getCount();
}
