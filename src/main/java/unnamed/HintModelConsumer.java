package unnamed;

/** A view that shows the hint models (TextHint, NonTranslatedHint, HintVisibility) it is handed. */
public interface HintModelConsumer extends Consumer4<Object> {
}
