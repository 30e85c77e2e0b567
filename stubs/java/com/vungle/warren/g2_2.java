// Stand-in for Vungle's job runner (renamed): keeps the jobs it is given.
package com.vungle.warren;

import java.util.ArrayList;
import java.util.List;
import wj.JobInfo;
import wj.JobRunner;

public class g2_2 implements JobRunner {
    public final List<JobInfo> jobs = new ArrayList<>();

    public void b(JobInfo info) {
        jobs.add(info);
    }
}
