// Stand-in for the B4A runtime's AbsObjectWrapper: holds the Android object that a B4A type wraps.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public void setObject(Object object) {
        this.object = (T) object;
    }

    public T getObject() {
        return object;
    }

    public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
        wrapper.setObject(object);
        return wrapper;
    }
}
