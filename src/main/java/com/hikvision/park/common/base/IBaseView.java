package com.hikvision.park.common.base;

import androidx.lifecycle.LifecycleOwner;

/**
 * 所有 MVP 视图的基接口：视图本身是 Activity 或 Fragment，所以也是 LifecycleOwner
 */
public interface IBaseView extends LifecycleOwner {
}
