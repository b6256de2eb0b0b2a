package unnamed;

import android.view.View;

/** Makes the visual element of a view from a builder that describes it. */
public interface ViewVisualElementFactory {
  ClientVisualElement create(View view, VisualElementsBuilder<?> builder);
}
