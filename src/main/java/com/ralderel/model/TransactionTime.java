/*
 * Carries a single immutable minimum transaction confirmation time, set only through the
 * constructor, as a BaseActivity whose getType returns 4.
 */
package com.ralderel.model;

public class TransactionTime extends BaseActivity {
    private final int minTransactionConfirmationTime;

    public TransactionTime(int minTransactionConfirmationTime) {
        this.minTransactionConfirmationTime = minTransactionConfirmationTime;
    }

    public int getMinTransactionConfirmationTime() {
        return minTransactionConfirmationTime;
    }

    @Override
    public int getType() {
        return 4;
    }
}
