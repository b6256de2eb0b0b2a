package unnamed;

/** A retained component that builds the component of each activity instance under it. */
public interface ActivityRetainedComponents$BuilderSource {
  ActivityScopeComponentBuilder createBuilder();
}
