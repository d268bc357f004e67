package unnamed;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/** The income block of the personal centre: up to four income entries (title, profit, schema). */
public final class MeIncomeEntity {
    @Nullable
    public final List<PageHost> incomes;

    public MeIncomeEntity(@Nullable List<PageHost> incomes) {
        this.incomes = incomes;
    }

    @Nullable
    public final List<PageHost> getIncomes() {
        return incomes;
    }
}
