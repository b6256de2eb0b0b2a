package unnamed;

public final class ServiceBundle implements LensesProvider {
	public final tgg<Host> stateStream;
	public final tgg<Double> scaleStream;
	public final ComponentRegistry configProvider;
	public final TagListSource eventSink;
	public final ItemMapper clock;
	public final ElapsedTimeSource dispatcher;
	public final oio itemsHolder;
	public final EventConsumer<TimeCodec> subject;
	public final oio eventsHolder;
	public final oio snapshotHolder;

	public ServiceBundle(tgg<Host> stateStream, tgg<Double> scaleStream,
			ComponentRegistry configProvider, TagListSource eventSink, ItemMapper clock, ElapsedTimeSource dispatcher) {
		this.stateStream = stateStream;
		this.scaleStream = scaleStream;
		this.configProvider = configProvider;
		this.eventSink = eventSink;
		this.clock = clock;
		this.dispatcher = dispatcher;
		this.itemsHolder = ori.a(new CallableStreamTask(this, (char[]) null));
		this.subject = tmq.<TimeCodec>g().i();
		this.eventsHolder = ori.a(new CallableStreamTask(this, (byte[]) null));
		this.snapshotHolder = ori.a(new CallableStreamTask(this));
	}

	@Override
	public final tgg<Snapshot> getItems() {
		return (tgg) snapshotHolder.b();
	}

	@Override
	public final Consumer4<TimeCodec> getEvents() {
		return (Consumer4) eventsHolder.b();
	}
}
