/*
 * Value object keyed only on a next-page trigger stream; the page size 15 is fixed and appears in
 * its text form and hash code.
 */
package unnamed;

public final class PagedFacesTrigger extends CtaStreams {
    public final Observable3<?> nextPageTrigger;

    public PagedFacesTrigger(Observable3<?> nextPageTrigger) {
        this.nextPageTrigger = nextPageTrigger;
    }

    @Override
    public String toString() {
        return "Faces(nextPageTrigger=" + this.nextPageTrigger + ", itemsPerPage=" + 15 + ")";
    }

    @Override
    public int hashCode() {
        // The constant 15 is the same itemsPerPage printed by toString, so the hash varies only
        // with the trigger, matching equals, which compares only the trigger.
        return this.nextPageTrigger.hashCode() * 31 + 15;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be a PagedFacesTrigger
        // with an equal trigger.
        if (this != other) {
            if (other instanceof PagedFacesTrigger) {
                PagedFacesTrigger that = (PagedFacesTrigger) other;
                if (ObjectsUtil.areEqual(this.nextPageTrigger, that.nextPageTrigger)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }
}
