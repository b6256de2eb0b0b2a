package unnamed;

/**
 * A processing spec that a {@link SpecProvider} hands out for a request, named by its description; as
 * a lens request's content source it is the format of the lens's resources.
 */
public abstract class Spec extends ContentSource {
    public final String description;

    public Spec(String description) {
        this.description = description;
    }
}
