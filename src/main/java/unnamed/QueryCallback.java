package unnamed;

public interface QueryCallback extends Consumer4<RouteParam> {
}
