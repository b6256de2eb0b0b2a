/*
 * Single-argument function holding a Context whose behaviour is fixed by the constructor: mode 0
 * maps a LensSource to a string, and mode 1 wraps a LensItem in a LensItemPresenter.
 */
package unnamed;

import android.content.Context;

public final class ContextMapper extends ArityFunction implements UnaryFunction {
    private int mode;
    public final Context context;

    public ContextMapper(Context context) {
        super(1);
        this.mode = 0;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Only a source equal to DefaultLens.get() yields the resource string; every other
                // source, including a different lens, yields an empty string.
                if (Equality.areEqual((LensSource) obj, DefaultLens.get())) {
                    return this.context.getString(2131952001);
                }
                return "";
            default:
                return new LensItemPresenter(this.context, (LensItem) obj);
        }
    }

    public ContextMapper(Context context, byte[] bArr) {
        super(1);
        this.mode = 1;
        this.context = context;
    }
}
