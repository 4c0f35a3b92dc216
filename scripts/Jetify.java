// Gradle's Jetifier without Gradle: rewrites android.support.* to androidx.* in AARs (classes, XML).
// Single-file program: java -cp <jetifier-processor + deps> Jetify.java in1.aar out1.aar [in2 out2 ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.*;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i + 1 < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // config, reversed, rewritingSupportLib, useFallbackIfTypeIsMissing, allowAmbiguousPackages, stripSignatures, dataBinding, timestamps
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS())
            .transform2(files, /*copyUnmodifiedLibsAlso*/ true, /*skipLibsWithAndroidXReferences*/ false);
    }
}
