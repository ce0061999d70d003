// Stand-in for the Reflection library: reads static fields and calls methods of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetStaticField(String className, String field) throws ReflectiveOperationException {
        return Class.forName(className).getField(field).get(null);
    }

    public Context GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws ReflectiveOperationException {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** The one argument is given as a string of the named type; "java.lang.int" is the primitive int. */
    public Object RunMethod2(String method, String arg, String type) throws ReflectiveOperationException {
        Class<?> cls = classOf(type);
        Object value = cls == int.class ? (Object) Integer.parseInt(arg) : arg;
        return RunMethod4(method, new Object[] {value}, new String[] {type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws ReflectiveOperationException {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = classOf(types[i]);
        return Target.getClass().getMethod(method, classes).invoke(Target, args);
    }

    private static Class<?> classOf(String type) throws ClassNotFoundException {
        // Only int becomes a primitive here; the Reflection library also maps other names, such as
        // java.lang.boolean, to primitives.
        return type.equals("java.lang.int") ? int.class : Class.forName(type);
    }
}
