/*
 * Writes tagged lines to a log file named by init. Until init supplies a non-empty file name and
 * tag, every write is silently dropped. All methods are static synchronized, so they share one
 * lock on the class.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class LogWriter {
    /**
     * Shared settings set by init and read on every write.
     */
    public static String dirPath = "";
    public static String fileName = "";
    public static String tag = "";

    /**
     * 日志.
     */
    public static synchronized void log(String log) {
        List<String> logs = new ArrayList<String>();
        logs.add(log);
        writeToFile(logs);
    }

    public static synchronized void init(String fileDir, String fileName, String logTag) {
        dirPath = fileDir;
        LogWriter.fileName = fileName;
        tag = logTag;
    }

    /**
     * 使用log写异常信息.
     */
    public static synchronized void logThrowable(Throwable e) {
        List<String> logs = new ArrayList<String>();
        String log = "";
        // A null throwable still writes an entry, but it is empty: "tag, \n".
        if (null != e) {
            StringWriter w = new StringWriter();
            e.printStackTrace(new PrintWriter(w));
            log = w.toString();
        }
        logs.add(log);
        writeToFile(logs);
    }

    public static synchronized void writeToFile(List<String> logs) {
        // Either setting missing makes every write a no-op.
        if (StringUtils.isNullOrEmpty(fileName) || StringUtils.isNullOrEmpty(tag)) {
            return;
        }
        // One line per call: the tag, then ", " before each entry, e.g. tag "T" with "x" gives "T,
        // x\n".
        StringBuffer sb = new StringBuffer();
        sb.append(tag);

        for (String log : logs) {
            sb.append(", " + log);
        }
        sb.append("\n");

        try {
            File fileDir = new File(dirPath);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            File file = new File(dirPath, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter writer;
            //判断文件大小超过50k,则删除文件重新写
            if (file.length() + sb.length() <= 50 * 1024) {
                writer = new FileWriter(file, true);
            } else {
                writer = new FileWriter(file);
            }
            try {
                writer.write(sb.toString());
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception ex) {
            // ignore
        }
    }
}
