package unnamed;

/** The layout for a horizontal orientation, as OrientationMapper's supplier hands it; no file reads a member of it. */
public interface HorizontalLayout {
}
