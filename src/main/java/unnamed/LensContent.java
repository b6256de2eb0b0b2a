package unnamed;

public class LensContent {
}
