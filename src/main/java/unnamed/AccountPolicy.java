package unnamed;

/** The app's account policy, held at app scope and shared by all activities. */
public interface AccountPolicy {
}
