/*
 * Declares the arrears list screen's view and presenter: the presenter owns the rows and their
 * checked flags and tells the view when to draw the list, one row or the summary bar.
 */
package com.hikvision.park.park.arrears;

import com.hikvision.common.generic.ModifierData;
import com.hikvision.park.common.api.bean.ArrearsItem;
import com.hikvision.park.common.base.IBaseView;

import java.util.List;

public class ArrearsContract {

    interface View extends IBaseView {

        void showList(List<ModifierData<ArrearsItem, Boolean>> items, boolean selectable);

        /**
         * totalFee is the sum of the checked rows' arrears fees.
         */
        void showSummary(boolean show, int unpayCount, int totalFee, boolean checkAll);

        void refreshList();

        void refreshItem(int position);

    }

    interface Presenter {

        void toggleItem(int position);

        void loadArrears();

        List<String> getSelectedIds();

        boolean isSelectable();

        void toggleSelectAll();

    }

}
