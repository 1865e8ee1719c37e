/*
 * A full-screen dialog that shows one image loaded from a URL. All the content is built inside
 * show(), so setImageUrl must be called before show() to take effect.
 */
package com.hikvision.park.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hikvision.park.R;

public class LargeAvatarDialog extends Dialog {

    private String imageUrl;

    public LargeAvatarDialog(Context context) {
        super(context, R.style.BlackFullWinDialog);
    }

    public void setImageUrl(String url) {
        imageUrl = url;
    }

    @Override
    public void show() {
        // The content is set only after super.show(). It is inflated again on every show and sized
        // to the default display's width and height in pixels.
        super.show();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.dialog_display_large_avatar, null);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context
                .WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        setContentView(view, new ViewGroup.LayoutParams(screenWidth, screenHeight));
        SimpleDraweeView draweeView = findViewById(R.id.pic_large_simple_dv);
        draweeView.setImageURI(imageUrl);
        // Tapping outside the image or pressing back closes the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }
}
