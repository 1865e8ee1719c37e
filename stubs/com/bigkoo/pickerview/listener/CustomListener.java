/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry serves: the hook
 * that sets up a picker's custom layout. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
