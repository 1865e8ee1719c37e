/*
 * Runs at process start: it publishes itself as a static context, reads ANDROID_ID into uniqueId,
 * configures Fresco and then loads UI settings, so instance and uniqueId are null for any code
 * that runs before onCreate.
 */
package com.hikvision.park.common;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.hikvision.park.common.config.UiConfigManager;

/**
 * 应用入口：初始化图片加载和界面配置
 */
public class GlobalApplication extends Application {

    private static GlobalApplication instance;

    /**
     * 设备唯一标识，上报设备信息时使用
     */
    public static String uniqueId;

    public static Context getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so anything called below that reaches getInstance already sees this context.
        instance = this;
        uniqueId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Fresco gets buffer memory chunks and the Java transcoder with its native code disabled,
        // so its native code paths are not used.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
        UiConfigManager.loadSettings(this);
    }
}
