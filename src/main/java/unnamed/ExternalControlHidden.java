package unnamed;

/** The action source of an external control that was hidden. */
public interface ExternalControlHidden {
}
