/*
 * One mutable menu row for a multi-type list. The constructors fill different subsets: a header
 * row needs only itemType and coin, a bare task row needs itemType and taskType, and full task
 * rows add counts and flags. Fields a constructor skips start at 0, null or false. Counts, coin,
 * flags and time all have setters, so a row can be updated in place.
 */
package alvenix.bubble.shooter.AlveNix_bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the "make money" task menu. Item type 0 is the header row, 1 a task row.
 * Task types: 0 new-user 24h welfare, 1 video, 2 share, 3 lucky spin, 4 login, 5 play games.
 * time is the welfare countdown in seconds.
 */
public class AlveNixMakeMoneyMenuBean implements MultiItemEntity {
    private int itemType;
    private int taskType;
    private String coin;
    private int num;
    private int total;
    /**
     * isGet and isCanGet are independent booleans, each with its own setter, setGet and setCanGet.
     */
    private boolean isGet;
    private boolean isCanGet;
    /**
     * A long countdown that setTime overwrites; the bean itself never counts it down.
     */
    private long time;

    public AlveNixMakeMoneyMenuBean(int itemType, String coin) {
        this.itemType = itemType;
        this.coin = coin;
    }

    public AlveNixMakeMoneyMenuBean(int itemType, int taskType) {
        this.itemType = itemType;
        this.taskType = taskType;
    }

    /**
     * For rows that need only the two flags; coin stays null and num and total stay 0.
     */
    public AlveNixMakeMoneyMenuBean(int itemType, int taskType, boolean isGet, boolean isCanGet) {
        this.itemType = itemType;
        this.taskType = taskType;
        this.isGet = isGet;
        this.isCanGet = isCanGet;
    }

    public AlveNixMakeMoneyMenuBean(int itemType, int taskType, String coin, int num, int total, boolean isGet) {
        this.itemType = itemType;
        this.taskType = taskType;
        this.coin = coin;
        this.num = num;
        this.total = total;
        this.isGet = isGet;
    }

    /**
     * Delegates to the six-argument constructor and then sets isCanGet, so both paths leave the
     * same fields apart from that flag.
     */
    public AlveNixMakeMoneyMenuBean(int itemType, int taskType, String coin, int num, int total, boolean isGet, boolean isCanGet) {
        this(itemType, taskType, coin, num, total, isGet);
        this.isCanGet = isCanGet;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    public boolean isCanGet() {
        return isCanGet;
    }

    public void setCanGet(boolean canGet) {
        isCanGet = canGet;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
