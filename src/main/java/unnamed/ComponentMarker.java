package unnamed;

public interface ComponentMarker {
}
