/*
 * Turns each Lottie image asset into a text bitmap. The asset's file name chooses between a
 * source-language string and a target-language string, and LocaleConfig's country, supported
 * languages and preferred languages choose the locale. The string is centered with a StaticLayout
 * and drawn onto a fresh bitmap.
 */
package unnamed;

import com.google.common.base.Ascii;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.airbnb.lottie.LottieImageAsset;

import java.util.Locale;

/**
 * Draws localized text into a 210 by 70 bitmap for each image asset passed in.
 */
public final class EducationBitmapRenderer implements kah {
    public final EducationAnimationPeer peer;
    public final LocaleConfig config;
    public final ViewContextWrapper context;

    public EducationBitmapRenderer(EducationAnimationPeer peer,
                                   LocaleConfig config, ViewContextWrapper context) {
        this.peer = peer;
        this.config = config;
        this.context = context;
    }

    @Override
    public final Object a(Object obj) {
        String localizedString;
        LottieImageAsset lottieFrameInfo = (LottieImageAsset) obj;
        EducationAnimationPeer peer = this.peer;
        LocaleConfig config = this.config;
        // If the file name contains "source", Spanish is used only on an English device whose country is not
        // in supportedLanguages. Otherwise English is used.
        if (lottieFrameInfo.getFileName().contains("source")) {
            Locale sourceLocale;
            if (!LocaleConfig.isEnglishLocale() || config.supportedLanguages.contains(Ascii.toLowerCase(config.experiments.getCountryIso()))) {
                sourceLocale = Locale.ENGLISH;
            } else {
                sourceLocale = new Locale("es");
            }
            localizedString = LocaleUtil.getLocalizedString(this.context, sourceLocale);
        } else {
            Locale targetLocale;
            // The target uses the first preferred language only on an English device with a
            // non-empty preference list whose lowercased country ISO is in supportedLanguages. For
            // example, country "IN" with "in" supported and first preference "hi" parses "hi", and
            // any failed condition falls back to the default locale.
            if (!LocaleConfig.isEnglishLocale() || config.preferredLanguages.isEmpty() || !config.supportedLanguages.contains(Ascii.toLowerCase(config.experiments.getCountryIso()))) {
                targetLocale = Locale.getDefault();
            } else {
                targetLocale = LocaleUtil.parseLocale(config.preferredLanguages.get(0));
            }
            localizedString = LocaleUtil.getLocalizedString(this.context, targetLocale);
        }
        Bitmap bitmap = Bitmap.createBitmap(210, 70, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Flag 1 turns on anti-aliasing, style 1 in Typeface.create is bold, and the text size of
        // 32 is in pixels.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setColor(peer.context.getResources().getColor(2131100260));
        textPaint.setTypeface(Typeface.create("sans-serif-condensed", 1));
        textPaint.setTextSize(32.0f);
        // The layout is 210 wide to match the bitmap, and it breaks lines with the balanced
        // strategy (2).
        StaticLayout staticLayout = StaticLayout.Builder.obtain(localizedString, 0, localizedString.length(), textPaint, 210).setAlignment(Layout.Alignment.ALIGN_CENTER).setBreakStrategy(2).build();
        int width = bitmap.getWidth();
        int width2 = staticLayout.getWidth();
        int height = bitmap.getHeight();
        int height2 = staticLayout.getHeight();
        canvas.save();
        // The horizontal offset is (210 - 210) / 2 = 0. Vertically, a 40-pixel layout moves down
        // (70 - 40) / 2 = 15, and text taller than 70 gets a negative offset and is cut off at
        // both edges.
        canvas.translate(((float) (width - width2)) / 2.0f, ((float) (height - height2)) / 2.0f);
        staticLayout.draw(canvas);
        canvas.restore();
        return bitmap;
    }
}
