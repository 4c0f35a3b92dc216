/*
 * Shows one after-sales refund record for an order item. For a return where the goods were
 * received, it lets the user pick a courier, enter a tracking number and attach one photo before
 * submitting. initData asks the presenter for the courier list and the refund record, and the
 * presenter answers through the RefundView callbacks. showOrderRefund then binds the record and
 * wires the submit and cancel buttons. The courier list, the chosen courier id and the uploaded
 * image URL are fields shared by the picker, upload and submit paths. Submit and cancel post event
 * 60005, and event 10000 reloads the record.
 */
package com.lorvivan.shopmodule.activity.jifen;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.lorvivan.business.base.model.http.entity.BaseStringEntity;
import com.lorvivan.business.base.ui.BaseDefaultActivity;
import com.lorvivan.business.base.view.ClearEditText;
import com.lorvivan.business.base.view.RadiusImageView;
import com.lorvivan.business.base.widget.AmountView;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.ExpressModel;
import com.lorvivan.shopmodule.model.http.entity.ShopCommonRefundModel;
import com.lorvivan.shopmodule.model.http.entity.ShopOrderRefundModel;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppFileDirs;
import unnamed.AppUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.FileUtils;
import unnamed.ImagePickerHelper;
import unnamed.ImageCompressor;
import unnamed.PermissionHelper2;
import unnamed.PickerBuilder;
import unnamed.PickerView;
import unnamed.RefundPresenter;
import unnamed.RefundView;

/**
 * 申请售后明细--退款详情
 */
@Route(path = "/shop/shopOldOrderRefundDetail")
public class ShopOrderRefundDetailActivity extends BaseDefaultActivity implements RefundView {
    /**
     * Read from the intent once; every loadRefundInfo call, including reloads after submit or
     * event 10000, uses these three keys.
     */
    public String orderId;
    public String productId;
    public String skuId;

    public RefundPresenter presenter;


    /*显示*/
    public RadiusImageView productImage;
    public TextView productNameText;
    public TextView quantityText;
    public TextView skuNameText;

    public TextView refundTypeText;
    public TextView goodsStateText;
    public TextView reasonText;
    public TextView remarkText;
    public TextView refundDescText;
    public TextView refundNumText;
    public TextView returnAddressText;

    public AmountView amountView;
    public TextView refundPriceText;

    public TextView expressNameText;
    public ClearEditText expressNoInput;
    public TextView submitButton;
    public TextView cancelButton;
    public ImageView expressPicImage;
    public ImageView expressDelImage;


    public PickerView<ExpressModel> expressPicker;
    /**
     * Holds at most one URL: showUploadResult replaces the list with a one-element list, and
     * submitRefund sends only the first entry or an empty string.
     */
    public List<String> imageUrls = new ArrayList<>();
    public List<ExpressModel> expressModels = new ArrayList<>();
    /**
     * Set only by onExpressSelected; a courier name filled in from the saved record does not set
     * it, so submitRefund still asks for a selection.
     */
    public String expressCompanyId;
    public String expressNo;
    /**
     * Kept so showExpressList can fill in the saved courier name when the refund record arrived
     * before the courier list.
     */
    private ShopOrderRefundModel lastRefundModel;

    @Override
    public int getActivityLayoutID() {
        // Builds the presenter as a side effect of returning the layout id; initData, the
        // listeners and the callbacks all use presenter without a null check.
        initPresenter();
        return R.layout.shop_activity_apply_refund_detail_jifen;
    }


    public void initPresenter() {
        presenter = new RefundPresenter(this,this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        productId = getIntent().getStringExtra("productId");
        skuId = getIntent().getStringExtra("skuId");
        // The two requests are independent, so the refund detail can arrive before the courier
        // list. In that case an already filled courier name is set once the list arrives.
        presenter.loadExpressList();
        presenter.loadRefundInfo(orderId,productId,skuId);
    }

    @Override
    public void initView() {

        setTitle("售后申请");

        productImage = findViewById(R.id.iv_refund_pic);
        productNameText = findViewById(R.id.tv_refund_product_name);
        quantityText = findViewById(R.id.tv_refund_product_num);
        skuNameText = findViewById(R.id.tv_refund_product_type);

        refundTypeText = findViewById(R.id.tv_refund_type);
        goodsStateText = findViewById(R.id.tv_refund_product_statue);
        reasonText = findViewById(R.id.tv_refund_product_reason);

        amountView = findViewById(R.id.amountView);
        refundNumText = findViewById(R.id.tv_refund_num);
        refundPriceText = findViewById(R.id.tv_refund_price);
        remarkText = findViewById(R.id.tv_refund_product_desc);
        refundDescText = findViewById(R.id.tv_refund_statue);

        returnAddressText = findViewById(R.id.tv_refund_address);

        expressNameText = findViewById(R.id.tv_refund_express_name);
        expressNoInput = findViewById(R.id.et_refund_express_no);

        expressPicImage = findViewById(R.id.iv_express_pic);
        expressDelImage = findViewById(R.id.iv_express_del);

        submitButton = findViewById(R.id.tv_refund_submit);
        cancelButton = findViewById(R.id.tv_refund_cancel);
    }


    @Override
    public void setListeners() {
        expressNameText.setOnClickListener(v -> showExpressPicker());
    }

    /**
     * Decides every view from returnsType (1 is refund only, otherwise return goods), goodsState
     * (2 is received), returnsStatus and expressStatus. For example, type 2, state 2,
     * returnsStatus 0 and expressStatus 0 shows an editable express block, hides the cancel bar
     * and shows the submit bar. Type 1 hides the goods-state row, line_2 and the express block.
     */
    public final void bindRefundDetail(ShopOrderRefundModel orderRefundModel){

        Glide.with(this).load(orderRefundModel.getOrderItem().getImgUrl())
                .placeholder(R.mipmap.business_ic_default_holder)
                .error(R.mipmap.business_ic_default_holder)
                .into(productImage);

        productNameText.setText(orderRefundModel.getOrderItem().getProductName());

        productNameText.setText(orderRefundModel.getOrderItem().getProductName());
        quantityText.setText("数量:"+orderRefundModel.getOrderItem().getSkuQuantity());
        skuNameText.setText("规格:"+orderRefundModel.getOrderItem().getSkuName());

        refundTypeText.setText(orderRefundModel.getReturnsType()==1?"仅退款":"退货退款");
        goodsStateText.setText(orderRefundModel.getGoodsState()==2?"已收到货":"未收到货");
        goodsStateText.setVisibility(orderRefundModel.getReturnsType()==1?View.GONE:View.VISIBLE);
        reasonText.setText(orderRefundModel.getReasonTypeLabel());
        remarkText.setText(orderRefundModel.getRemark());
        refundDescText.setText(orderRefundModel.getReturnsDesc());
        findViewById(R.id.tv_refund_product_statue_label).setVisibility(orderRefundModel.getReturnsType()==1?View.GONE:View.VISIBLE);
        findViewById(R.id.line_2).setVisibility(orderRefundModel.getReturnsType()==1?View.GONE:View.VISIBLE);

        // The whole SKU quantity is refunded: the amount view is set to it, capped at it and
        // disabled, so it can't be changed here.
        amountView.setAmount(orderRefundModel.getOrderItem().getSkuQuantity());
        amountView.disableAll();
        amountView.setGoods_storage(orderRefundModel.getOrderItem().getSkuQuantity());
        refundNumText.setText(orderRefundModel.getOrderItem().getSkuQuantity()+"");
        refundPriceText.setText("¥"+ AppUtils.formatPrice(orderRefundModel.getReturnsPrice()));
        // Only a non-empty address overwrites the view, so otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(orderRefundModel.getStoreReturnsAddress())){
            returnAddressText.setText(orderRefundModel.getStoreReturnsAddress());
        }
        // The express block appears only for a return of received goods whose returnsStatus is not
        // negative.
        if(orderRefundModel.getReturnsType() == 2 && orderRefundModel.getGoodsState() == 2 && orderRefundModel.getReturnsStatus() >=0){
            findViewById(R.id.constraint_express).setVisibility(View.VISIBLE);
            // A non-zero expressStatus means tracking was already sent. The saved courier is shown
            // by name, and the name is empty until the courier list loads. The drop-down icon is
            // removed and the stored photo is loaded.
            if (orderRefundModel.getExpressStatus() != 0){
                expressNameText.setText(getExpressName(orderRefundModel.getExpressId()));
                expressNameText.setTextColor(getResources().getColor( R.color.text_main_color));
                expressNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);

                Glide.with(this).load(orderRefundModel.getExpressImg1())
                        .error(R.mipmap.business_ic_default_holder)
                        .into(expressPicImage);
            }
            expressNoInput.setText(orderRefundModel.getExpressNum());
            // The input and photo accept changes only while expressStatus is 0; a disabled view
            // does not dispatch the click listeners set below.
            expressNoInput.setEnabled(orderRefundModel.getExpressStatus()==0);
            expressDelImage.setVisibility(View.GONE);
            expressPicImage.setEnabled(orderRefundModel.getExpressStatus()==0);
            expressPicImage.setOnClickListener(v -> {requestPhotoPermission(v);});
            expressDelImage.setOnClickListener(v -> {clearPickedImage(v);});
        }else {
            findViewById(R.id.constraint_express).setVisibility(View.GONE);
        }
        // The cancel bar hides for returnsStatus -3, for 1 or more, or once tracking is sent.
        // Status 0 also hides it, so it shows only for other negative statuses, e.g. -1 with
        // expressStatus 0.
        if(orderRefundModel.getReturnsStatus() == -3 || orderRefundModel.getReturnsStatus() >= 1 || orderRefundModel.getExpressStatus() != 0){
            findViewById(R.id.constraint_bottom).setVisibility(View.GONE);
        }else{
            findViewById(R.id.constraint_bottom).setVisibility(orderRefundModel.getReturnsStatus()==0?View.GONE:View.VISIBLE);
            cancelButton.setOnClickListener(v -> cancelRefund(orderRefundModel,v));
        }

        // The submit bar shows only when both returnsStatus and expressStatus are 0.
        if (orderRefundModel.getReturnsStatus() != 0 || orderRefundModel.getExpressStatus() != 0){
            findViewById(R.id.constraint_bottom_1).setVisibility(View.GONE);
        }else {
            findViewById(R.id.constraint_bottom_1).setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(v -> submitRefund(orderRefundModel,v));
        }
    }


    /**
     * Replacing the list makes the next submit send an empty photo URL; an upload already in
     * flight still refills it when its result arrives.
     */
    private void clearPickedImage(View v) {
        imageUrls = new ArrayList<>();
        expressDelImage.setVisibility(View.GONE);
        expressPicImage.setImageResource(R.mipmap.shop_ic_take_photo);
    }


    //提交退款
    private void submitRefund(ShopOrderRefundModel orderRefundModel, View v) {
        // Checks the courier before the tracking number, and the number is taken trimmed, so
        // whitespace alone counts as empty.
        expressNo = expressNoInput.getTrimText();
        if (TextUtils.isEmpty(expressCompanyId)) {
            AppUtils.showToast(this,"请选择退单承运商！");
            return;
        }
        if (TextUtils.isEmpty(expressNo)) {
            AppUtils.showToast(this,"请输入退货运单号！");
            return;
        }
        presenter.submitExpress(orderRefundModel.getId(),
                expressCompanyId, expressNo, imageUrls.size() > 0 ? imageUrls.get(0) : "");
    }

    /**
     * 取消退款
     */
    private void cancelRefund(ShopOrderRefundModel orderRefundModel, View v) {
        presenter.cancelRefund(orderRefundModel.getId());
    }



    /**
     * 选择快件公司
     * @param options1
     * @param option2
     * @param options3
     * @param v
     */
    private void onExpressSelected(int options1, int option2, int options3, View v) {

        // options1 indexes expressModels in the order the list was handed to setPicker.
        ExpressModel express = expressModels.get(options1);
        expressCompanyId = express.getId();
        expressNameText.setText(express.getName());
        expressNameText.setTextColor(getResources().getColor(R.color.text_main_color));
    }

    /**
     * Linear search by id; returns an empty string when the list is empty or no entry matches.
     */
    public final String getExpressName(String expressId) {
        if (expressModels.size()> 0){
            for (ExpressModel expressModel:expressModels) {
                if (expressModel.getId().equals(expressId)){
                    return expressModel.getName();
                }
            }
        }
        return "";
    }

    public final void showExpressPicker() {
        // With no couriers loaded yet, it requests them instead of opening, so the user must tap
        // again once showExpressList has run.
        if (expressModels.size() == 0) {
            presenter.loadExpressList();
            return;
        }
        // The picker is built on first use and reused afterwards.
        if (expressPicker == null) {
            expressPicker = new PickerBuilder(this, this::onExpressSelected)
                    .setDividerColor(getResources().getColor(R.color.business_line_color))
                    .setTextColorCenter(getResources().getColor(R.color.text_main_color))
                    .setContentTextSize(20)
                    .build();
            expressPicker.setPicker(expressModels);
        }
        if (!expressPicker.isShowing()) {
            expressPicker.show();
        }
    }

    /**
     * 选择图片
     */
    private void showPickedImages(ArrayList<ImageItem> images) {
        // Upload starts before the preview is set, and only the first picked image is previewed.
        compressAndUploadImages(images);
        expressDelImage.setVisibility(View.VISIBLE);
        //Glide加载图片
        Glide.with(this).load(images.get(0).getUri()).into(expressPicImage);
    }

    //压缩上传图片
    public final void compressAndUploadImages(List<ImageItem> images) {
        // Parallel arrays: index i holds the Base64 content and the temp path of image i.
        String[] fileKeys = new String[images.size()];
        String[] compressResultPaths = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {//压缩图片
            // Paths are fixed by index (temp0.jpg, temp1.jpg…), so each pick overwrites the
            // previous temp files.
            String compressOutputPath = AppFileDirs.getImageDir(this).getAbsolutePath() + File.separator + "temp" + i + ".jpg";
            ImageCompressor.compress(images.get(i).getPath(), 6, compressOutputPath);
            compressResultPaths[i] = compressOutputPath;
            fileKeys[i] = FileUtils.readFileBase64(compressOutputPath);
        }
        for (String key : fileKeys) {
            // Each upload receives all temp paths, so the first result in showUploadResult deletes
            // every temp file.
            presenter.uploadImage(key, ".jpg", compressResultPaths);
        }
    }

    private void requestPhotoPermission(View v) {
        PermissionHelper2.requestStoragePermissions(this, granted -> {
            if (granted) {
                // Asks the picker for a single image.
                ImagePickerHelper.pickImages(this, 1, false, images -> showPickedImages(images));
            } else {
                AppUtils.showToast(this,"缺失相册使用权限");
            }
        });
    }

    @Override
    public void showOrderRefund(ShopOrderRefundModel orderRefundModel) {
        // A null record is ignored, leaving the previous binding on screen.
        if (orderRefundModel == null) return;
        lastRefundModel = orderRefundModel;
        bindRefundDetail(orderRefundModel);
    }

    private void finishAfterCancel(){
        finish();
    }

    @Override
    public void onRefundCompleted() {
        // The finish is delayed by the same 1300 ms as the toast, so the message shows before the
        // screen closes.
        new Handler().postDelayed(() -> finishAfterCancel(),1300);
        AppUtils.showToastDuration(this,1300,"取消成功");
        EventBus.getDefault().post(new EventMessage(60005, ""));
    }

    @Override
    public void showOrderRefundDetail(ShopOrderRefundModel shopOrderRefundModel) {

    }

    @Override
    public void showExpressList(List<ExpressModel> expressModels) {
        // Copies into a fresh list rather than keeping the caller's list.
        this.expressModels = new ArrayList<>();
        this.expressModels.addAll(expressModels);
        if (lastRefundModel != null && lastRefundModel.getExpressStatus() != 0) {
            expressNameText.setText(getExpressName(lastRefundModel.getExpressId()));
        }
    }

    @Override
    public void showUploadResult(BaseStringEntity fileEntity, String[] compressResultPaths) {
        // Replaces rather than appends, keeping at most one URL, then removes the local compressed
        // files.
        imageUrls = new ArrayList<>();
        this.imageUrls.add(fileEntity.getAbsoluteUrl());
        for (String compressResultPath : compressResultPaths) {
            FileUtils.deleteFileAt(compressResultPath);
        }
    }

    @Override
    public void showRefundResult(ShopCommonRefundModel shopCommonRefundModel) {

    }

    @Override
    public void showSubmitResult(Boolean success) {
        // Reloads the record whatever the success flag, so a sent tracking number hides the submit
        // bar on rebinding.
        presenter.loadRefundInfo(orderId,productId,skuId);
        EventBus.getDefault().post(new EventMessage(60005, ""));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        switch (event.getCode()) {
            case 10000:
                // Event 10000 reloads the record after a 200 ms delay.
                new Handler().postDelayed(() -> reloadDetail(),200);
                break;
        }
    }


    private void reloadDetail(){
        presenter.loadRefundInfo(orderId,productId,skuId);
    }
}
