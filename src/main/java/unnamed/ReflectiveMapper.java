/*
 * Converts between objects and name-to-value maps by reflection, walking each class and its
 * superclasses up to Object. toMap collects non-null field values, each passed through
 * FieldValueSerializer, into a name-sorted map; fromMap builds a new instance of the target class
 * and fills its fields through FieldValueDeserializer.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import lombok.SneakyThrows;

// 通过反射在对象与字段Map之间互相转换
public final class ReflectiveMapper implements MapSerializer, MapDeserializer {

    @Override
    @SneakyThrows
    public final Object fromMap(Object model, Type type) {
        // Only a model whose runtime class is exactly this class is handled; any other model,
        // subclasses included, yields null, and a null model throws.
        if (model.getClass().equals(org.json.alipay.b.class)) {
            org.json.alipay.b map = (org.json.alipay.b)model;
            Class<?> c = (Class<?>) type;
            // The type must be a Class with an accessible no-argument constructor; a parameterized
            // type fails the cast.
            Object result = c.newInstance();
            while (!c.equals(Object.class)) {
                Field[] fields = c.getDeclaredFields();
                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        String key = field.getName();
                        Type fieldType = field.getGenericType();
                        // When b returns true for a field name, the result of a for that name is
                        // converted to the field's generic type and written; other fields keep
                        // their constructor values.
                        if (map.b(key)) {
                            Object v = map.a(key);
                            field.setAccessible(true);
                            field.set(result, FieldValueDeserializer.deserialize(v, (Type)fieldType));
                        }
                    }
                }
                c = (Class<?>)c.getSuperclass();
            }
            return result;
        }
        return null;
    }

    @Override
    @SneakyThrows
    public final Object toMap(Object object) {
        // 拿出所有成员变量
        Map<String, Object> map = new TreeMap<String, Object>();
        Class<?> objClass = object.getClass();
        for (;;) {
            Field[] fields = objClass.getDeclaredFields();
            if (objClass.equals(Object.class)) break;
            if (fields != null && fields.length > 0) {
                for (Field field : fields) {
                    Object value = null;
                    if (field != null) {
                        String fieldName = field.getName();
                        // this$0 is an inner class's hidden outer-instance reference; skipping it
                        // keeps the enclosing object out of the map.
                        if (!"this$0".equals(fieldName)) {
                            boolean accessFlag = field.isAccessible();
                            field.setAccessible(true);
                            Object o = field.get(object);
                            if (o != null) {
                                field.setAccessible(accessFlag);
                                value = FieldValueSerializer.serialize(o);
                            }
                        }
                    }
                    // A superclass field named like a subclass field is visited later and
                    // overwrites it in the map.
                    if (value != null)
                        map.put(field.getName(), value);
                }
            }
            objClass = (Class<?>)objClass.getSuperclass();
        }
        return map;
    }

    @Override
    public final boolean supportsType(Class<?> type) {
        return true;
    }
}
