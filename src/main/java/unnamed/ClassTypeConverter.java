/*
 * Hutool converter that turns any value into a Class: it converts the value to a string and loads
 * the class with that name.
 */
package unnamed;

import cn.hutool.core.convert.AbstractConverter;
import cn.hutool.core.util.ClassLoaderUtil;

public class ClassTypeConverter extends AbstractConverter<Class<?>> {
    private static final long serialVersionUID = 1L;

    /**
     * Passed as the second argument to ClassLoaderUtil.loadClass, which decides whether the loaded
     * class is initialized. The no-argument constructor sets it to true.
     */
    public final boolean flag;

    public ClassTypeConverter() {
        this(true);
    }

    public ClassTypeConverter(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Class<?> convertInternal(Object value) {
        return ClassLoaderUtil.loadClass(convertToStr(value), this.flag);
    }
}
