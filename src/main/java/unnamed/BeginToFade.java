package unnamed;

/** Fades the custom-action tooltip out. */
public final class BeginToFade extends CustomActionTooltipModel {
    public static final BeginToFade INSTANCE = new BeginToFade();

    private BeginToFade() {
    }
}
