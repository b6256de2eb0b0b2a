package unnamed;

/** Supplies a fragment. */
public interface ComponentSource {

  es getComponent();
}
