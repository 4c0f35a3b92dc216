/*
 * Converts a Map or a Java bean into a Map of the target Map type, using Hutool's
 * ConverterRegistry to turn each key and value into keyType and valueType. A Map whose class
 * already reports exactly those two type arguments is returned as is. Any other Map is copied into
 * a new map of the raw target class, and a bean is first turned into a Map and then converted
 * again.
 */
package unnamed;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.convert.AbstractConverter;
import cn.hutool.core.convert.ConverterRegistry;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;

public class MapTypeHandler extends AbstractConverter<Map<?, ?>> {

    private static final long serialVersionUID = 1L;
    /*Map 原始类型*/
    public final Type mapType;
    /*键类型*/
    public final Type keyType;
    /*值类型*/
    public final Type valueType;

    /**
     * 构造
     *
     * @param mapType Map原始类型
     */
    public MapTypeHandler(Type mapType) {
        // The key and value types are the first and second type arguments of mapType.
        this(mapType, TypeUtils.getTypeArgument(mapType, 0), TypeUtils.getTypeArgument(mapType, 1));
    }

    /**
     * 构造
     *
     * @param mapType   Map原始类型
     * @param keyType   键类型
     * @param valueType 值类型
     */
    public MapTypeHandler(Type mapType, Type keyType, Type valueType) {
        this.mapType = mapType;
        this.keyType = keyType;
        this.valueType = valueType;
    }

    @Override
    public Class<Map<?, ?>> getTargetType() {
        //noinspection unchecked
        return (Class<Map<?, ?>>) TypeUtils.getRawClass(this.mapType);
    }

    @Override
    public Map<?, ?> convertInternal(Object value) {
        if (value instanceof Map) {
            Type[] typeArgs = TypeUtils.getTypeArguments(value.getClass());
            if (null != typeArgs && 2 == typeArgs.length && Objects.equals(this.keyType, typeArgs[0]) && Objects.equals(this.valueType, typeArgs[1])) {
                // The same instance is returned, not a copy, so later changes to it show in the
                // result.
                return (Map<?, ?>) value;
            }
            Map result = MapUtil.createMap(TypeUtils.getRawClass(this.mapType));
            // 键值对类型需转换
            copyEntries((Map<?, ?>) value, result);
            return result;
        }
        if (BeanUtil.isBean(value.getClass())) {
            final Map<?, ?> map = BeanUtil.beanToMap(value);
            return convertInternal(map);
        }
        // A value that is neither a Map nor a bean fails with this exception, naming its class.
        throw new UnsupportedOperationException(StrUtil.format("Unsupport toMap value type: {}", value.getClass().getName()));
    }

    /**
     * 拷贝Entry
     *
     * @param src  源Map
     * @param dest 目标Map
     */
    public final void copyEntries(Map<?, ?> src, Map<Object, Object> dest) {
        final ConverterRegistry registry = ConverterRegistry.getInstance();
        // 类型未确定时保留原值，否则转换
        src.forEach((key, value) -> {
            // An unresolved key or value type keeps the original object; otherwise
            // registry.convert turns it into that type, for example key "1" into 1 when keyType is
            // Integer.
            dest.put(TypeUtils.isUnresolved(this.keyType) ? key : (registry.convert(this.keyType, key)), TypeUtils.isUnresolved(this.valueType) ? value : registry.convert(this.valueType, value));
        });
    }


}
