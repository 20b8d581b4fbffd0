/*
 * Support-library Fragment subclass with no members, carrying the NBSInstrumented annotation.
 */
package com.belvedor.yibo.activity_fragment.live.basketball_detail;

import android.support.v4.app.Fragment;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class Basketball_Event_Fragment extends Fragment {
}
