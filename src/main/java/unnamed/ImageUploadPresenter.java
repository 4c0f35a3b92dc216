/*
 * Uploads images picked for feedback and then submits the feedback. compressAndUpload compresses
 * each image into a numbered temp file, base64-encodes it and starts one upload per image. Each
 * successful upload appends its URL and deletes its temp file. When the URL count reaches
 * totalCount, the comma-joined URLs are submitted together with the view's feedback text, the
 * contact info and the user's identity. Both requests are bound to the activity's lifecycle.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.business.base.model.http.entity.UserDataEntity;
import com.lorvivan.usermodule.model.http.entity.HeadIconUpLoadModel;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploadPresenter {

    public final FragmentActivity activity;
    public final FeedBackView view;
    /**
     * Number of uploads expected in the current batch; it is compared with uploadedUrls.size() to
     * tell when all of them have succeeded.
     */
    public int totalCount = 0;
    /**
     * URLs are added in the order the responses arrive, which need not match the order of the
     * picked images.
     */
    public List<String> uploadedUrls = new ArrayList<>();

    public ImageUploadPresenter(FragmentActivity activity, FeedBackView view) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * 将相册选择的图片进行压缩处理，然后调用上传方法
     *
     * @param images 从相册选择的图片
     */
    public void compressAndUpload(List<ImageItem> images) {
        // 图片压缩处理
        uploadedUrls.clear();
        // With an empty list, totalCount is 0 and no upload or submission is started.
        totalCount = images.size();
        for (int i = 0; i < images.size(); i++) {
            // Temp names are indexed per batch (temp0.jpg, temp1.jpg, ...), so a new batch reuses
            // the file names of the previous one.
            final String compressedPath = AppFileDirs.getImageDir(activity).getAbsolutePath() + File.separator + "temp" + i + ".jpg";
            ImageCompressor.compress(images.get(i).getPath(), 6, compressedPath);
            // 压缩好的文件，再读取出来进行base64编码
            String base64 = FileUtils.readFileAsBase64(new File(compressedPath));
            uploadFile(base64, compressedPath);
        }
    }

    public void uploadFile(String base64, String path) {
        ApiRequests.uploadHeadIcon(activity, base64, "jpeg")
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<HeadIconUpLoadModel>(activity, true, false) {
                    @Override
                    public void _onError(ApiException e) {
                        AppUtils.showToast(activity, e.getMsg());
                    }

                    @Override
                    public void _onNext(HeadIconUpLoadModel data) {
                        uploadedUrls.add(data.getAbsoluteUrl());
                        // 删除压缩好的文件，不然会占用空间
                        FileUtils.deleteFileAt(path);
                        // If any upload fails, the count never reaches totalCount and this batch
                        // is not submitted; the failure only shows a toast.
                        if (uploadedUrls.size() == totalCount) {
                            String imageUrls = String.join(",", uploadedUrls);
                            submitImageUrls(imageUrls);
                        }
                    }
                });
    }

    public void submitImageUrls(String imageUrls) {
        // 提交服务器时，需要传用户信息
        String psnId = "";
        String psnName = "";
        final UserDataEntity userInfoModel = LoginChecker.getInstance().getUserData(activity);
        if (userInfoModel != null) {
            psnId = userInfoModel.getPsnId();
            psnName = userInfoModel.getPsnName();
        }

        ApiRequests2.submitProblem(activity, view.getFeedbackContent(), imageUrls, psnId, psnName, view.getContactInfo())
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<Boolean>(activity, false) {
                    @Override
                    public void _onError(ApiException e) {
                        view.onSubmitFailed(e.getMsg());
                    }

                    @Override
                    public void _onNext(Boolean data) {
                        view.onSubmitSuccess();
                    }
                });
    }


}
