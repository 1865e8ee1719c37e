/*
 * A share sheet that sends a web link to QQ, WeChat or WeChat Moments through the Umeng share SDK.
 * onCreate reads share_type, park_name and share_url from the arguments and builds one
 * ShareAction: a web card with a title, a description and the launcher icon as a thumbnail saved
 * to disk. onCreateView shows the platform entries; a tap logs an analytics event and sends the
 * prepared action to that platform. The share callbacks close the dialog on success, error or
 * cancel. If there are no arguments, or the icon directory cannot be created, shareAction stays
 * null and a tap only logs an error.
 */
package com.hikvision.park.common.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hikvision.common.logging.PLog;
import com.hikvision.common.util.ToastUtils;
import com.hikvision.park.R;
import com.hikvision.park.common.analytics.AnalyticsTracker;
import com.hikvision.park.common.constant.StoragePaths;
import com.hikvision.park.common.sdk.auth.AuthTypeStore;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public class ShareDialog extends BaseDialogFragment {

    private TranslateAnimation layoutAnimation;
    /**
     * Null until prepareShare finishes. The three share methods check for this and log instead of
     * sharing.
     */
    private ShareAction shareAction;

    public ShareDialog() {
        setStyle(STYLE_NORMAL, R.style.FullWindowDialog);
    }

    /**
     * All three platforms reuse the one prepared action and change only its target before calling
     * share().
     */
    private void shareToQq() {
        if (shareAction == null) {
            PLog.e("Share params create fail");
            return;
        }
        shareAction.setPlatform(SHARE_MEDIA.QQ);
        shareAction.share();
    }

    private void shareToWeChat() {
        if (shareAction == null) {
            PLog.e("Share params create fail");
            return;
        }
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
        shareAction.share();
    }

    private void shareToMoments() {
        if (shareAction == null) {
            PLog.e("Share params create fail");
            return;
        }
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        shareAction.share();
    }

    /**
     * The share type picks the title and description. Type 2 uses the app name and a helper text;
     * type 1 uses the park name and a park-info text; any other value leaves both null. The
     * Integer is unboxed for these comparisons.
     */
    private void prepareShare(Integer shareOpt, String name, String shareUrl) {
        String title;
        String content = null;
        if (shareOpt == 2) {
            title = getString(R.string.app_name);
            content = getString(R.string.parking_good_helper);
        } else if (shareOpt == 1) {
            title = name;
            content = getString(R.string.parking_info_share);
        } else {
            title = null;
        }
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setDescription(content);
        // If the directory cannot be created, the method returns before the action is built, so
        // every share tap only logs.
        File f = new File(StoragePaths.pushDir);
        if (!f.exists()) {
            if (!f.mkdirs()) {
                PLog.e("Push icon storage path mkdirs fail");
                return;
            }
        }
        File img = new File(StoragePaths.pushDir + "push_icon.png");
        // The icon is written only when the file does not exist yet, so later dialogs reuse the
        // same file. PNG is lossless, so the quality value of 100 has no effect.
        if (!img.exists()) {
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(img);
                BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap
                        .ic_launcher);
                Bitmap bitmap = drawable.getBitmap();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                // If opening the stream fails, fos stays null and the catch logs the error. This
                // block closes only a stream that was actually opened.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        web.setThumb(new UMImage(requireContext(), img));
        shareAction = new ShareAction(requireActivity());
        // shareListener is a field initializer, so it is already set when onCreate calls this
        // method.
        shareAction.setCallback(shareListener);
        shareAction.withMedia(web);
    }

    private void initAnimation() {
        layoutAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation
                .RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF,
                0);
        layoutAnimation.setDuration(500);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // bundle.get returns an Object, which is cast to Integer. A missing share_type gives
            // null and throws. A missing park_name becomes an empty string.
            Integer shareOpt = (Integer) bundle.get("share_type");
            String name = bundle.getString("park_name", "");
            if (shareOpt == null) {
                throw new IllegalArgumentException("share type is empty");
            }
            String shareUrl = bundle.getString("share_url");
            AuthTypeStore.init(getContext());
            prepareShare(shareOpt, name, shareUrl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_share, container, false);

        TextView momentsTv = view.findViewById(R.id.wechat_moments_tv);
        TextView wechatTv = view.findViewById(R.id.wechat_tv);
        TextView qqTv = view.findViewById(R.id.qq_tv);

        boolean support;

        // When both ids are empty, all three entries are shown but a tap only shows an
        // "unsupported" toast. Otherwise each entry is shown only if its platform's id is
        // non-empty, and a tap shares.
        if (TextUtils.isEmpty("") && TextUtils.isEmpty("YOUR_WECHAT_APP_ID")) {
            momentsTv.setVisibility(View.VISIBLE);
            wechatTv.setVisibility(View.VISIBLE);
            qqTv.setVisibility(View.VISIBLE);
            support = false;
        } else {
            momentsTv.setVisibility(TextUtils.isEmpty("YOUR_WECHAT_APP_ID") ? View.GONE :
                    View.VISIBLE);
            wechatTv.setVisibility(TextUtils.isEmpty("YOUR_WECHAT_APP_ID") ? View.GONE :
                    View.VISIBLE);
            qqTv.setVisibility(TextUtils.isEmpty("") ? View.GONE : View.VISIBLE);
            support = true;
        }
        // The lambdas below need an effectively final copy, because support is assigned in two
        // branches.
        final boolean finalSupport = support;
        momentsTv.setOnClickListener(v -> {
            if (!finalSupport) {
                ToastUtils.showShortToast(getContext(), R.string.not_support_share, false);
            } else {
                // An analytics event with the platform's label is logged before the share starts.
                AnalyticsTracker.logEvent(getActivity(), "share_type", "朋友圈");
                shareToMoments();
            }
        });
        wechatTv.setOnClickListener(v -> {
            if (!finalSupport) {
                ToastUtils.showShortToast(getContext(), R.string.not_support_share, false);
            } else {
                AnalyticsTracker.logEvent(getActivity(), "share_type", "微信");
                shareToWeChat();
            }
        });
        qqTv.setOnClickListener(v -> {
            if (!finalSupport) {
                ToastUtils.showShortToast(getContext(), R.string.not_support_share, false);
            } else {
                AnalyticsTracker.logEvent(getActivity(), "share_type", "QQ");
                shareToQq();
            }
        });
        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(v -> dismiss());
        initAnimation();
        LinearLayout shareLayout = view.findViewById(R.id.share_layout);
        // The slide-in starts each time the view is created, so it plays again when the view is
        // re-created.
        shareLayout.startAnimation(layoutAnimation);
        shareLayout.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The SDK's share callbacks. Result, error and cancel all close the dialog; an error first
     * shows the error's message as a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShortToast(requireActivity(), t.getMessage(), false);
            dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismiss();
        }
    };
}
