package unnamed;

import com.snapcv.fastdnn.HexagonNNLoader;

public final class NNLoaderFactory extends ArityFunction implements Function0<Object> {
   public static final NNLoaderFactory INSTANCE = new NNLoaderFactory();

   public NNLoaderFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      // ensureLoaded runs before every loader fetch.
      ResponseParam.ensureLoaded();
      return HexagonNNLoader.get();
   }
}
