package unnamed;

/**
 * Indicates that the user clicked
 */
public final class ClickedEvent2 extends InteractionEvent {
    /**
     * One shared instance stands for every click.
     */
    public static final ClickedEvent2 INSTANCE = new ClickedEvent2();

    @Override
    public final String toString() {
        return "Clicked";
    }
}
