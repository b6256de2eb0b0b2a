/*
 * Runnable that calls nativeRelease on the Classifier given at construction, so that release can
 * be passed to anything accepting a Runnable.
 */
package unnamed;

import com.snapcv.bitmoji.avatar.Classifier;

public final class ClassifierReleaseTask implements Runnable {
   public final Classifier classifier;

   public ClassifierReleaseTask(Classifier classifier) {
      this.classifier = classifier;
   }

   @Override
   public final void run() {
      this.classifier.nativeRelease();
   }
}
