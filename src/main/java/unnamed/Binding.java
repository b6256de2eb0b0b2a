package unnamed;

/** A binding that the app sets up at startup; nothing calls a member of it yet. */
public interface Binding {
}
