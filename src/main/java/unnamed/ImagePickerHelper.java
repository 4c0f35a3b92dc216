/*
 * Opens the system image picker through a headless fragment added to the activity. On return it
 * copies each chosen image into the app's image folder and hands the list to the listener.
 * pickImages fills in the fragment's fields and commits it with commitNow, so the fragment is
 * attached before startActivityForResult is called on it. onActivityResult removes the fragment
 * and gathers URIs from ClipData (several) or getData (one). It appends the copies after the
 * already-selected items until max is reached.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks pictures from the phone's gallery. Each picked picture is copied into the app's image
 * folder, so it has a file path; images already chosen stay first, up to max in all. The crop
 * flag asks for one picture used as it is (the platform has no crop screen to hand it to).
 */
public final class ImagePickerHelper {
    private static final int REQUEST_PICK = 0x1d0;
    private static final String TAG = "ImagePickerHelper";

    private ImagePickerHelper() {
    }

    public static void pickImages(FragmentActivity activity, int max, boolean crop, OnImagePickListener listener) {
        pickImages(activity, max, crop, listener, new ArrayList<>());
    }

    public static void pickImages(FragmentActivity activity, int max, boolean crop, OnImagePickListener listener,
                                  ArrayList<ImageItem> selected) {
        PickFragment fragment = new PickFragment();
        fragment.max = max;
        // Multiple selection is offered only when at least two slots remain and no crop was asked
        // for. For example, max 9 with 8 already selected leaves 1 slot, so the picker allows a
        // single image.
        fragment.multiple = max - selected.size() > 1 && !crop;
        fragment.listener = listener;
        fragment.selected = selected;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, fragment.multiple);
        fragment.startActivityForResult(Intent.createChooser(pick, "选择图片"), REQUEST_PICK);
    }

    /** Receives the gallery's answer for the activity and hands it on. */
    public static class PickFragment extends Fragment {
        int max;
        boolean multiple;
        OnImagePickListener listener;
        ArrayList<ImageItem> selected;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // The fragment removes itself on every result, including cancels and other request
            // codes. commitAllowingStateLoss lets the removal go through even after the activity's
            // state has been saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || listener == null) {
                return;
            }
            // Works on a copy of the selected list, so the caller's list is left unchanged and
            // earlier picks stay first.
            ArrayList<ImageItem> images = new ArrayList<>(selected);
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // Stops once max items are in the list, so URIs past the limit are never copied. A
                // failed copy is skipped and does not use a slot.
                if (images.size() >= max) {
                    break;
                }
                String path = copy(uri);
                if (path != null) {
                    images.add(new ImageItem(uri, path));
                }
            }
            listener.onImagePicked(images);
        }

        /**
         * Copies the URI's bytes to a new pick_<nanoTime>.jpg in the image folder and returns its
         * absolute path. It returns null when the resolver gives no stream or an IOException
         * occurs. The file is named .jpg whatever the source format.
         */
        private String copy(Uri uri) {
            File out = new File(AppFileDirs.getImageDir(requireContext()), "pick_" + System.nanoTime() + ".jpg");
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    return null;
                }
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                }
                return out.getAbsolutePath();
            } catch (IOException e) {
                return null;
            }
        }
    }
}
