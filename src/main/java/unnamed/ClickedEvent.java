/*
 * Stateless click event shared as one instance; toString prints "Clicked".
 */
package unnamed;

public final class ClickedEvent implements UiEvent {
    public static final ClickedEvent INSTANCE = new ClickedEvent();

    @Override
    public final String toString() {
        return "Clicked";
    }
}
