/*
 * Feeds a list of picker items and adds one trailing load-more row while hasMore is true. Clicks
 * on each item view are mapped through SelectionMapper into the shared selections publisher, so
 * one subscription to selections sees picks from every item. The listener set through setListener
 * is handed to each item view when it is created.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerItemView

class ImagePickerAdapter(@JvmField var items: List<PickerItem>) : RecyclerAdapter<ItemViewHolder>(), AnalyticsListenerHolder {

    val selections: LensPublisher<ScreenZoneInfos> = LensPublisher.create()
    @JvmField var listener: CameraKitRemoteConfig = AnonymousUser.INSTANCE
    @JvmField var hasMore = false

    override fun getItemCount(): Int {
        // Example: 3 items with hasMore true gives 4 rows, and the row at position 3 is the
        // load-more row.
        return items.size + if (hasMore) 1 else 0
    }

    override fun getItemId(position: Int): Long = when (getItemViewType(position)) {
        // The load-more row has the fixed id Long.MAX_VALUE, while item ids come from hashCode, so
        // equal items share an id.
        VIEW_TYPE_LOAD_MORE -> Long.MAX_VALUE
        else -> items[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasMore && position == items.size) VIEW_TYPE_LOAD_MORE else VIEW_TYPE_ITEM
    }

    override fun setListener(analytics: CameraKitRemoteConfig) {
        listener = analytics
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = when (holder) {
        is PickerItemHolder -> holder.binder.bind(items[position])
        else -> {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = when (viewType) {
        VIEW_TYPE_ITEM -> {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.image_picker_item, parent, false) as DefaultImagePickerItemView
            // Only views created after setListener see the new listener, and existing holders keep
            // the one they were given.
            view.analyticsSource = listener
            val holder = PickerItemHolder(view)
            val clicks = ClickObservable(view).takeUntil(ViewObservables.detaches(parent))
            // Every item holder pushes into the same selections publisher, cast to Consumer4 so it
            // can be subscribed directly.
            FilteredObservable(clicks, ViewAttachedPredicate(parent))
                    .map(SelectionMapper(this, holder))
                    .subscribe(selections as Consumer4<ScreenZoneInfos>)
            holder
        }
        else -> ItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.image_picker_load_more_item, parent, false))
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOAD_MORE = 2
    }

}
