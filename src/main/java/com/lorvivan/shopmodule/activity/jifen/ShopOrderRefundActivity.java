/*
 * Shows an order line's refund form, lets the user choose a reason, a goods status and up to three
 * photos, and submits the request through the presenter. The presenter is made while the layout is
 * asked for; initData then loads the order info, which comes back in showOrderRefundDetail and
 * fills the form through bindRefundModel. Picked photos are compressed, uploaded one by one, and
 * their URLs kept in imagePaths in adapter order, with uploadPaths keeping the temp file of each
 * so that answers can be matched. An EventBus message can trigger a reload, and a successful
 * submit opens the refund detail page and closes this one.
 */
package com.lorvivan.shopmodule.activity.jifen;

import com.bumptech.glide.Glide;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.business.base.view.RadiusImageView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.dialog.ShopOrderRefundDialog;
import com.lorvivan.shopmodule.model.http.entity.ExpressModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCommonRefundModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderRefundModel;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppFileDirs;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.DialogHelper;
import unnamed.FileUtils;
import unnamed.ImageCompressor;
import unnamed.ImagePickerHelper;
import unnamed.JsonMap;
import unnamed.PermissionHelper2;
import unnamed.RefundOption;
import unnamed.RefundPresenter;
import unnamed.RefundView;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/shop/shopOldOrderApplyRefund")
public class ShopOrderRefundActivity extends BaseDefaultActivity implements RefundView {

    public TextView productTypeView;
    /**
     * Read from the intent, default 1; value 1 hides the goods-status and photo sections in
     * bindRefundModel.
     */
    public int returnsType;
    public TextView refundNumView;
    public TextView productNumView;
    public ClearEditText reasonInput;
    public TextView submitButton;
    public RecyclerView imageRecycler;
    public TextView productReasonView;
    /** The uploaded URL of each image, in the adapter's order; "" until its upload answers. */
    public List<String> imagePaths = new ArrayList<>();
    /** The compressed file of each image, in the same order, telling which image an upload was. */
    public List<String> uploadPaths = new ArrayList<>();
    public RadiusImageView refundImage;
    public TextView refundTypeView;
    public TextView productNameView;
    public TextView freightPriceView;
    /**
     * Quantity from the intent, default 1, sent unchanged to loadRefundInfo and submitRefund.
     */
    public int num;
    /**
     * Value of the chosen reason option; submit is refused while it is empty.
     */
    public String reasonCode;
    public TextView refundPriceView;
    public TextView productStatusView;
    /**
     * Starts at "2", so the submit check on an empty status passes unless a chosen option carries
     * an empty value.
     */
    public String statusCode = "2";
    public String orderId, orderItemId;
    public RefundPresenter presenter;
    public View footerView;
    public ShopOrderRefundModel model;
    public RefundImageAdapter imageAdapter;
    public List<RefundOption> reasons;
    /**
     * -1 until the user picks an option; the current index is handed to the dialog each time it
     * opens.
     */
    public int selectedReasonIndex = -1;
    public int selectedStatusIndex = -1;

    /**
     * Static bridge so the adapter observer can update the footer of its activity.
     */
    public static void refreshFooter(ShopOrderRefundActivity target) {
        target.updateFooterState();
    }

    /**
     * Stores the option value as the code to submit and marks the row as filled by switching its
     * colour.
     */
    private void selectReason(int index, RefundOption option) {
        productReasonView.setText(option.getLabel());
        reasonCode = option.getValue();
        productReasonView.setTextColor(getResources().getColor(R.color.text_main_color));
        selectedReasonIndex = index;
    }

    private void selectStatus(int index, RefundOption option) {
        productStatusView.setText(option.getLabel());
        statusCode = option.getValue();
        productStatusView.setTextColor(getResources().getColor(R.color.text_main_color));
        selectedStatusIndex = index;
    }

    /**
     * The new page is keyed by the ids in the submit result; this page then finishes and posts
     * event 60005 for other subscribers.
     */
    private void openRefundDetail(ShopCommonRefundModel model, View view) {
        ARouter.getInstance()
                .build("/shop/shopOldOrderRefundDetail")
                .withString("orderId", model.getOrderId())
                .withString("productId", model.getProductId())
                .withString("skuId", model.getSkuId())
                .navigation();
        finish();
        EventBus.getDefault().post(new EventMessage(60005, ""));
    }

    /**
     * The picker returns the whole selection, so every image is replaced and all of them are
     * uploaded again, not just the new ones.
     */
    private void onImagesPicked(ArrayList<ImageItem> images) {
        imageAdapter.setList(images);
        imagePaths.clear();
        uploadImages(images);
    }

    private void pickImages(View view) {
        // The picker opens only after storage permission is granted; otherwise a toast is shown
        // and nothing changes.
        PermissionHelper2.requestStoragePermissions(this, granted -> {
            if (granted) {
                // Allows at most 3 images and passes a copy of the current items, so the adapter
                // list is not handed over itself.
                ImagePickerHelper.pickImages(this, 3, false, list -> onImagesPicked(list),
                        new ArrayList<>(imageAdapter.getData()));
            } else {
                AppUtils.showToast(this, "缺失相册使用权限");
            }
        });
    }

    private void reloadRefundInfo() {
        presenter.loadRefundInfo(orderId, orderItemId, num, returnsType);
    }

    // Hide the add-image footer once three images are chosen
    public final void updateFooterState() {
        // With three items the add footer is removed; below three it is added back only if absent,
        // so it never appears twice.
        if (imageAdapter.getData().size() == 3) {
            imageAdapter.removeFooterView(footerView);
        } else if (imageAdapter.getFooterLayoutCount() == 0) {
            imageAdapter.addFooterView(footerView);
        }
    }

    /**
     * Called from getActivityLayoutID, so the presenter exists before initData and the listeners
     * use it.
     */
    public void initPresenter() {
        presenter = new RefundPresenter(this, this);
    }

    public final void bindRefundModel(ShopOrderRefundModel model) {
        this.model = model;
        Glide.with(this).load(model.getSkuItem().getImgUrl())
                .placeholder(R.mipmap.business_ic_default_holder)
                .error(R.mipmap.business_ic_default_holder)
                .into(this.refundImage);
        this.productNameView.setText(model.getSkuItem().getProductName());
        this.productNameView.setText(model.getSkuItem().getProductName());
        this.productNumView.setText("数量:" + model.getSkuItem().getSkuQuantity());
        this.productTypeView.setText("规格:" + model.getSkuItem().getSkuName());
        // returnsType 1 gives the refund-only label and hides the status row; any other value
        // shows the return-and-refund label and the row.
        this.refundTypeView.setText(returnsType == 1 ? "仅退款" : "退货退款");
        this.productStatusView.setVisibility(returnsType == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_refund_product_statue_label).setVisibility(returnsType == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.line_2).setVisibility(returnsType == 1 ? View.GONE : View.VISIBLE);
        this.refundNumView.setText(String.valueOf(model.getSkuItem().getSkuQuantity()));
        this.refundPriceView.setText("¥" + AppUtils.formatPrice(model.getPrice()));
        this.freightPriceView.setText("(不包含运费¥" + AppUtils.formatAmount(model.getReturnTransferPrice()) + ")");
        // The photo section and its labels follow the same returnsType rule, so refund-only orders
        // send no photos.
        findViewById(R.id.constraint_refund_pic).setVisibility(returnsType == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.line_5).setVisibility(returnsType == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_refund_label_7).setVisibility(returnsType == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_refund_label_8).setVisibility(returnsType == 1 ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_refund_label_9).setVisibility(returnsType == 1 ? View.GONE : View.VISIBLE);
        if (model.getReasonType() != null && model.getReasonType() != "") {
            Gson gson = new Gson();
            // The reason types are turned back into a JSON string so that parseReasons can read
            // them as a key-to-label map.
            String reasonType = gson.toJson(model.getReasonType());
            if (!TextUtils.isEmpty(reasonType)) {
                // If no reason types arrive, reasons stays null and is passed to the reason dialog
                // that way.
                this.reasons = parseReasons(reasonType);
            }
        }
    }

    // Compress each picked image to a temp file, then upload it
    public final void uploadImages(List<ImageItem> images) {
        // Both arrays are indexed like images: the Base64 of the compressed file and the temp file
        // path.
        String[] srcPath = new String[images.size()];
        String[] targetPath = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            // Temp names come from the position only, as temp0.jpg, temp1.jpg and so on, so each
            // new pick writes over the files of the last one.
            String tempPath = AppFileDirs.getImageDir(this).getAbsolutePath() + File.separator + "temp" + i + ".jpg";
            ImageCompressor.compress(images.get(i).getPath(), 6, tempPath);
            targetPath[i] = tempPath;
            // The body uploaded is the compressed file read back as Base64, not the original
            // picture.
            srcPath[i] = FileUtils.readFileBase64(tempPath);
        }
        uploadPaths.clear();
        for (int i = 0; i < srcPath.length; i++) {
            // Each upload gets its own temp path, which its answer deletes and places by.
            imagePaths.add("");
            uploadPaths.add(targetPath[i]);
            // The path array goes along with the request and comes back in showUploadResult.
            presenter.uploadImage(srcPath[i], ".jpg", new String[]{targetPath[i]});
        }
    }

    @Override
    public void showSubmitResult(Boolean result) {

    }

    @Override
    public void showOrderRefund(ShopOrderRefundModel model) {

    }

    @Override
    public void onRefundCompleted() {

    }

    @Override
    public void showExpressList(List<ExpressModel> models) {

    }

    @Override
    public void showRefundResult(ShopCommonRefundModel model) {
        // The detail page opens only once the user confirms the success dialog.
        DialogHelper.showConfirmDialog(this, "提交成功", "等待系统审核", "确定", view -> openRefundDetail(model, view));
    }

    @Override
    public int getActivityLayoutID() {
        // Makes the presenter as a side effect of the layout request, ahead of initData.
        initPresenter();
        return R.layout.shop_activity_apply_refund_jifen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onMessageEvent is live for as long as
        // the activity exists.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        orderItemId = getIntent().getStringExtra("orderItemId");
        num = getIntent().getIntExtra("num", 1);
        returnsType = getIntent().getIntExtra("returnsType", 1);
        // Inflated without a parent; the adapter holds it as a footer and takes it away and puts
        // it back as the image count changes.
        footerView = getLayoutInflater().inflate(R.layout.shop_rv_refund_img_footer, null);
        imageAdapter = new RefundImageAdapter(null);
        imageAdapter.setFooterView(footerView);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        // Lays the footer out as a grid cell beside the images rather than as a full-width row.
        imageAdapter.setFooterViewAsFlow(true);
        imageRecycler.setLayoutManager(manager);
        imageRecycler.setAdapter(imageAdapter);
        imageAdapter.addChildClickViewIds(R.id.iv_del);
        imageAdapter
                .setOnItemChildClickListener((adapter, view, position) -> {
                    // imagePaths and uploadPaths hold one entry per adapter item, in the same order.
                    adapter.removeAt(position);
                    // Removing only from the adapter would shift later uploads onto the wrong
                    // image, so both lists drop the same position.
                    imagePaths.remove(position);
                    uploadPaths.remove(position);
                    // removeAt does not pass through onChanged, so the footer is updated here by
                    // hand.
                    updateFooterState();
                });
        imageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Fires when the whole list is reported changed, as after a new pick replaces it,
                // keeping the footer in line with the count.
                refreshFooter(ShopOrderRefundActivity.this);
            }
        });
        footerView.setOnClickListener(view -> pickImages(view));
        // The answer arrives in showOrderRefundDetail, which fills the form.
        presenter.loadRefundInfo(orderId, orderItemId, num, returnsType);
    }

    @Override
    public void initView() {
        this.setTitle("申请售后");
        // initData uses imageRecycler, so these lookups must be done before it runs.
        refundImage = findViewById(R.id.iv_refund_pic);
        productNameView = findViewById(R.id.tv_refund_product_name);
        productNumView = findViewById(R.id.tv_refund_product_num);
        productTypeView = findViewById(R.id.tv_refund_product_type);
        refundTypeView = findViewById(R.id.tv_refund_type);
        productStatusView = findViewById(R.id.tv_refund_product_statue);
        productReasonView = findViewById(R.id.tv_refund_product_reason);
        refundNumView = findViewById(R.id.tv_refund_num);
        refundPriceView = findViewById(R.id.tv_refund_price);
        freightPriceView = findViewById(R.id.tv_refund_yf_price);
        reasonInput = findViewById(R.id.et_refund_reason);
        imageRecycler = findViewById(R.id.rv_img);
        submitButton = findViewById(R.id.tv_refund_submit);
    }

    @Override
    public void showUploadResult(BaseStringEntity baseStringEntity, String[] targetPath) {
        // The image is found by its temp path; one deleted meanwhile is not found.
        int index = uploadPaths.indexOf(targetPath[0]);
        // A missing index leaves imagePaths untouched, though the temp file below is still
        // deleted.
        if (index != -1)
            imagePaths.set(index, baseStringEntity.getAbsoluteUrl());
        // Temp files are deleted once their upload answers, whether or not the image is still
        // listed.
        for (String path : targetPath) {
            FileUtils.deleteFileAt(path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Only code 10000 acts; the reload waits 200 ms on a main-thread Handler and asks for the
        // same order line again.
        if (message.getCode() == 10000) {
            new Handler().postDelayed(() -> reloadRefundInfo(), 200);
        }
    }

    @Override
    public void setListeners() {
        productReasonView.setOnClickListener(v -> {
                    // Offers the options parsed from the order info, with the title for a refund
                    // reason.
                    ShopOrderRefundDialog.createSingleReasonDialog(this, reasons, "退款原因", selectedReasonIndex, (index, option) -> {
                        selectReason(index, option);
                    }).show();
                }
        );
        productStatusView.setOnClickListener(v -> {
            // The two goods-status options are fixed here, value "1" for not received and "2" for
            // received.
            List<RefundOption> models = new ArrayList<>();
            models.add(new RefundOption("未收到货", "1"));
            models.add(new RefundOption("已收到货", "2"));
            ShopOrderRefundDialog.createTwoReasonDialog(this, models, "货物状态", selectedStatusIndex, (index, option) -> {
                selectStatus(index, option);
            }).show();
        });
        submitButton.setOnClickListener(v -> {
            // Status is checked only for returnsType 2, since the status row is hidden for type 1.
            if (returnsType == 2 && TextUtils.isEmpty(statusCode)) {
                AppUtils.showToast(this, "请选择货物状态");
                return;
            }
            if (TextUtils.isEmpty(reasonCode)) {
                AppUtils.showToast(this, "请选择售后原因");
                return;
            }
            String image1 = "";
            String image2 = "";
            String image3 = "";
            // Missing slots are sent as ""; with two URLs image3 stays "", and an upload that has
            // not answered also sends "" in its slot.
            if (imagePaths != null && imagePaths.size() > 0) {
                if (imagePaths.size() == 3) {
                    image1 = imagePaths.get(0);
                    image2 = imagePaths.get(1);
                    image3 = imagePaths.get(2);
                } else if (imagePaths.size() == 2) {
                    image1 = imagePaths.get(0);
                    image2 = imagePaths.get(1);
                } else {
                    image1 = imagePaths.get(0);
                }
            }
            // model is set only after the order info has loaded, and its price, SKU item and
            // freight go into the request.
            presenter.submitRefund(orderId, orderItemId, model.getPrice(), reasonCode, statusCode,
                    reasonInput.getTrimText(), num, returnsType, model.getSkuItem(), model.getReturnTransferPrice(),
                    image1, image2, image3);
        });
    }

    public final List<RefundOption> parseReasons(String reasonType) {
        // Each key of the map becomes an option value and its string becomes the label shown.
        JsonMap map = new JsonMap(reasonType, true);
        List<RefundOption> models = new ArrayList<>();
        try {
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String val = (String) map.get(key);
                models.add(new RefundOption(val, key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return models;
    }

    @Override
    public void showOrderRefundDetail(ShopOrderRefundModel model) {
        // A null answer leaves the form as it was.
        if (model == null) {
            return;
        }
        bindRefundModel(model);
    }

    public static class RefundImageAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

        public RefundImageAdapter(@Nullable List<ImageItem> data) {
            super(R.layout.shop_rv_refund_img, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, ImageItem item) {
            Glide.with(getContext())
                    .load(item.getUri())
                    .centerCrop()
                    .into((ImageView) helper.getView(R.id.iv_item_photo));
        }

    }
}
