package unnamed;

/** A metric service that starts its work when the app's metrics are initialized. */
public interface Initializable {
  void initialize();
}
