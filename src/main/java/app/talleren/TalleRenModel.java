/*
 * Immutable value pairing a current and a previous transaction count and amount, with equals,
 * hashCode and toString over all four fields.
 */
package app.talleren;

public final class TalleRenModel {
    public final int prevTrxCount;
    public final long trxAmount;
    public final long prevTrxAmount;
    public final int trxCount;

    /**
     * Arguments come counts first, then amounts, which differs from the field declaration order,
     * so positional callers must follow this order.
     */
    public TalleRenModel(final int trxCount, final int prevTrxCount, final long trxAmount, final long prevTrxAmount) {
        super();
        this.trxCount = trxCount;
        this.prevTrxCount = prevTrxCount;
        this.trxAmount = trxAmount;
        this.prevTrxAmount = prevTrxAmount;
    }

    public String toString() {
        // trxCount prints as trx and prevTrxCount as prevTrx.
        return "TalleRenModel(trx=" + this.trxCount + ", prevTrx=" + this.prevTrxCount + ", trxAmount=" + this.trxAmount + ", prevTrxAmount=" + this.prevTrxAmount + ')';
    }

    @Override
    public int hashCode() {
        int trxCount = this.trxCount;
        int prevTrxCount = this.prevTrxCount;
        // Worked example: trxCount 1 and prevTrxCount 2 give n2 = (31 + 2) * 31 = 1023; with both
        // amounts 0 the result is 1023 * 31 = 31713.
        int n2 = (trxCount * 31 + prevTrxCount) * 31;
        long trxAmount = this.trxAmount;
        long prevTrxAmount = this.prevTrxAmount;
        // Each long is folded by XOR-ing its high 32 bits into its low 32, as Long.hashCode does;
        // for example 4294967297 (2^32 + 1) folds to 0.
        return (n2 + (int) (trxAmount ^ trxAmount >>> 32)) * 31 + (int) (prevTrxAmount ^ prevTrxAmount >>> 32);
    }

    @Override
    public boolean equals(final Object o) {
        final boolean b = true;
        if (this == o) {
            return b;
        }
        if (!(o instanceof TalleRenModel)) {
            return false;
        }
        final TalleRenModel talleRenModel = (TalleRenModel) o;
        if (this.trxCount != talleRenModel.trxCount) {
            return false;
        }
        if (this.prevTrxCount != talleRenModel.prevTrxCount) {
            return false;
        }
        if (this.trxAmount != talleRenModel.trxAmount) {
            return false;
        }
        return this.prevTrxAmount == talleRenModel.prevTrxAmount ? b : false;
    }
}
