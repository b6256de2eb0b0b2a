/*
 * Indexes timed text cues so they can be looked up by time, and builds the cues active at a given
 * moment. The constructor collects every event time from the CueBuilder into a TreeSet, which
 * sorts and removes duplicates, and stores the result as the array behind count, indexOfTime and
 * timeOfIndex. samplesAt gathers image regions and styled region text from the same CueBuilder. It
 * turns each image region that has an encoded entry into a positioned cue, then normalizes spaces
 * and line breaks in each region's text before adding a text cue with that region's style.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class TextCueTimeline implements SampleIndex {

    public final long[] timestamps;
    public final CueBuilder cueSource;
    public final Map<String, CueStyle> styles;
    public final Map<String, TextStyle> spans;
    public final Map<String, String> images;

    public TextCueTimeline(CueBuilder lineCookie, Map<String, TextStyle> textStyles, Map<String, CueStyle> styles, Map<String, String> images) {
        this.cueSource = lineCookie;
        this.styles = styles;
        this.images = images;
        // Only the text styles are wrapped as unmodifiable. styles and images keep the caller's
        // maps, so later changes to those maps show up in samplesAt.
        this.spans = Collections.unmodifiableMap(textStyles);
        TreeSet<Long> t = new TreeSet<>();
        lineCookie.collectEventTimes(t, false);
        int i = 0;
        // Copies the sorted set into a primitive array in ascending order; an empty set gives an
        // empty array and a count of 0.
        long[] timestamps = new long[t.size()];

        for (Long ts : t) {
            timestamps[i++] = ts.longValue();
        }

        this.timestamps = timestamps;
    }

    @Override
    public final int count() {
        return this.timestamps.length;
    }

    @Override
    public final int indexOfTime(long micros) {
        int i = Crc32Tables.binarySearchCeil(this.timestamps, micros, false);
        // A search result equal to the array length means no stored time satisfies the search, and
        // this is reported as -1.
        return i < this.timestamps.length ? i : -1;
    }

    @Override
    public final long timeOfIndex(int i) {
        // The only check is the array's own: an index outside 0 to count()-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.timestamps[i];
    }

    @Override
    public final List<TextBounds> samplesAt(long micros) {
        List<Pair<String, String>> imageRegions = new ArrayList<>();
        this.cueSource.collectImages(micros, this.cueSource.regionId, imageRegions);
        TreeMap<String, SpannableStringBuilder> regionTexts = new TreeMap<>();
        this.cueSource.collectText(micros, false, this.cueSource.regionId, regionTexts);
        // Styles are applied only after the text is collected, because applyStyles works on the
        // builders already in regionTexts.
        this.cueSource.applyStyles(micros, this.spans, regionTexts);
        ArrayList<TextBounds> cues = new ArrayList<>();
        int size = imageRegions.size();
        for (int i = 0; i < size; i++) {
            Pair<String, String> pair = imageRegions.get(i);
            // Each pair holds a region id first and an image key second; an image key with no
            // entry in images produces no cue.
            String encoded = this.images.get(pair.second);
            if (encoded != null) {
                // Flag 0 is Base64.DEFAULT.
                byte[] bytes = Base64.decode(encoded, 0);
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                CueStyle style = this.styles.get(pair.first);
                cues.add(new TextBounds(style.position, style.line));
            }
        }
        // TreeMap iteration adds text cues in region-id order, after all image cues. Example: the
        // text " a  b \n c\n" becomes "a b\nc" through the steps below.
        for (Map.Entry<String, SpannableStringBuilder> entry : regionTexts.entrySet()) {
            CueStyle style = this.styles.get(entry.getKey());
            SpannableStringBuilder text = entry.getValue();
            int length = text.length();
            // Collapse each run of spaces into a single space
            for (int i = 0; i < length; i++) {
                if (text.charAt(i) == ' ') {
                    int end;
                    int start = end = i + 1;
                    while (end < text.length() && text.charAt(end) == ' ') {
                        end++;
                    }
                    int extra = end - start;
                    if (extra > 0) {
                        // Deletes the extra spaces that follow position i and keeps one, so in " a
                        // b \n c\n" the spaces at positions 2 and 3 shrink to one, giving " a b \n
                        // c\n".
                        text.delete(i, i + extra);
                        length -= extra;
                    }
                }
            }
            // Drop a leading space
            if (length > 0 && text.charAt(0) == ' ') {
                text.delete(0, 1);
                length--;
            }
            // Drop spaces that follow a line break
            int i = 0;
            int last;
            while (true) {
                last = length - 1;
                if (i >= last) {
                    break;
                }
                if (text.charAt(i) == '\n') {
                    int next = i + 1;
                    if (text.charAt(next) == ' ') {
                        // Removes the single space right after the line break; in "a b \n c\n"
                        // this gives "a b \nc\n".
                        text.delete(next, i + 2);
                        length = last;
                    }
                }
                i++;
            }
            // Drop a trailing space
            if (length > 0 && text.charAt(last) == ' ') {
                text.delete(last, length);
                length = last;
            }
            // Drop spaces that precede a line break
            int j = 0;
            int lastIndex;
            while (true) {
                lastIndex = length - 1;
                if (j >= lastIndex) {
                    break;
                }
                if (text.charAt(j) == ' ') {
                    int next = j + 1;
                    if (text.charAt(next) == '\n') {
                        // Removes the space just before the line break, so "a b \nc\n" becomes "a
                        // b\nc\n".
                        text.delete(j, next);
                        length = lastIndex;
                    }
                }
                j++;
            }
            // Drop a trailing line break
            if (length > 0 && text.charAt(lastIndex) == '\n') {
                // The final line break goes, leaving "a b\nc" in the example.
                text.delete(lastIndex, length);
            }
            cues.add(new TextBounds(text, style.line, style.position, Integer.MIN_VALUE));
        }
        return cues;
    }
}
