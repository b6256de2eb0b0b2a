package unnamed;

/**
 * The state of the collection icons: {@link AllowAnimationState} while they are hidden,
 * {@link VisibleIconList} while they show.
 */
public abstract class UriParser {}
