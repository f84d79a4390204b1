/*
 * A Runnable that, depending on mode, either reruns the calculator's calculation (mode 0) or
 * resets its form (any other mode), so either action can be posted to run later.
 */
package app.handlers;

public final class FragmentRefreshTask implements Runnable {
    public final int mode;

    public final CalculatorFragment fragment;

    public FragmentRefreshTask(CalculatorFragment calculatorFragment, int i) {
        this.mode = i;
        this.fragment = calculatorFragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.fragment.onCalculate();
                return;
            default:
                this.fragment.resetForm();
                return;
        }
    }
}
