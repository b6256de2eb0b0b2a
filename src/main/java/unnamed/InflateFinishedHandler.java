package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

/**
 * Puts a view that was inflated asynchronously for a stub in the stub's place: under the stub's id
 * for its inflated view, before the stub in its parent, with the stub's layout parameters; then
 * hands it to the update action.
 */
public final class InflateFinishedHandler implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final ViewStubInflater<?> owner;
    public final int inflatedId;
    public final ViewUpdateAction updateAction;

    public InflateFinishedHandler(ViewStubInflater<?> owner, int inflatedId, ViewUpdateAction updateAction) {
        this.owner = owner;
        this.inflatedId = inflatedId;
        this.updateAction = updateAction;
    }

    @Override
    public final void onInflateFinished(View view, int resid, ViewGroup parent) {
        ViewStub stub = owner.getStub();
        if (inflatedId != View.NO_ID) {
            view.setId(inflatedId);
        }
        ViewGroup stubParent = (ViewGroup) stub.getParent();
        if (stubParent != null) {
            ViewGroup.LayoutParams params = stub.getLayoutParams();
            int index = stubParent.indexOfChild(stub);
            if (params != null) {
                stubParent.addView(view, index, params);
            } else {
                stubParent.addView(view, index);
            }
        }
        updateAction.updateView(view);
    }
}
