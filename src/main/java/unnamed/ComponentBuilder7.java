package unnamed;

public final class ComponentBuilder7 extends AbstractBuilder {

	public ParentComponent module;
	public Observable3 firstProvider;
	public Observable3 secondProvider;

	@Override
	public final Object build() {
		// Every dependency must be set before building, so a missing one fails here.
		Requirements.checkSet(this.module, ParentComponent.class);
		Requirements.checkSet(this.firstProvider, Observable3.class);
		Requirements.checkSet(this.secondProvider, Observable3.class);
		return new ScopedComponent(this.module, this.firstProvider, this.secondProvider);
	}

}
