package unnamed;

/**
 * When run, passes a new ViewInsetsState(true, 2) to the owner's subscribe consumer.
 */
public final class CheckedChangeRunner implements Runnable {

    public final SourceSubscriber owner;

    public CheckedChangeRunner(SourceSubscriber subscriber) {
        this.owner = subscriber;
    }

    @Override
    public final void run() {
        this.owner.subscribe.accept(new ViewInsetsState(true, 2));
    }

}
