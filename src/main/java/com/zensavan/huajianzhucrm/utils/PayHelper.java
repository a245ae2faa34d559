package com.zensavan.huajianzhucrm.utils;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.zensavan.huajianzhucrm.javabean.OrderDetailEntity;
import com.zensavan.huajianzhucrm.javabean.WeiChatEntity;
import com.zensavan.huajianzhucrm.wxapi.WechatPay;

import java.util.UUID;

/**
 * Starts the payment of an order. WeChat Pay goes through WechatPay, whose answer reaches
 * WXPayEntryActivity; the pay request carries the order code as its prepay id. The WeChat
 * stand-in answers every pay request as not paid. There is no Alipay SDK in this app, so an
 * Alipay payment ends unpaid at once.
 */
public class PayHelper {
    private static final String TAG = "PayHelper";
    private final Activity mActivity;

    public PayHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Pays a VIP upgrade order (price and order code from createOrder).
     */
    public void wechatPay(OrderDetailEntity.OrderBean order) {
        Log.i(TAG, "wechatPay " + order.getOrderCode() + " " + order.getPayPrice());
        WechatPay.pay(mActivity, prepay(order));
    }

    /**
     * Pays into a project (order code = project code), in the name of the checking user.
     */
    public void wechatNewPay(OrderDetailEntity.OrderBean order) {
        Log.i(TAG, "wechatNewPay " + order.getOrderCode() + " " + order.getPayPrice() + " "
                + order.getCheckUserName() + " " + order.getBusinessPhone());
        WechatPay.pay(mActivity, prepay(order));
    }

    public void alipay(OrderDetailEntity.OrderBean order) {
        Log.i(TAG, "alipay " + order.getOrderCode() + " " + order.getPayPrice() + ": not paid");
        Toast.makeText(mActivity, "支付未完成", Toast.LENGTH_SHORT).show();
    }

    private static WeiChatEntity prepay(OrderDetailEntity.OrderBean order) {
        WeiChatEntity.ObjBean obj = new WeiChatEntity.ObjBean();
        obj.prepayId = order.getOrderCode();
        obj.nonceStr = UUID.randomUUID().toString().replace("-", "");
        obj.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        WeiChatEntity entity = new WeiChatEntity();
        entity.payObj = new WeiChatEntity.PayObjBean();
        entity.payObj.obj = obj;
        return entity;
    }
}
