/*
 * Finds child views by id inside the view held in the fragment's N field. aW() reports whether
 * that view exists, and a() throws an IllegalStateException naming the fragment when it does not.
 */
package unnamed;

import android.view.View;

final class FragmentViewFinder extends ez {
    final es fragment;

    public FragmentViewFinder(es fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean aW() {
        return this.fragment.N != null;
    }

    @Override
    public final View a(int i) {
        View view = this.fragment.N;
        if (view == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " does not have a view");
        }
        return view.findViewById(i);
    }
}
