package com.hikvision.park.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bindings no screen uses yet: each bind() throws if its layout lacks a view or has the wrong type. */
@RunWith(RobolectricTestRunner.class)
public class OrphanBindingsTest {

    @Test
    public void everyLayoutHoldsTheViewsItsBindingNeeds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityBagOrderCreateBinding bagOrder = ActivityBagOrderCreateBinding.inflate(inflater);
        assertSame(bagOrder.rootSv, bagOrder.rootLayout.getParent());
        CommonPackageItemLayoutBinding.inflate(inflater);
        CommonPackageItemLayoutWithTagBinding withTag = CommonPackageItemLayoutWithTagBinding.inflate(inflater);
        assertSame(withTag.container, withTag.tvTag.getParent());
        CommonPackageViewMoreLayoutBinding.inflate(inflater);
        CommonPackageViewMoreLayoutWithTagSpaceBinding.inflate(inflater);
        FragmentParkingDetailBinding detail = FragmentParkingDetailBinding.inflate(inflater);
        assertSame(detail.parkingPicRl, detail.parkingPicVp.getParent());
    }
}
