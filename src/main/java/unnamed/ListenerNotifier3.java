package unnamed;

public final class ListenerNotifier3 implements Action
{
    public final SharedSource listeners;

    public ListenerNotifier3(SharedSource listeners)
    {
        this.listeners = listeners;
    }

    @Override public void run()
    {
        // Iterates under the list's own monitor, so changes made under that lock cannot
        // interleave. Each element is an Emitter, which is completed.
        synchronized (listeners.listeners) {
            for (Object listener : listeners.listeners) {
                ((Emitter) listener).onComplete();
            }
        }
    }
}
