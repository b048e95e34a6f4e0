/*
 * A carrier's cached answer kept in memory. Written from its callers.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.model.OperatorAuthResult;

class DefaultResultHolder implements ResultHolder<OperatorAuthResult> {
    private volatile OperatorAuthResult value;

    @Override
    public OperatorAuthResult get() {
        return value;
    }

    @Override
    public void set(OperatorAuthResult value) {
        this.value = value;
    }
}
