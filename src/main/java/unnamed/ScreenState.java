package unnamed;

/** A state of a screen, such as ExplorerState; it declares nothing. */
public abstract class ScreenState extends TabSelection {
}
