package unnamed;

import com.bumptech.glide.load.resource.SimpleResource;
import java.io.File;

/**
 * 包装一个[File].
 */
public class FileDataFetcher extends SimpleResource<File> {

  public FileDataFetcher(File file) {
    // The given file becomes the held value through the SimpleResource constructor.
    super(file);
  }
}
