/*
 * Processes varargs image requests, yielding a list of optional ShotData.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

public interface ImageProcessor2<I> {
	public CameraCapabilities<List<Optional<ShotData>>> processRequests(ImageRequest<I>... imageRequests);
}
