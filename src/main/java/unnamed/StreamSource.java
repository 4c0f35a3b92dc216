package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * 流数据源
 */
public interface StreamSource {

    /**
     * 获取名称
     */
    String getName();

    /**
     * 打开流
     */
    InputStream open() throws IOException;
}
