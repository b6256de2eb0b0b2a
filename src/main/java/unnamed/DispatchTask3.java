/*
 * When run, hands the stream to the owner's handler, so the attach happens on whatever executor
 * runs this task.
 */
package unnamed;

public final class DispatchTask3 implements Runnable {
    public final DispatchOwner owner;
    public final ConsumableStream stream;

    public DispatchTask3(DispatchOwner owner, ConsumableStream stream) {
        this.owner = owner;
        this.stream = stream;
    }

    @Override
    public final void run() {
        this.owner.handler.attach(this.stream);
    }
}
