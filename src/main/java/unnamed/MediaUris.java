/*
 * Caches the MediaStore content URI for files on the external volume, resolved once at class load.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

public class MediaUris
{
    public static final Uri externalFilesUri;
    
    static {
        externalFilesUri = MediaStore.Files.getContentUri("external");
    }
}
