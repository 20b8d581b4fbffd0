/*
 * Exercises the static slip state in SlipStore directly, with no screen: the match limit and its
 * toast, the order of joined pass types, and the refusal to calculate without a pass type.
 */
package com.belvedor.yibo.app_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvedor.yibo.beans.BetTicket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The slip's limits and joins: at most 8 matches, pass types sorted and comma-joined, no prize
 * range without a pass type.
 */
@RunWith(RobolectricTestRunner.class)
public class SlipStoreRulesTest {

    /**
     * SlipStore keeps its lists in static fields, so each test empties them, or the next test
     * starts with leftovers.
     */
    @After
    public void emptySlip() {
        SlipStore.clearAll();
    }

    @Test
    public void slipHoldsAtMostEightMatches() {
        for (int i = 1; i <= 8; i++) {
            // Each of the ids 201 to 208 is checked before it is added, so all eight pass the
            // limit without a toast.
            assertTrue(SlipStore.canAddSlip(ticket("20" + i)));
            SlipStore.slips.add(ticket("20" + i));
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        // 203 is already on the slip, so the limit does not refuse it even with eight matches
        // held.
        assertTrue("a match already on the slip can change its picks", SlipStore.canAddSlip(ticket("203")));
        assertFalse(SlipStore.canAddSlip(ticket("209")));
        assertEquals("最多只能选择8场比赛", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passTypesAreSortedAndNeededForAPrizeRange() {
        SlipStore.selectedIds.add("3");
        SlipStore.selectedIds.add("2");
        // Added as 3 then 2, joined as 2,3: the join sorts the ids.
        assertEquals("2,3", SlipStore.joinSelectedIds());
        // An empty pass-type string gives the same fixed refusal text from both stores.
        assertEquals("不能计算", SlipStore.calculate("", 1, "元"));
        assertEquals("不能计算", MatchStore.calculate("", 1, "元"));
    }

    private static BetTicket ticket(String matchId) {
        BetTicket ticket = new BetTicket();
        ticket.setMatchId(matchId);
        return ticket;
    }
}
