package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import java.io.InputStream;

/** Creates typefaces from font resources, from fonts that a provider lists, and from streams. */
public abstract class hz {
  /** A typeface holding the fonts of a font-family resource entry, in the given style. */
  public abstract Typeface a(Context context, he entry, Resources res, int style);

  /** A typeface holding the given provider fonts, in the given style. */
  public abstract Typeface b(Context context, auj[] fonts, int style);

  /** A typeface read from a font file stream. */
  protected abstract Typeface k(Context context, InputStream is);

  /** The font of those given that best matches the style. */
  protected abstract auj l(auj[] fonts, int style);

  /** A typeface from one font file resource. */
  public abstract Typeface d(Context context, Resources res, int resId, String path, int style);
}
