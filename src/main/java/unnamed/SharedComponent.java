package unnamed;

/** The one component instance that SingletonHolder5 shares; it holds no state. */
public final class SharedComponent {
}
