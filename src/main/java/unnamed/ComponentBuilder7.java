/*
 * Builder whose build() checks the module and both providers with Preconditions3.checkSet, in that
 * order, before passing all three to a new ScopedComponent.
 */
package unnamed;

public final class ComponentBuilder7 extends AbstractBuilder {

	public ParentComponent module;
	public Observable3 firstProvider;
	public Observable3 secondProvider;

	@Override
	public final Object build() {
		Preconditions3.checkSet(this.module, ParentComponent.class);
		Preconditions3.checkSet(this.firstProvider, Observable3.class);
		Preconditions3.checkSet(this.secondProvider, Observable3.class);
		return new ScopedComponent(this.module, this.firstProvider, this.secondProvider);
	}

}
