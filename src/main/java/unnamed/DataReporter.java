package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/**
 * 数据上报器接口
 */
public interface DataReporter {

    /**
     * 上报数据
     *
     * @param request 上报请求参数
     * @return 上报响应结果
     */
    DataReportResult reportData(DataReportRequest request) throws InterruptedException;

    /**
     * 收集日志
     */
    boolean logCollect(String filePath) throws JSONException;
}
