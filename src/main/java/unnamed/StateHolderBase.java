package unnamed;

/** Base of the state holders such as EmptyStateHolder; it declares nothing. */
public abstract class StateHolderBase {
}
