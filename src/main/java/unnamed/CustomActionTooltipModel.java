package unnamed;

/**
 * What the carousel's custom-action tooltip shows: each state of the tooltip (an {@link Entry}
 * among them) extends it.
 */
public abstract class CustomActionTooltipModel {
}
