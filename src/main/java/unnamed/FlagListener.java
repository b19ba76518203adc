package unnamed;

public interface FlagListener extends BaseListener {
    /**
     * A nested callback that reports one boolean value through onChanged.
     */
    interface Callback {
        void onChanged(boolean has);
    }
}
