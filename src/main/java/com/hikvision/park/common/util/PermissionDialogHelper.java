/*
 * Shows a permission-denied dialog for one Android permission string and picks its title, message
 * and icon in two steps: the permission is first mapped to an integer code, then the code to
 * resource strings and a drawable. The dialog is tagged in the FragmentManager with the permission
 * string itself. A later call for the same permission therefore finds the visible earlier dialog
 * and dismisses it before showing the new one.
 */
package com.hikvision.park.common.util;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.hikvision.park.R;
import com.hikvision.park.common.dialog.ConfirmDialog;
import com.hikvision.park.common.dialog.PermissionDeniedDialog;

/**
 * 权限授权辅助
 */

public class PermissionDialogHelper {

    /**
     * 显示权限被拒绝提示框
     * @param ctx Context
     * @param fm FragmentManager
     * @param permission 被拒绝权限
     * @param confirmListener
     */
    public static void showPermissionDialog(Context ctx, FragmentManager fm, String permission,
                                            ConfirmDialog.OnConfirmListener confirmListener) {
        // Lookup by tag works because show() below uses the permission string as the tag. A dialog
        // that is hidden is left in place.
        PermissionDeniedDialog oldDialog = (PermissionDeniedDialog) fm.findFragmentByTag(permission);
        if (oldDialog != null && !oldDialog.isHidden()) {
            oldDialog.dismiss();
        }
        PermissionDeniedDialog dialog = new PermissionDeniedDialog();
        int requestCode = -1;
        // Switching on a String requires permission to be non-null. Any permission not listed here
        // keeps code -1 and falls to the default branch of the next switch.
        switch (permission) {
            case Manifest.permission.CAMERA:
                requestCode = 0;
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                requestCode = 1;
                break;
            case Manifest.permission.READ_PHONE_STATE:
                requestCode = 2;
                break;
            case Manifest.permission.CALL_PHONE:
                requestCode = 3;
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                requestCode = 4;
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                requestCode = 5;
                break;
        }
        switch (requestCode) {
            case 0:
                // 相机
                dialog.setTitle(ctx.getString(R.string.need_camera_permission));
                dialog.setMessage(ctx.getString(R.string.camera_permission_description));
                dialog.setIcon(R.drawable.ic_permission_camera);
                break;
            case 1:
                // 存储卡
                dialog.setTitle(ctx.getString(R.string.need_storage_permission));
                dialog.setMessage(ctx.getString(R.string.storage_permission_description));
                dialog.setIcon(R.drawable.ic_permission_storage);
                break;
            // READ_PHONE_STATE and CALL_PHONE share one phone title, message and icon, as the two
            // location permissions do below.
            case 2:
            case 3:
                // 电话
                dialog.setTitle(ctx.getString(R.string.need_phone_permission));
                dialog.setMessage(ctx.getString(R.string.phone_permission_description));
                dialog.setIcon(R.drawable.ic_permission_phone);
                break;
            case 4:
            case 5:
                // 定位
                dialog.setTitle(ctx.getString(R.string.need_loc_permission));
                dialog.setMessage(ctx.getString(R.string.loc_permission_description));
                dialog.setIcon(R.drawable.ic_permission_loc);
                break;
            // An unlisted permission gets only the generic check_permission title; message and
            // icon are left unset.
            default:
                dialog.setTitle(ctx.getString(R.string.check_permission));
                break;
        }
        dialog.setOnConfirmListener(confirmListener);
        dialog.show(fm, permission);
    }

}
