/*
 * Keeps an ordered list of df children and forwards several of its own calls to them. l and q are
 * repeated on every child after the call on this object, t runs q with b() and c() and then t on
 * each child that is not a dg, and D repeats D down through nested dk children.
 */
package unnamed;

import java.util.ArrayList;

public class dk extends df {
    public final ArrayList<df> al = new ArrayList<>();

    @Override
    public void k() {
        // The children are dropped before super.k runs.
        this.al.clear();
        super.k();
    }

    @Override
    public final void l(ArrayMapHolder state) {
        super.l(state);
        int count = this.al.size();
        for (int i = 0; i < count; i++) {
            this.al.get(i).l(state);
        }
    }

    public void D() {
        t();

        ArrayList<df> arrayList = this.al;
        if (arrayList == null) {
            return;
        }

        int childCount = arrayList.size();
        for (int i = 0; i < childCount; i++) {
            df parent = this.al.get(i);

            if (parent instanceof dk) {
                ((dk) parent).D();
            }
        }
    }

    @Override
    public final void q(int widthMeasureSpec, int heightMeasureSpec) {
        super.q(widthMeasureSpec, heightMeasureSpec);
        int height = this.al.size();

        for (int i = 0; i < height; i++) {
            // Each child receives w+A and x+B, not the arguments this method was given.
            this.al.get(i).q(this.w + this.A, this.x + this.B);
        }
    }

    public final void F(df child) {
        this.al.remove(child);
        // Removes the child from the list and sets its r field to null.
        child.r = null;
    }

    @Override
    public final void t() {
        super.t();
        ArrayList<df> arrayList = this.al;

        if (arrayList == null) {
            return;
        }

        int childCount = arrayList.size();

        for (int i = 0; i < childCount; i++) {
            df child = this.al.get(i);
            child.q(b(), c());
            if (!(child instanceof dg)) {
                child.t();
            }
        }
    }
}
