/*
 * Supplies a view for a ViewStub's slot to an emitter. A view already inflated under the stub's
 * inflatedId is reused when its layout matches. Otherwise that view is removed and the configured
 * layout is inflated asynchronously. Either way the view reaches the emitter through
 * ViewUpdateAction.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

class ViewStubInflater<T>(val config: StubInflater<*, *>, val stub: ViewStub) : Consumer5<T> {

    override fun subscribe(emitter: Emitter<T>) {
        if (emitter.isDisposed()) {
            return
        }

        // Reads and changes the view hierarchy, so it must run on the main thread.
        ThreadChecks.checkMainThread()
        val updateAction = ViewUpdateAction(this, emitter)

        val inflatedId = stub.inflatedId
        val parent = stub.parent as ViewGroup
        var inflatedView: View? = parent.findViewById<View>(inflatedId)

        // layoutResource records the last layout requested, so a mismatch means the existing view
        // is stale.
        if (inflatedView != null && stub.layoutResource != config.inflater.layoutId) {
            parent.removeView(inflatedView)
            inflatedView = null
        }

        if (inflatedView == null) {
            // Set before inflating so the next subscribe finds a match and reuses the view.
            stub.layoutResource = config.inflater.layoutId
            val asyncInflater = config.inflater.asyncInflaterFactory.transform(parent.context) as AsyncLayoutInflater

            val layoutId = config.inflater.layoutId
            val callback = InflateFinishedHandler(this, inflatedId, updateAction)
            asyncInflater.inflate(layoutId, parent, callback)
        } else {
            updateAction.updateView(inflatedView)
        }
    }

}
