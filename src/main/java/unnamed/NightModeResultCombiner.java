/*
 * Final step of a Night Mode capture. It unwraps the per-frame Optional<CaptureData> list, fails
 * if any frame is missing, and builds the shot data from all frames. Night Mode metadata, made
 * from the AE result and context, is attached only when an AE result exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class NightModeResultCombiner implements krx {
    public final NightModeAeResult aeResult;

    public final PreviewSettings nightModeContext;

    public NightModeResultCombiner(NightModeAeResult aeResult, PreviewSettings nightModeContext) {
	this.aeResult = aeResult;
	this.nightModeContext = nightModeContext;
    }

    @Override
    public final Object a(ksd transformContext, Object input) throws CameraException3 {
	NightModeAeResult aeResult = this.aeResult;
	PreviewSettings nightModeContext = this.nightModeContext;
	List<Optional<CaptureData>> shotData = (List) input;
	// A null input list throws NullPointerException here, before filtering.
	shotData.getClass();
	ArrayList<CaptureData> shotDataList = (ArrayList) shotData.stream()
		.filter(LensPredicate.isPresent)
		.map(ProtoConverter.unwrapCaptureData)
		.collect(Collectors.toCollection(CollectionSupplier.CHAR_1D));
	// Empty input fails even though both sizes are 0. For example, 6 inputs with one empty
	// Optional give 5 against 6 and also throw.
	if (shotData.isEmpty() || shotData.size() != shotDataList.size()) {
	    throw new CameraException3("One or more frames for Night Mode failed.");
	}

	ShotMetadata shotMetadata; 
	// A null AE result, which happens when the context overrides Night Mode AE, passes null
	// metadata to buildShotData.
	if (aeResult != null) {
	    NightModeMetadata nightModeMetadata = new NightModeMetadata(aeResult, nightModeContext);
	    shotMetadata = new ShotMetadata(Optional.of(nightModeMetadata), Optional.empty());
	} else {
	    shotMetadata = null;
	}
	return CaptureDataConverter2.buildShotData(shotDataList, shotMetadata);   
    }
}
