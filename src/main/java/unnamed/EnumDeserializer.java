/*
 * Converts values into constants of one enum type for hutool's conversion framework. findEnum
 * tries three strategies in order. First it uses EnumItem lookup through the first constant. Next
 * it calls public static single-argument factories that return the enum type, which are found by
 * reflection and cached per class. Last it looks up by ordinal or name. convertInternal adds a
 * final name lookup for non-String values that are still unresolved.
 */
package unnamed;

import cn.hutool.core.convert.AbstractConverter;
import cn.hutool.core.lang.EnumItem;
import cn.hutool.core.lang.SimpleCache;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ClassUtil;
import cn.hutool.core.util.EnumUtil;
import cn.hutool.core.util.ModifierUtil;
import cn.hutool.core.util.ReflectUtil;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public class EnumDeserializer extends AbstractConverter<Object> {

    private static final long serialVersionUID = 1L;

    /**
     * Shared by all instances. It is keyed by enum class, and each value maps a factory's
     * parameter type to that factory.
     */
    public static final SimpleCache<Class<?>, Map<Class<?>, Method>> METHOD_CACHE = new SimpleCache<>();

    public final Class enumType;

    public EnumDeserializer(Class enumType) {
        this.enumType = enumType;
    }

    public static Method asMethod(Method method) {
        return method;
    }

    public static boolean hasSingleParameter(Method method) {
        return method.getParameterCount() == 1;
    }

    public static boolean returnsType(Class type, Method method) {
        return method.getReturnType() == type;
    }

    public static Class getParameterType(Method method) {
        return method.getParameterTypes()[0];
    }

    public static boolean isNotValueOf(Method method) {
        return !"valueOf".equals(method.getName());
    }


    /**
     * Keeps static methods from getMethods whose return type is exactly the given type and that
     * take one parameter, excluding valueOf. For example, a static fromCode(int) returning the
     * enum is stored under int.class. Collectors.toMap throws IllegalStateException if two such
     * factories share a parameter type.
     */
    public static Map<Class<?>, Method> findFactoryMethods(Class<?> type) {

        // 工厂方法是以数据对象Class为索引的
        return Arrays.stream(type.getMethods()).filter(ModifierUtil::isStatic).filter((c) -> returnsType(type, c)).filter((c) -> hasSingleParameter(c)).filter((c) -> isNotValueOf(c))
                .collect(Collectors.toMap(f -> getParameterType(f), f -> asMethod(f)));
    }

    public static Enum findEnum(Object data, Class enumType) {
        if (data == null) {
            return null;
        }
        // Only Integer and String inputs are handled here, and other types fall through. A null
        // from fromInt or fromStr is returned as is, so the later strategies are skipped.
        if (EnumItem.class.isAssignableFrom(enumType)) {
            final var sinkEnum = EnumUtil.getEnumAt(enumType, 0);
            if (sinkEnum != null) {
                if (data instanceof Integer) {
                    return (Enum) ((EnumItem) sinkEnum).fromInt((Integer) data);
                } else if (data instanceof String) {
                    return (Enum) ((EnumItem) sinkEnum).fromStr(data.toString());
                }
            }
        }
        Enum result = null;
        final var factoryMethods = getFactoryMethods(enumType);
        if (MapUtil.isNotEmpty(factoryMethods)) {
            final var valueType = data.getClass();
            // Factories whose parameter type accepts the value are invoked in map order until one
            // returns a non-null constant.
            for (final var entry : factoryMethods.entrySet()) {
                // The null check stops later factories from replacing a constant already found,
                // although every entry is still visited.
                if (result == null && ClassUtil.isAssignable(entry.getKey(), valueType)) {
                    result = (Enum) ReflectUtil.invokeStatic(entry.getValue(), data);
                }
            }
        }
        // 尝试通过 Enum 的方式来识别
        if (result == null) {
            // An Integer is treated as an ordinal, so 2 selects the third constant. A String must
            // match a constant name exactly, and an unknown name leaves result null instead of
            // throwing.
            if (data instanceof Integer) {
                result = EnumUtil.getEnumAt(enumType, (Integer) data);
            } else if (data instanceof String) {
                try {
                    result = Enum.valueOf(enumType, (String) data);
                } catch (IllegalArgumentException e) {
                }
            }
        }
        return result;
    }

    public static Map<Class<?>, Method> getFactoryMethods(Class<?> type) {
        return METHOD_CACHE.get(type, () -> findFactoryMethods(type));
    }

    @Override
    public Object convertInternal(Object value) {
        final var e = findEnum(value, enumType);
        // An unresolved String gives null. Any other unresolved value is converted to its string
        // form and looked up by name, which throws IllegalArgumentException when no constant
        // matches.
        return e != null || value instanceof String
                ? e
                : (Enum.valueOf(enumType, convertToStr(value)));
    }

    @Override
    public Class getTargetType() {
        return enumType;
    }
}
