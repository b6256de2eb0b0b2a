package unnamed;

/** What DrawableManager hands its resource loader to tint the drawables it loads (ResourceTintHelper). */
public interface TintHooks {
}
