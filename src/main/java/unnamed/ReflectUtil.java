/*
 * Reflection helpers that find a method or public field by name, make it accessible and invoke or
 * read it. invokeDeclaredMethod derives parameter types from the arguments' runtime classes, and
 * invokeMethod and invokeIntMethod call it with the receiver's own class; the static helpers
 * resolve the class by name through Class.forName.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtil {
    public static Object invokeDeclaredMethod(Object receiver, Class<?> cls, String name, Object... args) throws Exception {
        Class[] argTypes = new Class[args.length];
        int i = 0;
        // Only Integer, Boolean and Double become int, boolean and double, so a target declared
        // with an Integer or a long parameter is not matched, and a null argument fails on
        // getClass with NullPointerException.
        for (Object arg : args) {
            // boxed arguments are looked up as primitive parameter types
            argTypes[i] = arg.getClass();
            if (argTypes[i] == Integer.class) {
                argTypes[i] = Integer.TYPE;
            }
            if (argTypes[i] == Boolean.class) {
                argTypes[i] = Boolean.TYPE;
            }
            if (argTypes[i] == Double.class) {
                argTypes[i] = Double.TYPE;
            }
            i++;
        }
        Method method;
        // getDeclaredMethod sees only methods declared on cls itself, not inherited ones;
        // NoSuchMethodException propagates to the caller.
        method = cls.getDeclaredMethod(name, argTypes);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        Object res = null;
        try {
            res = method.invoke(receiver, args);
        } catch (Throwable t) {
            try {
                if (t instanceof InvocationTargetException) {
                    ErrorReporter.report(((InvocationTargetException) t).getTargetException(), "Reflect", "invokeMethod " + name);
                }
            } catch (Throwable ignored) {
            }
        }
        return res;
    }

    /**
     * Every failure, including a method declared only on a superclass, yields null instead of an
     * exception.
     */
    public static Object invokeMethod(Object reciver, String name, Object... args) {
        Object res = null;
        try {
            Class cls = reciver.getClass();
            res = invokeDeclaredMethod(reciver, cls, name, args);
        } catch (Throwable ignored) {
        }
        return res;
    }

    public static Object getStaticField(String clzName, String name) throws Exception {
        Class cls = Class.forName(clzName);
        Field field = cls.getField(name);
        field.setAccessible(true);
        return field.get(cls);
    }

    public static Object invokeStaticMethod(String clzName, String name, Object[] args, Class<?>[] types) throws Exception {
        Method method = Class.forName(clzName).getDeclaredMethod(name, types);
        if (!method.isAccessible()) {
            method.setAccessible(true);
        }
        return method.invoke(null, args);
    }

    public static int invokeIntMethod(Object reciver,String name, Object... args) throws Exception {
        // A null result from invokeMethod makes this unboxing cast throw NullPointerException.
        return (int) invokeMethod(reciver, name, args);
    }

    public static int getStaticIntField(String clzName, String name) throws Exception {
        return (int) getStaticField(clzName,name);
    }

}
