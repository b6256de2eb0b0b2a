/*
 * Builds Typefaces on API 29 and later through the platform Font, FontFamily and
 * Typeface.CustomFallbackBuilder classes. Two paths gather several fonts into one family: one
 * reads app resources and the other reads files opened through the ContentResolver. Both skip any
 * font whose build throws IOException, and both return null when no font survives or when anything
 * else throws. A third path wraps a single resource font and keeps that font's own style. The
 * protected hooks k and l always throw, so on these API levels callers must use the family-based
 * methods.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

/**
 * Uses the Font object in API 29 or later to create a Typeface.
 */
public final class Api29FontTypefaceCreator extends hz {

  @SuppressWarnings("AndroidApiChecker")
  @Override
  public Typeface a(Context context, he entry, Resources res,
      int style) {
    try {
      // Stays null until the first font builds, because FontFamily.Builder needs a font in its
      // constructor; each later font is added to it.
      FontFamily.Builder builder = null;
      for (hf fontInfo : entry.a) {
        try {
          Font font =
              new Font.Builder(res, fontInfo.f)
                  .setWeight(fontInfo.b)
                  .setSlant(
                      fontInfo.c
                          ? FontStyle.FONT_SLANT_ITALIC
                          : FontStyle.FONT_SLANT_UPRIGHT)
                  .setTtcIndex(fontInfo.e)
                  .setFontVariationSettings(fontInfo.d)
                  .build();
          if (builder == null) {
            builder = new FontFamily.Builder(font);
          } else {
            builder.addFont(font);
          }
        } catch (IOException e) {
          // continue to the next font.
        }
      }
      if (builder == null) {
        return null;
      }
      // Only the BOLD and ITALIC bits of style are read: Typeface.BOLD_ITALIC (3) gives weight 700
      // with an italic slant, and 0 gives weight 400 upright, which becomes the style requested
      // from the family.
      int weight = (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD :
              FontStyle.FONT_WEIGHT_NORMAL;
      boolean italic = (style & Typeface.ITALIC) != 0;
      return new Typeface.CustomFallbackBuilder(builder.build())
              .setStyle(new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC :
                      FontStyle.FONT_SLANT_UPRIGHT))
              .build();
    } catch (Exception e) {
      return null;
    }
  }

  @SuppressWarnings("AndroidApiChecker")
  @Override
  public Typeface b(
      Context context, auj[] fonts, int style) {
    ContentResolver resolver = context.getContentResolver();
    try {
      FontFamily.Builder builder = null;
      for (auj fontFileInfo : fonts) {
        // The descriptor is opened read-only from the font's URI and closed by try-with-resources
        // once the Font is built; a null descriptor just skips that font.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(fontFileInfo.a, "r", null)) {
          if (pfd != null) {
            Font font =
                new Font.Builder(pfd)
                    .setWeight(fontFileInfo.c)
                    .setSlant(
                        fontFileInfo.d
                            ? FontStyle.FONT_SLANT_ITALIC
                            : FontStyle.FONT_SLANT_UPRIGHT)
                    .setTtcIndex(fontFileInfo.b)
                    .build();
            if (builder == null) {
              builder = new FontFamily.Builder(font);
            } else {
              builder.addFont(font);
            }
          }
        } catch (IOException e) {
          // continue to the next font.
        }
      }
      if (builder == null) {
        return null;
      }
      int weight = (style & Typeface.BOLD) != 0 ? FontStyle.FONT_WEIGHT_BOLD :
          FontStyle.FONT_WEIGHT_NORMAL;
      boolean italic = (style & Typeface.ITALIC) != 0;
      return new Typeface.CustomFallbackBuilder(builder.build())
              .setStyle(new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC :
                  FontStyle.FONT_SLANT_UPRIGHT))
              .build();
    } catch (Exception e) {
      return null;
    }
  }

  @Override
  protected Typeface k(Context context, InputStream is) {
    throw new RuntimeException("Do not use this function in API 29 or later.");
  }

  @Override
  protected auj l(auj[] fonts, int style) {
    throw new RuntimeException("Do not use this function in API 29 or later.");
  }

  @SuppressWarnings("AndroidApiChecker")
  @Override
  public Typeface d(
      Context context, Resources res, int resId, String path, int style) {
    try {
      // Builds from resId alone; the style argument and path are not read, and the Typeface takes
      // the weight and slant stored in the font itself.
      Font font = new Font.Builder(res, resId).build();
      FontFamily family = new FontFamily.Builder(font).build();
      return new Typeface.CustomFallbackBuilder(family)
          .setStyle(font.getStyle())
          .build();
        } catch (Exception e) {
          return null;
        }
  }
}
