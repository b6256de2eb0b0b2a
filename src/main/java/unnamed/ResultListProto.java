package unnamed;

import java.util.List;

/** A list of responses (ValueMapper's kind 4 maps the ones that InputEventPredicate keeps). */
public final class ResultListProto {
  public List<ResponseProto> items;
}
