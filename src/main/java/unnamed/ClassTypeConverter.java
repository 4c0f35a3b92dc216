package unnamed;

public class ClassTypeConverter extends BaseConverter<Class<?>> {
    private static final long serialVersionUID = 1L;

    public final boolean flag;

    public ClassTypeConverter() {
        this(true);
    }

    public ClassTypeConverter(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Class<?> convert(Object value) {
        // The value is turned into a class name and loaded with flag, which is true by default.
        return ClassLoaderHelper.loadClass(convertToString(value), this.flag);
    }
}
