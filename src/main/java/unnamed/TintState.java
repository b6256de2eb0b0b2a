package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A tint to apply to a drawable: its colour list and blend mode, each with a flag telling that it is set. */
public final class TintState {
    public ColorStateList tintList;
    public boolean hasTintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
}
