/*
 * Pushes the current image list state into a picker view's adapter each time it is applied. It
 * swaps in the new items and dispatches a computed diff, and adds or removes an extra last row
 * when hasMore changes. It asks for more images while that row exists, and scrolls once to the
 * selected image.
 */
package unnamed;

import com.belrorix.lenses.camera.carousel.imagepicker.DefaultImagePickerView;
import com.belrorix.lenses.camera.carousel.imagepicker.ImagePickerListView;

import java.util.List;

public final class ImagePickerBinder extends ArityFunction implements Transformer2 {
   public final DefaultImagePickerView pickerView;
   public final ViewObservables dataSource;

   public ImagePickerBinder(DefaultImagePickerView pickerView, ViewObservables dataSource, byte[] marker) {
      super(1);
      this.pickerView = pickerView;
      this.dataSource = dataSource;
   }

   @Override
   public final Object transform(Object input) {
      ImagePickerListView listView = (ImagePickerListView)input;
      ImagePickerAdapter adapter = this.pickerView.getAdapter();
      List<PickerItem> newItems = ((ImageListState)this.dataSource).images;
      List oldItems = adapter.items;
      // The adapter gets the new list before the diff is dispatched, so the update callbacks see
      // the new items.
      adapter.items = newItems;
      MyersDiff.diff(new ImageDiffCallback(oldItems, newItems)).dispatchUpdatesTo(adapter);
      boolean hasMore = ((ImageListState)this.dataSource).hasMore;
      boolean hadMore = adapter.hasMore;
      int selectedIndex = -1;
      if(hadMore != hasMore) {
         adapter.hasMore = hasMore;
         // hasMore is set first. So getItemCount already counts the extra row when it is inserted,
         // and no longer counts it when it is removed at the old last index.
         if(hasMore) {
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
         } else {
            adapter.notifyItemRemoved(adapter.getItemCount());
         }
      }

      if(adapter.hasMore) {
         this.pickerView.loadMoreEvents.onNext(UnitValue2.INSTANCE);
      }

      if(this.pickerView.scrollPending) {
         int index = 0;
         for(PickerItem item : ((ImageListState)this.dataSource).images) {
            if(item instanceof ImageModel && ((ImageModel)item).selected) {
               selectedIndex = index;
               break;
            }

            ++index;
         }

         // A negative index means no image is selected, so scrollPending stays set for a later
         // call.
         Integer position = selectedIndex;
         if(position.intValue() < 0) {
            position = null;
         }

         if(position != null) {
            int scrollIndex = position.intValue();
            this.pickerView.scrollPending = false;
            listView.post(new ScrollToCenterRunnable(listView, scrollIndex));
         }
      }

      return UnitValue2.INSTANCE;
   }
}
