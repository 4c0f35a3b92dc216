/*
 * Collects static file helpers: Base64 conversion of files and bitmaps, a cache-directory lookup
 * that prefers external storage, loading bitmaps and saving them under a cache subfolder, and
 * writing text. Most failures are printed and reported as null, an empty string or false instead
 * of being thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.UUID;

public class FileUtils {

    public static Bitmap decodeBase64Bitmap(String base64) {
        // Malformed Base64 throws IllegalArgumentException, and bytes that are not an image make
        // BitmapFactory return null.
        byte[] input = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(input, 0, input.length);
    }

	public static String encodeBitmapToBase64(Bitmap bitmap) {
		String base64 = null;
		ByteArrayOutputStream os = null;
		try {
			if (null != bitmap) {
				os = new ByteArrayOutputStream();
				// A null bitmap skips this block and returns null. Closing a ByteArrayOutputStream
				// has no effect, so toByteArray still works afterwards, and the DEFAULT flag wraps
				// the output with line breaks.
				bitmap.compress(Bitmap.CompressFormat.JPEG,100, os);
				// JPEG quality (0-100)
				os.flush();
				os.close();
				byte[] bitmapByte =	os.toByteArray();
				base64 = Base64.encodeToString(bitmapByte, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			try {
				if (null != os) {
					os.flush();
					os.close();
					os = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} 
		return base64;
	}

    public static void deleteFile(File file) {
        // Only existing regular files are deleted; directories and nonexistent paths are left
        // alone.
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    public static void deleteFileAt(String path) {
        deleteFile(new File(path));
    }

    public static String readFileAsBase64(File imgFile) {
        String base64 = null;
        FileInputStream fis = null;
        if (null == imgFile) {
            // Unlike readFileBase64, a null input gives an empty string rather than null, while an
            // IOException gives null.
            return "";
        } else {
            try {
                fis = new FileInputStream(imgFile);
                // The buffer is sized from available() and filled by a single read, and only the
                // bytes actually read are encoded.
                byte[] buffer = new byte[fis.available()];
                int read = fis.read(buffer);
                base64 = Base64.encodeToString(buffer, 0, read, Base64.DEFAULT);
            } catch (IOException e) {
                e.printStackTrace();
            }finally{
            	if(null != fis){
            		try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
            	}
            }
            return base64;

        }

    }

    /**
     * A random UUID in its 36-character text form, used as a file name when the caller gives none.
     */
    public static String generateUuid() {
    	return UUID.randomUUID().toString();
    }

    public static String getDiskCacheDir(Context context) {
        String cachePath = null;
        // The external cache is used only when storage is mounted and the directory exists or can
        // be created; otherwise the internal cache directory is used.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && (externalCacheDir.exists() || externalCacheDir.mkdirs())) {
                cachePath = externalCacheDir.getAbsolutePath();
            }
        }
        if (cachePath == null) {
            cachePath = context.getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }

    /**
     * Repeats the lookup in getDiskCacheDir, so both return the same path for the same context.
     */
    public static String getCacheDirectory(Context context) {
        String cachePath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && (externalCacheDir.exists() || externalCacheDir.mkdirs())) {
                cachePath = externalCacheDir.getAbsolutePath();
            }
        }
        if (cachePath == null) {
            cachePath = context.getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }

    public static String getDefaultCacheDir(Context context) {
        return getDiskCacheDir(context);
    }

    public static String getCacheFilePath(Context context, String fileName) {
        return getDefaultCacheDir(context) + File.separator + fileName;
    }

    public static String readFileBase64(String imgFile) {// 读取文件内容，并对其进行Base64编码处理
        String base64code = null;
        // A null or empty path returns null, and any exception while reading also leaves the
        // result null.
        if (TextUtils.isEmpty(imgFile)) {
            return null;
        } else {
            byte[] data = null;
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(imgFile);// 读取文件字节数组
                int available = fis.available();
                data = new byte[available];
                fis.read(data);
                base64code = Base64.encodeToString(data, Base64.DEFAULT);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (null != fis) {
                        fis.close();
                        fis = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return base64code;
        }

    }
    
    
    public static Bitmap loadBitmap(String path) {
		Bitmap bitmap = null;
		try {
			// A nonexistent file or a read error returns null, and so does data that BitmapFactory
			// cannot decode.
			BufferedInputStream bis = new BufferedInputStream(
					new FileInputStream(path));
			bitmap = BitmapFactory.decodeStream(bis);
			bis.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;

	}
	public static String saveBitmap(Context context, String sub, Bitmap bitmap,
			String fileName, Bitmap.CompressFormat format, boolean isAddExtention) {
		// The extension follows the format: JPEG gives .jpg, PNG gives .png, any other format
		// keeps the .jpg default, and isAddExtention false drops it. For example, sub avatar with
		// an empty fileName and PNG saves to <cache>/avatar/<uuid>.png.
		String extention = ".jpg";
		if (Bitmap.CompressFormat.JPEG == format) {
			extention = ".jpg";
		} else if (Bitmap.CompressFormat.PNG == format) {
			extention = ".png";
		}
		if (!isAddExtention) {
			extention = "";
		}
		if (fileName.isEmpty()) {
			fileName = generateUuid();
		}
		try {
			// getCacheSubDir ends with a separator, so the name is appended directly, and absent
			// parent folders are created before the file.
			File file = new File(getCacheSubDir(context, sub) + fileName
					+ extention);
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			FileOutputStream fos = new FileOutputStream(file);
			try {
				// 保存图片到本地
				bitmap.compress(format, 100, fos);
				fos.flush();
			} finally {
				fos.close();
			}
			return file.getAbsolutePath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

    public static String getCacheSubDir(Context context, String sub) {
		return getDiskCacheDir(context) + File.separator + sub + File.separator;
	}

	public static boolean writeFile(String pathStr, String content,
			String encoding) {
		OutputStreamWriter outStream = null;
		try {
			File file = new File(pathStr);
			// An existing file is deleted before writing, and a null or empty encoding falls back
			// to the platform default charset.
			if (file.isFile()) {
				file.delete();
				file = new File(file.getAbsolutePath());
			}
			if (encoding == null || encoding.length() == 0) {
				outStream = new OutputStreamWriter(new FileOutputStream(file));
			} else {
				outStream = new OutputStreamWriter(
						new FileOutputStream(file), encoding);
			}
			outStream.write(content);
			outStream.close();

			// Any exception, including an unsupported encoding name, returns false; the second
			// close in finally does nothing on a writer that is already closed.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (null != outStream) {
				try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

}
