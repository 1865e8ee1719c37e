/* Stand-in for the in-house common library's amount helper (com.hikvision.common), which no registry serves. */
package com.hikvision.common.util;

import java.math.BigDecimal;

public final class AmountUtils {
    private AmountUtils() {
    }

    /**
     * Fen to yuan, always with two decimals: 5050 gives "50.50", 5000 gives "50.00", -5 gives "-0.05".
     */
    public static String fen2yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
