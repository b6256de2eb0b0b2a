/*
 * Defers delivery of a typeface: running it passes the stored Typeface to the owner's
 * onTypefaceLoaded, on whichever thread runs it.
 */
package unnamed;

import android.graphics.Typeface;

final class TypefaceApplier implements Runnable {
    final FontCallback owner;
    final Typeface typeface;

    public TypefaceApplier(FontCallback owner, Typeface typeface) {
        this.owner = owner;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        owner.onTypefaceLoaded(typeface);
    }
}
