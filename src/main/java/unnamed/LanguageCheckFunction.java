/*
 * Decides, once the supported languages arrive, whether a request can be read aloud. If no
 * paragraph's language is in the set, it ends listening with LANGUAGE_UNSUPPORTED, resets the
 * player and publishes error 2 (LANGUAGE_NOT_SUPPORTED). Otherwise a request whose text differs
 * from the current one becomes current and is sent to the player to prepare, with playback
 * starting later in SpeakrListener.onPrepared. A request with the same text becomes current and
 * plays at once through pausePlayback.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class LanguageCheckFunction implements kah {
  public final ListenDataService service;
  public final ScanResult request;

  public LanguageCheckFunction(ListenDataService service, ScanResult request) {
    this.service = service;
    this.request = request;
  }

  @Override
  public final Object a(Object obj) {
      Set set = (Set) obj;
      ListenDataService service = this.service;
      ScanResult request = this.request;
      HashSet languages = new HashSet();
      Iterator it = set.iterator();
      while (it.hasNext()) {
        // Each code is reduced with Locale.getLanguage, so the set holds language parts only,
        // lowercased by the Locale constructor.
        languages.add(new Locale(((SupportedLanguage) it.next()).languageCode).getLanguage());
      }
      // The check runs over all text of the request, not the filtered fallback text, and one
      // matching paragraph is enough to continue.
      if (!((PlayRequest) request).allText.renderableParagraphs
        .stream()
        .map(ValueMapper.BYTE_1D)
        .map(ValueMapper.IDENTITY)
        .anyMatch(languages::contains)) {
        service.endListening(ListenDataService.LANGUAGE_UNSUPPORTED);
        service.player.reset();
        service.setState(ListenState.withError(2));
      } else {
        ScanResult scanResult = service.currentRequest;
        // Requests are compared by their filtered fallback text, so two requests giving equal text
        // skip a second preparation.
        if (scanResult == null || !scanResult.getFallbackSource().equals(request.getFallbackSource())) {
          service.currentRequest = request;
          service.eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_PRELOAD_START);
          RenderableText outText = service.getOutText();
          TtsPlayer player = service.player;
          lhk builder = AudioRequest.DEFAULT_INSTANCE.m();
          lhk builder2 = TextInput.DEFAULT_INSTANCE.m();
          FrameStoreHandle renderableParagraphs = outText.getParagraphTexts();
          if (builder2.c) {
            builder2.p();
            builder2.c = false;
          }
          TextInput textInput = (TextInput) builder2.b;
          textInput.ensureTextsIsMutable();
          ProtoLists.addAll(renderableParagraphs, textInput.texts);
          if (builder.c) {
            builder.p();
            builder.c = false;
          }
          AudioRequest speakrRequest = (AudioRequest) builder.b;
          TextInput builtInput = (TextInput) builder2.k();
          builtInput.getClass();
          speakrRequest.input = builtInput;
          speakrRequest.inputCase = 2;
          // The audio request carries every paragraph text of the current output text as its
          // input.
          player.prepare((AudioRequest) builder.k());
        } else {
          service.currentRequest = request;
          service.pausePlayback();
        }
      }
      return null;
  }
}
