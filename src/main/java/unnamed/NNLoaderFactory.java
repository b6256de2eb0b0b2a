package unnamed;

import com.snapcv.fastdnn.HexagonNNLoader;

public final class NNLoaderFactory extends ArityFunction<Object> implements Function0<Object> {
   public static final NNLoaderFactory INSTANCE = new NNLoaderFactory();

   public NNLoaderFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // The snapcv library load runs before every loader fetch.
      NativeLibraryLoader.load();
      return HexagonNNLoader.get();
   }
}
