package unnamed;

/** Hands each value on to the event consumer that it bridges to (its onNext), as the sink of a lens model provider. */
public final class ConsumerBridge implements RenderSource<Object, Object> {
    public final EventConsumer receiver;

    public ConsumerBridge(EventConsumer receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object transform(Object value) {
        this.receiver.onNext(value);
        return UnitValue2.INSTANCE;
    }
}
