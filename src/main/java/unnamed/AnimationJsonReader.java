package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

/** A reader of an animation's JSON; Lottie's reader does the reading. */
public final class AnimationJsonReader {
  public final JsonReader json;

  public AnimationJsonReader(JsonReader json) {
    this.json = json;
  }
}
