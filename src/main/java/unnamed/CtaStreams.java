package unnamed;

/**
 * The object source of a scoped component: a stream that emits nothing, opens the component's
 * scope ({@link ScopedComponentProvider#getScope}) for each subscriber and disposes it when the
 * subscriber does. The components hand themselves, or the component they load, to one of the
 * names below from their getObjectSource. Subclasses are the paging triggers of the lens lists.
 */
public class CtaStreams {

    public static Observable3<Object> toObservable(final ScopedComponentProvider component) {
        return Observable3.create(new Consumer5<Object>() {
            @Override
            public void subscribe(Emitter<Object> emitter) {
                Disposable scope;
                try {
                    scope = component.getScope();
                } catch (Throwable e) {
                    emitter.onError(e);
                    return;
                }
                emitter.setDisposable(scope);
            }
        });
    }

    public static Observable3<Object> asObservable(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> create(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> createSource(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> from(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> fromComponent(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> fromPresenter(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> objectSource(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> objectSourceOf(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> observe(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> of(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> sourceFor(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> stream(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> streamOf(ScopedComponentProvider component) {
        return toObservable(component);
    }

    public static Observable3<Object> wrap(ScopedComponentProvider component) {
        return toObservable(component);
    }
}
