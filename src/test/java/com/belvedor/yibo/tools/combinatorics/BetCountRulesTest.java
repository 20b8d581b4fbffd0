/*
 * Checks the bet-slip counting rules against fixed worked examples. Option.parse turns
 * "name:picks:value" segments into matches, and Multiple combines their pick counts for each pass
 * type. CombinationGenerator and ChainSequences supply the match subsets. OddsCalculator turns the
 * lowest and highest odds lists into a formatted prize range, for example 2.1×1.95×2×5 = 40.95 and
 * 3.2×1.95×2×5 = 62.40. Every test builds its own inputs, so the tests share no state.
 */
package com.belvedor.yibo.tools.combinatorics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bet count (注数) and prize range (奖金范围) rules the bet slip rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class BetCountRulesTest {

    /** Matches with 2, 1 and 3 picks: m串1 sums the products of the pick counts of every m matches. */
    @Test
    public void betCountOfPassTypes() {
        // The middle field holds the picks: "3,1" counts 2, "0" counts 1 and "3,1,0" counts 3.
        // These are the counts the sums below multiply.
        List<Option> options = Arrays.asList(Option.parse("2005:3,1:0"), Option.parse("2006:0:0"), Option.parse("2007:3,1,0:0"));
        assertEquals(2, options.get(0).getCount());
        assertEquals(11, new Multiple(options, 2, 1).getTotal());   // 2×1 + 2×3 + 1×3
        assertEquals(6, new Multiple(options, 3, 1).getTotal());    // 2×1×3
        assertEquals(6, new Multiple(options, 1, 1).getTotal());    // 单关: 2 + 1 + 3
        // 3串4 = 3串1 + the three 2串1
        assertEquals(17, new Multiple(options, 3, 4).getTotal());
        // The string keeps each segment's name and picks, drops the third field, joins the
        // segments with ";" and ends with "|m*n".
        assertEquals("2005:3,1;2006:0;2007:3,1,0|3*4", new Multiple(options, 3, 4).toString());
    }

    /** Every choice of m of n, each once, in the generator's order; m ≥ n gives the whole set. */
    @Test
    public void combinationsAndChainSequences() {
        List<String> combos = new ArrayList<>();
        for (int[] c : new CombinationGenerator().generate(new int[]{0, 1, 2, 3}, 2)) {
            combos.add(Arrays.toString(c));
        }
        // Subsets come ordered by their largest element: the pair ending in 1, then those ending
        // in 2, then those ending in 3.
        assertEquals("[[0, 1], [0, 2], [1, 2], [0, 3], [1, 3], [2, 3]]", combos.toString());
        // Five items taken three at a time: 5×4×3 / 3! = 10.
        assertEquals(10, new CombinationGenerator().generate(new int[]{0, 1, 2, 3, 4}, 3).size());
        // When m equals n there is one combination, the whole set.
        assertEquals(1, new CombinationGenerator().generate(new int[]{0, 1}, 2).size());
        assertEquals("[0, 0, 1, 1, 1, 1, 1, 1, 1]", Arrays.toString(ChainSequences.getSequence(new CombinationKey(8, 247))));
        try {
            ChainSequences.getSequence(new CombinationKey(9, 1));
            // This error is thrown inside the try, and the catch only takes
            // IllegalArgumentException, so a call that does not throw fails the test.
            throw new AssertionError("9串1 has no sequence");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("9:1"));
        }
        try {
            Option.parse("2005:3");
            throw new AssertionError("a segment needs name:numbers:value");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Lowest prize: the smallest lowest odds of the smallest pass type, × 2 × multiple; highest: every
     * combination of every pass type at the highest odds, × 2 × multiple.
     */
    @Test
    public void prizeRange() {
        // two matches, 2串1, 5 倍
        assertEquals("40.95元 ~ 62.40元", OddsCalculator.calculate(new ArrayList<>(Arrays.asList(2.1, 1.95)),
                new ArrayList<>(Arrays.asList(3.2, 1.95)), "2", 5, "元"));
        // one pick per match: one value
        assertEquals("8.19积分", OddsCalculator.calculate(new ArrayList<>(Arrays.asList(2.1, 1.95)),
                new ArrayList<>(Arrays.asList(2.1, 1.95)), "2", 1, "积分"));
        // three matches, 2串1 + 3串1: min 1.5×2.0×2, max (1.5×2 + 1.5×3 + 2×3 + 1.5×2×3) × 2
        assertEquals("6.00元 ~ 45.00元", OddsCalculator.calculate(new ArrayList<>(Arrays.asList(2.0, 3.0, 1.5)),
                new ArrayList<>(Arrays.asList(2.0, 3.0, 1.5)), "2,3", 1, "元"));
        // Empty odds lists with an empty pass-type string give an empty string rather than a zero
        // amount with a unit.
        assertEquals("", OddsCalculator.calculate(new ArrayList<Double>(), new ArrayList<Double>(), "", 1, "元"));
        // combinations(n) groups index subsets by size, and each subset prints as its digits run
        // together.
        assertEquals("[[0, 1, 2], [01, 02, 12], [012]]", OddsCalculator.combinations(3).toString());
    }
}
