package unnamed;

/**
 * Starts its work when it is initialized: a metric service when the app's metrics are, an
 * activity's component when the activity is created.
 */
public interface Initializable {
  void initialize();
}
