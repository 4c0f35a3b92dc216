package unnamed;

import java.io.File;

/**
 * 包装一个[File].
 */
public class FileDataFetcher extends ValueHolder<File> {

  public FileDataFetcher(File file) {
    // The given file becomes the held value through the ValueHolder constructor.
    super(file);
  }
}
