package unnamed;

/** The properties of a recorded video that the media store is updated with; each is required. */
public final class VideoInfoBuilder {
  public Long durationMs;
  public Integer width;
  public Integer height;
}
