package unnamed;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.BeanCopier;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.bean.copier.ValueProvider;
import cn.hutool.core.convert.AbstractConverter;
import cn.hutool.core.convert.ConvertException;
import cn.hutool.core.map.MapProxy;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.ReflectUtil;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * 对象转换器
 * 支持 Map、Bean 及字节数组转换为目标类型
 * 
 * @param <T> 目标类型
 */
public class ObjectConverter<T> extends AbstractConverter<T> {
    private static final long serialVersionUID = 1L;
    /** 目标类型 */
    public final Type type;
    /** 目标类（非泛型） */
    public final Class<T> rawType;
    /** 解析器配置 */
    public final CopyOptions config;

    public ObjectConverter(Type type) {
        // By default the parser is told to ignore errors.
        this(type, CopyOptions.create().setIgnoreError(true));
    }

    @SuppressWarnings("unchecked")
    public ObjectConverter(Type type, CopyOptions config) {
        this.type = type;
        this.rawType = (Class<T>) TypeUtils.getRawClass(this.type);
        this.config = config;
    }

    @Override
    public Class<T> getTargetType() {
        return this.rawType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertInternal(Object value) {
        // value must not be null, since getClass() is called on it. Maps, ValueProvider instances and
        // beans are read into the target type; byte arrays are decoded; anything else, such as a
        // String, throws.
        if (value instanceof Map || (value instanceof ValueProvider) || BeanUtil.isBean(value.getClass())) {
            // A Map aimed at an interface skips ObjectReader and is turned into a bean by
            // MapProxy.
            if (value instanceof Map && rawType.isInterface()) {
                return MapProxy.create((Map<String, Object>) value).toProxyBean(rawType);
            }
            BeanCopier<T> reader = BeanCopier.create(value, ReflectUtil.newInstanceIfPossible(rawType), type, config);
            return reader.copy();
        }
        if (value instanceof byte[]) {
            return ObjectUtil.deserialize((byte[]) value);
        }

        throw new ConvertException("Unsupported source type: {}", value.getClass());
    }
}
