package unnamed;

/** Moves a fragment's navigation host to a destination or action by id, or back up. */
public interface Navigator {
    void navigate(int action);

    boolean navigateUp();
}
