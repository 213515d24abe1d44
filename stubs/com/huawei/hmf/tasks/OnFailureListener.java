// Stand-in for Huawei's HMS SDK, which no registry here serves: hears a task's failure.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
