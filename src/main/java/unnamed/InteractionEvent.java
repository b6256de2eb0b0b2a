package unnamed;

/** Something the user did, such as ClickedEvent2; it declares nothing. */
public abstract class InteractionEvent {
}
