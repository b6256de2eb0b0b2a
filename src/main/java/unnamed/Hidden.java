package unnamed;

/** Not shown. */
public enum Hidden implements Visibility2 {
    INSTANCE
}
