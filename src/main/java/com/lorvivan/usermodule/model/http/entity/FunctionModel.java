/*
 * Builds fixed menu entries, each pairing a label, an int id and an int image reference.
 * getFunctionData and getMenuData create a new ArrayList on every call, so callers can change the
 * result without affecting later calls. FunctionID and MenuID both use the values 0 to 3, so an id
 * alone does not say which list it came from.
 */
package com.lorvivan.usermodule.model.http.entity;

import androidx.annotation.IntDef;
import androidx.fragment.app.FragmentActivity;

import com.lorvivan.usermodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单item
 */
public class FunctionModel {
    //方法id
    private int functionId;
    //方法名称
    private String functionName;
    //方法图片
    private int functionImg;

    /**
     * The parameter order is name, id, image, which differs from the field order. The id is not
     * annotated, so values from either constant set are accepted.
     */
    public FunctionModel(String functionName, int functionId, int functionImg) {
        this.functionName = functionName;
        this.functionId = functionId;
        this.functionImg = functionImg;
    }

    /**
     * Returns six entries in this order, and each entry's id equals its index; for example,
     * ID_SUPPORT (4) sits at index 4 and ID_FEEDBACK (5) at index 5.
     */
    public static List<FunctionModel> getFunctionData(FragmentActivity context, boolean IS_FEEDBACK_CONFIGED) {
        List<FunctionModel> originData = new ArrayList<>();
        originData.add(new FunctionModel("亲情账号", FunctionID.ID_RAISE, R.mipmap.ic_mine_raise));
        originData.add(new FunctionModel("我的发票", FunctionID.ID_INVOICE, R.mipmap.ic_mine_invoice));
        originData.add(new FunctionModel("消息中心", FunctionID.ID_MSG, R.mipmap.ic_mine_message));
        originData.add(new FunctionModel("收藏中心", FunctionID.ID_COLLECTION, R.mipmap.ic_mine_collection));
        originData.add(new FunctionModel("赡养扶养", FunctionID.ID_SUPPORT, R.mipmap.ic_mine_support));
        originData.add(new FunctionModel("意见反馈", FunctionID.ID_FEEDBACK, R.mipmap.ic_mine_feedback));

        return originData;
    }

    /**
     * 获取“我的”页面下的菜单列表
     */
    public static List<FunctionModel> getMenuData() {
        // Follows the same pattern with four MenuID entries, whose ids 0 to 3 match their
        // positions.
        List<FunctionModel> originData = new ArrayList<>();
        originData.add(new FunctionModel("惠老钱包", MenuID.ID_COUPON, R.mipmap.ic_mine_coupon));
        originData.add(new FunctionModel("我的积分", MenuID.ID_POINT, R.mipmap.ic_mine_shop));
        originData.add(new FunctionModel("我的证照", MenuID.ID_CARDS, R.mipmap.ic_mine_cards));
        originData.add(new FunctionModel("我的订单", MenuID.ID_ORDER, R.mipmap.ic_mine_order));
        return originData;
    }

    @IntDef({FunctionID.ID_RAISE, FunctionID.ID_INVOICE, FunctionID.ID_MSG
            , FunctionID.ID_COLLECTION, FunctionID.ID_FEEDBACK, FunctionID.ID_SUPPORT})
    public @interface FunctionID {
        int ID_RAISE = 0;//亲情账号
        int ID_INVOICE = 1;//我的发票
        int ID_MSG = 2;//消息中心
        int ID_COLLECTION = 3;//收藏中心
        int ID_SUPPORT = 4;//赡养扶养
        int ID_FEEDBACK = 5;//意见反馈
    }

    /**
     * 本地菜单列表ID
     */
    @IntDef({MenuID.ID_COUPON, MenuID.ID_POINT, MenuID.ID_CARDS,
            MenuID.ID_ORDER})
    public @interface MenuID {
        int ID_COUPON = 0;//惠老钱包
        int ID_POINT = 1;//我的积分
        int ID_CARDS = 2;//我的证照
        int ID_ORDER = 3;//我的订单
    }

    public int getFunctionId() {
        return functionId;
    }

    public void setFunctionId(@FunctionID int functionId) {
        this.functionId = functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public int getFunctionImg() {
        return functionImg;
    }

    public void setFunctionImg(int functionImg) {
        this.functionImg = functionImg;
    }
}
