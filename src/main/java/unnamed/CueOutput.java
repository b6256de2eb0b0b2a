package unnamed;

import java.util.List;

/** Takes the text cues that are due now; an empty list clears them. */
public interface CueOutput {
    void onCues(List<TextBounds> cues);
}
