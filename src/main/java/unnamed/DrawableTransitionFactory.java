package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTransitionFactory implements cfx<Drawable> {
    private int transitionKind;

    public DrawableTransitionFactory() {
    }

    public DrawableTransitionFactory(byte[] bytes) {
        transitionKind = 1;
    }

    @Override
    public final cfw a() {
        switch (transitionKind) {
            case 0:
                return new cft();
            default:
                return cfu.a;
        }
    }
}
