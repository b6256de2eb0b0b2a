package unnamed;

/** The custom-action tooltip's state before it is shown. */
public final class Entry extends CustomActionTooltipModel {
}
