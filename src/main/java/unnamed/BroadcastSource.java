package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The body of a stream of the broadcasts that match a filter: each observer gets its own receiver,
 * registered when it subscribes and unregistered when it is disposed.
 */
public final class BroadcastSource implements Consumer5<Intent> {
    public final Context context;
    public final IntentFilter filter;

    public BroadcastSource(Context context, IntentFilter filter) {
        this.context = context;
        this.filter = filter;
    }

    @Override
    public final void subscribe(Emitter<Intent> emitter) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                emitter.onNext(intent);
            }
        };
        context.registerReceiver(receiver, filter);
        emitter.setCancellable(() -> context.unregisterReceiver(receiver));
    }
}
