/*
 * A Runnable that holds a dispatcher, a response source and headers. When run, it passes the
 * source and headers to the dispatcher listener's onResponse, so the call can happen later on
 * whatever runs the task.
 */
package unnamed;

public final class DispatchTask4 implements Runnable {
    public final ResponseDispatcher dispatcher;
    public final ResponseSource source;
    public final Headers headers;

    public DispatchTask4(ResponseDispatcher responseDispatcher, ResponseSource responseSource, Headers headers) {
        this.dispatcher = responseDispatcher;
        this.source = responseSource;
        this.headers = headers;
    }

    @Override
    public final void run() {
        this.dispatcher.listener.onResponse(this.source, this.headers);
    }
}
