package unnamed;

/** The base of the upcoming-lens models. */
public abstract class Holder implements UpcomingModel {
}
