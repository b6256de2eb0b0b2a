/*
 * A mutable holder of FlowRecord fields. The byte[] constructor presets sample to jzr.a, and
 * setTags stores kfe.h(tags).
 */
package unnamed;

import java.util.Map;
import java.util.Set;

 /** Builder for {@link FlowRecord}. */
public final class FlowRecordBuilder {
  public Long id;
  public kao sample;
  public FlowEvent identifier;
  public lhk proto;
  public kfe tags;

  public FlowRecordBuilder() {
  }

  public FlowRecordBuilder(byte[] marker) {
    this.sample = jzr.a;
  }

  public void setTags(Map<String, Set<String>> tags) {
    this.tags = kfe.h(tags);
  }
}
