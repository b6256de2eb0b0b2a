/*
 * Maps a selected index to an icon stream. It looks up the index's resource id, binds it into a
 * circle-icon item over the source, and runs both subscription and delivery on the renderer
 * scheduler.
 */
package unnamed;

public final class ResourceIdMapper<T, R> implements Function4 {

  public final TrackedState config;
  public final Observable3 source;
  public final ComponentRegistry scheduler;

  public ResourceIdMapper(TrackedState config, Observable3 source, ComponentRegistry scheduler) {
    this.config = config;
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public final Object apply(Object obj) {
    Integer index = (Integer) obj;
    Observable3 source = this.source;
    Integer resourceId = config.resourceIds.get(index);
    // Indices without an entry fall back to the dark circle toggle icon. config.context must be a
    // DefaultCarousel, or the cast throws ClassCastException.
    return source.switchMap(
        new IconBinding(resourceId != null ? resourceId : R.drawable.toggle_button_icon_circle_dark, CircleIconItem.class,
            ((DefaultCarousel) config.context).getContextFactory(), false, true))
        .subscribeOn(scheduler.getRenderer())
        .observeOn(scheduler.getRenderer());
  }
}
