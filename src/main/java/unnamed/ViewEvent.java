package unnamed;

/** An event that a view reports, such as the keyboard's state changing. */
public abstract class ViewEvent {
}
