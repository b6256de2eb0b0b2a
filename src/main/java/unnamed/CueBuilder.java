package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * One node of a timed-text document (TextCueTimeline's tree): an element (tag "p", "span", "br",
 * "div", ...) or, with text set, a run of text. A node is shown while startUs <= time < endUs;
 * an unset bound is open. A node without regionId takes its parent's region.
 */
public final class CueBuilder {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final String tag;
    public final String text;
    public final long startUs;
    public final long endUs;
    public final TextStyle style;
    public final String[] styleIds;
    public final String regionId;
    public final String imageId;
    public final List<CueBuilder> children = new ArrayList<>();
    // Where this node's text starts and ends in each region's output, from the last collectText.
    private final Map<String, Integer> starts = new HashMap<>();
    private final Map<String, Integer> ends = new HashMap<>();

    public CueBuilder(String tag, String text, long startUs, long endUs, TextStyle style, String[] styleIds,
            String regionId, String imageId) {
        this.tag = tag;
        this.text = text;
        this.startUs = startUs;
        this.endUs = endUs;
        this.style = style;
        this.styleIds = styleIds;
        this.regionId = regionId;
        this.imageId = imageId;
    }

    private boolean isActive(long timeUs) {
        return (startUs == TIME_UNSET || startUs <= timeUs) && (endUs == TIME_UNSET || timeUs < endUs);
    }

    private String region(String inheritedRegion) {
        return regionId == null || regionId.isEmpty() ? inheritedRegion : regionId;
    }

    /** Adds the bounds of every paragraph, of the text in it and of every image. */
    public void collectEventTimes(TreeSet<Long> out, boolean inParagraph) {
        boolean isParagraph = "p".equals(tag);
        if (inParagraph || isParagraph || ("div".equals(tag) && imageId != null)) {
            if (startUs != TIME_UNSET) {
                out.add(startUs);
            }
            if (endUs != TIME_UNSET) {
                out.add(endUs);
            }
        }
        for (CueBuilder child : children) {
            child.collectEventTimes(out, inParagraph || isParagraph);
        }
    }

    /** Adds (region, image id) for each image shown at timeUs. */
    public void collectImages(long timeUs, String inheritedRegion, List<Pair<String, String>> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = region(inheritedRegion);
        if ("div".equals(tag) && imageId != null) {
            out.add(new Pair<>(region, imageId));
            return;
        }
        for (CueBuilder child : children) {
            child.collectImages(timeUs, region, out);
        }
    }

    /** Appends the text shown at timeUs to its region's builder; each paragraph ends a line. */
    public void collectText(long timeUs, boolean inParagraph, String inheritedRegion,
            Map<String, SpannableStringBuilder> out) {
        starts.clear();
        ends.clear();
        if (!isActive(timeUs)) {
            return;
        }
        String region = region(inheritedRegion);
        if (text != null) {
            if (inParagraph) {
                builder(region, out).append(text);
            }
        } else if ("br".equals(tag)) {
            if (inParagraph) {
                builder(region, out).append('\n');
            }
        } else {
            for (Map.Entry<String, SpannableStringBuilder> entry : out.entrySet()) {
                starts.put(entry.getKey(), entry.getValue().length());
            }
            boolean isParagraph = "p".equals(tag);
            for (CueBuilder child : children) {
                child.collectText(timeUs, inParagraph || isParagraph, region, out);
            }
            if (isParagraph) {
                SpannableStringBuilder builder = builder(region, out);
                if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
                    builder.append('\n');
                }
            }
            for (Map.Entry<String, SpannableStringBuilder> entry : out.entrySet()) {
                ends.put(entry.getKey(), entry.getValue().length());
            }
        }
    }

    private static SpannableStringBuilder builder(String region, Map<String, SpannableStringBuilder> out) {
        SpannableStringBuilder builder = out.get(region);
        if (builder == null) {
            builder = new SpannableStringBuilder();
            out.put(region, builder);
        }
        return builder;
    }

    /**
     * Sets spans for the style of each node shown at timeUs over the text that collectText wrote
     * for it: its own style first, then the named styles in order, each filling only what is unset.
     */
    public void applyStyles(long timeUs, Map<String, TextStyle> globalStyles, Map<String, SpannableStringBuilder> out) {
        if (!isActive(timeUs)) {
            return;
        }
        for (Map.Entry<String, Integer> entry : ends.entrySet()) {
            Integer start = starts.get(entry.getKey());
            int from = start == null ? 0 : start;
            int to = entry.getValue();
            if (from != to) {
                applyStyle(resolveStyle(globalStyles), out.get(entry.getKey()), from, to);
            }
        }
        for (CueBuilder child : children) {
            child.applyStyles(timeUs, globalStyles, out);
        }
    }

    private TextStyle resolveStyle(Map<String, TextStyle> globalStyles) {
        TextStyle resolved = new TextStyle();
        resolved.mergeFrom(style);
        if (styleIds != null) {
            for (String id : styleIds) {
                resolved.mergeFrom(globalStyles.get(id));
            }
        }
        return resolved;
    }

    // sizeSource 1 = pixels, 2 = em, 3 = percent.
    private static void applyStyle(TextStyle style, SpannableStringBuilder text, int from, int to) {
        int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (style.getStyle() > 0) {
            text.setSpan(new StyleSpan(style.getStyle() == 1 ? Typeface.BOLD
                    : style.getStyle() == 2 ? Typeface.ITALIC : Typeface.BOLD_ITALIC), from, to, flags);
        }
        if (style.hasColor) {
            text.setSpan(new ForegroundColorSpan(style.color), from, to, flags);
        }
        if (style.fontFamily != null) {
            text.setSpan(new TypefaceSpan(style.fontFamily), from, to, flags);
        }
        if (style.alignment != null) {
            text.setSpan(new AlignmentSpan.Standard(style.alignment), from, to, flags);
        }
        if (style.sizeSource == 1) {
            text.setSpan(new AbsoluteSizeSpan((int) style.sizeValue, true), from, to, flags);
        } else if (style.sizeSource == 2) {
            text.setSpan(new RelativeSizeSpan(style.sizeValue), from, to, flags);
        } else if (style.sizeSource == 3) {
            text.setSpan(new RelativeSizeSpan(style.sizeValue / 100), from, to, flags);
        }
    }
}
