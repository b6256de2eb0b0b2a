/*
 * Applies a lens filter, given as a file path, to the native effect wrapper and records it in the
 * shared session filter state. transform is the entry point: it casts its argument to the path,
 * runs applyFilter and reports true. applyFilter first updates session events and active lenses,
 * then builds and applies the native descriptor, then sets up serialized-data forwarding and
 * restoration, and finally stores the filter in appliedFilters.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.ApiLevel;
import com.looksery.sdk.domain.ComplexEffectDescriptor;
import com.looksery.sdk.domain.ComplexEffectFormat;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

public final class ApplyFilterAction extends ArityFunction implements Transformer2 {
  
  public final LSCoreManagerWrapper wrapper;
  public final FilterRequest2 filter;
  public final Response2 descriptorType;
  public final ApplyFilterContext context;
  
  public ApplyFilterAction(LSCoreManagerWrapper wrapper,
                               FilterRequest2 filter,
                               Response2 descriptorType,
                               ApplyFilterContext context) {
    super(1);
    this.wrapper = wrapper;
    this.filter = filter;
    this.descriptorType = descriptorType;
    this.context = context;
  }

  @Override
  public final Object transform(Object uid) {
    // The argument must be a String path; any other type fails the cast before any state changes.
    applyFilter((String) uid);
    return true;
  }
  
  public final void applyFilter(String filePath) {
    String lensId = filter.getId().id;
    // A ResumeEvent is emitted only when the last buffered event is not a Node for this same
    // filter id, so reapplying the current filter does not emit it twice.
    EventMessage bufferedEvent = context.session.filterState.events.lastValue();
    if (!(bufferedEvent instanceof Node)
        || !ObjectsUtil.areEqual(((Node) bufferedEvent).value, filter.getId())) {
      String logMessage = "Filter initiated " + filter.getId();
      context.session.filterState.events.emit(new ResumeEvent(Collections.singletonList(filter)));
    }
    FilterStateHelper.markActive(context.session.filterState, Collections.singleton(lensId));
    wrapper.setInitializationEffectEnabled(false);
    // singleFile selects ARCHIVE packaging; otherwise the path is described as a DIRECTORY.
    ComplexEffectDescriptor.Builder descriptorBuilder =
        ComplexEffectDescriptor.newBuilder(
            lensId,
            filePath,
            descriptorType.singleFile
                ? ComplexEffectFormat.ARCHIVE : ComplexEffectFormat.DIRECTORY);
    if (filter.getConfigPath() != null) {
      descriptorBuilder.setConfig(filter.getConfigPath());
    }
    if (filter.getLaunchData() != null) {
      descriptorBuilder.setLaunchMetadata(filter.getLaunchData());
    }
    ApiLevel lensApiLevel = LensInfoConverter.toApiLevel(filter.getApiLevel());
    String complexEffectLogString = "applyFilter, apiLevel=" + lensApiLevel;
    descriptorBuilder.setLensApiLevel(lensApiLevel);
    ComplexEffectDescriptor complexEffectDescriptor = descriptorBuilder.build();
    String messageString =
        "Applying filter with native descriptor ["
            + complexEffectDescriptor
            + "] for request ["
            + filter
            + "]";
    if (filter.getAsync()) {
      wrapper.applyComplexEffectAsync(complexEffectDescriptor);
    } else {
      wrapper.applyComplexEffect(complexEffectDescriptor);
    }
    wrapper.setSerializedDataListener(new SerializedDataForwarder(this));
    // Stored bytes are decoded as UTF-8 before being handed to the wrapper, after the listener
    // above is in place.
    if (filter.getSerializedData() != null) {
      wrapper.restoreSerializedData(new String(filter.getSerializedData(), StandardCharsets.UTF_8));
    }
    // Recorded last, keyed by lens id, with a one-element set holding this descriptor type.
    context.session.filterState.appliedFilters.put(
        lensId,
        Collections.singleton(descriptorType));
  }
}
