/*
 * Reflection helpers built on Hutool. They offer accessors for field, parameter and return types
 * that allow null, raw-class extraction, and type-argument lookup through the nearest
 * parameterized supertype. They also resolve type variables against a concrete type through
 * ActualTypeMapperPool. resolveType sends parameterized types to resolveParameterized and bare
 * type variables to the pool. getTypeArguments relies on getParameterizedSupertype.
 */
package unnamed;

import cn.hutool.core.lang.ParameterizedTypeImpl;
import cn.hutool.core.lang.reflect.ActualTypeMapperPool;
import cn.hutool.core.util.ArrayUtil;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public class TypeUtils {
    /**
     * Rebuilds the type only when a top-level argument is a TypeVariable. List<List<T>> is
     * returned unchanged, because its argument is itself parameterized.
     */
    public static Type resolveParameterized(Type type, ParameterizedType parameterizedType) {
        ParameterizedType newparameterizedType = parameterizedType;
        if (hasTypeVariable(parameterizedType.getActualTypeArguments())) {
            Type[] resolvedType =
                    resolveTypes(type, parameterizedType.getActualTypeArguments());

            // An empty resolution keeps the original type instead of building one with no
            // arguments.
            if (ArrayUtil.isNotEmpty(resolvedType)) {
                newparameterizedType = new ParameterizedTypeImpl(resolvedType,
                        parameterizedType.getOwnerType(),
                        parameterizedType.getRawType());
            }
        }
        return newparameterizedType;
    }

    /**
     * Classes, wildcards and generic arrays pass through unchanged.
     */
    public static Type resolveType(Type type, Type resolvedType) {
        if (resolvedType instanceof ParameterizedType) {
            resolvedType = resolveParameterized(type, (ParameterizedType) resolvedType);
        } else if (resolvedType instanceof TypeVariable) {
            resolvedType = ActualTypeMapperPool.getActualType(type, (TypeVariable<?>) resolvedType);
        }
        return resolvedType;
    }

    public static Type[] resolveTypes(Type type, Type... types) {
        return ActualTypeMapperPool.getActualTypes(type, types);
    }

    public static Class<?> getFieldClass(Field field) {
        return field == null ? null : field.getType();
    }

    /**
     * The order of checks decides the result. A type variable uses its first bound, so an
     * unbounded T gives Object. "? extends Number" gives Number, and "? super Integer" gives
     * Object, its implicit upper bound. Generic array types and other kinds give null.
     */
    public static Class<?> getRawClass(Type type) {
        if (type == null) {
            return null;
        }
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof TypeVariable) {
            return getRawClass(((TypeVariable<?>) type).getBounds()[0]);
        } else if (type instanceof WildcardType) {
            Type[] upperBounds = ((WildcardType) type).getUpperBounds();
            if (upperBounds.length == 1) {
                return getRawClass(upperBounds[0]);
            }
        }
        return null;
    }

    public static Class<?> getFirstParameterClass(Method method) {
        return getParameterClass(method, 0);
    }

    /**
     * A null method or an index at or past the parameter count gives null instead of throwing.
     */
    public static Class<?> getParameterClass(Method method, int index) {
        Class<?>[] types = getParameterClasses(method);
        if (types != null && types.length > index) {
            return types[index];
        }
        return null;
    }

    public static Class<?>[] getParameterClasses(Method method) {
        return method == null ? null : method.getParameterTypes();
    }

    /**
     * Same bounds rule as getParameterClass, but it keeps generic information such as
     * List<String>.
     */
    public static Type getGenericParameterType(Method method, int index) {
        Type[] types = getGenericParameterTypes(method);
        if (types != null && types.length > index) {
            return types[index];
        }
        return null;
    }

    public static Type[] getGenericParameterTypes(Method method) {
        return method == null ? null : method.getGenericParameterTypes();
    }

    public static Class<?> getReturnClass(Method method) {
        return method == null ? null : method.getReturnType();
    }

    public static Type getGenericReturnType(Method method) {
        return method == null ? null : method.getGenericReturnType();
    }

    public static Type getGenericFieldType(Field field) {
        return field == null ? null : field.getGenericType();
    }

    public static Type getFirstTypeArgument(Type type) {
        return getTypeArgument(type, 0);
    }
    
    public static Type getTypeArgument(Type type, int index) {
        Type[] typeArguments = getTypeArguments(type);
        if (typeArguments != null && typeArguments.length > index) {
            return typeArguments[index];
        }
        return null;
    }
    
    /**
     * For a Class this returns the arguments of its nearest parameterized superclass or interface,
     * not its own type parameters. A class extending ArrayList<String> gives [String].
     */
    public static Type[] getTypeArguments(Type type) {
        if (type == null) {
            return null;
        }

        ParameterizedType parameterizedType = getParameterizedSupertype(type);
        return parameterizedType != null ? parameterizedType.getActualTypeArguments() : null;
    }

    /**
     * Only top-level entries are checked. A TypeVariable nested inside another type is not found.
     */
    public static boolean hasTypeVariable(Type... resolvedTypes) {
        for (Type resolvedType : resolvedTypes) {
            if (resolvedType instanceof TypeVariable) {
                return true;
            }
        }
        return false;
    }

    /**
     * null counts as unresolved, the same as a type variable.
     */
    public static boolean isUnresolved(Type type) {
        return type == null || type instanceof TypeVariable;
    }

    /**
     * Walks up the type hierarchy. A Class whose generic superclass is missing or Object falls
     * back to its first generic interface only. So a class implementing Comparable<A> gives
     * Comparable<A>. A class with no generic parent recurses through Object, whose superclass is
     * null, and ends with null.
     */
    public static ParameterizedType getParameterizedSupertype(Type type) {
        ParameterizedType parameterizedType = null;

        if (type instanceof ParameterizedType) {
            parameterizedType = (ParameterizedType) type;
        } else if (type instanceof Class) {
            Class<?> clazz = (Class<?>) type;
            Type genericSuperclass = clazz.getGenericSuperclass();
            if (genericSuperclass == null || Object.class.equals(genericSuperclass)) {
                /*get super interface instead superClass */
                Type[] genericSuperInterfaces = clazz.getGenericInterfaces();
                if (ArrayUtil.isNotEmpty(genericSuperInterfaces)) {
                    genericSuperclass = genericSuperInterfaces[0];
                }
            }
            parameterizedType = getParameterizedSupertype(genericSuperclass);
        }
        return parameterizedType;
    }
}
