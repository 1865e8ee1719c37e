package com.hikvision.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.hikvision.park.databinding.ArrearsListItemWithCheckLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {

    @Test
    public void arrearsRowInflatesThroughItsBinding() {
        ArrearsListItemWithCheckLayoutBinding binding = ArrearsListItemWithCheckLayoutBinding
                .inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertNotNull(binding.itemChkIv);
        TextView parkName = binding.getRoot().findViewById(R.id.park_name_tv);
        assertEquals(R.id.park_name_tv, parkName.getId());
    }
}
