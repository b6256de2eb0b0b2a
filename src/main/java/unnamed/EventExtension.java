package unnamed;

/** Data of the app's own that goes with one recorded event. */
public interface EventExtension {}
