/*
 * Wraps any value in a new AtomicReference for Hutool's converter framework, first trying to
 * convert it through the global ConverterRegistry to the first type argument when that type
 * resolves.
 */
package unnamed;

import cn.hutool.core.convert.AbstractConverter;
import cn.hutool.core.convert.ConverterRegistry;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicReference;

/**
 * AtomicReference对象转换器
 */
public class AtomicReferenceAdapter extends AbstractConverter<AtomicReference> {
    private static final long serialVersionUID = 1L;

    @Override
    public AtomicReference<?> convertInternal(Object value) {
        final Type paramType = TypeUtils.getFirstTypeArgument(AtomicReference.class);
        Object obj;
        if(!TypeUtils.isUnresolved(paramType)){
        	obj = ConverterRegistry.getInstance().convert(paramType, value);
        }else{
        	obj = null;
        }
        // If the type is unresolved or the conversion gives null, the original value is wrapped
        // unchanged.
        obj = (null == obj) ? value : obj;
        return new AtomicReference<>(obj);
    }
}
