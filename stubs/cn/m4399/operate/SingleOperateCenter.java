// Stand-in for the recharge SDK (a billing service, not rebuilt): a recharge takes no money and
// reports its order unpaid, unless a test's own call to payNext() asked for one paid order.
package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean success, String result);

        boolean notifyDeliverGoods(boolean success, RechargeOrder order);
    }

    private static final SingleOperateCenter INSTANCE = new SingleOperateCenter();

    private SingleRechargeListener listener;
    private boolean payNext;

    public static SingleOperateCenter getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SingleRechargeListener listener) {
        this.listener = listener;
    }

    /** For tests only: the next recharge reports its order paid. */
    public void payNext() {
        payNext = true;
    }

    public void recharge(Activity activity, String price, String coinName) {
        Log.i("SingleOperateCenter", "recharge " + price + " for " + coinName);
        boolean paid = payNext;
        payNext = false;
        listener.notifyDeliverGoods(paid, new RechargeOrder());
        listener.onRechargeFinished(paid, paid ? "paid" : "unpaid");
    }
}
