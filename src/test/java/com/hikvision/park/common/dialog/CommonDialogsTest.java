/*
 * Robolectric tests for the shared dialogs: the time-picker wheels, TipDialog, SelectBottomDialog,
 * the invoice-title bottom sheet, the permission dialogs from PermissionDialogHelper, and
 * ShareDialog. setUp builds a plain AppCompatActivity whose fragment manager hosts every fragment
 * dialog. dialogView idles the main looper first, because show commits the fragment
 * asynchronously, and then looks the fragment up by tag. at builds a Calendar with seconds and
 * milliseconds zeroed, so Date equality is exact. Each test opens a dialog, reads its views, taps
 * a button, and checks the callback and that the fragment is gone.
 */
package com.hikvision.park.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hikvision.park.R;
import com.hikvision.park.common.api.bean.model.InvoiceTitleInfo;
import com.hikvision.park.common.util.PermissionDialogHelper;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonDialogsTest {
    /**
     * The rotation test reassigns this to the recreated instance, so dialogView searches the
     * current fragment manager.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View dialogView(String tag) {
        idle();
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment has that tag; requireView throws if the fragment exists without a
        // view.
        return f == null ? null : f.requireView();
    }

    private static Calendar at(int y, int m, int d, int h, int min) {
        Calendar c = Calendar.getInstance();
        // clear drops the current time's seconds and milliseconds, which set leaves alone; months
        // are zero-based, hence the Calendar constants.
        c.clear();
        c.set(y, m, d, h, min);
        return c;
    }

    @Test
    public void timePickerReturnsThePickedDateKeptWithinTheRange() {
        List<Date> picked = new ArrayList<>();
        boolean[] dismissed = {false};
        CustomTimePicker picker = new CustomTimePicker(activity, picked::add);
        picker.setSelectedDate(at(2024, Calendar.FEBRUARY, 15, 12, 0));
        picker.setDateRange(at(2024, Calendar.JANUARY, 10, 8, 0), at(2024, Calendar.FEBRUARY, 20, 18, 30));
        // The second call replaces the first range and widens the upper bound into March; the
        // month wheel's maximum below shows that the later range wins.
        picker.setDateRange(at(2024, Calendar.JANUARY, 10, 8, 0), at(2024, Calendar.MARCH, 5, 18, 30));
        picker.setDismissListener(() -> dismissed[0] = true);
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup wheels = dialog.findViewById(R.id.timepicker);
        // Five wheels; index 1 is the month and index 2 the day, with month values zero-based as
        // in Calendar.
        assertEquals(5, wheels.getChildCount());
        NumberPicker month = (NumberPicker) wheels.getChildAt(1);
        NumberPicker day = (NumberPicker) wheels.getChildAt(2);
        assertEquals(Calendar.FEBRUARY, month.getValue());
        assertEquals(Calendar.MARCH, month.getMaxValue());

        // Only the day wheel changes, so the result keeps the selected year, month, hour and
        // minute: day 15 at 12:00 becomes day 20 at 12:00.
        day.setValue(20);
        dialog.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals(at(2024, Calendar.FEBRUARY, 20, 12, 0).getTime(), picked.get(0));
        assertFalse(dialog.isShowing());
        assertTrue(dismissed[0]);

        picker.show();
        // March is the last month in range; confirming there yields exactly the range's upper
        // bound, day 5 at 18:30, rather than the earlier day 20 at 12:00.
        month.setValue(Calendar.MARCH);
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals(at(2024, Calendar.MARCH, 5, 18, 30).getTime(), picked.get(1));
        picker.show();
        dialog.findViewById(R.id.btn_cancel).performClick();
        // Cancel adds nothing: the list still holds only the two confirmed dates.
        assertEquals(2, picked.size());
    }

    @Test
    public void tipDialogButtonClosesItAndCallsItsListeners() {
        TipDialog tip = new TipDialog();
        Bundle args = new Bundle();
        args.putString("tip_content", "内容");
        tip.setArguments(args);
        List<String> calls = new ArrayList<>();
        tip.setCloseListener(() -> calls.add("close"));
        tip.setDismissCallback(() -> calls.add("dismissed"));
        tip.show(activity.getSupportFragmentManager(), "tip");
        View view = dialogView("tip");
        // Only tip_content was given, so the title view is gone.
        assertEquals(View.GONE, view.findViewById(R.id.title_tv).getVisibility());
        TextView button = view.findViewById(R.id.close_btn);
        assertEquals("关闭", button.getText().toString());

        button.performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tip"));
        // The dismiss callback runs before the close listener.
        assertEquals(Arrays.asList("dismissed", "close"), calls);
    }

    @Test
    public void bottomOptionDialogListsOptionsAndReturnsTheTappedOne() {
        List<Integer> chosen = new ArrayList<>();
        new SelectBottomDialog(Arrays.asList("拍照", "相册", "取消"), chosen::add)
                .show(activity.getSupportFragmentManager(), "options");
        RecyclerView list = dialogView("options").findViewById(R.id.recycler_view);
        // RecyclerView creates rows only during layout, so it is measured and laid out by hand at
        // 480 wide and up to 800 high.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getChildCount());
        assertEquals("相册", ((TextView) list.getChildAt(1).findViewById(R.id.tv_option)).getText().toString());

        list.getChildAt(1).performClick();
        idle();
        // The callback receives the zero-based position, 1 for the second option.
        assertEquals(Arrays.asList(1), chosen);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("options"));
    }

    @Test
    public void bottomSheetsShowingOnRotationAreRecreatedWithoutTheirRows() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        new SelectBottomDialog(Arrays.asList("拍照", "相册"), index -> { })
                .show(activity.getSupportFragmentManager(), "options");
        new HikInvoiceTitleSelectBottomDialog(Arrays.asList(new InvoiceTitleInfo()))
                .show(activity.getSupportFragmentManager(), "titles");
        idle();
        // recreate rebuilds the activity, and the fragment manager restores both dialogs under
        // their tags, but the lists given to their constructors do not come back, so the adapters
        // are empty.
        activity = controller.recreate().get();
        RecyclerView list = dialogView("options").findViewById(R.id.recycler_view);
        assertEquals(0, list.getAdapter().getItemCount());
        list = dialogView("titles").findViewById(R.id.rv_recent_invoice_title);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void permissionHelperShowsTitleAndIconPerPermission() {
        List<Boolean> confirmed = new ArrayList<>();
        // Each row holds a permission, the expected title and the expected icon resource id as a
        // string; 0 means the icon view is not visible.
        String[][] cases = {
                {Manifest.permission.CAMERA, "需要相机权限", String.valueOf(R.drawable.ic_permission_camera)},
                {Manifest.permission.CALL_PHONE, "需要电话权限", String.valueOf(R.drawable.ic_permission_phone)},
                {Manifest.permission.ACCESS_COARSE_LOCATION, "需要定位权限", String.valueOf(R.drawable.ic_permission_loc)},
                {Manifest.permission.RECORD_AUDIO, "请检查应用权限", "0"}};
        for (String[] c : cases) {
            PermissionDialogHelper.showPermissionDialog(activity, activity.getSupportFragmentManager(), c[0], confirmed::add);
            // The helper tags each dialog with the permission name, so all four stay findable
            // while open.
            View view = dialogView(c[0]);
            assertEquals(c[1], ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
            android.widget.ImageView icon = view.findViewById(R.id.iv_icon);
            int iconRes = Integer.parseInt(c[2]);
            assertEquals(iconRes != 0, icon.getVisibility() == View.VISIBLE);
            if (iconRes != 0) {
                // getCreatedFromResId reports which drawable resource the image was loaded from.
                assertEquals(iconRes, shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
        dialogView(Manifest.permission.CAMERA).findViewById(R.id.btn_confirm).performClick();
        // Confirming passes true to the callback; only the camera dialog was confirmed.
        assertEquals(Arrays.asList(true), confirmed);
    }

    @Test
    public void shareDialogReportsThatSharingIsUnavailable() {
        ShareDialog share = new ShareDialog();
        Bundle args = new Bundle();
        args.putInt("share_type", 1);
        args.putString("park_name", "西湖停车场");
        args.putString("share_url", "http://127.0.0.1/park/1");
        share.setArguments(args);
        share.show(activity.getSupportFragmentManager(), "share");
        View view = dialogView("share");
        // The QQ entry is gone for this share.
        assertEquals(View.GONE, view.findViewById(R.id.qq_tv).getVisibility());

        view.findViewById(R.id.wechat_tv).performClick();
        idle();
        // Tapping WeChat shows a toast starting with ShareAction.UNAVAILABLE and closes the
        // dialog.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(ShareAction.UNAVAILABLE));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("share"));
    }
}
