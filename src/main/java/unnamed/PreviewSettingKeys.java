/*
 * Singleton module set naming three preview-related setting keys, handed to ModuleSet as a Kotlin
 * set.
 */
package unnamed;

import kotlin.collections.SetsKt;

public final class PreviewSettingKeys extends ModuleSet {
   public static final PreviewSettingKeys INSTANCE;

   static {
      PreviewSettingKeys instance = new PreviewSettingKeys();
      INSTANCE = instance;
   }

   public PreviewSettingKeys() {
      super(SetsKt.setOf(new String[]{"PREVIEW", "PREVIEW_COLOR", "POST_CAPTURE_LENS_COLOR_FILTER_GROUP"}));
   }
}
