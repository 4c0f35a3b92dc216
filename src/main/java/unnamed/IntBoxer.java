package unnamed;

public class IntBoxer {

    /**
     * 将基本类型 int 包装为 Integer 包装类
     *
     * @param value 原始 int 数值
     * @return Integer 包装对象
     */
    public static Integer box(int value) {
        // Autoboxing goes through Integer.valueOf, so values from -128 to 127 return cached
        // instances.
        return value;
    }
}
