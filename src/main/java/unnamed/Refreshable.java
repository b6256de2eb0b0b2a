package unnamed;

/** An interface indicating that it can refresh itself. */
public interface Refreshable {
  void refresh();
}
