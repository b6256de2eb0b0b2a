/*
 * Lens images state for a processing step. It holds a lens, a selected file and an image list, and
 * bases equals, hashCode and toString on those three fields.
 */
package unnamed;

import java.util.List;

public final class ProcessingRequest extends LensImagesState {
   public final LensSource lens;
   public final FileRef selected;
   public final List<ImageItem> images;

   public ProcessingRequest(LensSource lens, FileRef selected, List images, byte[] marker) {
      this.lens = lens;
      this.selected = selected;
      this.images = images;
   }

   @Override
   public final List<ImageItem> getImages() {
      return this.images;
   }

   @Override
   public final LensSource getLensId() {
      return this.lens;
   }

   @Override
   public final FileRef getSelected() {
      return this.selected;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(this != other) {
         if(other instanceof ProcessingRequest) {
            ProcessingRequest request = (ProcessingRequest)other;
            // Two requests are equal when lens, selection and images all match under
            // ObjectsUtil.areEqual; the marker constructor argument plays no part.
            if(ObjectsUtil.areEqual(this.lens, request.lens) && ObjectsUtil.areEqual(this.selected, request.selected) && ObjectsUtil.areEqual(this.images, request.images)) {
               same = true;
               return same;
            }
         }

         same = false;
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // lens and selected are dereferenced here, while a null images list counts as 0. For
      // example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
      int lensHash = this.lens.hashCode();
      int partial = (lensHash * 31 + this.selected.hashCode()) * 31;
      List<ImageItem> images = this.images;
      int imagesHash;
      if(images != null) {
         imagesHash = images.hashCode();
      } else {
         imagesHash = 0;
      }

      return imagesHash + partial;
   }

   @Override
   public final String toString() {
      return "Processing(lensId=" + this.lens + ", selected=" + this.selected + ", images=" + this.images + ")";
   }
}
