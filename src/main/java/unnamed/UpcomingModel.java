package unnamed;

/** What the upcoming-lens message shows: nothing ({@link DefaultHolder}) or a release date ({@link LabelHolder}). */
public interface UpcomingModel {
}
