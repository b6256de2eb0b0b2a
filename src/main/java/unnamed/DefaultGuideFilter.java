package unnamed;

/** The gesture filter (binding 168); nothing calls a member of it. */
public final class DefaultGuideFilter implements GestureFilter {
}
