package app.model.points;

import app.data.points.RewardModel;

public final class VoucherSelectionState {
    public final RewardModel selection;
    public final boolean selected;

    /**
     * Both fields are final, so the reward and its checked flag are fixed once this constructor
     * runs.
     */
    public VoucherSelectionState(RewardModel rewardModel, boolean isSelected) {
        n.t.b.h_2.f(rewardModel, "data");
        this.selection = rewardModel;
        this.selected = isSelected;
    }
}
