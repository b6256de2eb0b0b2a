package unnamed;

/** The visibility of a call-to-action that a CTA view is told: StreamBinding picks it out of the visibility stream (TypeMatcher.UNTYPED). */
public abstract class CtaVisibility {
}
