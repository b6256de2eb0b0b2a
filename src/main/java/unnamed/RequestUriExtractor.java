package unnamed;

public final class RequestUriExtractor extends pax implements prj {
    public static final RequestUriExtractor INSTANCE = new RequestUriExtractor();

    public RequestUriExtractor() {
        super(1);
    }

    @Override
    public final Object a(Object t) {
        return ((LensRequest) t).content.uri;
    }
}
