/*
 * Relay that, for each accepted item, runs a DeferredResult for it on the owner's scheduler and
 * subscribes a CallbackObserver that is held in the owner's composite, with a ReportedErrorTask
 * for that item as its error handler.
 */
package unnamed;

public final class ResultSubscriber2 implements Relay {
    public final Owner owner;
    public final Class type;

    public ResultSubscriber2(Owner owner, Class cls) {
        this.owner = owner;
        this.type = cls;
    }

    @Override
    public final void accept(Object obj) {
        Dispatcher dispatcher = Dispatcher.fromCallable(new DeferredResult(this, obj)).subscribeOn(owner.scheduler);
        Composite composite = this.owner.composite;
        ReportedErrorTask errorTask = new ReportedErrorTask(this, obj);
        DispatchingConsumer consumer = DispatchingConsumer.INSTANCE;
        // A null composite throws before any observer is added or anything is subscribed.
        if (composite == null) {
            throw new NullPointerException("composite is null");
        }
        CallbackObserver observer = new CallbackObserver(composite, consumer, errorTask);
        // The observer joins the composite before subscribing, so it is tracked from its first
        // callback.
        composite.add(observer);
        dispatcher.subscribe(observer);
    }
}
