package unnamed;

/** Base of the state holders such as EmptyStateHolder: controls that a lens shows or hides (TypeMapper2 kind 11). */
public abstract class StateHolderBase implements Control {
}
