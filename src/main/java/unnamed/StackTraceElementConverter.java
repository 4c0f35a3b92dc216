/*
 * Builds a StackTraceElement from a Map holding className, methodName, fileName and lineNumber; a
 * missing line number becomes 0, and non-Map input gives null.
 */
package unnamed;

import cn.hutool.core.convert.AbstractConverter;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;
import java.util.Map;

public class StackTraceElementConverter extends AbstractConverter<StackTraceElement> {
    private static final long serialVersionUID = 1L;

    @Override
    public StackTraceElement convertInternal(Object value) {
        if (value instanceof Map) {
            final Map<?, ?> map = (Map<?, ?>) value;
            final String classAttr = MapUtil.getStr(map, "className");
            final String methodAttr = MapUtil.getStr(map, "methodName");
            String fileAttr = MapUtil.getStr(map, "fileName");
            Integer lineAttr = MapUtil.getInt(map, "lineNumber");
            // The StackTraceElement constructor throws a NullPointerException when className or
            // methodName is absent.
            return new StackTraceElement(classAttr, methodAttr, fileAttr, ObjectUtil.defaultIfNull(lineAttr, 0));
        }
        return null;
    }
}
