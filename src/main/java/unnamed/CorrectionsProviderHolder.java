/*
 * Carries a provider of CorrectionFactoryHolder and adds no other state or behaviour.
 */
package unnamed;

public final class CorrectionsProviderHolder {
    public final uzm<CorrectionFactoryHolder> correctionsProvider;

    public CorrectionsProviderHolder(uzm<CorrectionFactoryHolder> correctingFactoryHolderProvider) {
        this.correctionsProvider = correctingFactoryHolderProvider;
    }
}
