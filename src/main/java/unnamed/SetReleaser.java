/*
 * Consumer that, for each Set it accepts, releases holder.owner.reference.ref through
 * Releaser.release. The byte[] constructor sets mode 1, but both branches do the same work.
 */
package unnamed;

import java.util.Set;

public final class SetReleaser<T> implements Consumer4 {

    public final Mapper holder;
    private int mode;

    public SetReleaser(final Mapper holder) {
        this.holder = holder;
    }

    public SetReleaser(final Mapper holder, final byte[] unused) {
        mode = 1;
        this.holder = holder;
    }

    @Override
    public final void accept(final Object value) {
        switch (mode) {
            case 0:
                // The value must be a Set or the cast fails; its contents are not read.
                final Set trackers = (Set) value;
                Releaser.release(this.holder.owner.reference.ref);
                break;
            default:
                final Set trackers2 = (Set) value;
                Releaser.release(this.holder.owner.reference.ref);
                break;
        }
    }
}
