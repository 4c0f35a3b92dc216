package unnamed;

import java.util.Map;

public class StackTraceElementConverter extends BaseConverter<StackTraceElement> {
    private static final long serialVersionUID = 1L;

    @Override
    public StackTraceElement convert(Object value) {
        // Non-Map input gives null, and a missing lineNumber becomes 0. A null className or
        // methodName makes the StackTraceElement constructor throw.
        if (value instanceof Map) {
            final Map<?, ?> map = (Map<?, ?>) value;
            final String classAttr = MapReader.getString(map, "className");
            final String methodAttr = MapReader.getString(map, "methodName");
            String fileAttr = MapReader.getString(map, "fileName");
            Integer lineAttr = MapReader.getInteger(map, "lineNumber");
            return new StackTraceElement(classAttr, methodAttr, fileAttr, NullUtils.defaultIfNull(lineAttr, 0));
        }
        return null;
    }
}
