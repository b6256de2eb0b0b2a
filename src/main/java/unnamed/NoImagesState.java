package unnamed;

public final class NoImagesState extends LensImagesState {

   public final LensSource lensId;

   public final DualProvider type;

   @Override
   public final DualProvider getType() {
      return this.type;
   }

   public NoImagesState(LensSource lensId) {
      this.lensId = lensId;
      this.type = DualProviderTypes.NO_IMAGES;
   }

   /**
    * Equality depends only on lensId, because type is always NO_IMAGES.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NoImagesState) {
            NoImagesState state = (NoImagesState)other;
            return ObjectsUtil.areEqual(this.lensId, state.lensId);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Matches equals, since only lensId contributes.
      return this.lensId.hashCode();
   }

   @Override
   public final String toString() {
      return "NoImages(lensId=" + this.lensId + ")";
   }
}
