package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The view of one adapter item, and the position and state flags that the list keeps for it. */
public class ItemViewHolder {

    private static final int FLAG_REMOVED = 2;
    private static final int FLAG_INVALID = 4;
    private static final int FLAG_IGNORE = 128;

    public final View itemView;
    /** The adapter position that the view shows, or -1 before it is bound. */
    public int position = -1;
    public int pendingAccessibilityState = -1;
    private int flags;
    private int notRecyclableCount;
    private final List<Object> payloads = new ArrayList<>();

    public ItemViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public final void addFlags(int flags) {
        this.flags |= flags;
    }

    public final boolean isRemoved() {
        return (flags & FLAG_REMOVED) != 0;
    }

    public final boolean isInvalid() {
        return (flags & FLAG_INVALID) != 0;
    }

    public final boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public final void offsetPosition(int offset, boolean applyToPreLayout) {
        position += offset;
    }

    public final void clearPayload() {
        payloads.clear();
    }

    /** Calls that forbid recycling are counted, so each needs its own call that allows it again. */
    public final void setIsRecyclable(boolean recyclable) {
        notRecyclableCount = recyclable ? Math.max(0, notRecyclableCount - 1) : notRecyclableCount + 1;
    }
}
