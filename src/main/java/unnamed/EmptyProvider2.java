/*
 * Singleton ControlSource that supplies no events: events() returns the shared EmptyObservable
 * cast to the StringGuard type, and actions() returns DispatchingConsumer2.charKind.
 */
package unnamed;

public final class EmptyProvider2 implements ControlSource {

	public static final EmptyProvider2 INSTANCE = new EmptyProvider2();

	@Override
	public final Observable3<StringGuard> events() {
		return (Observable3<StringGuard>) (Observable3) EmptyObservable.EMPTY;
	}

	@Override
	public final Consumer4<ControlAction> actions() {
		return DispatchingConsumer2.charKind;
	}

}
