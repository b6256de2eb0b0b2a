package unnamed;

/** Holds the supplier of the matcher that tells a retryable failure (ErrorMapper asks it on every error). */
public abstract class ErrorHandlerHolder {
    public final ValueSupplier2<? extends ErrorPredicate> provider;

    protected ErrorHandlerHolder(ValueSupplier2<? extends ErrorPredicate> provider) {
        this.provider = provider;
    }
}
