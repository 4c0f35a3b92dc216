/*
 * Converts a File, a URI or any other value, through its string form, to a URL for hutool's
 * converter framework, returning null when conversion throws.
 */
package unnamed;

import cn.hutool.core.convert.AbstractConverter;
import java.io.File;
import java.net.URI;
import java.net.URL;

/**
 * {@link java.net.URL}类型转换器<br>
 *
 */
public class UrlConverter extends AbstractConverter<URL> {
    private static final long serialVersionUID = 1L;

    @Override
    public URL convertInternal(Object value) {
        try {
            if (value instanceof File) {
                return ((File) value).toURI().toURL();
            } else if (value instanceof URI) {
                return ((URI) value).toURL();
            } else {
                return new URL(convertToStr(value));
            }
        } catch (Exception e) {
        }
        // Any exception, including a malformed URL string, ends here as null.
        return null;
    }
}
