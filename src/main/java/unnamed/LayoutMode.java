package unnamed;

/** The layout that OrientationMapper gives for an orientation other than horizontal. */
public enum LayoutMode {
    DEFAULT
}
