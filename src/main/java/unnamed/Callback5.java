/*
 * Callback for page selection, enabled-state changes and a ready result stream.
 */
package unnamed;

public interface Callback5 {

    public void onPageSelected(int index);

    public void onEnabledChanged(boolean enabled);

    public void onResultReady(ConsumableStream result);
}
