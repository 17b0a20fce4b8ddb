/*
 * Holds one RewardModel in a public mutable field named selection.
 */
package app.model.points;

import app.data.points.RewardModel;

public final class VoucherSelectionHolder extends k.l.a {
    public RewardModel selection;
}
