/*
 * Snapshot of a Lens query's UI state: source, bitmap, result or error, loading and
 * translate-toggle codes, two flags, and the settings used. Instances are made by
 * LensStateBuilder, whose build enforces the consistency rules, and builder() supplies the
 * defaults every fresh state starts from. equals, hashCode and toString cover every field except
 * settings. toProto converts the result into a LensStateLog for logging, keeping only the target
 * language code and each OCR paragraph's language and text length.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class LensState {
  public Bitmap bitmap;
  public ImageSource imageSource;
  public LensResult result;
  public Throwable error;
  /**
   * 1 INITIAL_LOAD, 2 DONE, 3 SUBSEQUENT_LOAD. The builder rejects 0.
   */
  public int loadingState;
  /**
   * 1 INACTIVE, 2 ACTIVE. The builder rejects 0.
   */
  public int translateToggleState;
  public boolean isLanguageTooltipVisible;
  public boolean wasLanguagePickerEverShown;
  /**
   * -1 in a fresh state from builder().
   */
  public long lastRequestTimestamp;
  /** The lens settings that the result was combined with; null until they are loaded. */
  public LensSettings settings;

  public LensState() {}

  /**
   * settings is not a parameter here; LensStateBuilder.build assigns it afterwards.
   */
  public LensState(ImageSource imageSource, Bitmap bitmap, long lastRequestTimestamp, LensResult result, Throwable error, int loadingState, int translateToggleState, boolean isLanguageTooltipVisible, boolean wasLanguagePickerEverShown) {
    this.imageSource = imageSource;
    this.bitmap = bitmap;
    this.lastRequestTimestamp = lastRequestTimestamp;
    this.result = result;
    this.error = error;
    this.loadingState = loadingState;
    this.translateToggleState = translateToggleState;
    this.isLanguageTooltipVisible = isLanguageTooltipVisible;
    this.wasLanguagePickerEverShown = wasLanguagePickerEverShown;
  }

  /**
   * Sets every required builder property, so builder().build() succeeds with loadingState 1 and
   * translateToggleState 1, while source, bitmap, error and settings stay null.
   */
  public static LensStateBuilder builder() {
    LensStateBuilder lensStateBuilder = new LensStateBuilder();
    lensStateBuilder.result = null;
    lensStateBuilder.setLastRequestTimestamp(-1L);
    lensStateBuilder.loadingState = 1;
    lensStateBuilder.translateToggleState = 1;
    lensStateBuilder.setLanguageTooltipVisible(false);
    lensStateBuilder.setLanguagePickerShown(false);
    return lensStateBuilder;
  }

  public final LensStateLog toProto() {
    LensResult result = this.result;
    lhk builder = LensStateLog.DEFAULT_INSTANCE.m();
    // Without a result an empty log is returned.
    if (result != null) {
      lhk languageBuilder = LanguageLog.DEFAULT_INSTANCE.m();
      // Only the language subtag is logged. For example, a tag of pt-BR gives pt.
      String languageCode = LensUtils.getLanguageCode(result.targetLanguage);
      if (languageBuilder.c) {
        languageBuilder.p();
        languageBuilder.c = false;
      }
      LanguageLog languageLog = (LanguageLog) languageBuilder.b;
      // getClass throws NullPointerException on a null value, so a missing code fails here instead
      // of being stored. The same holds for each later getClass call in this method.
      languageCode.getClass();
      languageLog.bitField |= 1;
      languageLog.languageCode = languageCode;
      if (builder.c) {
        builder.p();
        builder.c = false;
      }
      LensStateLog stateLog = (LensStateLog) builder.b;
      LanguageLog builtLanguageLog = (LanguageLog) languageBuilder.k();
      builtLanguageLog.getClass();
      stateLog.targetLanguage = builtLanguageLog;
      // Bit 2 marks targetLanguage as set; bit 1 further down marks ocrText.
      stateLog.bitField |= 2;
      RenderableText renderableText = result.ocrText;
      // Without OCR text only the language is logged. translatedText is never logged here.
      if (renderableText != null) {
        lhk textBuilder = TextLog.DEFAULT_INSTANCE.m();
        List list = renderableText.renderableParagraphs;
        int size = ((kig) list).c;
        for (int i = 0; i < size; i++) {
          RenderableParagraph paragraph = (RenderableParagraph) list.get(i);
          lhk paragraphBuilder = ParagraphLog.DEFAULT_INSTANCE.m();
          String str2 = paragraph.languageCode;
          if (paragraphBuilder.c) {
            paragraphBuilder.p();
            paragraphBuilder.c = false;
          }
          ParagraphLog paragraphLog = (ParagraphLog) paragraphBuilder.b;
          str2.getClass();
          paragraphLog.bitField |= 1;
          paragraphLog.language = str2;
          // The paragraph text is not copied, only its length.
          int length = paragraph.text.length();
          if (paragraphBuilder.c) {
            paragraphBuilder.p();
            paragraphBuilder.c = false;
          }
          ParagraphLog paragraphLog2 = (ParagraphLog) paragraphBuilder.b;
          paragraphLog2.bitField |= 2;
          paragraphLog2.textLength = length;
          ParagraphLog paragraphLog3 = (ParagraphLog) paragraphBuilder.k();
          if (textBuilder.c) {
            textBuilder.p();
            textBuilder.c = false;
          }
          TextLog textLog = (TextLog) textBuilder.b;
          paragraphLog3.getClass();
          lhz<ParagraphLog> protobufList = textLog.paragraphs;
          if (!protobufList.b()) {
            textLog.paragraphs = lhq.y(protobufList);
          }
          textLog.paragraphs.add(paragraphLog3);
        }
        TextLog textLog2 = (TextLog) textBuilder.k();
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        LensStateLog stateLog2 = (LensStateLog) builder.b;
        textLog2.getClass();
        stateLog2.ocrText = textLog2;
        stateLog2.bitField |= 1;
      }
    }
    return (LensStateLog) builder.k();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LensState) {
      LensState lensState = (LensState) o;
      // settings takes no part in the comparison.
      if ((this.imageSource == null ? lensState.imageSource == null : this.imageSource.equals(lensState.imageSource)) && (this.bitmap == null ? lensState.bitmap == null : this.bitmap.equals(lensState.bitmap)) && this.lastRequestTimestamp == lensState.lastRequestTimestamp && (this.result == null ? lensState.result == null : this.result.equals(lensState.result)) && (this.error == null ? lensState.error == null : this.error.equals(lensState.error))) {
        if (this.loadingState == 0) {
          // A zero loadingState throws a NullPointerException here, and only after all earlier
          // fields have matched. The same applies to translateToggleState below.
          throw null;
        }
        if (this.loadingState == lensState.loadingState) {
          if (this.translateToggleState == 0) {
            throw null;
          }
          if (this.translateToggleState == lensState.translateToggleState && this.isLanguageTooltipVisible == lensState.isLanguageTooltipVisible && this.wasLanguagePickerEverShown == lensState.wasLanguagePickerEverShown) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int i;
    int i2;
    int hashCode = 0;
    int hashCode2 = (((this.imageSource == null ? 0 : this.imageSource.hashCode()) ^ 1000003) * 1000003) ^ (this.bitmap == null ? 0 : this.bitmap.hashCode());
    long j = this.lastRequestTimestamp;
    // The 64-bit timestamp is folded as in Long.hashCode. The default -1 becomes
    // 0xFFFFFFFF00000000 after the XOR, so its int part is 0.
    int i4 = (((hashCode2 * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ (this.result == null ? 0 : this.result.hashCode());
    if (this.error != null) {
      hashCode = this.error.hashCode();
    }
    int i5 = hashCode ^ (i4 * 1000003);
    int i6 = this.loadingState;
    if (i6 == 0) {
      throw null;
    }
    i6 = (i5 * 1000003) ^ i6;
    i5 = this.translateToggleState;
    if (i5 == 0) {
      throw null;
    }
    i6 = (i6 * 1000003) ^ i5;
    if (this.isLanguageTooltipVisible) {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      i = 1231;
    } else {
      i = 1237;
    }
    i6 = (i6 * 1000003) ^ i;
    if (this.wasLanguagePickerEverShown) {
      i2 = 1231;
    } else {
      i2 = 1237;
    }
    i6 = (i6 * 1000003) ^ i2;
    return i6;
  }

  @Override
  public final String toString() {
    String str;
    String valueOf = String.valueOf(this.imageSource);
    String valueOf2 = String.valueOf(this.bitmap);
    long j = this.lastRequestTimestamp;
    String valueOf3 = String.valueOf(this.result);
    String valueOf4 = String.valueOf(this.error);
    switch (this.loadingState) {
      case 1:
        str = "INITIAL_LOAD";
        break;
      case 2:
        str = "DONE";
        break;
      case 3:
        str = "SUBSEQUENT_LOAD";
        break;
      default:
        str = "null";
        break;
    }
    String str2 = "null";
    switch (this.translateToggleState) {
      case 1:
        str2 = "INACTIVE";
        break;
      case 2:
        str2 = "ACTIVE";
        break;
      default:
        break;
    }
    boolean z = this.isLanguageTooltipVisible;
    boolean z2 = this.wasLanguagePickerEverShown;
    // 196 is the fixed label text (166 chars) plus room for a 20-char long and two 5-char
    // booleans.
    int length = valueOf.length() + 196 + valueOf2.length() + valueOf3.length() + valueOf4.length() + str.length() + str2.length();
    StringBuilder stringBuilder = new StringBuilder(length);
    stringBuilder.append("LensState{imageSource=");
    stringBuilder.append(valueOf);
    stringBuilder.append(", bitmap=");
    stringBuilder.append(valueOf2);
    stringBuilder.append(", lastRequestTimestamp=");
    stringBuilder.append(j);
    stringBuilder.append(", result=");
    stringBuilder.append(valueOf3);
    stringBuilder.append(", error=");
    stringBuilder.append(valueOf4);
    stringBuilder.append(", loadingState=");
    stringBuilder.append(str);
    stringBuilder.append(", translateToggleState=");
    stringBuilder.append(str2);
    stringBuilder.append(", isLanguageTooltipVisible=");
    stringBuilder.append(z);
    stringBuilder.append(", wasLanguagePickerEverShown=");
    stringBuilder.append(z2);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
