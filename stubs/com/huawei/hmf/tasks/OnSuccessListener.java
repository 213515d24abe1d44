// Stand-in for Huawei's HMS SDK, which no registry here serves: hears a task's result.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
