/*
 * When run, passes the stored RendererFormat to the notifier's listener through onFormat, on the
 * thread that runs it.
 */
package unnamed;

public final class ResultDispatcher2 implements Runnable {
    public final LoadNotifier owner;
    public final RendererFormat result;

    public ResultDispatcher2(LoadNotifier owner, RendererFormat format) {
        super();
        this.owner = owner;
        this.result = format;
    }

    @Override
    public final void run() {
        int i = Crc32Tables.STATIC_MARKER;
        this.owner.listener.onFormat(this.result);
        return;
    }
}
