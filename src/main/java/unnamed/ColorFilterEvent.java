package unnamed;

/** Sent by a {@link FilterTabsController} when the color filter is changed. */
public abstract class ColorFilterEvent implements Event2 {
  public abstract ColorFilterType getColorFilter();
}
