/*
 * Connects a Unity game to a recharge service and a video ad service, and reports outcomes back to
 * the Unity object "GoogleIABManager". initSdk must run first on an instance. It sets the shared
 * static operate center, registers the listener that reports each recharge, then initializes the
 * ad SDK and builds the static video ad. The static pay and showVideo calls both store their type
 * in mtype, which the recharge listener sends back as "result". Every report goes to the
 * "purchaseFailed" method, with response 0 for a delivered recharge and -1 otherwise.
 */
package com.cynetro.huawei;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;
import com.unity3d.player.UnityPlayer;

import dk.jaltator.player.TactileActivityProxy;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStore {

    /**
     * Holds the last type passed to pay or showVideo. Both calls share it, so a showVideo between
     * a pay and its recharge callback changes the type that gets reported.
     */
    static String mtype = "";

    /**
     * Only initSdk sets this. A pay call that gets past its activity check before initSdk has run
     * would throw a NullPointerException at the recharge call.
     */
    static SingleOperateCenter mOpeCenter;

    public void initSdk(Activity activity) {

        mOpeCenter = SingleOperateCenter.getInstance();

        new OperateCenterConfig.Builder(activity)
                .setDebugEnabled(false)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .setSupportExcess(true)
                .setGameKey("YOUR_GAME_KEY")
                .setGameName("无敌泡泡龙")
                .build();

        SingleOperateCenter.SingleRechargeListener listener = new SingleOperateCenter.SingleRechargeListener() {


            @Override
            public void onRechargeFinished(boolean success, String result) {
            }

            // Returns true only on success. The message carries the stored mtype plus response 0
            // on success or -1 on failure, so buying "Purchase12" sends
            // {"result":"Purchase12","response":0} on success.
            @Override
            public boolean notifyDeliverGoods(boolean success, RechargeOrder order) {
                // 通知Unity充值结果：成功时response为0
                if (success) {
                    JSONObject mmessage = new JSONObject();
                    try {
                        mmessage.put("result", mtype);
                        mmessage.put("response", 0);
                        UnityPlayer.UnitySendMessage("GoogleIABManager", "purchaseFailed", mmessage.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    return true;
                } else {
                    try {
                        JSONObject mmessage = new JSONObject();
                        mmessage.put("result", mtype);
                        mmessage.put("response", -1);
                        UnityPlayer.UnitySendMessage("GoogleIABManager", "purchaseFailed", mmessage.toString());
                        Log.i("cynetro", "send GoogleIABManager purchaseFailed " + mmessage.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return false;
            }
        };

        mOpeCenter.init(activity, listener);

        //在这里初始化广告平台
        initADSdk();

        //初始化视频广告
        initVideoAD();
    }



    //支付
    public static void pay(final String type) {
        // Returns with no effect when no activity instance exists, because recharge needs one. In
        // that case mtype also keeps its previous value.
        if (TactileActivityProxy.getinstance() != null) {
        } else {
            return;
        }

        // Stored before the recharge starts so the listener can send this type back when the
        // result arrives.
        mtype = type;

        String price ="0";
        String coinname = "";
        // Maps each known type to a price string and an item label. For example, "Purchase68"
        // gives price "68" and "800个金币". Any other type keeps price "0" and an empty label and is
        // still passed to recharge.
        if(type.equals("Purchase12"))
        {
            price = "12";
            coinname = "140个金币";
        }
        else if (type.equals("Purchase68"))
        {
            price = "68";
            coinname = "800个金币";
        }
        else if(type.equals("Purchase138"))
        {
            price = "138";
            coinname = "1700个金币";
        }
        else if(type.equals("Purchase76"))
        {
            price = "76";
            coinname = "道具和金币";
        }
        mOpeCenter.recharge(TactileActivityProxy.getinstance(), price, coinname);
    }


    private static final String TAG = "Video6008";
    static AdUnionVideo videoAd = null;
    private final String VIDEO_POS_ID = "YOUR_VIDEO_POS_ID";
    private final String appId = "YOUR_AD_APP_ID";


    /**
     * Both init outcomes are ignored, so a failed ad SDK init is not reported anywhere.
     */
    private OnAuInitListener onAuInitListener = new OnAuInitListener() {
        @Override
        public void onSucceed() {
        }

        @Override
        public void onFailed(String errMsg) {
        }
    };


    public void initADSdk() {
        // Uses the activity from TactileActivityProxy rather than the one passed to initSdk, so
        // that instance must already exist when initSdk runs.
        AdUnionSDK.init(TactileActivityProxy.getinstance(), appId, onAuInitListener);
    }

    public void initVideoAD()
    {
        videoAd = new AdUnionVideo(TactileActivityProxy.getinstance(), VIDEO_POS_ID, new OnAuVideoAdListener() {
            @Override
            public void onVideoAdLoaded() {
                Log.e(TAG, "VideoAd loaded");
            }

            @Override
            public void onVideoAdShow() {
                Log.e(TAG, "VideoAd show");
            }

            @Override
            public void onVideoAdFailed(String errMsg) {
                Log.e(TAG, errMsg);
            }

            @Override
            public void onVideoAdClicked() {
                Log.e(TAG, "VideoAd clicked");
            }

            @Override
            public void onVideoAdClosed() {
                // Closing the video always reports "AdClosed" with response -1 and ignores the
                // stored mtype. onVideoAdComplete sends nothing to Unity.
                Log.e(TAG, "VideoAd closed");
                try
                {
                        JSONObject mmessage = new JSONObject();
                        mmessage.put("result", "AdClosed");
                        mmessage.put("response", -1);
                        UnityPlayer.UnitySendMessage("GoogleIABManager", "purchaseFailed", mmessage.toString());
                        Log.i("cynetro", "send GoogleIABManager purchaseFailed " + mmessage.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoAdComplete() {
                Log.e(TAG, "VideoAd complete");
            }
        });
    }

    //只显示广告，表现层调用此接口
    public static void showVideo(String type)
    {
        // The type is stored even when no video ad exists yet, that is, before initVideoAD has
        // run. In that case nothing is shown.
        mtype = type;
        if(videoAd !=null)
            videoAd.show();
    }

}
