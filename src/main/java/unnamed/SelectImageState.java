package unnamed;

public final class SelectImageState extends SerializableWrappers {

   public final FileRef identifierProvider;

   /**
    * The marker array is ignored and only selects this constructor.
    */
   public SelectImageState(FileRef provider, byte[] marker) {
      this.identifierProvider = provider;
   }

   @Override
   public final boolean equals(Object object) {
      // Equality depends only on identifierProvider.
      if (this != object) {
         if (object instanceof SelectImageState) {
            SelectImageState selectImageState = (SelectImageState) object;
            if (ObjectsUtil.areEqual(this.identifierProvider, selectImageState.identifierProvider)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Matches equals, since only identifierProvider contributes.
      return this.identifierProvider.hashCode();
   }

   @Override
   public final String toString() {
      return "SelectImage(identifier=" + this.identifierProvider + ")";
   }
}
