/*
 * Drives image recognition for a screen: a picture path is compressed into the cache directory,
 * then read as Base64 and sent to one of two recognition requests, with results and errors
 * reported to the view along with the caller's type code. If compression fails the original file
 * is sent instead. A type of 1 deletes the source and compressed files after reading and marks
 * bank-card results as needing cropping. Requests are bound to the activity so they stop when it
 * is destroyed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.model.http.entity.OcrModel;
import com.lorvivan.usermodule.model.http.entity.bank.OCRBankModel;

import java.io.File;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class OcrPresenter {
    public final FragmentActivity activity;
    public final OcrView view;

    public void init() {
    }

    public final CompositeDisposable helper=new CompositeDisposable();

    public OcrPresenter(FragmentActivity activity, OcrView view) {
        this.activity = activity;
        this.view = view;
        init();
    }

    //压缩并识别图片
    public void compressAndRecognizeOcr(String path, final int type) {
        ImageCompressor.with(activity)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCacheDirectory(activity))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // On a compression error the uncompressed original at path is recognized,
                        // so a failed compression still yields a request.
                        recognizeOcr(new File(path), type);
                    }
                    @Override
                    public void onSuccess(File file) {
                        // Recognition reads the compressed file first; only afterwards is the
                        // original deleted for type 1, while recognizeOcr itself deletes the
                        // compressed copy.
                        recognizeOcr(file, type);
                        if (type == 1) {
                            FileUtils.deleteFileAt(path);
                        }
                    }
                }).launch();

    }


    //识别文件
    public final void recognizeOcr(File file, final int type) {
        // The file is read into Base64 before any deletion, since type 1 removes it right after;
        // in the compression-error path this file is the original itself, so type 1 deletes the
        // original here.
        String base64 = FileUtils.readFileAsBase64(file);
        if (type == 1) {
            FileUtils.deleteFile(file);
        }
        ApiRequests.recognizeImage(activity, base64)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<OcrModel>(activity, "识别中...", true, true) {
                    @Override
                    public void _onError(ApiException e) {
                        view.onOcrError(e.getErrorMessage(), type);
                    }

                    @Override
                    public void _onNext(OcrModel data) {
                        // A null response or null data counts as a parse failure and goes to
                        // onOcrError, not to the result callback.
                        if (data != null && data.getData() != null) {
                            view.onIdCardResult(data.getData(), type);
                        } else {
                            view.onOcrError("解析失败", type);
                        }
                    }
                });
    }

    //压缩并识别银行卡
    public void compressAndRecognizeBankCard(String path, final int type) {
        ImageCompressor.with(activity)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCacheDirectory(activity))
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        recognizeBankCard(new File(path), type);
                    }
                    @Override
                    public void onSuccess(File file) {
                        recognizeBankCard(file, type);
                        if (type == 1) {
                            FileUtils.deleteFileAt(path);
                        }
                    }
                }).launch();
    }

    public final void recognizeBankCard(File file, final int type) {
        String base64 = FileUtils.readFileAsBase64(file);
        if (type == 1) {
            FileUtils.deleteFile(file);
        }

        ApiRequests.getOcrBankCard(activity, base64)
                .to(LifecycleBinder.bindUntilDestroy(activity))
                .subscribe(new LoadingObserver<OCRBankModel>(activity, "识别中...", true, true) {
                    @Override
                    public void _onNext(OCRBankModel bankModel) {
                        // A result is delivered only when the model is non-null and its
                        // verification flag is set; it carries the uploaded Base64 and needs
                        // cropping exactly when type is 1. Every other case falls through to
                        // onOcrFailed.
                        if (bankModel != null) {
                            bankModel.setImageBase64(base64);
                            bankModel.setNeedCrop(type == 1);
                            if (bankModel.isVertifyFlag()) {
                                view.onBankCardResult(bankModel, type);
                                return;
                            }
                        }
                        view.onOcrFailed("解析失败", type);
                    }

                    @Override
                    public void _onError(ApiException e) {
                        // Bank-card errors go to onOcrFailed, while the other flow reports through
                        // onOcrError.
                        view.onOcrFailed(e.getErrorMessage(),type);
                    }
                });
    }



}
