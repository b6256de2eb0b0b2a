package unnamed;

/** The HDR processing pipeline that the HDR camera manager factory uses; nothing calls a member of it yet. */
public interface HdrPipeline {
}
