/*
 * Adapts a Call that yields R into the type T that callers receive. A nested factory chooses an
 * adapter from a method's return type, annotations and Retrofit instance, and create is marked
 * @Nullable, so a factory may return none. The factory's static helpers pass type inspection on to
 * retrofit2.Utils.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * 输入类型为{@code R}的响应，将它变成T类型，以提供给{@link Retrofit}
 */
public interface CallAdapter<R, T> {
    /**
     * 获取响应的类型
     */
    Type getResponseType();

    /**
     * 把{@link Call}变成需要的那个T类型
     */
    T adapt(Call<R> call);

    /**
     * 构造CallAdapter的工厂
     */
    abstract class CallAdapterFactory {
        // 根据返回类型、注解和retrofit创建CallAdapter
        @Nullable
        public abstract CallAdapter<?, ?> create(Type respType,
                                                 Annotation[] annotations,
                                                 Retrofit retrofit);

        /**
         * 取第index个 type参数的 边界类型
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            // For a wildcard argument this is its upper bound, so index 0 of List<? extends Foo>
            // gives Foo.
            return retrofit2.Utils.getParameterUpperBound(index, type);
        }

        /**
         * 获取原始类型
         */
        public static Class<?> getRawType(Type type) {
            return retrofit2.Utils.getRawType(type);
        }
    }
}
