// Stand-in for a Vungle listener chain link (renamed).
package com.vungle.warren;

import java.util.concurrent.Executor;

public class n0_2 {
    public n0_2 c;
    public Executor d;
}
