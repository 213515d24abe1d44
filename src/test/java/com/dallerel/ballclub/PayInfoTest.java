/*
 * Checks PayInfo's lookups by id, product name and index, and that each unknown key gives null.
 */
package com.dallerel.ballclub;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PayInfoTest {
    private static final String COIN_199 = "eight.ball.blitz.pool.billiards.free.cn.android.coin.199";

    @Test
    public void lookupsByIdNameAndIndex() {
        assertEquals(COIN_199, PayInfo.getProductNameById(10001));
        assertEquals(Integer.valueOf(10001), PayInfo.getProductIdByName(COIN_199));
        assertEquals(Integer.valueOf(10013), PayInfo.getPayInfoByIndex(10).getProductId());
        int count = PayInfo.getProductCount();
        // The last index holds PAY_INFO99999.
        assertEquals(PayInfo.PAY_INFO99999, PayInfo.getPayInfoByIndex(count - 1));
    }

    @Test
    public void unknownIdNameOrIndexGivesNull() {
        // Ids are not contiguous: 10011 has no product, though index 10 holds 10013.
        assertNull(PayInfo.getProductNameById(10011));
        // Names match case-sensitively, and a null name gives null rather than throwing.
        assertNull(PayInfo.getProductIdByName(COIN_199.toUpperCase()));
        assertNull(PayInfo.getProductIdByName(null));
        assertNull(PayInfo.getPayInfoByIndex(-1));
        // Indexes are checked at both ends: -1 and the count.
        assertNull(PayInfo.getPayInfoByIndex(PayInfo.getProductCount()));
    }
}
