package unnamed;

/** The default entry among the lens collections (TypeMatcher3's kind 10 tells such entries apart by class). */
public final class DefaultCollection extends CollectionsUtil {
}
