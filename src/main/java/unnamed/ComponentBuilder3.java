/*
 * Acts as a builder: callers assign the scheduler and dependency fields, then get() checks four of
 * them with Preconditions3.checkSet and passes them to a new ComponentImpl in the order
 * dependencies, background, main, io.
 */
package unnamed;

public final class ComponentBuilder3 implements ValueSupplier3 {

	public Observable3 backgroundScheduler;
	public Observable3 mainScheduler;
	public Module hostModule;
	public Module dependencies;
	public Observable3 ioScheduler;
	
	@Override
	public Object get() {
		Preconditions3.checkSet(backgroundScheduler, Observable3.class);
		Preconditions3.checkSet(mainScheduler, Observable3.class);
		Preconditions3.checkSet(ioScheduler, Observable3.class);
		Preconditions3.checkSet(dependencies, Module.class);
		return new ComponentImpl(dependencies, backgroundScheduler, mainScheduler, ioScheduler);
	}
}
