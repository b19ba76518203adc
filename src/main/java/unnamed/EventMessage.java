/*
 * Pairs an EventType with an optional payload of type T. Both are set only in a constructor, and
 * with no setters a message never changes after it is built.
 */
package unnamed;

/**
 * An EventBus message: what happened (the type) and an optional payload.
 */
public class EventMessage<T> {

    /**
     * The kinds of event a message can carry. Each constant is referenced by name, so renaming or
     * removing one means changing every sender and receiver that uses it.
     */
    public enum EventType {
        ACT_INFO_LOADED,
        APP_STARTED,
        BOX_COUNT_CHANGED,
        BOX_FLY_START,
        COIN_CHANGED,
        COIN_UPDATED,
        DOLLAR_CLICK,
        EVENT_CHECK_BALANCE_BEFORE_WITHDRAW,
        EVENT_TYPE_DISMISS_OUT_LOGIN_DIALOG,
        EVENT_UPDATE_COIN,
        FRIEND_BOUND,
        GAME_BOX_READY,
        GAME_FINISHED,
        GAME_PLAYED,
        GIFT_BOX_READY,
        GO_LOGIN,
        IGNORED_ON_HOME,
        LOGIN_CHANGED,
        LOGIN_DONE,
        LOGOUT_DONE,
        LUCKY_SPIN_DONE,
        MONEY_UPDATED,
        NEW_USER_GIFT,
        NEW_WELFARE_STARTED,
        OPEN_GAMES,
        OPEN_GIFTS,
        OPEN_LOGIN,
        OPEN_MISSIONS,
        PLAY_ANIM,
        PLAY_GAME_REWARD,
        PROFILE_UPDATED,
        PROFIT_VERIFIED,
        SHARE_DONE,
        SHOW_LOGIN,
        SHOW_RED_POINT,
        SIGN_CHANGED,
        SPIN_FINISHED,
        STICKY_CHECK,
        SWITCH_TAB,
        TAB_SELECT,
        TAB_SWITCH,
        TASK_LIST_UPDATED,
        TASK_REFRESH,
        TICK_MINUTE,
        TX_CONDITION_COMPLETE,
        withdrawrefresh,
        USER_BOUND,
        VIDEO_WATCHED
    }

    private final EventType type;
    /**
     * Not final, yet only the two-argument constructor sets it; with the one-argument form it
     * stays null.
     */
    private T data;

    public EventMessage(EventType type) {
        this.type = type;
    }

    public EventMessage(EventType type, T data) {
        this.type = type;
        this.data = data;
    }

    public EventType getType() {
        return type;
    }

    /**
     * Null when the message was built without a payload. T is erased at run time, so a receiver
     * that assumes the wrong type fails at its own cast, not here.
     */
    public T getData() {
        return data;
    }
}
