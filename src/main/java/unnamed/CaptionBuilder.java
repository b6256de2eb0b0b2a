/*
 * Builds styled caption text one character at a time: characters go into a pending
 * SpannableStringBuilder, and a newline freezes that into a SpannableString in the lines list.
 * Italic, underline, foreground and background styling are tracked as open span start offsets,
 * with -1 meaning none. setStyles and setColors apply a span to the pending text when its style
 * ends, and build closes any still-open spans on a copy. reset restores the window attributes and
 * calls clear, which drops the text and every open span.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

public final class CaptionBuilder {
    /**
     * Opacity 0 maps to alpha 255, so WHITE is opaque white and TRANSPARENT has alpha 255 with all
     * channels 0. The local "invisible" value in the static block uses opacity 3, which gives
     * alpha 0.
     */
    public static final int WHITE = makeColor(2, 2, 2, 0);
    public static final int TRANSPARENT = makeColor(0, 0, 0, 0);
    public static final int[] backgroundColors;
    public static final int[] foregroundColors;
    public static final int[] sizes;
    public static final boolean[] italics;
    public static final int[] colors;
    public static final int[] styles;
    public static final int[] indents;
    public static final int[] backgrounds;
    public int backgroundColor;
    public int backgroundStart;
    public int colorId;
    public final SpannableStringBuilder pending;
    public int column;
    public int defaultBackground;
    public int foregroundColor;
    public int foregroundStart;
    public int indent;
    public boolean isDisplayed;
    public boolean isFlashing;
    public boolean isRollUp;
    public boolean isTextHidden;
    public final List<SpannableString> lines;
    public int maxRows;
    public int position;
    public int row;
    public int sizeId;
    public int styleId;
    public int tabOffset;
    public int italicsStart;
    public int underlineStart;

    static {
        int invisible = makeColor(0, 0, 0, 3);
        backgroundColors = new int[]{0, 0, 0, 0, 0, 2, 0};
        foregroundColors = new int[]{0, 0, 0, 0, 0, 0, 2};
        sizes = new int[]{3, 3, 3, 3, 3, 3, 1};
        italics = new boolean[]{false, false, false, true, true, true, false};
        colors = new int[]{TRANSPARENT, invisible, TRANSPARENT, TRANSPARENT, invisible, TRANSPARENT, TRANSPARENT};
        styles = new int[]{0, 1, 2, 3, 4, 3, 4};
        indents = new int[]{0, 0, 0, 0, 0, 3, 3};
        backgrounds = new int[]{TRANSPARENT, TRANSPARENT, TRANSPARENT, TRANSPARENT, TRANSPARENT, invisible, invisible};
    }

    /**
     * Every argument passes through checkIndex with bound 4 before use. A channel above 1 becomes
     * 255, otherwise 0; opacity 2 gives alpha 127, 3 gives 0, and any other value gives 255.
     * Example: makeColor(2, 0, 3, 2) returns argb(127, 255, 0, 255).
     */
    public static int makeColor(int red, int green, int blue, int opacity) {
        AbstractEvent.checkIndex(red, 4);
        AbstractEvent.checkIndex(green, 4);
        AbstractEvent.checkIndex(blue, 4);
        AbstractEvent.checkIndex(opacity, 4);
        int alpha;
        switch (opacity) {
            case 2:
                alpha = 127;
                break;
            case 3:
                alpha = 0;
                break;
            default:
                alpha = 255;
                break;
        }
        return Color.argb(alpha, red > 1 ? 255 : 0, green > 1 ? 255 : 0, blue > 1 ? 255 : 0);
    }

    public CaptionBuilder() {
        lines = new ArrayList();
        pending = new SpannableStringBuilder();
        reset();
    }

    /**
     * Works on a copy, so open spans can be closed for display while staying open in pending. Flag
     * 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(2) is Typeface.ITALIC.
     */
    public final SpannableString build() {
        SpannableStringBuilder pending = new SpannableStringBuilder(this.pending);
        int length = pending.length();
        if (length > 0) {
            if (italicsStart != -1) {
                pending.setSpan(new StyleSpan(2), italicsStart, length, 33);
            }
            if (underlineStart != -1) {
                pending.setSpan(new UnderlineSpan(), underlineStart, length, 33);
            }
            if (foregroundStart != -1) {
                pending.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, length, 33);
            }
            if (backgroundStart != -1) {
                pending.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, length, 33);
            }
        }
        return new SpannableString(pending);
    }

    public final void append(char ch) {
        if (ch == '\n') {
            lines.add(build());
            pending.clear();
            // Spans that are still open carry on into the next line and restart at offset 0 of the
            // now empty pending text.
            if (italicsStart != -1) {
                italicsStart = 0;
            }
            if (underlineStart != -1) {
                underlineStart = 0;
            }
            if (foregroundStart != -1) {
                foregroundStart = 0;
            }
            if (backgroundStart != -1) {
                backgroundStart = 0;
            }
            while (true) {
                // Trims the oldest lines until fewer than maxRows remain (in roll-up mode) and
                // fewer than 15 remain (in any mode), which leaves room for the pending line as
                // the last row. Example: in roll-up with maxRows 3, committing a fourth line
                // removes two lines, leaving 2 plus the pending line.
                if ((!isRollUp || lines.size() < maxRows) && lines.size() < 15) {
                    break;
                }
                lines.remove(0);
            }
            return;
        }

        pending.append(ch);

    }

    /**
     * Open spans are dropped without being applied. Window attributes such as row, maxRows and
     * colours stay as they are until reset.
     */
    public final void clear() {
        lines.clear();
        pending.clear();
        italicsStart = -1;
        underlineStart = -1;
        foregroundStart = -1;
        backgroundStart = -1;
        column = 0;
    }

    public final boolean isEmpty() {
        // A builder that is not displayed counts as empty even when it holds text.
        return !isDisplayed || (lines.isEmpty() && pending.length() == 0);
    }

    public final void reset() {
        clear();
        isDisplayed = false;
        isFlashing = false;
        row = 4;
        isTextHidden = false;
        position = 0;
        indent = 0;
        tabOffset = 0;
        maxRows = 15;
        isRollUp = true;
        styleId = 0;
        sizeId = 0;
        colorId = 0;
        defaultBackground = TRANSPARENT;
        foregroundColor = WHITE;
        backgroundColor = defaultBackground;
    }

    /**
     * An open span whose colour changes is applied up to the current end of the text. A new span
     * opens only for a colour other than WHITE (foreground) or TRANSPARENT (background). Example:
     * switching the foreground from red to green applies red to the text so far and opens green at
     * pending.length().
     */
    public final void setColors(int foreground, int background) {
        if (foregroundStart != -1 && foregroundColor != foreground) {
            pending.setSpan(new ForegroundColorSpan(foregroundColor), foregroundStart, pending.length(), 33);
        }
        if (foreground != WHITE) {
            foregroundStart = pending.length();
            foregroundColor = foreground;
        }
        if (backgroundStart != -1 && backgroundColor != background) {
            pending.setSpan(new BackgroundColorSpan(backgroundColor), backgroundStart, pending.length(), 33);
        }
        if (background != TRANSPARENT) {
            backgroundStart = pending.length();
            backgroundColor = background;
        }
    }

    /**
     * Turning a style off applies it from its start to the current end; turning it on opens it at
     * the current end. Asking for a state that is already in effect changes nothing.
     */
    public final void setStyles(boolean italics, boolean underline) {
        if (italicsStart != -1) {
            if (!italics) {
                pending.setSpan(new StyleSpan(2), italicsStart, pending.length(), 33);
                italicsStart = -1;
            }
        } else if (italics) {
            italicsStart = pending.length();
        }
        if (underlineStart == -1) {
            if (underline) {
                underlineStart = pending.length();
            }
        } else if (!underline) {
            pending.setSpan(new UnderlineSpan(), underlineStart, pending.length(), 33);
            underlineStart = -1;
        }
    }
}
