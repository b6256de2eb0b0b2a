package unnamed;

/** A processing spec that a {@link SpecProvider} hands out for a request, named by its description. */
public abstract class Spec {
    public final String description;

    public Spec(String description) {
        this.description = description;
    }
}
