/*
 * Wraps a third-party full-screen video ad SDK as an AdViewAdapter. load registers the adapter
 * only when the SDK class is on the classpath. initAdapter caches the ration's suffix key and its
 * activity, handle initializes the SDK and preloads a video, and show reports the ad to the base
 * class before playing it. Calls must run in that order, because show uses the ad object that
 * handle creates, and the SDK callbacks below report the end of play or failure back through the
 * base class.
 */
package com.galribex.video.adapters;

import android.app.Activity;
import android.content.Context;

import com.ads.sdk.api.FullModelVideoAd;
import com.ads.sdk.api.MobileAdSDK;
import com.ads.sdk.api.VideoAdListener;
import com.ads.sdk.api.VideoAdRequestListener;
import com.galribex.AdViewAdNetworkRegistry;
import com.galribex.adapters.AdViewAdapter;
import com.galribex.manager.AdViewManager;
import com.galribex.util.AdViewUtil;
import com.galribex.util.obj.Ration;

public class SuntengVideoAdapter extends AdViewAdapter implements
                VideoAdListener {
        public static final int FULL_VIEWID = 109; // int型，申请到的ViewId

        private FullModelVideoAd fullModelVideoAd;
        private Activity activity;
        private String key;

        /**
         * The registry key built from this becomes "90_video".
         */
        private static int networkType() {
                return 90;
        }

        public static void load(AdViewAdNetworkRegistry registry) {
                try {
                        // Class.forName throws rather than returning null when the class is
                        // absent, so the catch is the path that skips registration.
                        if (Class.forName("com.ads.sdk.api.MobileAdSDK") != null) {
                                registry.register(networkType() + "_video", SuntengVideoAdapter.class);
                        }
                } catch (ClassNotFoundException e) {
                        return;
                }
        }

        @Override
        public void initAdapter(Context context, AdViewManager manager,
                        Ration ration) {
                super.initAdapter(context, manager, ration);
                key = ration.suffixKey;
                // Assumes the context stored for this key is an Activity; any other context throws
                // ClassCastException here.
                activity = (Activity) AdViewManager.getAdRationContext(key);
        }

        public void handle() {
                // Passes the ration's two keys as the SDK's publisher IDs before any ad object is
                // created.
                MobileAdSDK.initSDKWithPublishedID(ration.key, ration.key2);
                // 测试用代码，正式发布时请务必删除
                MobileAdSDK.setDebug(true);
                // 设置是否上报位置信息，true上报，false不上报为。若app的权限中已包含位置信息权限，则会上传
                MobileAdSDK.setLocationEnable(true);
                // 创建请求
                fullModelVideoAd = MobileAdSDK.createFullModelVideoAd(FULL_VIEWID);
                // 预加载广告，加快调用速度；可提前调用，如在加载进度条时
                fullModelVideoAd.preDownloadResource(activity, new VideoAdRequestListener() {

                        @Override
                        public void onRequestSucceed(int viewId) {
                                AdViewUtil.logInfo("viewId onRequestSucceed");
                        }

                        @Override
                        public void onRequestFail(int viewId, int errorCode) {
                                AdViewUtil.logInfo("onRequestFail, viewId:" + viewId
                                                + "code" + errorCode);
                                // A failed preload is reported to the base class as a failed ad
                                // for this ration.
                                onAdFailed(activity, key, ration);
                        }

                        @Override
                        public void onAdResourceReady(int viewId) {
                                AdViewUtil.logInfo("viewId onAdResourceReady");
                        }
                }, true);
        }

        @Override
        public void showInstl(Context context) {
                // Plays the video first, then lets the base class do its own interstitial
                // handling.
                show();
                super.showInstl(context);
        }

        public void show() {
                // Received and start-play are reported before showVideo runs, so a later
                // onVideoAdError follows an already reported start.
                onAdRecieved(activity, key, ration);
                onAdStartPlay(activity, key, ration);
                // Passing this as the listener routes the finish and error callbacks below to this
                // adapter.
                fullModelVideoAd.showVideo(activity, this);
        }

        public void clean() {

        }

        @Override
        public void onReadyPlay(int viewid) {
                AdViewUtil.logInfo("onReadyPlay, viewid=" + viewid);
                // isShow is reset before show, so a repeated ready callback cannot play the video
                // twice.
                if (isShow == true) {
                        isShow = false;
                        show();
                }
        }

        @Override
        public void onVideoAdFinished(int viewId, int playDurations) {
                AdViewUtil.logInfo("onVideoAdFinished");
                onAdEndPlay(activity, key, ration, true);
        }

        @Override
        public void onVideoAdError(int viewId, int errorCode) {
                AdViewUtil.logInfo("onVideoAdError, ErrorCode=" + errorCode);
                // Playback errors are reported the same way as preload failures.
                onAdFailed(activity, key, ration);
        }

}
