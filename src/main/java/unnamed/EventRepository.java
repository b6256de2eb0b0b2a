package unnamed;

/** Where the carousel's events are observed (TypeMapper pairs its visible-items changes with the rest). */
public interface EventRepository {
    Observable3 events();
}
