package unnamed;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Receives the images picked through ImagePickerHelper.
 */
public interface OnImagePickListener {
    void onImagePicked(ArrayList<ImageItem> images);
}
