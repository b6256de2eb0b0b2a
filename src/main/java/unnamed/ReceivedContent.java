package unnamed;

import android.content.ClipData;

/** Content that a text view receives: its clip, where it came from, and how to take its text. */
public final class ReceivedContent {
  public final ClipData clip;
  /** 2 is handed back as it is, 3 joins the items into one replacement, any other goes item by item. */
  public final int source;
  /** Nonzero takes the items' plain text, 0 their styled text. */
  public final int flags;

  public ReceivedContent(ClipData clip, int source, int flags) {
    this.clip = clip;
    this.source = source;
    this.flags = flags;
  }
}
