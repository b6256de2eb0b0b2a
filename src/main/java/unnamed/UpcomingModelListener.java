package unnamed;

/** A view that shows the upcoming-lens message of the {@link UpcomingModel} that it is bound to. */
public interface UpcomingModelListener {
    void bind(Object model);
}
