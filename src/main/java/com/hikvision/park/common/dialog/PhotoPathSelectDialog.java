/*
 * A slide-up menu for picking a photo source: take a photo, choose from the gallery, view the
 * photo large, or delete it. The first three report their option code through one listener; delete
 * calls its own click listener. The setters must run before the view is created, because
 * onCreateView reads the show-big and delete flags. onResume plays the slide-in when the board is
 * not yet shown.
 */
package com.hikvision.park.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.hikvision.park.R;

import org.jetbrains.annotations.NotNull;

public class PhotoPathSelectDialog extends BaseDialogFragment {

    /**
     * Values passed to onOptionSelected, one per menu choice.
     */
    public static final int OPTION_TAKE_PHOTO = 1;
    public static final int OPTION_GALLERY = 2;
    public static final int OPTION_SHOW_BIG = 3;

    private TranslateAnimation slideInAnimation;
    private RelativeLayout floatBoardLayout;
    private OnOptionSelectedListener optionListener;
    /**
     * Both flags default to false, so the show-big and delete buttons stay hidden unless their
     * setters are called first.
     */
    private boolean showBigEnabled = false;
    private boolean deleteEnabled = false;
    private View.OnClickListener deleteListener;

    public PhotoPathSelectDialog() {
        setStyle(STYLE_NORMAL, R.style.FullWindowDialog);
    }

    private void initAnimation() {
        // Moves the board up from one full height of itself below its final place to its place,
        // over 500 ms.
        slideInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation
                .RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF,
                0);
        slideInAnimation.setDuration(500);
    }

    public void setOptionListener(OnOptionSelectedListener l) {
        optionListener = l;
    }

    public void setDeleteOption(boolean deleteVisible, View.OnClickListener listener) {
        this.deleteEnabled = deleteVisible;
        deleteListener = listener;
    }

    public void setShowBigEnabled(boolean isVisible) {
        this.showBigEnabled = isVisible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_photo_path_select, container, false);
        floatBoardLayout = view.findViewById(R.id.float_board_layout);

        Button takePhotoBtn = view.findViewById(R.id.take_photo_btn);
        // The listener is told before the dialog closes. Without a listener, the dialog still
        // closes.
        takePhotoBtn.setOnClickListener(v -> {
            if (optionListener != null) {
                optionListener.onOptionSelected(OPTION_TAKE_PHOTO);
            }
            dismiss();
        });
        Button galleryBtn = view.findViewById(R.id.gallery_btn);
        galleryBtn.setOnClickListener(v -> {
            if (optionListener != null) {
                optionListener.onOptionSelected(OPTION_GALLERY);
            }
            dismiss();
        });
        Button cancelBtn = view.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(v -> {
            dismiss();
        });

        Button showBigBtn = view.findViewById(R.id.show_big_btn);
        Button btnDel = view.findViewById(R.id.btn_delete_img);
        showBigBtn.setVisibility(showBigEnabled ? View.VISIBLE : View.GONE);
        btnDel.setVisibility(deleteEnabled ? View.VISIBLE : View.GONE);
        showBigBtn.setOnClickListener(v -> {
            if (optionListener != null) {
                optionListener.onOptionSelected(OPTION_SHOW_BIG);
            }
            dismiss();
        });
        // Unlike the other buttons, delete closes the dialog first and then passes the tapped
        // button to the delete listener.
        btnDel.setOnClickListener(v -> {
            this.dismiss();
            if (deleteListener != null) {
                deleteListener.onClick(v);
            }
        });
        initAnimation();
        // Tapping the board's own area, outside any button, closes the dialog.
        floatBoardLayout.setOnClickListener(view1 -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        // isShown is false while the board or one of its parents is not visible. The animation
        // therefore plays only on the first showing, not on each resume once the board is visible.
        // floatBoardLayout is set in onCreateView, which runs before onResume.
        if (!floatBoardLayout.isShown()) {
            floatBoardLayout.startAnimation(slideInAnimation);
            floatBoardLayout.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    public interface OnOptionSelectedListener {

        void onOptionSelected(int option);
    }
}
