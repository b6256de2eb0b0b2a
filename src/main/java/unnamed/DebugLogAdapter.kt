/*
 * Shows a list of AudioMetadataReader entries in a RecyclerView: each row inflates a
 * DefaultLogItemView and binds the entry at that position to it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belrorix.lenses.camera.debug.DefaultLogItemView

class DebugLogAdapter(var logItems: List<AudioMetadataReader>) : RecyclerAdapter<ItemViewHolder>() {

    override fun getItemCount(): Int = logItems.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Holders come from onCreateViewHolder as LogItemHolder, so the cast holds for this
        // adapter's own holders.
        val logItemHolder = holder as LogItemHolder
        val logItem = logItems[position]
        logItemHolder.view.bind(logItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.camera_debug_log_item_layout, parent, false)
                as DefaultLogItemView
        return LogItemHolder(view)
    }
}
