package unnamed;

/** Supplies a {@link SupportFragment}. */
public interface ComponentSource {

  SupportFragment getComponent();
}
