/*
 * Touch listener that reports every touch as handled, so the view it is attached to swallows
 * touches instead of passing them on. Four shared instances differ only in kind, which private
 * constructors set according to the array type passed; the array value is never read, and onTouch
 * returns true for every kind.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {

    public static final ConsumingTouchListener SHORT_INSTANCE = new ConsumingTouchListener((short[]) null);
    public static final ConsumingTouchListener CHAR_INSTANCE = new ConsumingTouchListener((char[]) null);
    public static final ConsumingTouchListener BYTE_INSTANCE = new ConsumingTouchListener((byte[]) null);
    public static final ConsumingTouchListener DEFAULT_INSTANCE = new ConsumingTouchListener();

    private int kind;

    private ConsumingTouchListener() {
    }


    private ConsumingTouchListener(byte[] b) {
        this.kind = 1;
    }

    private ConsumingTouchListener(char[] c) {
        this.kind = 2;
    }

    private ConsumingTouchListener(short[] s) {
        this.kind = 3;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                kju logger = ResultLoadingAnimationPeer.LOGGER;
                return true;
        }
        return true;
    }
}
