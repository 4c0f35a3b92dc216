/*
 * Binds a mixed list of orders into RecyclerView rows and picks a layout for each item type
 * registered in the constructor. convert reads the row's view type and fills one of five branches:
 * hotel (4), points store (9), Mili (5), insurance (13), and a market branch that takes 0, 1, 2
 * and any other type. Row buttons and image strips lead to private handlers that navigate through
 * ARouter, dial a phone number, or check for expiry before opening the cashier page. Both
 * image-strip touch handlers share the touchDownX and touchDownY fields, so a tap is judged by
 * comparing each ACTION_UP with the latest ACTION_DOWN seen on any row.
 */
package com.lorvivan.shopmodule.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.business.base.model.http.service.Config;
import com.lorvivan.shopmodule.R;
import com.lorvivan.shopmodule.model.http.entity.OrderModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import unnamed.MiliOrderStatus;
import unnamed.DateUtils;
import unnamed.GsonProvider;
import unnamed.EventMessage;
import unnamed.AppUtils;
import unnamed.DialogHelper;
import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.HotelOrderStatus;

/**
 * Each OrderModel's item type must be one of the keys registered below, because the multi-item
 * base adapter needs a registered layout for every type it inflates.
 */
public class OrderAllListAdapter extends BaseMultiItemQuickAdapter<OrderModel, BaseViewHolder> {
    /**
     * Holds the coordinates of the most recent ACTION_DOWN on any image strip. onMiliTouch and
     * onOldOrderTouch both write them and read them back on ACTION_UP, so every row shares one
     * pair.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * Types 0, 1 and 2 share the market layout and all land in convert's final else branch. Type
     * 13 uses the insurance layout, and types 4, 9 and 5 each have their own layout.
     */
    public OrderAllListAdapter(@Nullable List<OrderModel> data) {
        super(data);
        addItemType(0, R.layout.shop_rv_order_market_item);
        addItemType(1, R.layout.shop_rv_order_market_item);
        addItemType(2, R.layout.shop_rv_order_market_item);
        addItemType(13, R.layout.shop_rv_insurance_item);
        addItemType(4, R.layout.shop_rv_hotel_order_item);
        addItemType(9, R.layout.shop_rv_jifen_order_item);
        addItemType(5, R.layout.shop_rv_mili_order_item);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderModel item) {
        // The view type comes from the adapter at the item's position, not from a field read here.
        // The later else-if tests call getDefItemViewType again with the same position.
        int itemPosition = getItemPosition(item);
        int itemType = getDefItemViewType(itemPosition);
        // Hotel rows use both the logo and the thumbnail images, and each Glide load falls back to
        // the default holder drawable if it fails.
        if (itemType == 4) {
            ImageView iv_order_type = holder.getView(R.id.iv_order_type);
            Glide.with(getContext()).load(item.getLogoPath()).error(R.mipmap.business_ic_default_holder).into(iv_order_type);
            ImageView iv_order_pic = holder.getView(R.id.iv_order_pic);
            Glide.with(getContext()).load(item.getSupermarketThumbnaill()).error(R.mipmap.business_ic_default_holder).into(iv_order_pic);

            holder.setText(R.id.tv_hotel_name, item.getProductName());
            holder.setText(R.id.tv_order_type, item.getOrderSourceName()
                    + "-" + item.getSupermarketName());

            holder.setText(R.id.tv_hotel_number, "数量：" + item.getPayNumber());

            // Finished, closed, timed-out and refunded orders show their label in the hint colour.
            // Every other hotel status uses the business_color_ff5500 resource.
            holder.setText(R.id.tv_order_statue, HotelOrderStatus.labelOf(item.getOrderStatus()));
            if (item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_FINISH.getCode()
                    || item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode()
                    || item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_IS_TIMEOUT.getCode()
                    || item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_IS_REFUND.getCode()) {
                holder.setTextColorRes(R.id.tv_order_statue, R.color.text_hint_color);
            } else {
                holder.setTextColorRes(R.id.tv_order_statue, R.color.business_color_ff5500);
            }

            // The validity line is hidden for unpaid and closed orders. For every other status it
            // shows the expiration date with a fixed 23:59 time appended.
            holder.setGone(R.id.tv_hotel_deadline, item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode() || item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode());

            holder.setText(R.id.tv_hotel_deadline, "有效期至" + DateUtils.formatDate(item.getExpirationTime(), "yyyy-MM-dd") + " 23:59");

            // Unpaid and closed orders show payAmount under the due label; all others show
            // paymentAmount under the paid label. Both amounts are divided by 100 and formatted to
            // two decimals: "12345" becomes "123.45" before AppUtils.trimTrailingZeros. A
            // non-numeric string throws here with no catch in this branch. An empty amount leaves
            // the money text blank.
            holder.setText(R.id.tv_hotel_order_money, "");
            if (item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode() || item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_IS_CLOSE.getCode()) {
                holder.setText(R.id.tv_hotel_order_money_label, "应付");

                if (!TextUtils.isEmpty(item.getPayAmount())) {
                    String text = item.getPayAmount();
                    double value = Double.parseDouble(text) / 100;
                    DecimalFormat df = new DecimalFormat("0.00");
                    text = df.format(value);
                    holder.setText(R.id.tv_hotel_order_money, "¥" + AppUtils.trimTrailingZeros(text));
                }
            } else {
                holder.setText(R.id.tv_hotel_order_money_label, "实付");
                if (!TextUtils.isEmpty(item.getPaymentAmount())) {
                    String text = item.getPaymentAmount();
                    double value = Double.parseDouble(text) / 100;
                    DecimalFormat df = new DecimalFormat("0.00");
                    text = df.format(value);
                    holder.setText(R.id.tv_hotel_order_money, "¥" + AppUtils.trimTrailingZeros(text));
                }
            }
            // Refund is offered only when the order waits for use and productStatus is 1. The
            // listener is set on every bind because holders are recycled and must not keep another
            // order's item.
            TextView tv_refund = holder.getView(R.id.tv_hotel_to_refund);
            tv_refund.setVisibility((item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_USE.getCode() && item.getProductStatus() == 1) ? View.VISIBLE : View.GONE);
            tv_refund.setOnClickListener(v -> {
                openHotelRefund(item, v);
            });
            TextView tv_pay = holder.getView(R.id.tv_hotel_to_pay);
            // The action button is visible only for wait-pay and wait-use orders. The branches
            // below then choose its text, style and click handler.
            tv_pay.setVisibility(item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode() || item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_USE.getCode() ? View.VISIBLE : View.GONE);
            if (item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) {
                holder.setText(R.id.tv_hotel_to_pay, "立即支付");
                holder.setBackgroundResource(R.id.tv_hotel_to_pay, R.drawable.business_shape_f50_stork_white_x64);
                holder.setTextColorRes(R.id.tv_hotel_to_pay, R.color.business_color_ff5500);
                holder.getView(R.id.tv_hotel_to_pay).setOnClickListener(v -> {
                    onPayClick(item, v);
                });
            } else if (item.getOrderStatus() == HotelOrderStatus.ORDER_STATUE_WAIT_USE.getCode()) {
                // In the wait-use state the button stays visible only for productStatus 1 or 2.
                // Status 1 gets the booking label with the business_shape_f50 background. Any
                // other status gets the cancel-booking label with the business_shape_dcdee0
                // background. In both cases a tap opens the dialog in showReserveDialog.
                holder.setVisible(R.id.tv_hotel_to_pay, item.getProductStatus() == 1 || item.getProductStatus() == 2);
                holder.setText(R.id.tv_hotel_to_pay, item.getProductStatus() == 1 ? "立即预定" : "取消预定");
                holder.setBackgroundResource(R.id.tv_hotel_to_pay, item.getProductStatus() == 1 ? R.drawable.business_shape_f50_stork_white_x64 : R.drawable.business_shape_dcdee0_stork_white_x64);
                holder.setTextColorRes(R.id.tv_hotel_to_pay, R.color.business_color_ff5500);
                item.getUsageTime();
                holder.getView(R.id.tv_hotel_to_pay).setOnClickListener(v -> {
                    showReserveDialog(item, v);
                });
            } else {
                holder.setGone(R.id.tv_hotel_to_pay, true);
            }

        } else if (getDefItemViewType(itemPosition) == 9) {
            // The DTO is serialized with the shared Gson and parsed back as OrderModel.OrderDTO,
            // so whatever getOrderDTO returns is converted into the typed DTO read below. Any
            // exception in this branch is caught at the end and printed, which leaves the row
            // partly bound.
            Gson gson = GsonProvider.getGson();
            String dtoJson = gson.toJson(item.getOrderDTO());
            if (dtoJson != null && !TextUtils.isEmpty(dtoJson) && !dtoJson.equals("")) {
                try {
                    OrderModel.OrderDTO orderDTO = gson.fromJson(dtoJson, OrderModel.OrderDTO.class);
                    ImageView iv_order_type = holder.getView(R.id.iv_order_type);
                    // The store icon and the single-item fields below read index 0 of
                    // getStoreOrderItems, so both need at least one store order item.
                    Glide.with(getContext()).load(orderDTO.getStoreOrderItems().get(0).getOrderMallIcon()).error(R.mipmap.business_ic_default_holder).into(iv_order_type);

                    holder.setText(R.id.tv_order_type, orderDTO.getStoreName());

                    holder.setText(R.id.tv_order_statue, orderDTO.getOrderStatusLabel());

                    // The status text goes through AppUtils.trimTrailingZeros before
                    // Integer.parseInt. A value that still isn't an integer throws
                    // NumberFormatException, which the catch below handles.
                    int code = Integer.parseInt(AppUtils.trimTrailingZeros(orderDTO.getOrderStatus()));
                    // Codes 90 and 100 use the hint colour, 40 and 50 the main text colour, and
                    // any other code the business_color_ff5500 resource.
                    if (code == 90 || code == 100) {
                        holder.setTextColorRes(R.id.tv_order_statue, R.color.text_hint_color);
                    } else if (code == 40 || code == 50) {
                        holder.setTextColorRes(R.id.tv_order_statue, R.color.text_main_color);
                    } else {
                        holder.setTextColorRes(R.id.tv_order_statue, R.color.business_color_ff5500);
                    }

                    // Gathers image URLs from every item of every store order, in order. The count
                    // decides between the single-picture block and the horizontal strip.
                    List<String> images = new ArrayList<>();
                    for (OrderModel.StoreItemsModel storeItemsModel : orderDTO.getStoreOrderItems()) {
                        for (OrderModel.OrderStoreModel orderStoreModel : storeItemsModel.getItems()) {
                            images.add(orderStoreModel.getImgUrl());
                        }
                    }
                    holder.setGone(R.id.constraint_one_image, images.size() >= 2);
                    holder.setGone(R.id.constraint_more_image, images.size() < 2);
                    if (images.size() >= 2) {
                        RecyclerView rv_images = holder.getView(R.id.rv_images);
                        // The strip gets a fresh layout manager and ImagesAdapter on each bind
                        // because the holder may have shown another order before.
                        LinearLayoutManager headLayoutManager = new LinearLayoutManager(getContext());
                        headLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        rv_images.setLayoutManager(headLayoutManager);
                        ImagesAdapter adapter = new ImagesAdapter(images);
                        rv_images.setAdapter(adapter);
                        adapter.setOnItemClickListener((adapter2, view, position) -> {
                            openOldOrderDetail(orderDTO, adapter2, view, position);
                        });
                        // The touch listener returns false, so the RecyclerView still scrolls. A
                        // near-still tap on the strip opens the detail page through
                        // onOldOrderTouch.
                        rv_images.setOnTouchListener((view, event) -> {
                            return onOldOrderTouch(orderDTO, view, event);
                        });
                    } else {
                        ImageView iv_order_pic = holder.getView(R.id.iv_order_pic);
                        Glide.with(getContext()).load(images.get(0)).error(R.mipmap.business_ic_default_holder).into(iv_order_pic);
                        holder.setText(R.id.tv_jifen_name, orderDTO.getStoreOrderItems().get(0).getItems().get(0).getProductName());
                        holder.setText(R.id.tv_jifen_guige, orderDTO.getStoreOrderItems().get(0).getItems().get(0).getSkuName());
                        holder.setText(R.id.tv_jifen_num, "x" + orderDTO.getStoreOrderItems().get(0).getItems().get(0).getSkuQuantity());
                        holder.setText(R.id.tv_jifen_price, "¥" + AppUtils.formatAmount(orderDTO.getStoreOrderItems().get(0).getItems().get(0).getSellingPrice()));
                    }


                    // The label shows getTotalQuantity and the amount shows getPayableAmount
                    // formatted by AppUtils.formatAmount, with no division in this class.
                    holder.setText(R.id.tv_hotel_order_money_label, "共计" + orderDTO.getTotalQuantity() + "个 合计：");

                    holder.setText(R.id.tv_hotel_order_money, "¥" + AppUtils.formatAmount(orderDTO.getPayableAmount()));

                    // Code 10 shows only the pay button. Codes 21 to 89 except 60 show the
                    // confirm-receipt and logistics buttons, but 40 hides both; for example, 30
                    // shows both and 40 shows neither. Code 20, 60 and anything 90 or above hide
                    // both.
                    if (code == 10) {
                        holder.setGone(R.id.tv_hotel_to_pay, false);
                        holder.setText(R.id.tv_hotel_to_pay, "立即支付");
                        holder.setGone(R.id.tv_jifen_detail_1, true);
                    } else if (code > 20 && code < 90 && code != 60) {
                        holder.setGone(R.id.tv_hotel_to_pay, code == 40);
                        holder.setText(R.id.tv_hotel_to_pay, "确认收货");
                        holder.setGone(R.id.tv_jifen_detail_1, code == 40);
                        holder.setText(R.id.tv_jifen_detail_1, "查看物流");
                    } else {
                        holder.setGone(R.id.tv_hotel_to_pay, true);
                        holder.setGone(R.id.tv_jifen_detail_1, true);
                    }
                    // The code link is hidden when getHzhH5 is empty. When shown, a tap opens that
                    // URL in the web view route.
                    holder.setGone(R.id.tv_jifen_code, TextUtils.isEmpty(orderDTO.getHzhH5()));
                    holder.getView(R.id.tv_jifen_code).setOnClickListener(v -> {
                        openWebPage(orderDTO, v);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (getDefItemViewType(itemPosition) == 5) {
            // Mili rows are bound inside one try, so a failed parse or lookup stops binding at
            // that point and is printed by the catch.
            try {
                ImageView iv_order_type = holder.getView(R.id.iv_order_type);
                Glide.with(getContext()).load(item.getLogoPath()).error(R.mipmap.business_ic_default_holder).into(iv_order_type);
                holder.setText(R.id.tv_order_type, item.getOrderSourceName());
                holder.setText(R.id.tv_order_statue, MiliOrderStatus.labelOf(item.getOrderStatus()));
                int code = item.getOrderStatus();
                // Closed, timed-out and cancelled orders use the hint colour. Finished, refunded
                // and part-refunded orders use the main text colour, and all other statuses use
                // the business_color_ff5500 resource.
                if (item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_IS_CLOSE.getCode()
                        || item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_IS_TIMEOUT.getCode()
                        || item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_IS_CANCEL.getCode()
                        ) {
                    holder.setTextColorRes(R.id.tv_order_statue, R.color.text_hint_color);
                } else if (item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_FINISH.getCode()
                        || item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_IS_REFUND.getCode()
                        || item.getOrderStatus() == MiliOrderStatus.ORDER_STATUE_PART_REFUND.getCode() ) {
                    holder.setTextColorRes(R.id.tv_order_statue, R.color.text_main_color);
                } else {
                    holder.setTextColorRes(R.id.tv_order_statue, R.color.business_color_ff5500);
                }
                List<String> images = new ArrayList<>();
                // getPicUrl is serialized with Gson and parsed back as a list of strings by
                // parseImageList. Its JSON form must therefore be an array of strings; any other
                // shape makes Gson throw, which the catch below handles.
                if (item.getPicUrl() != null && !item.getPicUrl().equals("")) {
                    Gson gson = GsonProvider.getGson();
                    String picJson = gson.toJson(item.getPicUrl());
                    if (picJson.equals("") || TextUtils.isEmpty(picJson)) {
                        return;
                    }
                    List<String> list = parseImageList(picJson);
                    images.addAll(list);

                }

                holder.setGone(R.id.constraint_one_image, images.size() >= 2);
                holder.setGone(R.id.constraint_more_image, images.size() < 2);
                if (images.size() >= 2) {
                    // Show at most ten images followed by a "watch all" entry
                    if (images.size() >= 10) {
                        // The sublist is copied into a new ArrayList so the appended entry goes
                        // into an independent list, not into a view of the original. Ten or more
                        // images always end as eleven entries: with 12, the first 10 are kept and
                        // one entry is added.
                        images = new ArrayList<>(images.subList(0, 10));
                        images.add("https://cdn.example/static/life/watch_all.png");
                    }
                    RecyclerView rv_images = holder.getView(R.id.rv_images);
                    LinearLayoutManager headLayoutManager = new LinearLayoutManager(getContext());
                    headLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_images.setLayoutManager(headLayoutManager);
                    ImagesAdapter adapter = new ImagesAdapter(images);
                    rv_images.setAdapter(adapter);
                    // An item tap and a near-still touch both open the same Mili detail route,
                    // keyed by getTransactionSerialNo.
                    adapter.setOnItemClickListener((adapter2, view, position) -> {
                        openMiliOrderDetail(item, adapter2, view, position);
                    });
                    rv_images.setOnTouchListener((view, event) -> {
                        return onMiliTouch(item, view, event);
                    });
                } else {
                    // Fewer than two images use the single-picture block. An empty list shows the
                    // default holder.
                    ImageView iv_order_pic = holder.getView(R.id.iv_order_pic);
                    Glide.with(getContext()).load(images.isEmpty() ? null : images.get(0)).error(R.mipmap.business_ic_default_holder).into(iv_order_pic);
                    holder.setText(R.id.tv_jifen_name, item.getSpuTitle());
                    holder.setText(R.id.tv_jifen_guige, item.getSkuTitle());
                    holder.setText(R.id.tv_jifen_num, "x" + item.getQty());

                    // Unlike the hotel and market branches, the Mili price is not divided by 100.
                    // For example, "12.5" is formatted to "12.50" and then passed through
                    // AppUtils.trimTrailingZeros.
                    String priceText = item.getPayAmount();
                    double value = Double.parseDouble(priceText);
                    DecimalFormat df = new DecimalFormat("0.00");
                    priceText = df.format(value);
                    holder.setText(R.id.tv_jifen_price, "¥" + AppUtils.trimTrailingZeros(priceText));
                }

                holder.setText(R.id.tv_hotel_order_money_label, "共计" + item.getPayNumber() + "个 合计：");

                // An empty payAmount falls back to "0", so the total still renders as the yen sign
                // followed by the trimmed form of "0.00".
                String totalText = "0";
                if (!TextUtils.isEmpty(item.getPayAmount())) {
                    totalText = item.getPayAmount();
                }
                double value = Double.parseDouble(totalText);
                DecimalFormat df = new DecimalFormat("0.00");
                totalText = df.format(value);

                holder.setText(R.id.tv_hotel_order_money, "¥" + AppUtils.trimTrailingZeros(totalText));

                // The divider is shown by default and hidden only when the status falls through to
                // the final else, which also hides both buttons.
                holder.setGone(R.id.view_line_1, false);
                // Wait-pay shows pay and cancel. Wait-deliver shows only refund. Wait-goods shows
                // confirm-receipt and refund. Finished shows only refund, subject to the deadline
                // check below.
                if (code == MiliOrderStatus.ORDER_STATUE_WAIT_PAY.getCode()) {
                    holder.setGone(R.id.tv_hotel_to_pay, false);
                    holder.setText(R.id.tv_hotel_to_pay, "立即支付");
                    holder.setGone(R.id.tv_jifen_detail_1, false);
                    holder.setText(R.id.tv_jifen_detail_1, "取消订单");
                } else if (code == MiliOrderStatus.ORDER_STATUE_WAIT_DELIVER.getCode()) {
                    holder.setGone(R.id.tv_hotel_to_pay, true);
                    holder.setGone(R.id.tv_jifen_detail_1, false);
                    holder.setText(R.id.tv_jifen_detail_1, "申请退款");
                } else if (code == MiliOrderStatus.ORDER_STATUE_WATI_GOOD.getCode()) {
                    holder.setGone(R.id.tv_hotel_to_pay, false);
                    holder.setText(R.id.tv_hotel_to_pay, "确认收货");
                    holder.setGone(R.id.tv_jifen_detail_1, false);
                    holder.setText(R.id.tv_jifen_detail_1, "申请退款");
                } else if (code == MiliOrderStatus.ORDER_STATUE_FINISH.getCode()) {
                    holder.setGone(R.id.tv_hotel_to_pay, true);

                    holder.setGone(R.id.tv_jifen_detail_1, false);
                    holder.setText(R.id.tv_jifen_detail_1, "申请退款");

                    // The refund button is hidden only when getRefundDeadlineTime parses to a date
                    // already in the past. When DateUtils.parseDate returns null the button stays
                    // shown.
                    Date deadline = DateUtils.parseDate(item.getRefundDeadlineTime());
                    if (deadline != null && deadline.getTime() < new Date().getTime()) {
                        holder.setGone(R.id.tv_jifen_detail_1, true);
                    }
                } else {
                    holder.setGone(R.id.tv_hotel_to_pay, true);
                    holder.setGone(R.id.tv_jifen_detail_1, true);
                    holder.setGone(R.id.view_line_1, true);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getDefItemViewType(itemPosition) == 13) {
            // Status 5 shows the active label in the business_color_ff5500 resource. Any other
            // status shows the expired label in the hint colour.
            holder.setText(R.id.tv_insurance_statue, item.getOrderStatus()==5?"保障中":"已失效");
            holder.setTextColorRes(R.id.tv_insurance_statue,item.getOrderStatus()==5? R.color.business_color_ff5500:R.color.text_hint_color);
            holder.setText(R.id.tv_insurance_title, item.getSupermarketName());
            // The start date is the text of getOrderTime before its first space, for example the
            // yyyy-MM-dd part of "yyyy-MM-dd HH:mm:ss". A string with no space is used whole.
            String[] timeParts = item.getOrderTime().split(" ");
            String startDate = timeParts[0];
            String endDate = DateUtils.toDateString(item.getExpirationTime());

            holder.setText(R.id.tv_insurance_date, "保障期限：" + startDate + "至" + endDate);
            // The insured-person line passes getTransactionSerialNo through AppUtils.maskSurname
            // before display.
            holder.setText(R.id.tv_insurance_name, "被保人：" + AppUtils.maskSurname(item.getTransactionSerialNo()));
        } else {
            // Covers the market types 0, 1 and 2 and any type not matched above.
            ImageView iv_order_type = holder.getView(R.id.iv_order_type);
            Glide.with(getContext()).load(item.getLogoPath()).error(R.mipmap.business_ic_default_holder).into(iv_order_type);
            ImageView iv_order_pic = holder.getView(R.id.iv_order_pic);
            Glide.with(getContext()).load(item.getSupermarketThumbnaill()).error(R.mipmap.business_ic_default_holder).into(iv_order_pic);

            holder.setText(R.id.tv_market_name, item.getSupermarketName());

            holder.setText(R.id.tv_market_order_time, item.getOrderTime());

            // getPaymentAmount is preferred, then getPayAmount, then "0". The chosen value is
            // divided by 100 and formatted to two decimals, so "2599" shows as "25.99". Unlike the
            // hotel branch, trailing zeros are kept.
            if (!TextUtils.isEmpty(item.getPaymentAmount())) {
                String text = item.getPaymentAmount();
                double value = Double.parseDouble(text) / 100;
                DecimalFormat df = new DecimalFormat("0.00");
                text = df.format(value);
                holder.setText(R.id.tv_market_order_money, "¥" + text);
            } else {
                String text = "0";
                if (!TextUtils.isEmpty(item.getPayAmount())) {
                    text = item.getPayAmount();
                }
                double value = Double.parseDouble(text) / 100;
                DecimalFormat df = new DecimalFormat("0.00");
                text = df.format(value);
                holder.setText(R.id.tv_market_order_money, "¥" + text);
            }

            // Market rows reuse HotelOrderStatus.labelOf for their status text, and no colour is
            // set here.
            holder.setText(R.id.tv_order_statue, HotelOrderStatus.labelOf(item.getOrderStatus()));
        }
    }

    /**
     * Only the item is used. The adapter, view and position come from the click-listener signature
     * and are ignored.
     */
    private void openMiliOrderDetail(OrderModel item, BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/shop/shopMiLiOrderDetail").withString("ORDER_ID", item.getTransactionSerialNo()).navigation(getContext());
    }

    // A touch that barely moved on the image list counts as a click on the order
    private boolean onMiliTouch(OrderModel item, View view, MotionEvent event) {
        // Stores the down point in the shared fields so the matching ACTION_UP can measure how far
        // the finger moved.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        }

        // On ACTION_UP, a move of at most 5 pixels on both axes counts as a tap. For example, down
        // at (100,40) and up at (103,44) opens the detail page, while up at (120,40) moves 20 and
        // does not. Returning false leaves scrolling to the RecyclerView.
        if (event.getAction() == MotionEvent.ACTION_UP && view.getId() != 0) {
            float moveX = Math.abs(touchDownX - event.getX());
            float moveY = Math.abs(touchDownY - event.getY());

            if (moveX <= 5 && moveY <= 5) {
                ARouter.getInstance().build("/shop/shopMiLiOrderDetail").withString("ORDER_ID", item.getTransactionSerialNo()).navigation(getContext());
            }
        }
        return false;
    }

    /**
     * Static, and the view argument is unused. The web view route receives getHzhH5 as its url
     * extra.
     */
    public static void openWebPage(OrderModel .OrderDTO item, View view) {
        ARouter.getInstance().build("/web/webview").withString("url", item.getHzhH5()).navigation();
    }

    /**
     * The whole OrderModel goes as a Serializable extra under ORDER_MODEL, so the refund page
     * receives the order rather than just an id.
     */
    public static void openHotelRefund(OrderModel item, View view) {
        ARouter.getInstance().build("/shop/hotelRefundOrder").withSerializable("ORDER_MODEL", item).navigation();
    }

    /**
     * Compares expiry and now in whole seconds. An expired order shows a 1000 ms toast and posts
     * EventMessage 60005 with an empty payload for EventBus subscribers. Otherwise it opens the
     * cashier web view at Config.checkstandUrl followed by getOrderId.
     */
    private void onPayClick(OrderModel item, View view) {
        long expirationTime = item.getExpirationTime().getTime() / 1000;
        long nowTime = new Date().getTime() / 1000;
        if (nowTime > expirationTime) {
            AppUtils.showToastDuration(getContext(), 1000, "当前订单超时支付 订单已自动关闭");
            EventBus.getDefault().post(new EventMessage(60005, ""));
        } else {
            ARouter.getInstance().build("/web/payWebview").withString("url", Config.checkstandUrl + item.getOrderId())
                    .withString("title", "收银台")
                    .withBoolean("isCommon", true)
                    .navigation();
        }
    }

    private void callCustomerService(OrderModel item, View view) {
        // Dials whatever getCustomerService returns, through AppUtils.dialPhone.
        AppUtils.dialPhone(getContext(), item.getCustomerService());
    }

    /**
     * The dialog text depends on whether productStatus is 1. Only the confirm button has a
     * listener, and it dials customer service. The cast requires the adapter's context to be an
     * Activity.
     */
    private void showReserveDialog(OrderModel item, View view) {
        String dialogText = item.getProductStatus() == 1 ? "您需要拨打电话预定酒店服务，是否立即拨打" : "您已预定酒店服务，是否拨打电话取消预定";
        DialogHelper.showConfirmDialog((Activity) getContext(),
                dialogText, "",
                "取消", "拨打电话",
                null, v -> {
                    callCustomerService(item, v);
                });
    }

    private void openOldOrderDetail(OrderModel .OrderDTO orderDTO, BaseQuickAdapter adapter, View view, int position) {
        // Navigates with the DTO's getOrderId, which is the same key the touch handler below uses.
        ARouter.getInstance().build("/shop/shopOldOrderDetail").withString("ORDER_ID", orderDTO.getOrderId()).navigation(getContext());
    }

    // A touch that barely moved on the image list counts as a click on the order
    private boolean onOldOrderTouch(OrderModel .OrderDTO item, View view, MotionEvent event) {
        // Writes the same shared fields as onMiliTouch, so the two handlers follow the same
        // 5-pixel tap rule.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_UP && view.getId() != 0) {
            float moveX = Math.abs(touchDownX - event.getX());
            float moveY = Math.abs(touchDownY - event.getY());

            if (moveX <= 5 && moveY <= 5) {
                ARouter.getInstance().build("/shop/shopOldOrderDetail").withString("ORDER_ID", item.getOrderId()).navigation(getContext());
            }
        }
        return false;
    }

    /**
     * Builds a new Gson here instead of using GsonProvider. The TypeToken keeps the List<String>
     * element type so Gson can parse the JSON array as strings.
     */
    public final List<String> parseImageList(String json) {
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Each entry is an image URL shown in the strip item layout. It is used by both the Mili and
     * points-store branches.
     */
    public static class ImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ImagesAdapter(@androidx.annotation.Nullable List<String> data) {
            super(R.layout.shop_rv_jifen_shop_image_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            // Glide loads the URL string and shows the default holder drawable when loading fails.
            ImageView iv_jifen_pic = helper.getView(R.id.iv_jifen_pic);
            Glide.with(getContext()).load(item).error(R.mipmap.business_ic_default_holder).into(iv_jifen_pic);
        }
    }

}
