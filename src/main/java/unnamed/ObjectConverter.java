package unnamed;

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
    public final ParserConfig config;

    public ObjectConverter(Type type) {
        // By default the parser is told to ignore errors.
        this(type, ParserConfig.create().setIgnoreError(true));
    }

    @SuppressWarnings("unchecked")
    public ObjectConverter(Type type, ParserConfig config) {
        this.type = type;
        this.rawType = (Class<T>) TypeUtils.getRawClass(this.type);
        this.config = config;
    }

    @Override
    public Class<T> getRawType() {
        return this.rawType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(Object value) {
        // value must not be null, since getClass() is called on it. Maps, ValueCache instances and
        // beans are read into the target type; byte arrays are decoded; anything else, such as a
        // String, throws.
        if (value instanceof Map || (value instanceof ValueCache) || ReflectUtils.isBean(value.getClass())) {
            // A Map aimed at an interface skips ObjectReader and is turned into a bean by
            // MapBuilder.
            if (value instanceof Map && rawType.isInterface()) {
                return MapBuilder.create((Map<String, Object>) value).toBean(rawType);
            }
            ObjectReader reader = ObjectReader.create(value, TypeInfo.newInstance(rawType), type, config);
            return reader.read();
        }
        if (value instanceof byte[]) {
            return ByteArrayDecoder.decode((byte[]) value);
        }

        throw new UnsupportedTypeException("Unsupported source type: {}", value.getClass());
    }
}
