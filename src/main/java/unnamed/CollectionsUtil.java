package unnamed;

/**
 * The common base of the lens models that the views and matchers tell apart by their class: hints
 * (TextHint, NonTranslatedHint, HintVisibility), lens holders (AbstractLensHolder) and collection
 * entries (DefaultCollection, ExcludedEntry). It holds nothing of its own.
 */
public abstract class CollectionsUtil {

    /** The names, in order, separated by ", ". */
    public static String join(Iterable<String> names) {
        return String.join(", ", names);
    }
}
