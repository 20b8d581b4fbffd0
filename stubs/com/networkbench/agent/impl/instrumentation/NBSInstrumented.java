// Stand-in for the Tingyun/networkbench instrumentation SDK, which no registry serves: the marker
// annotation its build plugin put on instrumented classes; it means nothing here.
package com.networkbench.agent.impl.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NBSInstrumented {
}
