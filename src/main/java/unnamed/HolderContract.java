package unnamed;

/** The type of the holders of a ReferenceTarget, such as ReferenceHolder. */
public interface HolderContract {
}
