/*
 * Robolectric tests that call AppStore's static pay and showVideo and check their effects in the
 * captured Android log. The recharge stub logs under SingleOperateCenter, the ad stub logs under
 * Video6008, and every message meant for the game is logged under Unity. Each test but the last
 * launches TactileActivityProxy first, because the last test shows that with no launch the same
 * calls send nothing. The checks compare whole lists, so an extra or missing line for a tag fails
 * them.
 */
package com.cynetro.huawei;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.m4399.operate.SingleOperateCenter;

import dk.jaltator.player.TactileActivityProxy;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStoreTest {

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void launch() {
        Robolectric.buildActivity(TactileActivityProxy.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create();
    }

    /**
     * Clears the log first so only this call counts, then expects exactly one recharge line and
     * one purchaseFailed message whose result repeats the type, e.g. Purchase68 with -1 gives
     * {"result":"Purchase68","response":-1}.
     */
    private static void assertPaySends(String type, String recharge, int response) {
        ShadowLog.clear();
        AppStore.pay(type);
        assertEquals(List.of(recharge), logs("SingleOperateCenter"));
        assertEquals(List.of("UnitySendMessage GoogleIABManager.purchaseFailed {\"result\":\"" + type
                + "\",\"response\":" + response + "}"), logs("Unity"));
    }

    @Test
    public void payRechargesEachProductAndReportsItUnpaid() {
        launch();
        // Every product reports -1 because the recharge stub reports its order unpaid unless
        // payNext was called.
        assertPaySends("Purchase12", "recharge 12 for 140个金币", -1);
        assertPaySends("Purchase68", "recharge 68 for 800个金币", -1);
        assertPaySends("Purchase138", "recharge 138 for 1700个金币", -1);
        assertPaySends("Purchase76", "recharge 76 for 道具和金币", -1);
        // A type with no product still reaches recharge, with price 0 and an empty coin name, and
        // is reported the same way.
        assertPaySends("Gems", "recharge 0 for ", -1);
    }

    @Test
    public void paidRechargeReportsResponseZero() {
        launch();
        // Only the next recharge is paid, so the expected response becomes 0.
        SingleOperateCenter.getInstance().payNext();
        assertPaySends("Purchase12", "recharge 12 for 140个金币", 0);
    }

    @Test
    public void showVideoPlaysAdThroughAndReportsItClosed() {
        launch();
        AppStore.showVideo("Bonus");
        assertEquals(List.of("VideoAd loaded", "VideoAd show", "VideoAd complete", "VideoAd closed"), logs("Video6008"));
        assertEquals(List.of("UnitySendMessage GoogleIABManager.purchaseFailed {\"result\":\"AdClosed\",\"response\":-1}"),
                logs("Unity"));
    }

    @Test
    public void gameCallsBeforeLaunchSendNothing() throws Exception {
        // Clears the launched instance, reached by reflection, and the static video ad, so both
        // calls run as if no launch had happened.
        Field instance = TactileActivityProxy.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppStore.videoAd = null;
        AppStore.pay("Purchase12");
        AppStore.showVideo("Bonus");
        assertEquals(List.of(), logs("SingleOperateCenter"));
        assertEquals(List.of(), logs("Unity"));
    }
}
