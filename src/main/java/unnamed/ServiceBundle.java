/*
 * Bundles the streams and collaborators passed to the constructor and builds three lazy holders,
 * each backed by a different CallableStreamTask. It also creates a serialized publisher. getItems
 * reads the snapshot holder, and getEvents reads the events holder.
 */
package unnamed;

public final class ServiceBundle implements LensesProvider {
	public final Observable3<Host> stateStream;
	public final Observable3<Double> scaleStream;
	public final ComponentRegistry configProvider;
	public final TagListSource eventSink;
	public final ItemMapper clock;
	public final ElapsedTimeSource dispatcher;
	public final Lazy itemsHolder;
	public final EventConsumer<TimeCodec> subject;
	public final Lazy eventsHolder;
	public final Lazy snapshotHolder;

	public ServiceBundle(Observable3<Host> stateStream, Observable3<Double> scaleStream,
			ComponentRegistry configProvider, TagListSource eventSink, ItemMapper clock, ElapsedTimeSource dispatcher) {
		this.stateStream = stateStream;
		this.scaleStream = scaleStream;
		this.configProvider = configProvider;
		this.eventSink = eventSink;
		this.clock = clock;
		this.dispatcher = dispatcher;
		// The null char[] and byte[] casts only pick which CallableStreamTask constructor runs, so
		// each holder gets a different task.
		this.itemsHolder = Lazies.newLazy(new CallableStreamTask(this, (char[]) null));
		this.subject = LensPublisher.<TimeCodec>create().toSerialized();
		this.eventsHolder = Lazies.newLazy(new CallableStreamTask(this, (byte[]) null));
		this.snapshotHolder = Lazies.newLazy(new CallableStreamTask(this));
	}

	@Override
	public final Observable3<Snapshot> getItems() {
		// Returns whatever the snapshot holder yields, cast to Observable3 without a type check.
		return (Observable3) snapshotHolder.b();
	}

	@Override
	public final Consumer4<TimeCodec> getEvents() {
		return (Consumer4) eventsHolder.b();
	}
}
