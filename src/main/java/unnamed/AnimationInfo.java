package unnamed;

/** One change animation: the holder that shows the old content and the one that shows the new. */
public final class AnimationInfo {
    public final ItemViewHolder oldHolder;
    public final ItemViewHolder newHolder;

    public AnimationInfo(ItemViewHolder oldHolder, ItemViewHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}
