package unnamed;

import android.util.Log;

public final class ExternalMessageRunner implements Runnable {

    public final qde message;

    public ExternalMessageRunner(qde message) {
        this.message = message;
    }

    @Override
    public final void run() {
        qde message = this.message;
        try {
            lpz.F(message);
        } catch (qvy e) {
            Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on " + "external thread.", e);
            throw new RuntimeException(e);
        }
    }

}
