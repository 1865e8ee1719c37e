package com.hikvision.park.invoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.hikvision.park.R;
import com.hikvision.park.invoice.hikinvoice.HikInvoiceResultActivity;
import com.hikvision.park.invoice.record.list.InvoiceRecordListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvoiceFlowTest {

    @Test
    public void resultScreenShowsExplainAndOpensRecords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HikInvoiceResultActivity.class)
                .putExtra("explain", "ok").putExtra("invoice_money", 1130);
        HikInvoiceResultActivity result = Robolectric.buildActivity(HikInvoiceResultActivity.class, intent).setup().get();
        assertEquals("ok", ((TextView) result.findViewById(R.id.tv_result_explain)).getText().toString());
        assertEquals("¥11.30", ((TextView) result.findViewById(R.id.tv_invoice_amount)).getText().toString());
        result.findViewById(R.id.btn_invoice_record).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(InvoiceRecordListActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(InvoiceRecordListActivity.class, next).setup();
        result.findViewById(R.id.btn_continue_invoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isFinishing());
    }
}
