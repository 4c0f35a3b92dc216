package unnamed;

import cn.hutool.core.exceptions.ExceptionUtil;

/**
 * 未经检查的异常包装
 * <p>
 * 目标：
 * <ul>
 * <li>包装异常为未检查异常</li>
 * <li>从原始异常生成错误信息</li>
 * </ul>
 * </p>
 */
public class WrappedException extends RuntimeException {
    private static final long serialVersionUID = 8247610319171014183L;

    /**
     * 构造函数，包装原始异常
     *
     * @param e 原始异常
     */
    public WrappedException(Throwable e) {
        // The message comes from the cause via ExceptionUtil, and the cause is kept as well.
        super(ExceptionUtil.getMessage(e), e);
    }
}
