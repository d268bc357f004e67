/*
 * Stand-in for blankj utilcode 1.2x ReflectUtils (com.blankj.utilcode.util), not served by Maven Central in
 * a support-library version: only the members this app calls (wrap an object, call a method on it by name,
 * read the result).
 */
package com.blankj.utilcode.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectUtils {

    private final Class<?> type;
    private final Object object;

    private ReflectUtils(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object == null ? Object.class : object.getClass(), object);
    }

    /**
     * Calls the method {@code name} whose parameters take {@code args}. A method with a result gives that
     * result wrapped; a void method gives this object wrapped again.
     */
    public ReflectUtils method(String name, Object... args) {
        Object[] values = args == null ? new Object[0] : args;
        Method method = findMethod(name, values);
        try {
            method.setAccessible(true);
            Object result = method.invoke(object, values);
            if (method.getReturnType() == void.class) {
                return reflect(object);
            }
            return reflect(result);
        } catch (InvocationTargetException e) {
            throw new ReflectException(e.getCause());
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new ReflectException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    /**
     * The property name for the rest of an accessor's name: "Title" (of getTitle) gives "title". Used by
     * the proxy's handler (unnamed.ReflectInvocationHandler) for map-backed proxies.
     */
    public static String property(String string) {
        if (string.isEmpty()) {
            return "";
        }
        return Character.toLowerCase(string.charAt(0)) + string.substring(1);
    }

    private Method findMethod(String name, Object[] args) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    return method;
                }
            }
        }
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                return method;
            }
        }
        throw new ReflectException(new NoSuchMethodException(type.getName() + "." + name));
    }

    private static boolean accepts(Class<?>[] parameterTypes, Object[] args) {
        if (parameterTypes.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            Class<?> parameter = wrapper(parameterTypes[i]);
            if (args[i] == null ? parameterTypes[i].isPrimitive() : !parameter.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrapper(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == int.class) {
            return Integer.class;
        } else if (c == long.class) {
            return Long.class;
        } else if (c == boolean.class) {
            return Boolean.class;
        } else if (c == double.class) {
            return Double.class;
        } else if (c == float.class) {
            return Float.class;
        } else if (c == char.class) {
            return Character.class;
        } else if (c == byte.class) {
            return Byte.class;
        } else if (c == short.class) {
            return Short.class;
        }
        return Void.class;
    }

    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
