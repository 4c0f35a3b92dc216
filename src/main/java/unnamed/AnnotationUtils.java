/*
 * Looks up annotations on a reflected element through Hutool's CombinationAnnotationElement, which
 * also gathers annotations placed on the element's own annotations. A null element yields null, so
 * hasAnnotation then answers false.
 */
package unnamed;

import cn.hutool.core.annotation.CombinationAnnotationElement;
import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public class AnnotationUtils {
    public static <A extends Annotation> A getAnnotation2(AnnotatedElement annotatedElement, Class<A> annotationType) {
        return annotatedElement == null ? null : AnnotationUtils.wrap(annotatedElement).getAnnotation(annotationType);
    }
    public static boolean hasAnnotation(AnnotatedElement element, Class<? extends Annotation> annotation) {
        return AnnotationUtils.getAnnotation2(element, annotation) != null;
    }
    public static CombinationAnnotationElement wrap(AnnotatedElement annotatedElement) {
        // An element that is already wrapped is reused. Any other element is wrapped anew on each
        // call, with no caching.
        return (annotatedElement instanceof CombinationAnnotationElement ? (CombinationAnnotationElement)annotatedElement : new CombinationAnnotationElement(annotatedElement));
    }

}
