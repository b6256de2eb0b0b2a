package unnamed;

/** The view component's injector of the full-screen HDR details view. */
public interface HdrDetailsComponent {
  void injectView();
}
