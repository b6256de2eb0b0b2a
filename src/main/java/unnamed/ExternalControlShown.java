package unnamed;

/** The action source of an external control that was shown. */
public interface ExternalControlShown {
}
