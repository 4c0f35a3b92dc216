/*
 * A chain node whose check passes when a directory holds at least threshold entries, 30 by
 * default.
 */
package unnamed;

import java.io.File;

public final class FileCountCheck extends ChainNode {
    public String directoryPath;
    public int threshold = 30;

    public FileCountCheck(String directoryPath,ChainNode node) {
        super(node);
        this.directoryPath = directoryPath;
    }


    @Override
    public final boolean check() {
        return countFiles(directoryPath) >= threshold;
    }


    public static int countFiles(String directoryPath) {
        int fileCount = 0;
        try {
            File directory = new File(directoryPath);
            if (!directory.exists()) {
                return fileCount;
            }
            // list() counts files and subdirectories alike. If the path is not a directory it
            // returns null, the exception is reported and 0 is returned.
            fileCount = directory.list().length;

        } catch (Throwable e) {
            ErrorReporter2.report(e, "fus", "gfn");
        }
        return fileCount;
    }
}
