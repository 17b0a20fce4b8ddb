/*
 * Pairs a RewardModel with a selected flag, both in final fields, and the constructor throws
 * through Intrinsics on a null reward.
 */
package app.model.points;

import app.data.points.RewardModel;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherSelectionState {
    public final RewardModel selection;
    public final boolean selected;

    public VoucherSelectionState(RewardModel rewardModel, boolean isSelected) {
        Intrinsics.checkNotNullParameter(rewardModel, "data");
        this.selection = rewardModel;
        this.selected = isSelected;
    }
}
