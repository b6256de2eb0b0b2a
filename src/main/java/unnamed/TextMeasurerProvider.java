package unnamed;

/** Holds the one {@link TextMeasurer} that the renderable text builder measures with. */
public final class TextMeasurerProvider {
  public final TextMeasurer measurer = new TextMeasurer();
}
