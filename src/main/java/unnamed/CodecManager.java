/*
 * Indexes the device's encoders by MIME type once, at construction, so lookups do not query the
 * codec list again. getCodecInfo returns null for a type that no encoder lists.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class CodecManager implements CodecInfoProvider {
  private final Map<String, MediaCodecInfo> codecInfoMap;

  public CodecManager() {
    // A MediaCodecList built with 1 (ALL_CODECS) includes every codec, not only the regular ones.
    MediaCodecInfo[] codecInfos = (new MediaCodecList(1)).getCodecInfos();
    this.codecInfoMap = new HashMap();
    MediaCodecInfo[] infoArray = codecInfos;
    int count = codecInfos.length;

    for(int i = 0; i < count; ++i) {
      MediaCodecInfo info = infoArray[i];
      boolean isEncoder = info.isEncoder();
      if (isEncoder) {
        String name = info.getName();
        String[] supportedTypes = info.getSupportedTypes();
        int length = supportedTypes.length;
        // An encoder with no supported types is logged and skipped.
        if (length <= 0) {
          Log.w("CdrCodecMgr", name + " " + "contains empty supported type");
        } else {
          for(int j = 0; j < length; ++j) {
            String type = supportedTypes[j];
            // When several encoders list the same type, the first one in list order is kept.
            if (!this.codecInfoMap.containsKey(type)) {
              this.codecInfoMap.put(type, info);
            }
          }
        }
      }
    }
  }

  @Override
  public final MediaCodecInfo getCodecInfo(CodecMimeType codecMimeType) {
    return (MediaCodecInfo)this.codecInfoMap.get(codecMimeType.mimeType);
  }
}
